/*
 * Represents one message entry for a list that shows several kinds of rows. It implements
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-type adapters call
 * getItemType to choose a layout for each item. The three constants name the item type values, and
 * itemType is written only through setItemType. The other fields hold message and sender data
 * behind plain accessors.
 */
package garsaro.family.family.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageComment implements MultiItemEntity{

    /**
     * The values are 0, 2 and 3; since itemType starts at 0, an instance whose setItemType is
     * never called reports COMMENT.
     */
    public static final int COMMENT = 0;
    public static final int ISSUE = 2;
    public static final int EVALUATE = 3;

    private String content;
    /**
     * createdAt and updatedAt are Strings, not parsed into dates in this class.
     */
    private String createdAt;
    /**
     * Stored as an int, as are fromBackend and evaluateStatus; each reads 0 until its setter runs.
     */
    private int hasRead;
    private int userId;
    private int id;
    private int issueId;
    private String updatedAt;
    private String title;
    private String userStar;
    private String userThumbnail;
    private String userPhone;
    private String userWechat;
    private int fromBackend;
    private int evaluateStatus;

    /**
     * Kept apart from the data fields; getItemType returns it unchanged, so the adapter layout
     * depends only on what setItemType last stored.
     */
    private int itemType;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public int getFromBackend() {
        return fromBackend;
    }

    public int getHasRead() {
        return hasRead;
    }

    public int getId() {
        return id;
    }

    public int getIssueId() {
        return issueId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public void setFromBackend(int fromBackend) {
        this.fromBackend = fromBackend;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserStar(String userStar) {
        this.userStar = userStar;
    }

    public void setUserThumbnail(String userThumbnail) {
        this.userThumbnail = userThumbnail;
    }

    public void setUserWechat(String userWechat) {
        this.userWechat = userWechat;
    }
}
