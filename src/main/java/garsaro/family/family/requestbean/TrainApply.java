/*
 * Holds a training sign-up request: class id, student id, creator id and job type at the top
 * level, plus a nested DetailBean with graduation, studentPhone and studentWechatName. There is no
 * explicit constructor, so every field starts at its default and is filled through setters,
 * matching the sample's nested detail object.
 */
package garsaro.family.family.requestbean;

//立即报名接收参数类
public class TrainApply {

    /**
     * classId : 28
     * studentId : 4
     * creatorId : 1
     * jobType : 2
     * detail : {"graduation":"研究生","studentPhone":"...","studentWechatName":"..."}
     */

    private int classId;
    /**
     * classId is an int but creatorId, jobType and studentId are strings, even though the sample
     * gives all four as bare numbers, such as classId 28 and studentId 4.
     */
    private String creatorId;
    private DetailBean detail;
    private String jobType;
    private String studentId;

    public int getClassId() {
        return classId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getJobType() {
        return jobType;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Static, so it can be created without a TrainApply instance; getDetail returns null until
     * setDetail is called.
     */
    public static class DetailBean {
        /**
         * graduation : 研究生
         */

        private String graduation;
        private String studentPhone;
        private String studentWechatName;

        public String getGraduation() {
            return graduation;
        }

        public String getStudentPhone() {
            return studentPhone;
        }

        public String getStudentWechatName() {
            return studentWechatName;
        }

        public void setGraduation(String graduation) {
            this.graduation = graduation;
        }

        public void setStudentPhone(String studentPhone) {
            this.studentPhone = studentPhone;
        }

        public void setStudentWechatName(String studentWechatName) {
            this.studentWechatName = studentWechatName;
        }
    }
}
