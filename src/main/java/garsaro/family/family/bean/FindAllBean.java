/*
 * Id, title, type and an int isErp flag read from JSON, with unknown properties ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FindAllBean {

    private int id;
    private String title;
    private int type;
    private int isErp;

    public int getId() {
        return id;
    }

    public int getIsErp() {
        return isErp;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
