/*
 * One block of an editable item list, typed as text, image or video, which the adapter library
 * lays out by type through getItemType.
 */
package garsaro.family.family.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class EditItem implements MultiItemEntity ,Serializable{

    /**
     * The constructor stores whatever int it is given and does not check that it is one of these
     * three codes.
     */
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VIDEO = 3;

    private String content = ""; // a new block is blank, not null: the screens trim it
    /**
     * Null until setUuid is called; the constructor does not assign it.
     */
    private String uuid;
    private int contentType;

    private boolean focus;

    public EditItem(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Returns the same field as getContentType, so setItemType and setContentType can be used
     * interchangeably.
     */
    @Override
    public int getItemType() {
        return contentType;
    }

    public String getUuid() {
        return uuid;
    }


    public boolean isFocus() {
        return focus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setItemType(int itemType) {
        contentType = itemType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Leaves out uuid and focus.
     */
    @Override
    public String toString() {
        return "EditItem{" +
                "contentType=" + contentType +
                ", content='" + content + '\'' +
                '}';
    }
}
