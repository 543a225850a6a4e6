/*
 * Holds one store record as plain mutable state: store attributes and location ids, a user's
 * personal and contact details, a parent's name and phone, payment and refund fields, open and
 * close times, and nested lists of change and check entries. Values enter only through the setters
 * and leave through the getters. No method validates, converts or copies anything, so callers
 * share the very list and string instances they pass in. Several getters return Object where the
 * field or setter uses a narrower type, so code reading those values has to cast back.
 */
package garsaro.family.family.bean;

import java.util.List;

public class Store {

    private String boardName;
    /**
     * Declared as Object, yet setChanges is its only writer and accepts just a List of
     * ChangesBean, so at run time this holds that list or null.
     */
    private Object changes;
    /**
     * Kept as the exact list passed to setChecks, so later edits to that list are also seen
     * through getChecks.
     */
    private List<ChecksBean> checks;
    private String closedAdvice;
    private String closedReason;
    /**
     * This and the other times (createdAt, openTime, paperTime, payTime, refundTime, updatedAt)
     * are stored as text with no parsing, so their format is whatever the caller supplied.
     */
    private String closedTime;
    private String createdAt;
    /**
     * Read through isDeleted rather than a get method, which under JavaBeans naming still gives a
     * boolean property called deleted; it is false until set.
     */
    private boolean deleted;
    /**
     * Int ids like this one start at 0 and stay 0 if never set, so an unset id cannot be told
     * apart from a real id of 0.
     */
    private int id;
    /**
     * Declared as Object; setImages, its only writer, stores a List of StoreImage here.
     */
    private Object images;
    private String openTime;
    private String orderNo;
    private String paperName;
    private String paperTime;
    private String paperUrl;
    private String parentName;
    private String parentPhone;
    /**
     * Held as text, not a number, so totals or comparisons need parsing first. For example,
     * "12.50" plus "7.50" must be converted before it can yield 20.00, and a non-numeric value
     * only fails at that point.
     */
    private String payAmount;
    private String payCancelReason;
    private String paySeq;
    private String payStatus;
    private String payTime;
    private String payWay;
    private String refund;
    private String refundSeq;
    private String refundTime;
    /**
     * Any int is accepted; this class attaches no meaning to particular status values.
     */
    private int status;
    private String storeAddress;
    /**
     * The area name here and the numeric storeAreaId, storeCityId and storeProvinceId are set
     * independently, and nothing in this class keeps the text and the ids consistent with each
     * other.
     */
    private String storeArea;
    private int storeAreaId;
    private int storeCityId;
    private String storeHouse;
    private int storeId;
    private String storeName;
    private String storePartner;
    private int storeProvinceId;
    private String storeRemark;
    private String storeRent;
    private String storeShareMoney;
    private String storeShareType;
    /**
     * An int, unlike the string share type and share money fields beside it; each of the three is
     * set on its own.
     */
    private int storeShared;
    private String storeSmoke;
    private String storeSpace;
    private String storeType;
    private String subName;
    private String updatedAt;
    private String userAddress;
    private String userArea;
    /**
     * The card fields and userIdCard are held as plain strings and handed back unchanged by their
     * getters.
     */
    private String userCardBack;
    private String userCardFront;
    private int userId;
    private String userIdCard;
    private String userJob;
    private String userJobYear;
    private String userName;
    private String userPhone;
    private String userStarName;
    private String userWechat;

    public String getBoardName() {
        return boardName;
    }

    /**
     * Returns the stored reference typed as Object; after a null check, cast it to a List of
     * ChangesBean, the only type setChanges accepts.
     */
    public Object getChanges() {
        return changes;
    }

    /**
     * Returns the stored list itself, not a copy, or null when setChecks has not been called.
     */
    public List<ChecksBean> getChecks() {
        return checks;
    }

    public String getClosedAdvice() {
        return closedAdvice;
    }

    public String getClosedReason() {
        return closedReason;
    }

    public String getClosedTime() {
        return closedTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns Object; callers cast to a List of StoreImage, matching setImages, and must allow for
     * null.
     */
    public Object getImages() {
        return images;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPaperTime() {
        return paperTime;
    }

    public String getPaperUrl() {
        return paperUrl;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCancelReason() {
        return payCancelReason;
    }

    public String getPaySeq() {
        return paySeq;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getRefund() {
        return refund;
    }

    public String getRefundSeq() {
        return refundSeq;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    /**
     * The String field is returned widened to Object, so a caller needing text must cast it or
     * call toString on a non-null value.
     */
    public Object getStoreArea() {
        return storeArea;
    }

    public int getStoreAreaId() {
        return storeAreaId;
    }

    public int getStoreCityId() {
        return storeCityId;
    }

    public String getStoreHouse() {
        return storeHouse;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePartner() {
        return storePartner;
    }

    public int getStoreProvinceId() {
        return storeProvinceId;
    }

    public String getStoreRemark() {
        return storeRemark;
    }

    public String getStoreRent() {
        return storeRent;
    }

    public String getStoreShareMoney() {
        return storeShareMoney;
    }

    public String getStoreShareType() {
        return storeShareType;
    }

    public int getStoreShared() {
        return storeShared;
    }

    public String getStoreSmoke() {
        return storeSmoke;
    }

    /**
     * Same widening as getStoreArea: a String is stored and Object is returned.
     */
    public Object getStoreSpace() {
        return storeSpace;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getSubName() {
        return subName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserAddress() {
        return userAddress;
    }

    /**
     * Returns the String userArea as Object.
     */
    public Object getUserArea() {
        return userArea;
    }

    public String getUserCardBack() {
        return userCardBack;
    }

    public String getUserCardFront() {
        return userCardFront;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    /**
     * Returns the String userJob as Object, so casting is needed to read it as text.
     */
    public Object getUserJob() {
        return userJob;
    }

    public String getUserJobYear() {
        return userJobYear;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserStarName() {
        return userStarName;
    }

    public String getUserWechat() {
        return userWechat;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    /**
     * The element type is lost once the list lands in the Object field; only a caller of
     * getChanges that casts can see it again.
     */
    public void setChanges(List<ChangesBean> changes) {
        this.changes = changes;
    }

    public void setChecks(List<ChecksBean> checks) {
        this.checks = checks;
    }

    public void setClosedAdvice(String closedAdvice) {
        this.closedAdvice = closedAdvice;
    }

    public void setClosedReason(String closedReason) {
        this.closedReason = closedReason;
    }

    public void setClosedTime(String closedTime) {
        this.closedTime = closedTime;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the list into the Object images field, so the element type is no longer visible to
     * getImages callers.
     */
    public void setImages(List<StoreImage> images) {
        this.images = images;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperTime(String paperTime) {
        this.paperTime = paperTime;
    }

    public void setPaperUrl(String paperUrl) {
        this.paperUrl = paperUrl;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCancelReason(String payCancelReason) {
        this.payCancelReason = payCancelReason;
    }

    public void setPaySeq(String paySeq) {
        this.paySeq = paySeq;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public void setRefundSeq(String refundSeq) {
        this.refundSeq = refundSeq;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public void setStoreAreaId(int storeAreaId) {
        this.storeAreaId = storeAreaId;
    }

    public void setStoreCityId(int storeCityId) {
        this.storeCityId = storeCityId;
    }

    public void setStoreHouse(String storeHouse) {
        this.storeHouse = storeHouse;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePartner(String storePartner) {
        this.storePartner = storePartner;
    }

    public void setStoreProvinceId(int storeProvinceId) {
        this.storeProvinceId = storeProvinceId;
    }

    public void setStoreRemark(String storeRemark) {
        this.storeRemark = storeRemark;
    }

    public void setStoreRent(String storeRent) {
        this.storeRent = storeRent;
    }

    public void setStoreShareMoney(String storeShareMoney) {
        this.storeShareMoney = storeShareMoney;
    }

    public void setStoreShareType(String storeShareType) {
        this.storeShareType = storeShareType;
    }

    public void setStoreShared(int storeShared) {
        this.storeShared = storeShared;
    }

    public void setStoreSmoke(String storeSmoke) {
        this.storeSmoke = storeSmoke;
    }

    public void setStoreSpace(String storeSpace) {
        this.storeSpace = storeSpace;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public void setUserCardBack(String userCardBack) {
        this.userCardBack = userCardBack;
    }

    public void setUserCardFront(String userCardFront) {
        this.userCardFront = userCardFront;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public void setUserJob(String userJob) {
        this.userJob = userJob;
    }

    public void setUserJobYear(String userJobYear) {
        this.userJobYear = userJobYear;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserStarName(String userStarName) {
        this.userStarName = userStarName;
    }

    public void setUserWechat(String userWechat) {
        this.userWechat = userWechat;
    }

    /**
     * One change entry: its id, a name, a creation time as text and the storeId it belongs to.
     * Nothing ties that storeId to the enclosing Store's fields automatically.
     */
    public static class ChangesBean {
        private String createdAt;
        private int id;
        private String name;
        private int storeId;

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }
    }

    /**
     * One check entry: an int result, a remark, the ids of the user and store it refers to, and
     * creation and update times as text.
     */
    public static class ChecksBean {
        private int checkResult;
        private String createdAt;
        private int id;
        private String remark;
        private int storeId;
        private String updatedAt;
        private int userId;

        public int getCheckResult() {
            return checkResult;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Any int is stored; no range or allowed-value check happens here.
         */
        public void setCheckResult(int checkResult) {
            this.checkResult = checkResult;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
