/*
 * Pairs one story with its list of tags, and declares nested holder types for a story's fields,
 * content blocks, author, category and tags. The story field is typed DealerStory, while the
 * nested StoryBean is a separate layout carrying its own ContentsBean, AuthorBean and
 * CategoryBean. All state is set and read through plain accessors with no checks or copying. Among
 * the types declared here, only StoryDetail and TagsBean implement Serializable.
 */
package garsaro.family.family.bean;

import java.io.Serializable;
import java.util.List;

public class StoryDetail implements Serializable{

    /**
     * When a StoryDetail goes through Java serialization, this object is written too, so
     * DealerStory has to be serializable itself or writeObject fails with
     * NotSerializableException.
     */
    private DealerStory story;
    /**
     * TagsBean implements Serializable, so tag entries can be written along with the enclosing
     * object; the list reference is kept as passed.
     */
    private List<TagsBean> tags;

    public DealerStory getStory() {
        return story;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setStory(DealerStory story) {
        this.story = story;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * A story's fields: id, title and release time; the author both as loose values (authorId,
     * authorName, authorPhone) and as a nested AuthorBean; and the category both as categoryId and
     * as a nested CategoryBean. It also holds status, a deletion flag, audit fields and an ordered
     * list of content blocks. This class keeps none of the paired values in step.
     */
    public static class StoryBean {

        private int id;
        private String title;
        private String releaseTime;
        /**
         * Typed Object like failReason and auditorId, so it holds whatever value is set, null
         * included, and readers must check the runtime type before using it.
         */
        private Object authorId;
        private String authorName;
        private String authorPhone;
        private AuthorBean author;
        private CategoryBean category;
        private int categoryId;
        private int status;
        /**
         * An int rather than a boolean, with no meaning given to its values here.
         */
        private int isDeleted;
        private Object failReason;
        private String updatedAt;
        private String createdAt;
        private Object auditorId;
        /**
         * The order is whatever the setter received; nothing here sorts the blocks.
         */
        private List<ContentsBean> contents;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public Object getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorPhone() {
            return authorPhone;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getStatus() {
            return status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public Object getFailReason() {
            return failReason;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getAuditorId() {
            return auditorId;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setAuthorId(Object authorId) {
            this.authorId = authorId;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorPhone(String authorPhone) {
            this.authorPhone = authorPhone;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setFailReason(Object failReason) {
            this.failReason = failReason;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setAuditorId(Object auditorId) {
            this.auditorId = auditorId;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        /**
         * One content block: text in content, an int contentType whose values are not interpreted
         * here, and a storyId held as Object, separate from the enclosing StoryBean id.
         */
        public static class ContentsBean {

            private int id;
            private Object storyId;
            private String content;
            private int contentType;

            public int getId() {
                return id;
            }

            public Object getStoryId() {
                return storyId;
            }

            public String getContent() {
                return content;
            }

            public int getContentType() {
                return contentType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStoryId(Object storyId) {
                this.storyId = storyId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }
        }

        /**
         * Author details where only name is typed as String; id and headerUrl are Object and need
         * a type check before use.
         */
        public static class AuthorBean {

            private Object id;
            private String name;
            private Object headerUrl;

            public Object getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getHeaderUrl() {
                return headerUrl;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setHeaderUrl(Object headerUrl) {
                this.headerUrl = headerUrl;
            }
        }

        /**
         * Category details where only id and name are typed. isDeleted, sort, isShow and both
         * timestamps are Object, so a numeric sort value, for instance, must be cast before
         * comparing.
         */
        public static class CategoryBean {

            private int id;
            private String name;
            private Object isDeleted;
            private Object sort;
            private Object isShow;
            private Object createdAt;
            private Object updatedAt;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getIsDeleted() {
                return isDeleted;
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

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIsDeleted(Object isDeleted) {
                this.isDeleted = isDeleted;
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
        }
    }

    /**
     * A tag's id and name; Serializable, unlike the StoryBean family.
     */
    public static class TagsBean implements Serializable{

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
