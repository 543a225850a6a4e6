/*
 * Carries one material type entry, including a parent link through parentId and pName, plus a
 * selection flag isChecked that only setChecked changes. The @JsonProperty annotations on private
 * fields and accessors mark those members for Jackson binding by name. The class implements
 * Serializable, so instances can also go through Java serialization.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class MaterialTypeBean implements Serializable {

    @JsonProperty
    private String classifyImg;
    @JsonProperty
    private long creatTime;
    private int id;
    @JsonProperty
    private Object isDelete;
    private String name;
    @JsonProperty
    private Object pName;
    @JsonProperty
    private int parentId;
    private int status;
    private String type;


    /**
     * Not annotated; Jackson sees isChecked() and setChecked() as a boolean property named
     * checked, and it stays false until setChecked(true) is called.
     */
    private boolean isChecked;


    @JsonProperty
    public String getClassifyImg() {
        return classifyImg;
    }

    @JsonProperty
    public long getCreatTime() {
        return creatTime;
    }

    public int getId() {
        return id;
    }

    @JsonProperty
    public Object getIsDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    @JsonProperty
    public Object getPName() {
        return pName;
    }

    @JsonProperty
    public int getParentId() {
        return parentId;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Second accessor pair for pName: Jackson names the property pname from getPName/setPName but
     * pName from getpName/setpName, so either JSON spelling lands in the same field.
     */
    @JsonProperty
    public Object getpName() {
        return pName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @JsonProperty
    public void setClassifyImg(String classifyImg) {
        this.classifyImg = classifyImg;
    }

    @JsonProperty
    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty
    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty
    public void setPName(Object pName) {
        this.pName = pName;
    }

    @JsonProperty
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty
    public void setpName(Object pName) {
        this.pName = pName;
    }
}
