/*
 * Holds the filters and paging for a course list: courseType, erpLevel, classifyId, pageNo and
 * pageSize. All values come through the constructor and can be changed with setters.
 */
package garsaro.family.family.requestbean;

public class CourseListEntity {
    private int courseType;
    private String erpLevel;
    private int classifyId;
    private int pageSize;
    private int pageNo;

    /**
     * Arguments come as pageNo then pageSize, the reverse of the field order. new
     * CourseListEntity(1, level, 3, 2, 20) asks for page 2 with 20 per page. Swapping the two ints
     * still compiles.
     */
    public CourseListEntity(int courseType, String erpLevel, int classifyId, int pageNo, int pageSize) {
        this.courseType = courseType;
        this.erpLevel = erpLevel;
        this.classifyId = classifyId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getErpLevel() {
        return erpLevel;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }


    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setErpLevel(String erpLevel) {
        this.erpLevel = erpLevel;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
