/*
 * Groups a return request's id and date with the list of review-progress entries recorded for it.
 * Every class here only stores and returns values, and both are Serializable. That means the whole
 * object, list included, can be written with Java serialization as long as the list implementation
 * also supports it. toString prints the id, the date and each entry.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON keys are ignored, so the object can absorb a larger response and keep only these
 * three properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AfterSaleReviewProgressBean implements Serializable {

    /**
     * Capitalised field names; the setters below assign them without "this." because the
     * parameters differ in case. The date is a raw long and reads 0 when absent.
     */
    private long ReturnRequestDATE;
    private int ReturnRequestID;
    /**
     * Returned by reference and null until set. Entries keep the order they were given.
     */
    private List<ReviewProgressBean> reviewProgress;

    public long getReturnRequestDATE() {
        return ReturnRequestDATE;
    }

    public int getReturnRequestID() {
        return ReturnRequestID;
    }

    public List<ReviewProgressBean> getReviewProgress() {
        return reviewProgress;
    }

    public void setReturnRequestDATE(long returnRequestDATE) {
        ReturnRequestDATE = returnRequestDATE;
    }

    public void setReturnRequestID(int returnRequestID) {
        ReturnRequestID = returnRequestID;
    }

    public void setReviewProgress(List<ReviewProgressBean> reviewProgress) {
        this.reviewProgress = reviewProgress;
    }



    @Override
    public String toString() {
        return "AfterSaleReviewProgressBean{" +
                "ReturnRequestDATE=" + ReturnRequestDATE +
                ", ReturnRequestID=" + ReturnRequestID +
                ", reviewProgress=" + reviewProgress +
                '}';
    }

    /**
     * Serializable, so entries can travel inside the enclosing object. It is a different type from
     * the identically shaped class in AfterSaleRequestDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReviewProgressBean implements Serializable {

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
        private int rId;
        private int progressStatus;
        private String messageContent;
        private String handler;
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
