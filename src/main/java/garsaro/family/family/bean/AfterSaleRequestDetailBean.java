/*
 * Carries the detail view of one return request: the request itself plus a list of review-progress
 * entries. It only stores and returns values, with no checks or conversions. Unlike the
 * neighbouring after-sale beans, neither the outer class nor its two nested classes implements
 * Serializable, so these objects cannot be written with Java serialization. toString prints the
 * request and every progress entry through their own toString methods.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Unknown JSON keys are skipped rather than rejected. The nested classes carry their own copy of
 * the annotation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AfterSaleRequestDetailBean {

    /**
     * Capitalised field name, assigned in the setter without "this." because the parameter differs
     * in case. Matching the parameter name to the field would silently break that assignment.
     */
    private ReturnRequestBean ReturnRequest;
    /**
     * Null until set, and returned by reference, so changes made through the getter's result
     * affect this object. The class does not sort the entries; they stay in the order they were
     * supplied.
     */
    private List<ReviewProgressBean> reviewProgress;

    public ReturnRequestBean getReturnRequest() {
        return ReturnRequest;
    }

    public List<ReviewProgressBean> getReviewProgress() {
        return reviewProgress;
    }

    public void setReturnRequest(ReturnRequestBean returnRequest) {
        ReturnRequest = returnRequest;
    }

    public void setReviewProgress(List<ReviewProgressBean> reviewProgress) {
        this.reviewProgress = reviewProgress;
    }

    /**
     * Absent references print as null. For a request with two progress entries, the output
     * contains the request's fields followed by a bracketed, comma-separated list of two
     * ReviewProgressBean strings.
     */
    @Override
    public String toString() {
        return "AfterSaleRequestDetailBean{" +
                "ReturnRequest=" + ReturnRequest +
                ", reviewProgress=" + reviewProgress +
                '}';
    }

    /**
     * Same fields as AfterSaleRecordBean.ReturnRequestBean but a distinct, non-serializable class.
     * A value of one type cannot be assigned to the other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReturnRequestBean {

        @Override
        public String toString() {
            return "ReturnRequestBean{" +
                    "id=" + id +
                    ", uId=" + uId +
                    ", orderId=" + orderId +
                    ", reason='" + reason + '\'' +
                    ", problemDesc='" + problemDesc + '\'' +
                    ", file='" + file + '\'' +
                    ", createTime=" + createTime +
                    ", returnStatus=" + returnStatus +
                    ", reviewMessage='" + reviewMessage + '\'' +
                    ", shippingAddress='" + shippingAddress + '\'' +
                    ", postalcode='" + postalcode + '\'' +
                    ", contactName='" + contactName + '\'' +
                    ", contactNumber='" + contactNumber + '\'' +
                    '}';
        }

        /**
         * Int fields read 0 and string fields read null when the source omits them.
         */
        private int id;
        private int uId;
        private int orderId;
        private String reason;
        private String problemDesc;
        private String file;
        private long createTime;
        /**
         * An unexplained numeric code; its meanings are not defined in this class.
         */
        private int returnStatus;
        private String reviewMessage;
        private String shippingAddress;
        private String postalcode;
        private String contactName;
        private String contactNumber;

        public String getContactName() {
            return contactName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getFile() {
            return file;
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getPostalcode() {
            return postalcode;
        }

        public String getProblemDesc() {
            return problemDesc;
        }

        public String getReason() {
            return reason;
        }

        public int getReturnStatus() {
            return returnStatus;
        }

        public String getReviewMessage() {
            return reviewMessage;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public int getuId() {
            return uId;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPostalcode(String postalcode) {
            this.postalcode = postalcode;
        }

        public void setProblemDesc(String problemDesc) {
            this.problemDesc = problemDesc;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public void setReviewMessage(String reviewMessage) {
            this.reviewMessage = reviewMessage;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }
    }

    /**
     * Separate from AfterSaleReviewProgressBean.ReviewProgressBean despite identical fields, and
     * not Serializable.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReviewProgressBean {

        @Override
        public String toString() {
            return "ReviewProgressBean{" +
                    "id=" + id +
                    ", rId=" + rId +
                    ", progressStatus=" + progressStatus +
                    ", messageContent='" + messageContent + '\'' +
                    ", handler='" + handler + '\'' +
                    ", createTime=" + createTime +
                    '}';
        }

        private int id;
        /**
         * Read through getrId, which keeps the lower-case r from the field name.
         */
        private int rId;
        /**
         * A numeric status stored as given; this class attaches no meaning to its values.
         */
        private int progressStatus;
        private String messageContent;
        private String handler;
        /**
         * A raw long with no conversion. It reads 0 when missing, so a missing time sorts before
         * every real one if callers order by it.
         */
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public String getHandler() {
            return handler;
        }

        public int getId() {
            return id;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public int getProgressStatus() {
            return progressStatus;
        }

        public int getrId() {
            return rId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHandler(String handler) {
            this.handler = handler;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setProgressStatus(int progressStatus) {
            this.progressStatus = progressStatus;
        }

        public void setrId(int rId) {
            this.rId = rId;
        }
    }
}
