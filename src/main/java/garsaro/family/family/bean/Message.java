/*
 * One message row for a multi-type list adapter. It holds text fields from JSON and an itemType
 * that chooses the row layout.
 */
package garsaro.family.family.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Message implements MultiItemEntity {

    private int id;
    private String title;
    private String content;
    private String description;
    private String extra;
    private String link;
    /**
     * createTime and createdAt are separate fields with their own setters. Each getter returns
     * only its own field, with no fallback to the other.
     */
    private String createTime;
    private String createdAt;
    /**
     * Stays 0 unless setItemType or an itemType key in the JSON sets it.
     */
    private int itemType;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
