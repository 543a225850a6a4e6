/*
 * Holds one material record as a plain data bean. Every field is private and is reached only
 * through its matching getter and setter. There is no validation and no rule linking one field to
 * another. The class-level annotation tells Jackson to skip JSON properties that have no matching
 * member, so extra keys in a payload do not stop the rest from binding. Fields typed Object take
 * whatever JSON value arrives, while int and long fields keep 0 when their key is absent.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson drops keys this class does not declare instead of failing on
 * them, whatever the mapper's own unknown-property setting is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaterialDetail {

    private int collected;
    /**
     * Typed Object, so a number, string, boolean, nested object or null can all bind here; callers
     * must check the runtime type before treating it as a count.
     */
    private Object commentCount;
    private String content;
    /**
     * A long rather than an int, so values above 2147483647 fit; it stays 0 when the key is
     * missing from the payload.
     */
    private long createTime;
    private int id;
    private String imgAnnotation;
    /**
     * Like isErp, isLike, materialType and pictureList below, this is typed Object, so its runtime
     * type depends entirely on the JSON value received.
     */
    private Object isCollection;
    private Object isErp;
    private Object isLike;
    private int likeNum;
    private Object materialType;
    private String materialTypeName;
    private String picture;
    /**
     * Held as Object, so a JSON array arrives as whatever list type the deserializer builds;
     * nothing in this class converts it to a typed list of pictures.
     */
    private Object pictureList;
    private String tId;
    private String thumbnail;
    private String title;
    private int type;
    private int uId;
    private String uImg;
    private String uName;
    private String video;
    private int watchNum;

    public int getCollected() {
        return collected;
    }

    public Object getCommentCount() {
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

    public String getImgAnnotation() {
        return imgAnnotation;
    }

    public Object getIsCollection() {
        return isCollection;
    }

    public Object getIsErp() {
        return isErp;
    }

    public Object getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public Object getMaterialType() {
        return materialType;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public String getPicture() {
        return picture;
    }

    public Object getPictureList() {
        return pictureList;
    }

    public String getTId() {
        return tId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUId() {
        return uId;
    }

    public String getUImg() {
        return uImg;
    }

    public String getUName() {
        return uName;
    }

    public String getVideo() {
        return video;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public void setCommentCount(Object commentCount) {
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

    public void setImgAnnotation(String imgAnnotation) {
        this.imgAnnotation = imgAnnotation;
    }

    public void setIsCollection(Object isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsErp(Object isErp) {
        this.isErp = isErp;
    }

    public void setIsLike(Object isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMaterialType(Object materialType) {
        this.materialType = materialType;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureList(Object pictureList) {
        this.pictureList = pictureList;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public void setUImg(String uImg) {
        this.uImg = uImg;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }
}
