/*
 * Describes one headline row for a multi-type list from BaseRecyclerViewAdapterHelper, whose
 * adapter calls getItemType on each entry to pick its layout. The TIME and ARTICLE constants are
 * the codes meant for itemType. However, setItemType accepts any int, and an unset item keeps 0,
 * which matches neither constant.
 */
package garsaro.family.family.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 新闻头条
 */
public class Headline implements MultiItemEntity {
    public static final int TIME = 1;
    public static final int ARTICLE = 2;

    private int categoryId;
    private int id;
    private int isOriginal;
    private String link;
    private String releaseTime;
    private String thumbnail;
    private String title;
    /**
     * Not derived from the other fields: whoever builds the list must set it through setItemType
     * before the adapter reads it.
     */
    private int itemType;

    public int getCategoryId() {
        return categoryId;
    }

    public int getId() {
        return id;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
