/*
 * Jackson-bound record with ids, names, type and status values and two untyped fields, set and
 * read through plain accessors. Unknown keys are ignored. @JsonProperty marks a subset of fields
 * together with their accessors, so each group maps to one key such as tId or uName.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaperExamineBean implements Serializable {
    /**
     * Field, getter and setter all resolve to the name createTime, so Jackson merges them into one
     * property rather than treating them as separate ones.
     */
    @JsonProperty
    private long createTime;
    @JsonProperty
    private int ctId;
    @JsonProperty
    private String ctType;
    /**
     * Untyped, so Jackson may store a String, a number wrapper, a Map, a List or null here;
     * callers test the type before casting.
     */
    private Object evaluate;
    private Object grade;
    /**
     * Unannotated members still bind through their public setters; an absent int key leaves 0.
     */
    private int id;
    private String name;
    private int status;
    @JsonProperty
    private int tId;
    private int type;
    @JsonProperty
    private int uId;
    @JsonProperty
    private String uName;

    @JsonProperty
    public long getCreateTime() {
        return createTime;
    }

    @JsonProperty
    public int getCtId() {
        return ctId;
    }

    @JsonProperty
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
     * gettId yields tId once the get prefix is dropped, matching the annotated field.
     */
    @JsonProperty
    public int gettId() {
        return tId;
    }

    @JsonProperty
    public int getuId() {
        return uId;
    }

    @JsonProperty
    public String getuName() {
        return uName;
    }

    @JsonProperty
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @JsonProperty
    public void setCtId(int ctId) {
        this.ctId = ctId;
    }

    @JsonProperty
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

    @JsonProperty
    public void settId(int tId) {
        this.tId = tId;
    }

    @JsonProperty
    public void setuId(int uId) {
        this.uId = uId;
    }

    @JsonProperty
    public void setuName(String uName) {
        this.uName = uName;
    }
}
