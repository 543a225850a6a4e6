/*
 * Post with a token and text set at construction. Picture and video are optional strings that stay
 * null unless their setters are called.
 */
package garsaro.family.family.requestbean;

public class PublishDynamicEntity {

    private String token;
    private String content;
    private String picture;
    private String video;

    public PublishDynamicEntity(String token, String content) {
        this.token = token;
        this.content = content;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
