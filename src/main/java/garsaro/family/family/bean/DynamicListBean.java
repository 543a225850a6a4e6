/*
 * Holds one feed post as parsed by Jackson, with unknown keys skipped, plus a local File that
 * never comes from the payload. Counters and flags are primitive ints that read 0 when a key is
 * missing, while commentCount, tId and isErp are Object and keep whatever type the parser chose.
 * Picture data arrives in three independent fields, and nothing here keeps them in step.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.File;
import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicListBean implements Serializable{

    private int id;
    private Object tId;
    private int uId;
    private String title;
    private String content;
    /**
     * A bare int; this class defines no constants for it, so its meaning lives with the code that
     * reads it.
     */
    private int type;
    /**
     * picture, pictureList and pictureNum are stored separately, and pictureNum is not derived
     * from pictureList.size(), so a post could report 3 with a list of 2 or a null list.
     */
    private String picture;
    private String video;
    private long createTime;
    private int watchNum;
    private int likeNum;
    /**
     * Object while likeNum and watchNum are int, so read it through an instanceof check, for
     * example on Number, before using it as a count.
     */
    private Object commentCount;
    /**
     * isLike and isCollection are int flags set from the payload; changing one locally does not
     * touch likeNum.
     */
    private int isLike;
    private int isCollection;
    private Object isErp;
    private String uName;
    private String uImg;
    private int pictureNum;
    private List<String> pictureList;
    // Never sent by the server; transient so that Gson does not reflect into java.io.File.
    private transient File file;

    public Object getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns null unless setFile was called on this instance; Java serialization skips the
     * transient field, so a deserialized copy also returns null.
     */
    public File getFile() {
        return file;
    }

    public int getId() {
        return id;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public Object getIsErp() {
        return isErp;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getPicture() {
        return picture;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public int getPictureNum() {
        return pictureNum;
    }

    public String getTitle() {
        return title;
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

    public void setCommentCount(Object commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsErp(Object isErp) {
        this.isErp = isErp;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }

    public void setTitle(String title) {
        this.title = title;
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
