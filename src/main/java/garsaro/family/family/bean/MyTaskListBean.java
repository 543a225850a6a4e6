/*
 * Holds one task list row for Jackson binding, dropping JSON keys it does not declare, and
 * implements Serializable; it has only plain getters and setters. Compared with MyTaskInfoBean, it
 * adds agencyId, lacks grade, pId, tId and taskType, keeps commentCount and praiseCount as int,
 * and types selfCommentContent as Object.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyTaskListBean implements Serializable{

    private int agencyId;
    /**
     * An int, so commentCount and praiseCount read 0 until set and cannot represent a missing
     * value.
     */
    private int commentCount;
    private String content;
    private long createTime;
    private int id;
    private int isComment;
    /**
     * A long, so values beyond the int range fit; it is 0 when unset.
     */
    private long period;
    private int praiseCount;
    /**
     * Object, so it may hold a string, another JSON value or null; callers must check the type
     * before use.
     */
    private Object selfCommentContent;
    private Object status;

    public int getAgencyId() {
        return agencyId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsComment() {
        return isComment;
    }

    public long getPeriod() {
        return period;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public Object getSelfCommentContent() {
        return selfCommentContent;
    }

    public Object getStatus() {
        return status;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setSelfCommentContent(Object selfCommentContent) {
        this.selfCommentContent = selfCommentContent;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
