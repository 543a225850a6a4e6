/*
 * A read-only article card from JSON: a title, a thumbnail address and a link, all kept as raw
 * strings.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductArticle {

    private String title;
    private String thumbnail;
    private String link;

    public String getLink() {
        return link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
