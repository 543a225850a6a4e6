/*
 * Material list filter assembled through setters. Filters held as Integer or String stay null when
 * unset, so an omitted filter differs from 0 or empty. pageNo and pageSize are primitives and
 * default to 0.
 */
package garsaro.family.family.requestbean;

import java.util.List;

public class MaterialListEntity {

    private String memberId;
    private String authorId;
    private String collectorId;
    private Integer categoryId;
    private String keyword;
    /**
     * Stored by reference, so the caller's list is shared rather than copied.
     */
    private List<Integer> tagList;
    private Integer status;
    /**
     * Both status and deleted are Integer objects, so null means "not set", not 0.
     */
    private Integer deleted;
    private int pageNo;
    private int pageSize;

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCollectorId(String collectorId) {
        this.collectorId = collectorId;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTagList(List<Integer> tagList) {
        this.tagList = tagList;
    }
}
