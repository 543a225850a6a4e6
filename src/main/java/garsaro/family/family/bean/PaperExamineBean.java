package garsaro.family.family.bean;

import com.b.a.a.n;
import com.b.a.a.r;

import java.io.Serializable;

/**
 * Serializable, but evaluate and grade are typed Object, so serializing succeeds only if their
 * runtime values are Serializable or null.
 */
@n(b = true)
public class PaperExamineBean implements Serializable {
    @r
    private long createTime;
    @r
    private int ctId;
    @r
    private String ctType;
    /**
     * evaluate and grade may be null, and their runtime type is not fixed here, so check them
     * before casting.
     */
    private Object evaluate;
    private Object grade;
    private int id;
    private String name;
    private int status;
    @r
    private int tId;
    private int type;
    @r
    private int uId;
    @r
    private String uName;

    @r
    public long getCreateTime() {
        return createTime;
    }

    @r
    public int getCtId() {
        return ctId;
    }

    @r
    public String getCtType() {
        return ctType;
    }

    public Object getEvaluate() {
        return evaluate;
    }

    public Object getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * The lowercase t after get keeps the property name as tId. Renaming the method to getTId
     * would change the property to TId.
     */
    @r
    public int gettId() {
        return tId;
    }

    @r
    public int getuId() {
        return uId;
    }

    @r
    public String getuName() {
        return uName;
    }

    @r
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @r
    public void setCtId(int ctId) {
        this.ctId = ctId;
    }

    @r
    public void setCtType(String ctType) {
        this.ctType = ctType;
    }

    public void setEvaluate(Object evaluate) {
        this.evaluate = evaluate;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @r
    public void settId(int tId) {
        this.tId = tId;
    }

    @r
    public void setuId(int uId) {
        this.uId = uId;
    }

    @r
    public void setuName(String uName) {
        this.uName = uName;
    }
}
