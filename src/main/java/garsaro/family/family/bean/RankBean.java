/*
 * Holds one URL string from JSON and exposes it read-only.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RankBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
