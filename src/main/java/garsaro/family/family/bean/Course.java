/*
 * Maps a course from JSON with course metadata, price, status values, teacher fields and an
 * optional lessons list typed as CourseDetail.DetailBean.LessonsBean. Unknown keys are skipped,
 * and the class is Serializable, so instances can be serialized whole. There is a no-argument
 * constructor for bean-based mappers and a constructor that fills only the id. Everything else is
 * plain getters and setters without checks.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Course implements Serializable {

    /**
     * agencyId, classifyId and teacherId are primitive ints, so an absent key leaves 0 and a
     * missing value can only be recognised by that 0.
     */
    private int agencyId;
    /**
     * Object-typed fields such as applyCount, isApply, isBuy and lessonNum keep whatever shape the
     * parser produces: a number, string, list, map or null. Read them with a type check before
     * casting.
     */
    private Object applyCount;
    private int classifyId;
    private Object classifyName;
    private Object collected;
    private String courseDesc;
    private String courseImg;
    private String courseName;
    private String coursePicture;
    /**
     * Held as a double, so a price such as 0.1 is stored as the nearest binary value and sums can
     * drift. Round before display or comparison.
     */
    private double coursePrice;
    /**
     * courseStatus, examStatus and isDelete are ints that read 0 when the key is missing, which
     * cannot be told apart from a real 0.
     */
    private int courseStatus;
    private int courseType;
    private Object courseTypeName;
    private String erpLevel;
    private int examStatus;
    private int id;
    /**
     * Unlike the int flags on ClassDetailBean, isApply and isBuy are Object here, so code shared
     * between the two classes must handle both forms.
     */
    private Object isApply;
    private Object isBuy;
    private Object isCollection;
    private int isDelete;
    private Object isErp;
    private int isFree;
    private Object isGrade;
    private Object isOpenTime;
    /**
     * Independent of the lessons list; nothing keeps it equal to the list's size.
     */
    private Object lessonNum;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    private String openTime;
    private int pulishType;
    private Object status;
    /**
     * studyCount and totalStudyNum are separate ints; nothing here relates one to the other.
     */
    private int studyCount;
    private Object tCourseType;
    private Object tcId;
    private int teacherId;
    private Object teacherName;
    private int totalStudyNum;
    private String uImg;
    /**
     * Holds the list given to setLessons by reference, and getLessons returns that same list, so
     * changes on either side are shared.
     */
    private List<CourseDetail.DetailBean.LessonsBean> lessons;

    /**
     * Declared explicitly because the id constructor suppresses Java's default one, and bean-based
     * mappers such as Jackson need a no-argument constructor to create instances.
     */
    public Course() {

    }

    /**
     * Fills only the id, and every other field keeps its default of 0, false or null. For example,
     * on new Course(7), getCourseName() returns null and getCoursePrice() returns 0.0.
     */
    public Course(final int id) {
        this.id = id;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public Object getApplyCount() {
        return applyCount;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public Object getClassifyName() {
        return classifyName;
    }

    public Object getCollected() {
        return collected;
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

    public int getCourseStatus() {
        return courseStatus;
    }

    public int getCourseType() {
        return courseType;
    }

    public Object getCourseTypeName() {
        return courseTypeName;
    }

    public String getErpLevel() {
        return erpLevel;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public int getId() {
        return id;
    }

    public Object getIsApply() {
        return isApply;
    }

    public Object getIsBuy() {
        return isBuy;
    }

    public Object getIsCollection() {
        return isCollection;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public Object getIsErp() {
        return isErp;
    }

    public int getIsFree() {
        return isFree;
    }

    public Object getIsGrade() {
        return isGrade;
    }

    public Object getIsOpenTime() {
        return isOpenTime;
    }

    public Object getLessonNum() {
        return lessonNum;
    }

    public List<CourseDetail.DetailBean.LessonsBean> getLessons() {
        return lessons;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getPulishType() {
        return pulishType;
    }

    public Object getStatus() {
        return status;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public Object getTCourseType() {
        return tCourseType;
    }

    public Object getTcId() {
        return tcId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public Object getTeacherName() {
        return teacherName;
    }

    public int getTotalStudyNum() {
        return totalStudyNum;
    }

    public String getUImg() {
        return uImg;
    }

    /**
     * Setters store their argument unchanged; final only stops the parameter being reassigned
     * inside the method.
     */
    public void setAgencyId(final int agencyId) {
        this.agencyId = agencyId;
    }

    public void setApplyCount(final Object applyCount) {
        this.applyCount = applyCount;
    }

    public void setClassifyId(final int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(final Object classifyName) {
        this.classifyName = classifyName;
    }

    public void setCollected(final Object collected) {
        this.collected = collected;
    }

    public void setCourseDesc(final String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseImg(final String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseName(final String courseName) {
        this.courseName = courseName;
    }

    public void setCoursePicture(final String coursePicture) {
        this.coursePicture = coursePicture;
    }

    public void setCoursePrice(final double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseStatus(final int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCourseType(final int courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeName(final Object courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setErpLevel(final String erpLevel) {
        this.erpLevel = erpLevel;
    }

    public void setExamStatus(final int examStatus) {
        this.examStatus = examStatus;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setIsApply(final Object isApply) {
        this.isApply = isApply;
    }

    public void setIsBuy(final Object isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsCollection(final Object isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsDelete(final int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsErp(final Object isErp) {
        this.isErp = isErp;
    }

    public void setIsFree(final int isFree) {
        this.isFree = isFree;
    }

    public void setIsGrade(final Object isGrade) {
        this.isGrade = isGrade;
    }

    public void setIsOpenTime(final Object isOpenTime) {
        this.isOpenTime = isOpenTime;
    }

    public void setLessonNum(final Object lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setLessons(final List<CourseDetail.DetailBean.LessonsBean> lessons) {
        this.lessons = lessons;
    }

    public void setOpenTime(final String openTime) {
        this.openTime = openTime;
    }

    public void setPulishType(final int pulishType) {
        this.pulishType = pulishType;
    }

    public void setStatus(final Object status) {
        this.status = status;
    }

    public void setStudyCount(final int studyCount) {
        this.studyCount = studyCount;
    }

    public void setTCourseType(final Object tCourseType) {
        this.tCourseType = tCourseType;
    }

    public void setTcId(final Object tcId) {
        this.tcId = tcId;
    }

    public void setTeacherId(final int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(final Object teacherName) {
        this.teacherName = teacherName;
    }

    public void setTotalStudyNum(final int totalStudyNum) {
        this.totalStudyNum = totalStudyNum;
    }

    public void setUImg(final String uImg) {
        this.uImg = uImg;
    }

}
