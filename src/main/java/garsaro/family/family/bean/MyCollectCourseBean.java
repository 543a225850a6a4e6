/*
 * Holds one collected course record for Jackson binding, skipping unknown JSON keys, and
 * implements Serializable; it has no logic beyond getters and setters. Its fields match
 * MyCourseStudentBean, except that courseType here stands where type stands there.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCollectCourseBean implements Serializable{

    private String courseDesc;
    private String courseImg;
    private String courseName;
    /**
     * A plain int, so an unset course type reads 0.
     */
    private int courseType;
    /**
     * Kept as a String, so no date parsing happens in this class.
     */
    private String createTime;
    private int id;
    private int status;
    private int totalStudyNum;
    /**
     * The accessors are spelled getcId and setcId, which Jackson maps to the property name cId,
     * matching the field.
     */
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

    public int getCourseType() {
        return courseType;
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

    public void setCourseType(int courseType) {
        this.courseType = courseType;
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

    public void setcId(int cId) {
        this.cId = cId;
    }
}
