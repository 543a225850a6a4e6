/*
 * Holds a detail made of three parts that Jackson fills, each from its own JSON key: a
 * FinalTestBean, an AnswerBean and a list of JobListBean entries. Several fields carry
 * @JsonProperty so that keys spelled exactly like the field bind to it, such as FinalTest,
 * JobList, pId and pType. This holds even where Jackson's default naming of the accessor would
 * give a different property name. The outer class, FinalTestBean and JobListBean skip unknown
 * keys; AnswerBean does not.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 结业考详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JieYeDetailBean implements Serializable {
    /**
     * The annotation makes the field itself a property under the exact spelling FinalTest, which
     * differs from the name finalTest that Jackson derives from getFinalTest.
     */
    @JsonProperty
    private FinalTestBean FinalTest;
    @JsonProperty
    private AnswerBean answer;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FinalTestBean implements Serializable {
        @JsonProperty
        private long createTime;
        @JsonProperty
        private int ctId;
        @JsonProperty
        private String ctType;
        private String evaluate;
        /**
         * Typed as Object, so a numeric, string or null grade is stored as Jackson reads it; check
         * the type before using it as a number. uName below is typed the same way.
         */
        private Object grade;
        private int id;
        private String name;
        private int status;
        private int type;
        @JsonProperty
        private int uId;
        @JsonProperty
        private Object uName;
        /**
         * Read through gettId, whose lowercase t keeps Jackson's derived name tId in line with the
         * field annotation.
         */
        @JsonProperty
        private int tId;

        public long getCreateTime() {
            return createTime;
        }

        public int getCtId() {
            return ctId;
        }

        public String getCtType() {
            return ctType;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public Object getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int gettId() {
            return tId;
        }

        public int getuId() {
            return uId;
        }

        public Object getuName() {
            return uName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCtId(int ctId) {
            this.ctId = ctId;
        }

        public void setCtType(String ctType) {
            this.ctType = ctType;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setGrade(Object grade) {
            this.grade = grade;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void settId(int tId) {
            this.tId = tId;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }

        public void setuName(Object uName) {
            this.uName = uName;
        }
    }

    public static class AnswerBean implements Serializable {
        private String answer;
        @JsonProperty
        private long createTime;
        private int id;
        /**
         * Has no accessor, so the annotation alone lets Jackson read and write it through the
         * field; code outside this class has no way to reach it.
         */
        @JsonProperty
        private String isDelete;
        /**
         * Annotated because the getPId and setPId accessors would otherwise give Jackson the
         * lowercase name pid, which does not match a pId key.
         */
        @JsonProperty
        private int pId;
        @JsonProperty
        private int pType;
        @JsonProperty
        private int uId;

        public String getAnswer() {
            return answer;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getPId() {
            return pId;
        }

        public int getPType() {
            return pType;
        }

        public int getUId() {
            return uId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public void setPType(int pType) {
            this.pType = pType;
        }

        public void setUId(int uId) {
            this.uId = uId;
        }
    }

    /**
     * The annotation binds the key spelled JobList; a missing key leaves the field null, so check
     * it before iterating.
     */
    @JsonProperty
    private List<JobListBean> JobList;

    @JsonProperty
    public AnswerBean getAnswer() {
        return answer;
    }

    @JsonProperty
    public FinalTestBean getFinalTest() {
        return FinalTest;
    }

    @JsonProperty
    public List<JobListBean> getJobList() {
        return JobList;
    }

    @JsonProperty
    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    @JsonProperty
    public void setFinalTest(FinalTestBean finalTest) {
        FinalTest = finalTest;
    }

    @JsonProperty
    public void setJobList(List<JobListBean> jobList) {
        JobList = jobList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class JobListBean implements Serializable {
        private String content;
        @JsonProperty
        private long createTime;
        private int id;
        private String option;
        private int type;
        /**
         * Carries no annotation, but its getpId and setpId accessors already give Jackson the name
         * pId; pType is annotated as well.
         */
        private int pId;
        @JsonProperty
        private int pType;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getOption() {
            return option;
        }

        public int getType() {
            return type;
        }

        public int getpId() {
            return pId;
        }

        public int getpType() {
            return pType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public void setpType(int pType) {
            this.pType = pType;
        }
    }
}
