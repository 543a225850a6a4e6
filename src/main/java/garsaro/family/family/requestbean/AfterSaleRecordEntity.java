/*
 * Holds the values for one page of after-sale records: uId, pageNo, pageSize and isErp. The paging
 * values are Strings here, not ints as in the other paging entities, so callers pass text such as
 * "1" and "10".
 */
package garsaro.family.family.requestbean;

public class AfterSaleRecordEntity {
    private String uId;
    private String pageNo;
    private String pageSize;
    private String isErp;

    public AfterSaleRecordEntity(String uId, String pageNo, String pageSize, String isErp) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isErp = isErp;
    }

    public String getIsErp() {
        return isErp;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getuId() {
        return uId;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
