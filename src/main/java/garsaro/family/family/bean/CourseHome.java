/*
 * Maps a course home JSON document for Jackson: one int field, a study-task course record, a pair
 * of counts and five course lists. Four of the lists hold Course and one holds TrainCourse.
 * Jackson builds the outer object and both static nested beans through their no-argument
 * constructors and setters, and callers read everything back through getters that compute, check
 * and copy nothing. The outer class and both nested beans implement Serializable, but Java
 * serialization of an instance also requires every object it reaches to be serializable and throws
 * NotSerializableException otherwise.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Only this outer object skips unknown keys. StudyTaskBean and StatCourseBean have no such
 * annotation, so extra keys inside them follow the ObjectMapper's FAIL_ON_UNKNOWN_PROPERTIES
 * setting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseHome implements Serializable {

    /**
     * An int, so Jackson binds a JSON number here; it stays 0 when the key is absent.
     */
    private int openCyz;
    /**
     * Null when the JSON omits it; otherwise holds one course record's fields.
     */
    private StudyTaskBean studyTask;
    /**
     * Null when absent, so reading its counts needs a null check first.
     */
    private StatCourseBean statCourse;
    /**
     * Each of the four Course lists and the TrainCourse list stays null rather than empty when its
     * key is missing. Each getter returns the stored list itself, not a copy.
     */
    private List<Course> cyzCourses;
    private List<Course> mandatoryCourses;
    private List<Course> optionalCourses;
    /**
     * The only list here whose elements bind to TrainCourse instead of Course.
     */
    private List<TrainCourse> trainingCourses;
    private List<Course> productCourses;

    public List<Course> getCyzCourses() {
        return cyzCourses;
    }

    public List<Course> getMandatoryCourses() {
        return mandatoryCourses;
    }

    public int getOpenCyz() {
        return openCyz;
    }

    public List<Course> getOptionalCourses() {
        return optionalCourses;
    }

    public List<Course> getProductCourses() {
        return productCourses;
    }

    public StatCourseBean getStatCourse() {
        return statCourse;
    }

    public StudyTaskBean getStudyTask() {
        return studyTask;
    }

    public List<TrainCourse> getTrainingCourses() {
        return trainingCourses;
    }

    public void setCyzCourses(List<Course> cyzCourses) {
        this.cyzCourses = cyzCourses;
    }

    public void setMandatoryCourses(List<Course> mandatoryCourses) {
        this.mandatoryCourses = mandatoryCourses;
    }

    public void setOpenCyz(int openCyz) {
        this.openCyz = openCyz;
    }

    public void setOptionalCourses(List<Course> optionalCourses) {
        this.optionalCourses = optionalCourses;
    }

    public void setProductCourses(List<Course> productCourses) {
        this.productCourses = productCourses;
    }

    public void setStatCourse(StatCourseBean statCourse) {
        this.statCourse = statCourse;
    }

    public void setStudyTask(StudyTaskBean studyTask) {
        this.studyTask = studyTask;
    }

    public void setTrainingCourses(List<TrainCourse> trainingCourses) {
        this.trainingCourses = trainingCourses;
    }

    /**
     * Static, so Jackson can build it without a CourseHome instance. It repeats most fields of
     * CourseDetail.DetailBean but with different types and coverage: classifyName and collected
     * are Object, lessons is untyped, and there is no shareUrl, erpLevelValue or courseChain. As a
     * result, the same key can arrive as different Java types in the two classes.
     */
    public static class StudyTaskBean implements Serializable {

        private int agencyId;
        /**
         * Object-typed fields keep whatever JSON type arrives (String, Integer or another Number,
         * Boolean, Map, List or null), so readers must check instanceof before casting.
         */
        private Object applyCount;
        private int classifyId;
        private Object classifyName;
        private Object collected;
        private String courseDesc;
        private String courseImg;
        private String courseName;
        private String coursePicture;
        private int courseStatus;
        private int courseType;
        private Object courseTypeName;
        /**
         * Raw JSON text; no date parsing happens here.
         */
        private String createTime;
        private String erpLevel;
        private int examStatus;
        private int id;
        private Object isApply;
        private Object isBuy;
        private Object isCollection;
        private int isDelete;
        private Object isErp;
        private int isFree;
        private Object isGrade;
        private Object isOpenTime;
        private Object lessonNum;
        private String openTime;
        private int pulishType;
        private Object status;
        private int studyCount;
        private Object tCourseType;
        private Object tcId;
        private int teacherId;
        private Object teacherName;
        private int totalStudyNum;
        private Object uImg;
        /**
         * Declared List<?>, so Jackson has no element type and turns each JSON object in the array
         * into a Map, whereas DetailBean.lessons binds to LessonsBean.
         */
        private List<?> lessons;
        /**
         * Declared last among the fields, but Jackson binds by name, so field order has no effect;
         * it stays 0.0 when the key is missing.
         */
        private double coursePrice;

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

        public String getCreateTime() {
            return createTime;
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

        public Object getUImg() {
            return uImg;
        }

        /**
         * Elements are whatever Jackson produced, a Map for each JSON object, so callers must cast
         * each element themselves.
         */
        public List<?> getLessons() {
            return lessons;
        }

        public void setAgencyId(int agencyId) {
            this.agencyId = agencyId;
        }

        public void setApplyCount(Object applyCount) {
            this.applyCount = applyCount;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public void setClassifyName(Object classifyName) {
            this.classifyName = classifyName;
        }

        public void setCollected(Object collected) {
            this.collected = collected;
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

        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public void setCourseTypeName(Object courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setErpLevel(String erpLevel) {
            this.erpLevel = erpLevel;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsApply(Object isApply) {
            this.isApply = isApply;
        }

        public void setIsBuy(Object isBuy) {
            this.isBuy = isBuy;
        }

        public void setIsCollection(Object isCollection) {
            this.isCollection = isCollection;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsErp(Object isErp) {
            this.isErp = isErp;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public void setIsGrade(Object isGrade) {
            this.isGrade = isGrade;
        }

        public void setIsOpenTime(Object isOpenTime) {
            this.isOpenTime = isOpenTime;
        }

        public void setLessonNum(Object lessonNum) {
            this.lessonNum = lessonNum;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setPulishType(int pulishType) {
            this.pulishType = pulishType;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public void setTCourseType(Object tCourseType) {
            this.tCourseType = tCourseType;
        }

        public void setTcId(Object tcId) {
            this.tcId = tcId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public void setTotalStudyNum(int totalStudyNum) {
            this.totalStudyNum = totalStudyNum;
        }

        public void setUImg(Object uImg) {
            this.uImg = uImg;
        }

        /**
         * Accepts a list of any element type; nothing ties it to a lesson shape.
         */
        public void setLessons(List<?> lessons) {
            this.lessons = lessons;
        }
    }

    /**
     * Two counters bound as plain ints; Serializable like its enclosing class, so a CourseHome
     * holding one can be Java-serialized.
     */
    public static class StatCourseBean implements Serializable {

        /**
         * No ratio is computed here, and both counts stay 0 when absent. A caller dividing
         * passedCount by mandatoryCount must rule out zero and should use double arithmetic, since
         * in int arithmetic 3 / 5 is 0 rather than 0.6.
         */
        private int mandatoryCount;
        private int passedCount;

        public int getMandatoryCount() {
            return mandatoryCount;
        }

        public int getPassedCount() {
            return passedCount;
        }

        public void setMandatoryCount(int mandatoryCount) {
            this.mandatoryCount = mandatoryCount;
        }

        public void setPassedCount(int passedCount) {
            this.passedCount = passedCount;
        }
    }

}
