/*
 * Describes a category with its tags from JSON. The selects list of Integer values can be replaced
 * whole through its setter.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaterialCategory {

    private int id;
    private String name;
    private List<StoryDetail.TagsBean> tags;
    /**
     * getSelects returns this same list instance, so changes made through it show up in this
     * object.
     */
    private List<Integer> selects;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getSelects() {
        return selects;
    }

    public List<StoryDetail.TagsBean> getTags() {
        return tags;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelects(List<Integer> selects) {
        this.selects = selects;
    }
}
