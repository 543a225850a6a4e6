/*
 * Holds one course record for Jackson binding, ignoring unknown keys, and implements Serializable;
 * it has only getters and setters, with no logic. It shares its fields with MyCollectCourseBean
 * apart from type, which stands where that class has courseType.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCourseStudentBean implements Serializable{

    private String courseDesc;
    private String courseImg;
    private String courseName;
    /**
     * A String, so createTime is passed through as received with no parsing.
     */
    private String createTime;
    private int id;
    private int status;
    /**
     * A plain int counter that reads 0 when unset.
     */
    private int totalStudyNum;
    private int type;
    private int cId;

    public String getCourseDesc() {
        return courseDesc;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalStudyNum() {
        return totalStudyNum;
    }

    public int getType() {
        return type;
    }

    /**
     * getcId and setcId keep the lowercase c, which gives Jackson the property name cId, the same
     * as the field.
     */
    public int getcId() {
        return cId;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalStudyNum(int totalStudyNum) {
        this.totalStudyNum = totalStudyNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }
}
