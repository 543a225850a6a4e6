/*
 * Holds one alert's content, link, display settings and time window as plain fields with getters
 * and setters. It carries no Jackson annotation and does not implement Serializable. It does no
 * parsing: every time value is kept as a String exactly as supplied. Numeric settings such as
 * location, sort, frequency and show status are stored without interpretation.
 */
package garsaro.family.family.bean;

public class Alert {

    private String content;
    private int contentType;
    /**
     * Times here are Strings, unlike the long timestamps in the after-sale beans. Comparing or
     * formatting them requires parsing by the caller.
     */
    private String createTime;
    private int creatorId;
    /**
     * An int code with no meaning defined in this class.
     */
    private int frequencyType;
    /**
     * fromTime and toTime are stored independently; nothing checks that fromTime comes before
     * toTime.
     */
    private String fromTime;
    private int id;
    private String link;
    private int location;
    private String openTo;
    /**
     * An int flag stored as given; this class does not decide visibility from it.
     */
    private int showStatus;
    /**
     * Stored only; this class does no ordering itself.
     */
    private int sort;
    private String thumbnail;
    private String title;
    private String toTime;
    private String updateTime;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public int getFrequencyType() {
        return frequencyType;
    }

    public String getFromTime() {
        return fromTime;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getLocation() {
        return location;
    }

    public String getOpenTo() {
        return openTo;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getSort() {
        return sort;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getToTime() {
        return toTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setFrequencyType(int frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setOpenTo(String openTo) {
        this.openTo = openTo;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
