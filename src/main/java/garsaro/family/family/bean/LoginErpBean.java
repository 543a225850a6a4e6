/*
 * Holds a URL and a ticket string returned together from JSON. Nothing here combines or checks
 * them.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginErpBean {

    private String url;
    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public String getUrl() {
        return url;
    }
}
