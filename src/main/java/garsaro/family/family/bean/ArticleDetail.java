/*
 * Read-only view of an article as it arrives from JSON: its text, image, thumbnail, optional video
 * with a title, creation time and the author's name and image. Unknown JSON properties are
 * ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleDetail {

    private String title;
    private String content;
    private String picture;
    private String thumbnail;
    private String video;
    private String videoTitle;
    /**
     * Kept as a long, unconverted; its unit is whatever the JSON sends.
     */
    private long createTime;
    /**
     * Getter names keep the lower-case u, as getuName and getuImg.
     */
    private String uName;
    private String uImg;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPicture() {
        return picture;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getuImg() {
        return uImg;
    }

    public String getuName() {
        return uName;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoTitle() {
        return videoTitle;
    }
}
