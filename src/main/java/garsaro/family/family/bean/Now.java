/*
 * Holds one server string under the key now, left unparsed.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Now {

    private String now;

    public String getNow() {
        return now;
    }
}
