/*
 * Holds one question entry with its counters, timestamps and an ordered list of content items, as
 * a plain mutable bean with no Jackson annotations and no Serializable marker. Each QuestionItem
 * in items carries its own content type, so the list can mix entries of different types.
 */
package garsaro.family.family.bean;

import java.util.List;

public class QuestionDetail {

    /**
     * createdAt and updatedAt are kept as strings, so ordering by them or doing date math needs
     * parsing by the caller.
     */
    private String createdAt;
    private int creatorId;
    /**
     * deleted is typed Object and may hold any value, including null, so callers must check its
     * type before use.
     */
    private Object deleted;
    private int id;
    private String name;
    private int sort;
    private int status;
    private int typeId;
    private String updatedAt;
    /**
     * The three counters are primitive ints that default to 0 and hold whatever totals were set;
     * the bean does no arithmetic on them.
     */
    private int viewCount;
    private int voteCount;
    private int voteYesCount;
    /**
     * items is null until setItems runs, and setItems stores the list reference as given.
     */
    private List<QuestionItem> items;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public Object getDeleted() {
        return deleted;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public int getVoteYesCount() {
        return voteYesCount;
    }



    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public void setVoteYesCount(int voteYesCount) {
        this.voteYesCount = voteYesCount;
    }

    public List<QuestionItem> getItems() {
        return items;
    }

    public void setItems(List<QuestionItem> items) {
        this.items = items;
    }
}
