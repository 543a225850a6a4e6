/*
 * Holds the search parameters for a paged question list: a keyword, a page number and size, and an
 * optional type filter, each read and written through plain accessors.
 */
package garsaro.family.family.requestbean;

//问题列表接收参数
public class QuestionListEntity {
    private String keyword;
    private int pageNo;
    private int pageSize;
    /**
     * setTypeId takes a primitive int and autoboxes it, so the setter can set a type filter but
     * cannot clear one back to null.
     */
    private Integer typeId;

    public String getKeyword() {
        return keyword;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * typeId stays null until setTypeId runs, as in a search without a type filter.
     */
    public Integer getTypeId() {
        return typeId;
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

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }


}
