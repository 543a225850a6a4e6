/*
 * Keyword search within one parent id, paged. The keyword stays null until it is set, and the int
 * fields default to 0.
 */
package garsaro.family.family.requestbean;

public class LearnStatusSearchEntity {

    private int parentId;
    private String keyword;
    private int pageNo;
    private int pageSize;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
