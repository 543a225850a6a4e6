/*
 * Describes one task entry with a user id, text content, a creation time, a numeric flag and a
 * status code, for Jackson mapping with unknown keys skipped and for Java serialization.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskListBean implements Serializable {

    /**
     * agencyId : 0
     * content : string
     * createTime : 0
     * id : 0
     * isComment : 0
     * status : 0
     */
    private int agencyId;// 用户id
    private String content;// 作业,请假内容 或 担保人
    /**
     * A long, so a value beyond int range stays intact.
     */
    private long createTime;
    private int id;
    private int isComment;// 媒体id
    /**
     * setStatus stores any int without checking it against the four codes, so a value of 7 is kept
     * as given.
     */
    private int status;// 0    未保存:    1    保存:    2    申请:    3    已处理:

    public int getAgencyId() {
        return agencyId;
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

    public int getStatus() {
        return status;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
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

    public void setStatus(int status) {
        this.status = status;
    }
}
