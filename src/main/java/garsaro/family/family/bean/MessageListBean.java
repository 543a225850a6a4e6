/*
 * One entry of a message list from JSON, with a numeric creation time and two int status codes.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageListBean {

    private int id;
    private String title;
    private String content;
    private String picture;
    private long createTime;
    /**
     * status and activityStatus are independent codes, and nothing here ties one to the other.
     */
    private int status;
    private int activityStatus;

    public int getActivityStatus() {
        return activityStatus;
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

    public String getPicture() {
        return picture;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
