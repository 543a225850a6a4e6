/*
 * Holds one course record as flat fields, each with a plain getter and setter. The class
 * annotation makes Jackson skip unknown JSON keys instead of failing. Implementing Serializable
 * lets instances go through Java serialization.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherCourseBean implements Serializable {

    private int id;
    private String courseName;
    private String courseDesc;
    private String courseImg;
    /**
     * openTime and createTime are kept as raw strings; nothing here parses or checks their format,
     * so callers must parse them themselves.
     */
    private String openTime;
    private int type;
    /**
     * cId is a primitive int, so a record built without it reads back as 0, the same as an
     * explicit zero.
     */
    private int cId;
    private String createTime;
    private int totalStudyNum;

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

    public String getOpenTime() {
        return openTime;
    }

    public int getTotalStudyNum() {
        return totalStudyNum;
    }

    public int getType() {
        return type;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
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
