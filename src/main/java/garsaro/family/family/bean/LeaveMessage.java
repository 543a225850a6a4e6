/*
 * Models one left message with its reply thread, read from JSON. Every field has a getter.
 * notReadCount alone also has a setter, so it can be changed in memory after loading.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LeaveMessage {

    private int id;
    private String title;
    private String content;
    private int status;
    private int notReadCount;
    /**
     * Both timestamps stay as the server's strings, and nothing here parses or compares them.
     */
    private String createdAt;
    private String updatedAt;
    private String userThumbnail;
    private String userWechat;
    private String userStar;
    /**
     * Replies arrive as MessageComment objects. The list is null, not empty, when the JSON omits
     * the key, and the getter returns this same list instance.
     */
    private List<MessageComment> replies;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getNotReadCount() {
        return notReadCount;
    }

    public List<MessageComment> getReplies() {
        return replies;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserStar() {
        return userStar;
    }

    public String getUserThumbnail() {
        return userThumbnail;
    }

    public String getUserWechat() {
        return userWechat;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }
}
