/*
 * Holds the parameters for a paged points list: a user id, an int page number and page size, and
 * an isErp string, all set by the constructor.
 */
package garsaro.family.family.requestbean;

//积分列表进口参数
public class UserIntegralEntity {
    private String uId;
    /**
     * Unlike SuiTangEntity and TeacherCourseEntity, the paging values here are ints, so a caller
     * passes 1 and 20 rather than "1" and "20".
     */
    private int pageNo;
    private int pageSize;
    private String isErp;

    public UserIntegralEntity(String uId, int pageNo, int pageSize, String isErp) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isErp = isErp;
    }

    public String getIsErp() {
        return isErp;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getuId() {
        return uId;
    }

    public void setIsErp(String isErp) {
        this.isErp = isErp;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }


}
