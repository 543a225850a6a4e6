package garsaro.family.family.bean;

import com.b.a.a.r;

import java.io.Serializable;

/**
 * Serializable, so every non-transient field, isChecked included, is written out with the
 * instance.
 */
public class MaterialTypeBean implements Serializable {

    @r
    private String classifyImg;
    @r
    private long creatTime;
    private int id;
    @r
    private Object isDelete;
    private String name;
    @r
    private Object pName;
    @r
    private int parentId;
    private int status;
    private String type;


    /**
     * Not set by any other member here. It starts false and changes only through setChecked.
     */
    private boolean isChecked;


    @r
    public String getClassifyImg() {
        return classifyImg;
    }

    @r
    public long getCreatTime() {
        return creatTime;
    }

    public int getId() {
        return id;
    }

    @r
    public Object getIsDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    /**
     * getPName and getpName read the same field, as do setPName and setpName. By JavaBeans naming
     * they still form two properties, "PName" and "pName".
     */
    @r
    public Object getPName() {
        return pName;
    }

    @r
    public int getParentId() {
        return parentId;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    @r
    public Object getpName() {
        return pName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @r
    public void setClassifyImg(String classifyImg) {
        this.classifyImg = classifyImg;
    }

    @r
    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    @r
    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    @r
    public void setPName(Object pName) {
        this.pName = pName;
    }

    @r
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @r
    public void setpName(Object pName) {
        this.pName = pName;
    }
}
