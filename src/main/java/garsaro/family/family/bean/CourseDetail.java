/*
 * Maps a course-detail JSON document onto Java objects for Jackson. The outer CourseDetail holds a
 * share URL, an exam flag, a level number and recommended courses, and nests a DetailBean with the
 * course's own fields. That DetailBean in turn nests CourseChain entries and LessonsBean lessons.
 * Jackson fills each level by calling the no-argument constructor and then the setters whose names
 * match the JSON keys, and callers walk down through getDetail, getLessons and getCourseChain. No
 * method here checks, converts or derives a value, and a key missing from the JSON leaves the Java
 * default (null, 0, 0.0 or false).
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Unknown JSON keys on this outer object are skipped, so Jackson does not throw
 * UnrecognizedPropertyException when the payload carries extra fields at this level.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseDetail {

    /**
     * Stays null when the JSON has no detail key or sends null, so callers must check it before
     * reaching lessons or the course chain.
     */
    private DetailBean detail;
    /**
     * Bound separately from DetailBean's own shareUrl; nothing here copies one into the other, so
     * the two can differ or one can be null.
     */
    private String shareUrl;
    /**
     * A primitive boolean, so a missing key leaves false and reads the same as an explicit false.
     */
    private boolean examSet;
    /**
     * A plain int with no range check; it stays 0 when the key is absent.
     */
    private int collegeLevel;
    /**
     * Elements bind to Course; the field stays null, not empty, when the key is missing.
     */
    private List<Course> recommendCourses;


    public int getCollegeLevel() {
        return collegeLevel;
    }

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes are visible
     * through this bean.
     */
    public List<Course> getRecommendCourses() {
        return recommendCourses;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * The is-prefix on a boolean getter makes Jackson name the property examSet, which matches the
     * setter below.
     */
    public boolean isExamSet() {
        return examSet;
    }

    public void setCollegeLevel(int collegeLevel) {
        this.collegeLevel = collegeLevel;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setExamSet(boolean examSet) {
        this.examSet = examSet;
    }

    public void setRecommendCourses(List<Course> recommendCourses) {
        this.recommendCourses = recommendCourses;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Static, so Jackson can create it without an enclosing CourseDetail, since it cannot
     * instantiate non-static inner classes. Unlike the outer class and LessonsBean, this class has
     * no ignore-unknown annotation. Whether extra keys inside detail are accepted therefore
     * depends on the ObjectMapper's FAIL_ON_UNKNOWN_PROPERTIES setting, which rejects them by
     * default.
     */
    public static class DetailBean {

        private int agencyId;
        /**
         * Object-typed fields such as this one accept any JSON value. Jackson stores a string as
         * String, a number as Integer, Long or Double, true or false as Boolean, an object as a
         * Map, an array as a List, and null as null, so readers must test the runtime type before
         * casting.
         */
        private Object applyCount;
        private int classifyId;
        private String classifyName;
        /**
         * An int here but Object in CourseHome.StudyTaskBean, so a non-numeric string under this
         * key binds there but fails here.
         */
        private int collected;
        private String courseDesc;
        private String courseImg;
        private String courseName;
        private String coursePicture;
        /**
         * A binary double, so a value like 0.1 is not exact; for example 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double coursePrice;
        private int courseStatus;
        private int courseType;
        private Object courseTypeName;
        /**
         * Kept as the raw JSON text with no date parsing, so comparing two values compares
         * strings.
         */
        private String createTime;
        /**
         * erpLevel (String) and erpLevelValue (int) bind from separate keys, and nothing here
         * keeps them consistent.
         */
        private String erpLevel;
        private int erpLevelValue;
        private int examStatus;
        private int id;
        private Object isApply;
        private Object isBuy;
        private Object isCollection;
        /**
         * An int here while LessonsBean declares isDelete as Object, so the course-level and
         * lesson-level values bind with different types.
         */
        private int isDelete;
        private Object isErp;
        private int isFree;
        private Object isGrade;
        private Object isOpenTime;
        private Object lessonNum;
        private String openTime;
        /**
         * Jackson takes the key from the accessor name as spelled, so this binds the JSON key
         * pulishType, and renaming the setter would change which key is read.
         */
        private int pulishType;
        /**
         * Separate from the outer CourseDetail shareUrl and from each CourseChain shareUrl; each
         * binds from its own JSON level.
         */
        private String shareUrl;
        private Object status;
        private int studyCount;
        private Object tCourseType;
        private Object tcId;
        private int teacherId;
        private Object teacherName;
        private int totalStudyNum;
        private Object uImg;
        /**
         * Each element is built through CourseChain's no-argument constructor and setters; the
         * field stays null when the key is absent.
         */
        private List<CourseChain> courseChain;
        /**
         * Typed elements, so Jackson builds LessonsBean objects instead of maps; the field stays
         * null when the key is absent.
         */
        private List<LessonsBean> lessons;

        public int getAgencyId() {
            return agencyId;
        }

        public Object getApplyCount() {
            return applyCount;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public int getCollected() {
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

        public int getErpLevelValue() {
            return erpLevelValue;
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

        public String getShareUrl() {
            return shareUrl;
        }

        public Object getStatus() {
            return status;
        }

        public int getStudyCount() {
            return studyCount;
        }

        /**
         * Under Jackson's default naming the leading capitals of TCourseType are lowercased,
         * giving the property name tcourseType; the private field's spelling does not decide the
         * key.
         */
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

        /**
         * By the same default naming rule, the UImg accessor pair yields the property name uimg.
         */
        public Object getUImg() {
            return uImg;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes this bean's state.
         */
        public List<CourseChain> getCourseChain() {
            return courseChain;
        }

        public List<LessonsBean> getLessons() {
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

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setCollected(int collected) {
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

        public void setErpLevelValue(int erpLevelValue) {
            this.erpLevelValue = erpLevelValue;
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

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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
         * Stores the caller's list by reference, so later changes through that reference show up
         * here.
         */
        public void setCourseChain(List<CourseChain> courseChain) {
            this.courseChain = courseChain;
        }

        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        /**
         * Static and annotated to skip unknown keys, so each lesson object accepts extra JSON
         * fields even though its enclosing DetailBean has no such annotation.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class LessonsBean {

            private int courseId;
            private String createTime;
            private String file;
            private Object fileTime;
            /**
             * An int code that nothing in this class checks or interprets; it is 0 when the key is
             * absent.
             */
            private int fileType;
            private int id;
            /**
             * Object here, unlike DetailBean's int isDelete, so a lesson may send a number, string
             * or null under this key without failing to bind.
             */
            private Object isDelete;
            private String lessonDesc;
            private String lessonImg;
            private String lessonJob;
            private String lessonName;
            private String lessonPicture;
            /**
             * A String, so sorting lessons by it compares text: "10" sorts before "9", and numeric
             * order needs parsing first.
             */
            private String lessonSort;
            /**
             * Typed Object, so a JSON array of objects arrives as a List of Map instances, one Map
             * per element.
             */
            private Object questionList;
            private Object studyNum;

            public int getCourseId() {
                return courseId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFile() {
                return file;
            }

            public Object getFileTime() {
                return fileTime;
            }

            public int getFileType() {
                return fileType;
            }

            public int getId() {
                return id;
            }

            public Object getIsDelete() {
                return isDelete;
            }

            public String getLessonDesc() {
                return lessonDesc;
            }

            public String getLessonImg() {
                return lessonImg;
            }

            public String getLessonJob() {
                return lessonJob;
            }

            public String getLessonName() {
                return lessonName;
            }

            public String getLessonPicture() {
                return lessonPicture;
            }

            public String getLessonSort() {
                return lessonSort;
            }

            public Object getQuestionList() {
                return questionList;
            }

            public Object getStudyNum() {
                return studyNum;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setFileTime(Object fileTime) {
                this.fileTime = fileTime;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(Object isDelete) {
                this.isDelete = isDelete;
            }

            public void setLessonDesc(String lessonDesc) {
                this.lessonDesc = lessonDesc;
            }

            public void setLessonImg(String lessonImg) {
                this.lessonImg = lessonImg;
            }

            public void setLessonJob(String lessonJob) {
                this.lessonJob = lessonJob;
            }

            public void setLessonName(String lessonName) {
                this.lessonName = lessonName;
            }

            public void setLessonPicture(String lessonPicture) {
                this.lessonPicture = lessonPicture;
            }

            public void setLessonSort(String lessonSort) {
                this.lessonSort = lessonSort;
            }

            public void setQuestionList(Object questionList) {
                this.questionList = questionList;
            }

            public void setStudyNum(Object studyNum) {
                this.studyNum = studyNum;
            }
        }
    }
}
