/*
 * Wraps one image URL that is fixed at construction, since there is no setter.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MeetingImage {

    private String url;

    public MeetingImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
