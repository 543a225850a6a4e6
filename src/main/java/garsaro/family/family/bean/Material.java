/*
 * One material post for a multi-type list adapter. Jackson fills the server fields, while
 * itemType, which has a setter, is returned through MultiItemEntity so the adapter can choose a
 * row layout. The author and tag types come from DealerStory and StoryDetail rather than being
 * declared here.
 */
package garsaro.family.family.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Material implements MultiItemEntity {

    private int id;
    private String authorId;
    private DealerStory.AuthorBean author;
    private String content;
    private String createdAt;
    private String releaseTime;
    /**
     * An int flag, not a boolean. With itemType, it is one of only two top-level fields that can
     * be changed after loading.
     */
    private int isCollected;
    private int isTop;
    private int status;
    private List<StoryDetail.TagsBean> tags;
    private List<AttachmentsBean> attachments;
    /**
     * Stays 0 unless setItemType or an itemType key in the JSON sets it. Whatever it holds is what
     * the adapter sees.
     */
    private int itemType;

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public DealerStory.AuthorBean getAuthor() {
        return author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public List<StoryDetail.TagsBean> getTags() {
        return tags;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The multi-item adapter calls this to choose a row layout, so each value it returns needs a
     * layout registered for it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * One attachment: a URL plus three int codes. All four have setters, so attachments can be
     * built in code as well as parsed.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AttachmentsBean {
        private String url;
        private int attachmentType;
        private int type;
        private int subType;

        public int getAttachmentType() {
            return attachmentType;
        }

        public String getUrl() {
            return url;
        }

        public void setAttachmentType(int attachmentType) {
            this.attachmentType = attachmentType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
