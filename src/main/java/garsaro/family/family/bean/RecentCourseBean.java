package garsaro.family.family.bean;

import com.b.a.a.n;
import com.b.a.a.r;

/**
 * Not Serializable, unlike most beans here.
 */
@n(b =true)
public class RecentCourseBean {

    @r
    private String courseDesc;
    /**
     * id and type are ints, so an unset value reads as 0.
     */
    private int id;
    private int type;
    @r
    private int totalStudyNum;
    @r
    private int cId;
    @r
    private String courseImg;
    @r
    private String courseName;
    @r
    private String createTime;

    /**
     * getCId/setCId have two capitals after the prefix, so JavaBeans naming keeps the property
     * name as CId while the field is cId. Renaming either side changes which name convention-based
     * tools see.
     */
    @r
    public int getCId() {
        return cId;
    }

    @r
    public String getCourseDesc() {
        return courseDesc;
    }

    @r
    public String getCourseImg() {
        return courseImg;
    }

    @r
    public String getCourseName() {
        return courseName;
    }

    @r
    public String getCreateTime() {
        return createTime;
    }

    @r
    public int getId() {
        return id;
    }

    @r
    public int getTotalStudyNum() {
        return totalStudyNum;
    }

    @r
    public int getType() {
        return type;
    }


    @r
    public void setCId(int cId) {
        this.cId = cId;
    }

    @r
    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    @r
    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    @r
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @r
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @r
    public void setId(int id) {
        this.id = id;
    }

    @r
    public void setTotalStudyNum(int totalStudyNum) {
        this.totalStudyNum = totalStudyNum;
    }

    @r
    public void setType(int type) {
        this.type = type;
    }
}
