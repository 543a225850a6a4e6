/*
 * Holds a message's title, content, picture and creation time. The time is a long number, not a
 * string as in Message.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageInfoBean {

    private String title;
    private String content;
    private String picture;
    private long createTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }
}
