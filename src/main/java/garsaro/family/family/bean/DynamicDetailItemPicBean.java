/*
 * A Serializable media item with a type, picture address, video address and check flag, all set
 * independently through setters. Nothing ties the type to which address is filled.
 */
package garsaro.family.family.bean;

import java.io.Serializable;

public class DynamicDetailItemPicBean implements Serializable {

    private int type;
    private String picture;
    private String videoUrl;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public String getPicture() {
        return picture;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
