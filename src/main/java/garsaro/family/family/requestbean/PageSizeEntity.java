/*
 * General paged request with two entry points: one constructor sets the page number and size, the
 * other sets only the type. The optional ids are boxed or strings, so they stay null until their
 * setters are called.
 */
package garsaro.family.family.requestbean;

public class PageSizeEntity {

    private int pageNo;
    private int pageSize;
    private Integer type;
    private String userId;
    private String buyerId;
    private Integer studentId;
    private Integer productId;

    public PageSizeEntity(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * Leaves pageNo and pageSize at 0; paging needs setPageNo and setPageSize afterwards.
     */
    public PageSizeEntity(Integer type) {
        this.type = type;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
