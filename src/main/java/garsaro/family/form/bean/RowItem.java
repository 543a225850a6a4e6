/*
 * Holds one form row: its type code, display name, current value and option string, plus two
 * display flags. Holders read these on bind and write value back as the user edits, so the same
 * object carries input from the screen to submit. It is Serializable, and every field is a String,
 * int or boolean.
 */
package garsaro.family.form.bean;

import java.io.Serializable;

public class RowItem implements Serializable {

    /**
     * Comma-separated choices for select rows; "A,B" becomes two choices.
     */
    private String options;
    /**
     * One of the Fields codes, and it decides the view type.
     */
    private String type;
    private String name;
    private int formItemId;
    /**
     * The user's input or chosen option. For photo rows it is the image source given to
     * ImageLoader, and "" means no photo.
     */
    private String value;
    /**
     * A photo row sets this to true when it opens the picker.
     */
    private boolean currentItem;

    public boolean isShowMode() {
        return showMode;
    }

    public void setShowMode(boolean showMode) {
        this.showMode = showMode;
    }

    /**
     * When true, a photo row that has an image hides its delete button.
     */
    private boolean showMode;


    public int getFormItemId() {
        return formItemId;
    }

    public String getName() {
        return name;
    }

    public String getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(boolean currentItem) {
        this.currentItem = currentItem;
    }

    private int welfareId;

    public void setFormItemId(int formItemId) {
        this.formItemId = formItemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getWelfareId() {
        return welfareId;
    }

    public void setWelfareId(int welfareId) {
        this.welfareId = welfareId;
    }
}
