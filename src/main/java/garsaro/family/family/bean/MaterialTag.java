/*
 * Carries a tag id with its category id and name. It is Serializable, so it can be written with
 * Java serialization.
 */
package garsaro.family.family.bean;

import java.io.Serializable;

public class MaterialTag implements Serializable {

    private int tagId;
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
