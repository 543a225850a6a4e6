/*
 * One slideshow entry read from JSON: title, subtitle, picture, link, an int content type, an
 * openTo string, a status and a creation time.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlideShowBean {

    private int id;
    private String title;
    private String subTitle;
    private String picture;
    private String link;
    /**
     * contentType and openTo arrive as raw codes. Acting on them is left to the caller.
     */
    private int contentType;
    private String openTo;
    private int status;
    /**
     * Kept as the server's string, unlike the long times in other beans.
     */
    private String createdAt;

    public int getContentType() {
        return contentType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getOpenTo() {
        return openTo;
    }

    public String getPicture() {
        return picture;
    }

    public int getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
