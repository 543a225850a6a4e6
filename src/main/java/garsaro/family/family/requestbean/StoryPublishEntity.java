/*
 * Story payload assembled through setters: a title, a list of EditItem contents, author details,
 * and status and deletion markers. id is a boxed Integer that stays null until setId is called.
 * status and isDeleted are strings here, unlike the int flags in MaterialPublishEntity.
 */
package garsaro.family.family.requestbean;

import garsaro.family.family.bean.EditItem;

import java.util.List;

public class StoryPublishEntity {

    private Integer id;
    private String title;
    /**
     * The contents list is kept by reference, not copied, so later edits to the caller's list show
     * through.
     */
    private List<EditItem> contents;
    private String authorId;
    private String authorName;
    private String authorPhone;
    private String status;
    private String isDeleted;

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorPhone(String authorPhone) {
        this.authorPhone = authorPhone;
    }

    public void setContents(List<EditItem> contents) {
        this.contents = contents;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
