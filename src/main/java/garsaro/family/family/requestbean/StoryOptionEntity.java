/*
 * Story list query set through setters. categoryId is a boxed Integer and stays null when unset,
 * while pageNo and pageSize default to 0 and keyword and authorId to null.
 */
package garsaro.family.family.requestbean;

public class StoryOptionEntity {

    private Integer categoryId;
    private String authorId;
    private String keyword;
    private int pageNo;
    private int pageSize;

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
