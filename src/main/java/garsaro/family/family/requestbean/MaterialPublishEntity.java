/*
 * Payload for publishing material: author details, text, a list of Material.AttachmentsBean
 * attachments, a list of MaterialTag tags, and four int flags. Everything is set through setters
 * after the no-argument constructor, and any flag that is not set is 0.
 */
package garsaro.family.family.requestbean;

import garsaro.family.family.bean.Material;
import garsaro.family.family.bean.MaterialTag;

import java.util.List;

public class MaterialPublishEntity {

    private String authorId;
    private String authorPhone;
    private String content;
    /**
     * Both lists are kept by reference, so changes the caller makes to them after setting them
     * show through here.
     */
    private List<Material.AttachmentsBean> attachments;
    private List<MaterialTag> tagList;
    /**
     * Unlike the Integer filters in MaterialListEntity, these flags are primitive ints, so they
     * cannot be null and read 0 when unset.
     */
    private int byCompany;
    private int isTop;
    private int status;
    private int isDeleted;

    public void setAttachments(List<Material.AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorPhone(String authorPhone) {
        this.authorPhone = authorPhone;
    }

    public void setByCompany(int byCompany) {
        this.byCompany = byCompany;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagList(List<MaterialTag> tagList) {
        this.tagList = tagList;
    }
}
