/*
 * Holds one task record for Jackson binding and Java serialization. Instead of class-level
 * settings, it marks selected private fields and their accessors with @JsonProperty, which makes
 * Jackson bind those members by name. Unannotated fields are reached through their public getters
 * and setters. Unlike MyTaskListBean, this class has no ignoreUnknown setting.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class MyTaskInfoBean implements Serializable {

    /**
     * Typed Object here, while MyTaskListBean keeps commentCount and praiseCount as int, so this
     * class accepts any JSON value for both.
     */
    @JsonProperty
    private Object commentCount;
    private String content;
    @JsonProperty
    private long createTime;
    private int grade;
    private int id;
    @JsonProperty
    private int isComment;
    /**
     * Integer rather than int, so pId and tId can stay null when the value is absent; callers
     * unboxing them must check for null first or get a NullPointerException.
     */
    @JsonProperty
    private Integer pId;
    private long period;
    @JsonProperty
    private Object praiseCount;
    @JsonProperty
    private String selfCommentContent;
    /**
     * Object, so status may be a number, string or null; it is not annotated, but the public
     * getStatus and setStatus expose it.
     */
    private Object status;
    @JsonProperty
    private Integer tId;
    @JsonProperty
    private Object taskType;

    @JsonProperty
    public Object getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    @JsonProperty
    public long getCreateTime() {
        return createTime;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    @JsonProperty
    public int getIsComment() {
        return isComment;
    }

    public long getPeriod() {
        return period;
    }

    @JsonProperty
    public Object getPraiseCount() {
        return praiseCount;
    }

    @JsonProperty
    public String getSelfCommentContent() {
        return selfCommentContent;
    }

    public Object getStatus() {
        return status;
    }

    @JsonProperty
    public Object getTaskType() {
        return taskType;
    }

    @JsonProperty
    public Integer getpId() {
        return pId;
    }

    /**
     * Accessor spelled gettId, which Jackson maps to the name tId, the same as the annotated
     * field.
     */
    @JsonProperty
    public Integer gettId() {
        return tId;
    }

    @JsonProperty
    public void setCommentCount(Object commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @JsonProperty
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty
    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    @JsonProperty
    public void setPraiseCount(Object praiseCount) {
        this.praiseCount = praiseCount;
    }

    @JsonProperty
    public void setSelfCommentContent(String selfCommentContent) {
        this.selfCommentContent = selfCommentContent;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    @JsonProperty
    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    @JsonProperty
    public void setpId(Integer pId) {
        this.pId = pId;
    }

    @JsonProperty
    public void settId(Integer tId) {
        this.tId = tId;
    }
}
