/*
 * A member id and username read from JSON, with unknown properties ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomAccount {

    private int memberId;
    private String username;

    public int getMemberId() {
        return memberId;
    }

    public String getUsername() {
        return username;
    }
}
