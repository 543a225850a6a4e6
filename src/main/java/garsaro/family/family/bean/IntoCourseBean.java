/*
 * Holds one lesson entry that Jackson fills, together with its nested question list. Unknown keys
 * are skipped at both levels, so extra JSON fields in the lesson or in any question never stop the
 * read. QuestionListBean is the element type Jackson uses to build questionList. Both classes are
 * Serializable, so a lesson and its questions can go through Java serialization together.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 进性课程页分类条目
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntoCourseBean implements Serializable {

    private int courseId;
    private long createTime;
    private String file;
    /**
     * Typed as Object, so a string, number, map, list or null is stored as it arrives; callers
     * must check the type before casting.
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
     * Kept as text, so ordering by it compares strings: "10" sorts before "9" unless the caller
     * parses it first.
     */
    private String lessonSort;
    private int studyNum;
    /**
     * Null when the key is missing or null, and an empty list when the JSON array is empty, so
     * callers must handle both cases before iterating.
     */
    private List<QuestionListBean> questionList;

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

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<QuestionListBean> getQuestionList() {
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

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    /**
     * One question entry; Jackson builds a new instance for each array element and fills it
     * through the setters below.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class QuestionListBean implements Serializable {
        private String content;
        private int count;
        private long createTime;
        private int id;
        private int isLike;
        private int lId;
        /**
         * Text rather than an int, so a numeric JSON value is accepted through Jackson's default
         * scalar coercion and kept as its digits.
         */
        private String uId;
        private String uImg;
        private String uName;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * The lowercase l after get makes Jackson derive the property name lId; a getLId accessor
         * would map to lid instead.
         */
        public int getlId() {
            return lId;
        }

        public String getuId() {
            return uId;
        }

        public String getuImg() {
            return uImg;
        }

        public String getuName() {
            return uName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setlId(int lId) {
            this.lId = lId;
        }

        public void setuId(String uId) {
            this.uId = uId;
        }

        public void setuImg(String uImg) {
            this.uImg = uImg;
        }

        public void setuName(String uName) {
            this.uName = uName;
        }
    }
}
