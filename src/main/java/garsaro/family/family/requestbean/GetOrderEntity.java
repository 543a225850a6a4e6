/*
 * Order list query whose values, page numbers included, are all strings. Only pageNo can change
 * after construction, so the same object can be reused page by page.
 */
package garsaro.family.family.requestbean;

public class GetOrderEntity {

    private String uId;
    private String pageNo;
    private String pageSize;
    private String status;
    private String isErp;

    public GetOrderEntity(String uId, String pageNo, String pageSize, String status, String isErp) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.status = status;
        this.isErp = isErp;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
