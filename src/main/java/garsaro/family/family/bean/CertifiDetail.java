/*
 * Stores one record with front and back image URLs, an id card value, receiver name, phone,
 * district and address, user contact fields, a status, a star level and type ids, plus created and
 * updated times kept as strings. It has no logic: every member is a plain getter or setter over
 * its own field. Unlike the annotated beans beside it, it is neither Serializable nor marked to
 * ignore unknown JSON keys. How extra keys are handled therefore depends on the mapper's settings.
 */
package garsaro.family.family.bean;

public class CertifiDetail {
    /**
     * backUrl and frontUrl are held as plain strings and are not validated as URLs here.
     */
    private String backUrl;
    private String boardName;
    private String company;
    /**
     * createdTime and updatedTime keep the raw strings received; nothing in this class parses them
     * or checks their format.
     */
    private String createdTime;
    /**
     * Exposed through isDeleted and setDeleted, so under bean naming its property name is deleted.
     */
    private boolean deleted;
    private String frontUrl;
    /**
     * id, status and userStar are primitives, so a key missing from the input leaves them at 0
     * rather than null.
     */
    private int id;
    private String idCard;
    private String orderNo;
    private String purpose;
    /**
     * The four receiver fields are independent strings; nothing ties the district to the address
     * or checks the phone value.
     */
    private String receiverAddr;
    private String receiverDistrict;
    private String receiverName;
    private String receiverPhone;
    private int status;
    /**
     * Kept as one string; this class does not split it into separate ids.
     */
    private String typeIds;
    private String updatedTime;
    private String userId;
    private String userPhone;
    private int userStar;
    private String userWechat;

    public String getBackUrl() {
        return this.backUrl;
    }

    public String getBoardName() {
        return this.boardName;
    }

    public String getCompany() {
        return this.company;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public String getFrontUrl() {
        return this.frontUrl;
    }

    public int getId() {
        return this.id;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public String getReceiverAddr() {
        return this.receiverAddr;
    }

    public String getReceiverDistrict() {
        return this.receiverDistrict;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getReceiverPhone() {
        return this.receiverPhone;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTypeIds() {
        return this.typeIds;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public int getUserStar() {
        return this.userStar;
    }

    public String getUserWechat() {
        return this.userWechat;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    /**
     * Each setter stores its argument as given, with no checks for null, length or format.
     */
    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserStar(int userStar) {
        this.userStar = userStar;
    }

    public void setUserWechat(String userWechat) {
        this.userWechat = userWechat;
    }
}
