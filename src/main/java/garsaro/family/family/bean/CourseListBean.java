/*
 * A flat Jackson binding target for one entry of a course list, with no nested bean types. Several
 * keys that CourseDetail.DetailBean binds as int (classifyId, courseType, teacherId, pulishType)
 * are Object here, while isGrade and status, Object there, are int here. Every accessor only reads
 * or writes its field.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown keys are skipped, so list entries carrying extra fields still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseListBean implements Serializable {
    /**
     * id, isGrade, agencyId, status, totalStudyNum and isFree are primitive ints. A missing key
     * leaves 0, and so does a JSON null unless the ObjectMapper enables
     * FAIL_ON_NULL_FOR_PRIMITIVES.
     */
    private int id;
    private int isGrade;
    private int agencyId;
    private int status;
    private int totalStudyNum;
    /**
     * Object fields accept any JSON type; a numeric classifyId arrives as an Integer, or as a Long
     * when too large for int, so callers check instanceof before casting.
     */
    private Object classifyId;
    private Object openTime;
    private Object courseType;
    private Object teacherId;
    private Object lessonId;
    private Object pulishType;
    private String courseDesc;
    /**
     * Untyped list, so each JSON object inside it arrives as a Map.
     */
    private List<?> lessons;
    /**
     * Object, so it holds a String or a Number depending on what the JSON sends; no date
     * conversion happens.
     */
    private Object createTime;
    private String courseName;
    private String coursePicture;
    private Object lessonNum;
    private String courseImg;
    /**
     * A missing price leaves 0.0, which this class cannot tell apart from an explicit zero.
     */
    private double coursePrice;
    private String uImg;
    private int isFree;

    public int getAgencyId() {
        return agencyId;
    }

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

    public double getCoursePrice() {
        return coursePrice;
    }

    public Object getCourseType() {
        return courseType;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsGrade() {
        return isGrade;
    }

    public Object getLessonId() {
        return lessonId;
    }

    public Object getLessonNum() {
        return lessonNum;
    }

    public List<?> getLessons() {
        return lessons;
    }

    public Object getOpenTime() {
        return openTime;
    }

    public Object getPulishType() {
        return pulishType;
    }

    public int getStatus() {
        return status;
    }

    public Object getTeacherId() {
        return teacherId;
    }

    public int getTotalStudyNum() {
        return totalStudyNum;
    }

    /**
     * The lower-case u after get keeps Jackson's derived property name as uImg, matching the field
     * and the JSON key. A getUImg/setUImg pair would give uimg under Jackson's default naming.
     */
    public String getuImg() {
        return uImg;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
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

    public void setCoursePrice(double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseType(Object courseType) {
        this.courseType = courseType;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setIsGrade(int isGrade) {
        this.isGrade = isGrade;
    }

    public void setLessonId(Object lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonNum(Object lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setLessons(List<?> lessons) {
        this.lessons = lessons;
    }

    public void setOpenTime(Object openTime) {
        this.openTime = openTime;
    }

    public void setPulishType(Object pulishType) {
        this.pulishType = pulishType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherId(Object teacherId) {
        this.teacherId = teacherId;
    }

    public void setTotalStudyNum(int totalStudyNum) {
        this.totalStudyNum = totalStudyNum;
    }

    /**
     * Pairs with getuImg; both must keep the lower-case u for Jackson to treat them as one uImg
     * property.
     */
    public void setuImg(String uImg) {
        this.uImg = uImg;
    }
}
