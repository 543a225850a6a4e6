/*
 * Holds the query for a teacher's course list: a user id, page number, page size and isErp, all
 * strings supplied by one four-argument constructor.
 */
package garsaro.family.family.requestbean;

//ta的课程实体类
public class TeacherCourseEntity {
    private String uId;
    private String pageNo;
    private String pageSize;
    private String isErp;
    /**
     * All four parameters are Strings, so the compiler will not catch pageNo and pageSize passed
     * in swapped order; for example ("7", "10", "1", isErp) asks for page 10 with size 1.
     */
    public TeacherCourseEntity(String uId, String pageNo, String pageSize, String isErp) {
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
