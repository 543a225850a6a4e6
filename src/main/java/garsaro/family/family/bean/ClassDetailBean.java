/*
 * Models a course detail read from JSON: course-level metadata, price, teacher, counters and
 * flags, plus a list of lessons in the nested LessonsBean. Both types skip unknown JSON keys and
 * implement Serializable, so an instance and its lesson list can be serialized together. Data
 * moves only through getters and setters. There is no logic or validation, and no defaults beyond
 * Java's zero and null field values.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassDetailBean implements Serializable{

    private int agencyId;
    /**
     * applyCount and the other Object-typed fields take whatever the JSON parser produces for that
     * key, such as a number, string, map, list or null. Callers must check the runtime type before
     * casting.
     */
    private Object applyCount;
    private int classifyId;
    private String courseDesc;
    private String courseImg;
    private String courseName;
    private String coursePicture;
    /**
     * A double, so a price such as 9.9 is stored as the nearest binary value, not exactly 9.9;
     * rounding for display is up to the reader.
     */
    private double coursePrice;
    /**
     * courseStatus and status are Object while courseType is an int, so only courseType can be
     * compared numerically without a cast.
     */
    private Object courseStatus;
    private int courseType;
    private Object courseTypeName;
    /**
     * createTime and openTime hold whatever number the input gives; nothing here converts or
     * checks them.
     */
    private long createTime;
    private int id;
    /**
     * isApply, isBuy and isFree are int flags while isCollection is a String. Test the ints
     * against a number and the string with equals.
     */
    private int isApply;
    private int isBuy;
    private String isCollection;
    private Object isErp;
    private int isFree;
    private Object isGrade;
    private Object isOpenTime;
    /**
     * Primitive counters such as lessonNum and totalStudyNum read 0 when the key is absent, which
     * looks the same as a real zero.
     */
    private int lessonNum;
    private long openTime;
    private int pulishType;
    private Object status;
    private int teacherId;
    private String teacherName;
    private int totalStudyNum;
    /**
     * The accessors getuImg and setuImg keep the field's lowercase first letter, giving the bean
     * property name uImg.
     */
    private String uImg;
    /**
     * getLessons returns this list by reference. lessonNum is a separate field, and nothing keeps
     * it equal to this list's size.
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

    public Object getCourseStatus() {
        return courseStatus;
    }

    public int getCourseType() {
        return courseType;
    }

    public Object getCourseTypeName() {
        return courseTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsApply() {
        return isApply;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getIsCollection() {
        return isCollection;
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

    public int getLessonNum() {
        return lessonNum;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getPulishType() {
        return pulishType;
    }

    public Object getStatus() {
        return status;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTotalStudyNum() {
        return totalStudyNum;
    }

    public String getuImg() {
        return uImg;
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

    public void setCourseStatus(Object courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeName(Object courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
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

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setPulishType(int pulishType) {
        this.pulishType = pulishType;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTotalStudyNum(int totalStudyNum) {
        this.totalStudyNum = totalStudyNum;
    }

    public void setuImg(String uImg) {
        this.uImg = uImg;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean.
     */
    public void setLessons(List<LessonsBean> lessons) {
        this.lessons = lessons;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LessonsBean implements Serializable {
        /**
         * Holds a course id as given; nothing here checks it against the outer bean's id.
         */
        private int courseId;
        private long createTime;
        /**
         * file and fileType are separate strings; nothing checks that they agree.
         */
        private String file;
        /**
         * Untyped, so it may arrive as a number or a string and needs a type check before use.
         */
        private Object fileTime;
        private String fileType;
        private int id;
        private String lessonDesc;
        private String lessonImg;
        private String lessonJob;
        private String lessonName;
        private String lessonPicture;
        /**
         * A String, so ordering by it is lexicographic: "10" sorts before "2" unless the value is
         * parsed to a number first.
         */
        private String lessonSort;
        /**
         * Left untyped, so a JSON array here typically arrives as a List of maps rather than typed
         * question objects.
         */
        private Object questionList;
        private int studyNum;

        public int getCourseId() {
            return courseId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getFile() {
            return file;
        }

        public Object getFileTime() {
            return fileTime;
        }

        public String getFileType() {
            return fileType;
        }

        public int getId() {
            return id;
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

        public int getStudyNum() {
            return studyNum;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setFileTime(Object fileTime) {
            this.fileTime = fileTime;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }
    }
}
