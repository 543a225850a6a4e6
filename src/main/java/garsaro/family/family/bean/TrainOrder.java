/*
 * Models an order record together with a nested DetailBean of student and creator details; both
 * are plain field holders with one getter and one setter per field. The outer class and DetailBean
 * both implement Serializable. This matters because Java serialization of a TrainOrder also writes
 * its detail field, and would fail with NotSerializableException if the nested type did not
 * implement it. Identifiers are mixed: id and classId are ints, while studentId, creatorId and
 * orderNo are strings, so they are not interchangeable without conversion.
 */
package garsaro.family.family.bean;

import java.io.Serializable;

public class TrainOrder implements Serializable {

    private String cancelReason;
    /**
     * cancelTime, like createdAt, payTime and startAt, is a plain string; this class never parses
     * or validates it, so whatever format is supplied is kept as is.
     */
    private String cancelTime;
    private int classId;
    private String createdAt;
    private String creatorId;
    /**
     * detail is null until setDetail runs, so code reading nested student fields through getDetail
     * must check for null first.
     */
    private DetailBean detail;
    private int id;
    private String jobType;
    private String orderNo;
    private String paySeq;
    private String payTime;
    /**
     * payTotal and total are separate doubles with no link between them; setting one never changes
     * the other. As binary floating point, an amount such as 19.9 is held as the nearest
     * representable value, so display code needs its own rounding.
     */
    private double payTotal;
    private String payWay;
    private String startAt;
    /**
     * status and type are primitive ints that read 0 when never set, so an unset order and one
     * explicitly set to 0 look the same.
     */
    private int status;
    private String studentId;
    private String teacherWeChat;
    private double total;
    private String trainingNote;
    private int type;
    /**
     * typeName is set independently of type; nothing here keeps the name matching the number.
     */
    private String typeName;

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public int getClassId() {
        return classId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public String getJobType() {
        return jobType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaySeq() {
        return paySeq;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getPayTotal() {
        return payTotal;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getStartAt() {
        return startAt;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTeacherWeChat() {
        return teacherWeChat;
    }

    public double getTotal() {
        return total;
    }

    public String getTrainingNote() {
        return trainingNote;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaySeq(String paySeq) {
        this.paySeq = paySeq;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayTotal(double payTotal) {
        this.payTotal = payTotal;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTeacherWeChat(String teacherWeChat) {
        this.teacherWeChat = teacherWeChat;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTrainingNote(String trainingNote) {
        this.trainingNote = trainingNote;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Nested holder for per-order participant details. Being static, it can be created without an
     * outer TrainOrder instance. It implements Serializable so it can be written as part of its
     * enclosing order.
     */
    public static class DetailBean implements Serializable {

        /**
         * applicationId, studentAgentNum and studentStockNum are the only primitive ints here and
         * default to 0; every other field is a String and defaults to null.
         */
        private int applicationId;
        private int studentAgentNum;
        private String studentName;
        private String studentPhone;
        /**
         * studentStar and creatorStar are kept as strings, not numbers, so comparing or sorting
         * them needs an explicit conversion by the caller.
         */
        private String studentStar;
        private String creatorStar;
        private String creatorPhone;
        private String creatorName;
        private String graduation;
        private String studentWechatName;
        /**
         * period and graduation are plain strings; no range or format is enforced on them.
         */
        private String period;
        private int studentStockNum;
        private String studentBoard;
        /**
         * studentJoinTime and studentUpgradeTime are raw strings like the outer time fields and
         * are stored without parsing.
         */
        private String studentJoinTime;
        private String studentUpgradeTime;
        private String studentSubCompany;

        public int getApplicationId() {
            return applicationId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCreatorPhone() {
            return creatorPhone;
        }

        public String getCreatorStar() {
            return creatorStar;
        }

        public String getGraduation() {
            return graduation;
        }

        public String getPeriod() {
            return period;
        }

        public int getStudentAgentNum() {
            return studentAgentNum;
        }

        public String getStudentBoard() {
            return studentBoard;
        }

        public String getStudentJoinTime() {
            return studentJoinTime;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentPhone() {
            return studentPhone;
        }

        public String getStudentStar() {
            return studentStar;
        }

        public int getStudentStockNum() {
            return studentStockNum;
        }

        public String getStudentSubCompany() {
            return studentSubCompany;
        }

        public String getStudentUpgradeTime() {
            return studentUpgradeTime;
        }

        public String getStudentWechatName() {
            return studentWechatName;
        }

        public void setApplicationId(int applicationId) {
            this.applicationId = applicationId;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setCreatorPhone(String creatorPhone) {
            this.creatorPhone = creatorPhone;
        }

        public void setCreatorStar(String creatorStar) {
            this.creatorStar = creatorStar;
        }

        public void setGraduation(String graduation) {
            this.graduation = graduation;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setStudentAgentNum(int studentAgentNum) {
            this.studentAgentNum = studentAgentNum;
        }

        public void setStudentBoard(String studentBoard) {
            this.studentBoard = studentBoard;
        }

        public void setStudentJoinTime(String studentJoinTime) {
            this.studentJoinTime = studentJoinTime;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentPhone(String studentPhone) {
            this.studentPhone = studentPhone;
        }

        public void setStudentStar(String studentStar) {
            this.studentStar = studentStar;
        }

        public void setStudentStockNum(int studentStockNum) {
            this.studentStockNum = studentStockNum;
        }

        public void setStudentSubCompany(String studentSubCompany) {
            this.studentSubCompany = studentSubCompany;
        }

        public void setStudentUpgradeTime(String studentUpgradeTime) {
            this.studentUpgradeTime = studentUpgradeTime;
        }

        public void setStudentWechatName(String studentWechatName) {
            this.studentWechatName = studentWechatName;
        }
    }
}
