/*
 * Jackson-bound product entry with text, image and video links, two boolean flags, String
 * timestamps and a sort value, set and read through plain accessors. Unknown keys are skipped.
 * Unlike the Serializable beans in this package, it cannot go through Java serialization:
 * ObjectOutputStream would throw NotSerializableException.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Product {

    private int id;
    private String name;
    private String info;
    private String thumbnail;
    private String detailThumbnail;
    private String videoUrl;
    /**
     * Accessors isIsDeleted and setIsDeleted lose their is or set prefix and get a lowercased
     * first letter, so Jackson maps both to the key isDeleted; isShow works the same way.
     */
    private boolean isDeleted;
    private boolean isShow;
    /**
     * Timestamps stay raw Strings; parsing or comparing them is left to callers.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * Reads 0 when the key is missing, so an absent sort and an explicit 0 look the same.
     */
    private int sort;
    private String materialLink;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDetailThumbnail() {
        return detailThumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getSort() {
        return sort;
    }

    public String getMaterialLink() {
        return materialLink;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setDetailThumbnail(String detailThumbnail) {
        this.detailThumbnail = detailThumbnail;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setMaterialLink(String materialLink) {
        this.materialLink = materialLink;
    }
}
