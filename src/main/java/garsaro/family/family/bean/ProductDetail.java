/*
 * Detail data for one product: text and media links plus four lists, one of Article and three of
 * PapersBean. Papers, material files and qualification files share the PapersBean shape, so the
 * same accessors read all three, and ProductMoreItem wraps such a list with a name. Values pass
 * through plain accessors with no checks, and the list getters hand back the stored lists
 * themselves.
 */
package garsaro.family.family.bean;

import java.util.List;

public class ProductDetail {

    private int id;
    private String info;
    private String detailThumbnail;
    private String videoUrl;
    private String materialDownloadLink;
    private List<Article> articles;
    /**
     * Each of these lists is null until its setter runs, so callers check before iterating.
     */
    private List<PapersBean> papers;
    private List<PapersBean> materialFiles;
    private List<PapersBean> qualificationFiles;

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getDetailThumbnail() {
        return detailThumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getMaterialDownloadLink() {
        return materialDownloadLink;
    }

    /**
     * Returns the stored reference, so a caller that adds or removes articles changes this object.
     */
    public List<Article> getArticles() {
        return articles;
    }

    public List<PapersBean> getPapers() {
        return papers;
    }

    public List<PapersBean> getMaterialFiles() {
        return materialFiles;
    }

    public List<PapersBean> getQualificationFiles() {
        return qualificationFiles;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDetailThumbnail(String detailThumbnail) {
        this.detailThumbnail = detailThumbnail;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setMaterialDownloadLink(String materialDownloadLink) {
        this.materialDownloadLink = materialDownloadLink;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setPapers(List<PapersBean> papers) {
        this.papers = papers;
    }

    public void setMaterialFiles(List<PapersBean> materialFiles) {
        this.materialFiles = materialFiles;
    }

    public void setQualificationFiles(List<PapersBean> qualificationFiles) {
        this.qualificationFiles = qualificationFiles;
    }

    /**
     * Static nested class with the implicit no-argument constructor, so it can be created without
     * an outer ProductDetail instance.
     */
    public static class ArticlesBean {

        private int id;
        private String title;
        private String link;
        private String thumbnail;
        private int productId;
        /**
         * isOriginal is an int rather than a boolean, so any integer is accepted, not only 0 and
         * 1.
         */
        private int isOriginal;
        private String releaseTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getProductId() {
            return productId;
        }

        public int getIsOriginal() {
            return isOriginal;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setIsOriginal(int isOriginal) {
            this.isOriginal = isOriginal;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }
    }

    /**
     * Element type of the papers, materialFiles, qualificationFiles and ProductMoreItem lists.
     * type, subType and attachmentType are bare ints with no named values here, so callers compare
     * raw numbers.
     */
    public static class PapersBean {

        private int id;
        private int type;
        private int subType;
        private String name;
        /**
         * url is stored as given; nothing here checks that it is present or well formed.
         */
        private String url;
        private int attachmentType;
        /**
         * Like the other ints, primaryId reads 0 when never set, which equals a real 0.
         */
        private int primaryId;


        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getSubType() {
            return subType;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getAttachmentType() {
            return attachmentType;
        }


        public int getPrimaryId() {
            return primaryId;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAttachmentType(int attachmentType) {
            this.attachmentType = attachmentType;
        }


        public void setPrimaryId(int primaryId) {
            this.primaryId = primaryId;
        }

    }
}
