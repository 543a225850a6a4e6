/*
 * Holds one course record as a plain mutable bean that Jackson fills through its setters and reads
 * through its getters, with one field per JSON key. Unknown keys in the incoming JSON are skipped
 * instead of failing the whole bind, and Serializable lets an instance be written with standard
 * Java serialization.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PushCourseBean implements Serializable {

    /**
     * Fields typed Object take whatever JSON value arrives: Jackson stores a number, string,
     * boolean, map, list or null unconverted, so readers must check the runtime type before
     * casting.
     */
    private Object classifyId;
    private String courseDesc;
    private String courseImg;
    private String courseName;
    private String coursePicture;
    /**
     * The price is kept as text, so any arithmetic needs an explicit parse by the caller, which
     * must handle a null or non-numeric string.
     */
    private String coursePrice;
    private Object courseType;
    private Object isErp;
    /**
     * isFree is the only primitive field here, so a missing or null key leaves it at 0 rather than
     * null, and absence reads the same as 0.
     */
    private int isFree;
    private String lessonUrls;
    private Object openTime;
    private Object publishType;
    private Object teacherId;

    public Object getClassifyId() {
        return classifyId;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoursePicture() {
        return coursePicture;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public Object getCourseType() {
        return courseType;
    }

    public Object getIsErp() {
        return isErp;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getLessonUrls() {
        return lessonUrls;
    }

    public Object getOpenTime() {
        return openTime;
    }

    public Object getPublishType() {
        return publishType;
    }

    public Object getTeacherId() {
        return teacherId;
    }

    public void setClassifyId(Object classifyId) {
        this.classifyId = classifyId;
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

    public void setCoursePicture(String coursePicture) {
        this.coursePicture = coursePicture;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseType(Object courseType) {
        this.courseType = courseType;
    }

    public void setIsErp(Object isErp) {
        this.isErp = isErp;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setLessonUrls(String lessonUrls) {
        this.lessonUrls = lessonUrls;
    }

    public void setOpenTime(Object openTime) {
        this.openTime = openTime;
    }

    public void setPublishType(Object publishType) {
        this.publishType = publishType;
    }

    public void setTeacherId(Object teacherId) {
        this.teacherId = teacherId;
    }
}
