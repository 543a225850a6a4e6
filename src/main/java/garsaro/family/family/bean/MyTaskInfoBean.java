package garsaro.family.family.bean;

import com.b.a.a.r;

import java.io.Serializable;

/**
 * pId and tId are boxed Integers returned as Integer, so either may be null. No getter here
 * unboxes them.
 */
public class MyTaskInfoBean implements Serializable {

    /**
     * commentCount and praiseCount are Object here but int in MyTaskListBean. Check the type
     * before copying a value across.
     */
    @r
    private Object commentCount;
    private String content;
    @r
    private long createTime;
    private int grade;
    private int id;
    @r
    private int isComment;
    @r
    private Integer pId;
    /**
     * period and createTime are longs and default to 0 when never set.
     */
    private long period;
    @r
    private Object praiseCount;
    @r
    private String selfCommentContent;
    /**
     * status is an Object here and in MyTaskListBean. Check its runtime type before use.
     */
    private Object status;
    @r
    private Integer tId;
    @r
    private Object taskType;

    @r
    public Object getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    @r
    public long getCreateTime() {
        return createTime;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    @r
    public int getIsComment() {
        return isComment;
    }

    public long getPeriod() {
        return period;
    }

    @r
    public Object getPraiseCount() {
        return praiseCount;
    }

    @r
    public String getSelfCommentContent() {
        return selfCommentContent;
    }

    public Object getStatus() {
        return status;
    }

    @r
    public Object getTaskType() {
        return taskType;
    }

    @r
    public Integer getpId() {
        return pId;
    }

    @r
    public Integer gettId() {
        return tId;
    }

    @r
    public void setCommentCount(Object commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @r
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    @r
    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    @r
    public void setPraiseCount(Object praiseCount) {
        this.praiseCount = praiseCount;
    }

    @r
    public void setSelfCommentContent(String selfCommentContent) {
        this.selfCommentContent = selfCommentContent;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    @r
    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    @r
    public void setpId(Integer pId) {
        this.pId = pId;
    }

    @r
    public void settId(Integer tId) {
        this.tId = tId;
    }
}
