/*
 * Holds one article's title, links, images, release time and author name as plain fields. Each
 * field is stored by a setter and returned by a getter, with no checks. It is Serializable and
 * ignores unknown JSON keys, so it can be parsed from a larger response and passed on by Java
 * serialization.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown keys are skipped, so only the eleven declared properties are filled; the rest are
 * dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Article implements Serializable {

    private String contentLink;
    private int id;
    /**
     * An int rather than a boolean, so any integer is accepted; 0 is also what a missing value
     * reads as.
     */
    private int isOriginal;
    private String link;
    private String picture;
    private int productId;
    /**
     * Kept as a String exactly as supplied, with no date parsing.
     */
    private String releaseTime;
    private String thumbnail;
    private String title;
    private String typeName;
    /**
     * Accessed through getuName and setuName, which keep the lower-case u from the field name.
     */
    private String uName;

    public String getContentLink() {
        return contentLink;
    }

    public int getId() {
        return id;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public int getProductId() {
        return productId;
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

    public String getTypeName() {
        return typeName;
    }

    public String getuName() {
        return uName;
    }

    public void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProductId(int productId) {
        this.productId = productId;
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

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }
}
