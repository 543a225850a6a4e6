/*
 * Holds one collected item record with the same fields and accessor names as MyCollectVideoBean,
 * so both classes bind the same JSON shape. Jackson skips keys not declared here, and the class
 * implements Serializable. The p-prefixed fields sit alongside the unprefixed id, type and
 * createTime, and nothing in the class relates one group to the other.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCollectSuCaiBean implements Serializable{

    private String content;
    private long createTime;
    private int id;
    private int likeNum;
    private String picture;
    /**
     * Both createTime and pCreateTime are long, so values above the int range fit; each reads 0
     * until set.
     */
    private long pCreateTime;
    private int pId;
    private int pType;
    /**
     * The only Object field: a number, string or null from JSON binds here, so readers must check
     * its runtime type.
     */
    private Object tId;
    private int type;
    private int uId;
    private String uImg;
    private String uName;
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

    /**
     * Accessors keep the lowercase letter after get or set, as in getpCreateTime and setuName;
     * Jackson then derives property names equal to the field names, such as pCreateTime and uName.
     */
    public long getpCreateTime() {
        return pCreateTime;
    }

    public int getpId() {
        return pId;
    }

    public int getpType() {
        return pType;
    }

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
