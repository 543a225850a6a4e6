/*
 * Holds the parameters for fetching a paged task list: a user id, a page number and a page size.
 */
package garsaro.family.family.requestbean;

//获取任务列表
public class SuiTangEntity {
    private String uId;
    /**
     * Page number and size are strings here, not ints as in UserIntegralEntity, so a caller turns
     * numeric values into text first, for example page 1 as "1".
     */
    private String pageNo;
    private String pageSize;
    public SuiTangEntity(String uId, String pageNo, String pageSize) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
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
