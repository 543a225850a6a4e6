/*
 * A named group with its list of Welfare items, read from JSON as one nested structure. The list
 * is null if the key is missing.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WelfareType {

    private int id;
    private String name;
    private List<Welfare> welfares;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Welfare> getWelfares() {
        return welfares;
    }
}
