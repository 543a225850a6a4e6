/*
 * Holds one story record: flat story, author and category fields, nested author and category
 * objects, and a body made of EditItem blocks. It only stores values; nothing here derives one
 * field from another or checks them, so whoever fills it decides which of the overlapping fields
 * are set. It, both nested types and EditItem all implement Serializable, so the whole graph can
 * go through Java serialization when contents is a serializable List such as ArrayList. Unlike
 * most beans beside it, it has no ignore-unknown annotation, so how extra JSON keys are handled
 * depends on the mapper's own settings.
 */
package garsaro.family.family.bean;

import java.io.Serializable;
import java.util.List;

public class DealerStory implements Serializable{

    /**
     * Primitive, so it reads 0 when never set, and an absent id cannot be told apart from a real
     * 0.
     */
    private int id;
    /**
     * authorId, authorPhone and authorName sit beside the nested author object; no code here
     * copies between them, so they can disagree.
     */
    private String authorId;
    private String authorPhone;
    private String authorName;
    /**
     * A plain int alongside the nested category object; nothing keeps categoryId equal to
     * category.getId().
     */
    private int categoryId;
    private int status;
    /**
     * The three time fields stay raw strings with no parsing or format check, unlike the long
     * createTime fields in the other beans.
     */
    private String createdAt;
    private String updatedAt;
    private String releaseTime;
    private int isDeleted;
    private String auditorId;
    private String failReason;
    private String title;
    private CategoryBean category;
    private AuthorBean author;
    private String shareUrl;
    /**
     * List order is block order, and each EditItem carries one of its TEXT, IMAGE or VIDEO codes;
     * null until set, so check before iterating.
     */
    private List<EditItem> contents;

    public int getId() {
        return id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorPhone() {
        return authorPhone;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getTitle() {
        return title;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<EditItem> getContents() {
        return contents;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorPhone(String authorPhone) {
        this.authorPhone = authorPhone;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setContents(List<EditItem> contents) {
        this.contents = contents;
    }


    /**
     * All three fields are strings, so id here is text just like authorId.
     */
    public static class AuthorBean implements Serializable{

        private String name;
        private String id;
        private String headerUrl;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }
    }

    /**
     * Only id and name are typed; the other five are Object and may hold a Number, String,
     * Boolean, Map or null, so check the runtime type before casting.
     */
    public static class CategoryBean implements Serializable {

        private int id;
        private String name;
        private Object sort;
        private Object isShow;
        private Object createdAt;
        private Object updatedAt;
        private Object isDeleted;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getSort() {
            return sort;
        }

        public Object getIsShow() {
            return isShow;
        }

        public Object getCreatedAt() {
            return createdAt;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public Object getIsDeleted() {
            return isDeleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setIsShow(Object isShow) {
            this.isShow = isShow;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setIsDeleted(Object isDeleted) {
            this.isDeleted = isDeleted;
        }
    }
}
