/*
 * Holds one collected video record whose fields and accessors mirror MyCollectSuCaiBean exactly,
 * so the same JSON payload binds to either class. Unknown keys are ignored during Jackson binding,
 * and the class implements Serializable. There is no logic: each getter returns its field and each
 * setter overwrites it.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCollectVideoBean implements Serializable{

    private String content;
    private long createTime;
    private int id;
    private int likeNum;
    private String picture;
    /**
     * A long like createTime, so large numeric values fit without overflow; it reads 0 when never
     * set.
     */
    private long pCreateTime;
    private int pId;
    private int pType;
    /**
     * Typed Object, unlike the int fields pId and uId, so tId holds whatever JSON value arrives,
     * including a string or null.
     */
    private Object tId;
    private int type;
    private int uId;
    private String uImg;
    private String uName;
    /**
     * video and picture are plain Strings passed through unchanged.
     */
    private String video;
    private int watchNum;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getPicture() {
        return picture;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public long getpCreateTime() {
        return pCreateTime;
    }

    public int getpId() {
        return pId;
    }

    public int getpType() {
        return pType;
    }

    /**
     * gettId, getuId and similar names keep a lowercase letter after get, so Jackson reads the
     * property names tId, uId, uImg and uName, matching the fields.
     */
    public Object gettId() {
        return tId;
    }

    public int getuId() {
        return uId;
    }

    public String getuImg() {
        return uImg;
    }

    public String getuName() {
        return uName;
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

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public void setpCreateTime(long pCreateTime) {
        this.pCreateTime = pCreateTime;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public void settId(Object tId) {
        this.tId = tId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public void setuImg(String uImg) {
        this.uImg = uImg;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }
}
