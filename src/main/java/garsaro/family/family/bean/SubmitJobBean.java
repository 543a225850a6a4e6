/*
 * Groups one answer, one class assignment record and a list of job items into a single object for
 * Jackson mapping. Each nested type repeats @JsonIgnoreProperties(ignoreUnknown = true) because
 * that annotation applies only to the class it is on, so unknown keys are skipped at every level
 * rather than failing the read. @JsonProperty on the private fields and on every accessor marks
 * them as properties explicitly instead of leaving that to Jackson's default visibility rules. The
 * nested types are static, so Jackson can create them without an outer instance.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitJobBean implements Serializable {

    @JsonProperty
    private AnswerBean answer;
    @JsonProperty
    private ClassAssignmentsBean ClassAssignments;
    /**
     * The list reference is stored and returned as is; it is null until set or read from JSON.
     */
    @JsonProperty
    private List<JobListBean> JobList;

    @JsonProperty
    public AnswerBean getAnswer() {
        return answer;
    }

    @JsonProperty
    public ClassAssignmentsBean getClassAssignments() {
        return ClassAssignments;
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
    public void setClassAssignments(ClassAssignmentsBean ClassAssignments) {
        this.ClassAssignments = ClassAssignments;
    }

    @JsonProperty
    public void setJobList(List<JobListBean> JobList) {
        this.JobList = JobList;
    }

    /**
     * Answer text with int ids and a long creation time. The primitive fields read as 0 when the
     * JSON omits them, so a missing id and an id of 0 look the same.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AnswerBean {
        /**
         * answer : string
         * createTime : 0
         * id : 0
         * pId : 0
         * pType : 0
         * uId : 0
         */
        private String answer;
        /**
         * A long, so values above the int limit of 2,147,483,647 fit without overflow.
         */
        private long createTime;
        private int id;
        private int pId;
        private int pType;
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
     * One class assignment record: ids, a name, an int type, a ctType text and a creation time.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClassAssignmentsBean {
        /**
         * createTime : 0
         * ctId : 0
         * ctType : string
         * id : 0
         * name : string
         * type : 0
         * uId : string
         */
        private long createTime;
        private int ctId;
        private String ctType;
        private int id;
        private String name;
        private int type;
        /**
         * Typed Object, so Jackson fills it with whatever JSON value arrives: text as a String, a
         * whole number as an Integer, null as null. Callers must check the type.
         */
        private Object uId;

        public long getCreateTime() {
            return createTime;
        }

        public int getCtId() {
            return ctId;
        }

        public String getCtType() {
            return ctType;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public Object getUId() {
            return uId;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUId(Object uId) {
            this.uId = uId;
        }
    }

    /**
     * One job item with text content, an option string, int type and pType, and a long creation
     * time.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class JobListBean {

        private String content;
        private long createTime;
        private int id;
        /**
         * Kept as a single string; nothing here splits or parses it.
         */
        private String option;
        private int pId;
        private int pType;
        private int type;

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

        public int getPId() {
            return pId;
        }

        public int getPType() {
            return pType;
        }

        public int getType() {
            return type;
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

        public void setPId(int pId) {
            this.pId = pId;
        }

        public void setPType(int pType) {
            this.pType = pType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
