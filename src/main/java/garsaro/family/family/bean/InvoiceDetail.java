/*
 * Holds one invoice record. It covers the header and buyer data, bank and tax numbers, the product
 * bought, the payment state and the mailing receiver. Each value is kept as given, with no
 * validation and no derived values. It carries no Jackson annotation, so whether unknown keys are
 * tolerated depends on the mapper reading it. It is Serializable, so the whole record can travel
 * through Java serialization.
 */
package garsaro.family.family.bean;

import java.io.Serializable;

public class InvoiceDetail implements Serializable {

    private String bankAddr;
    private String bankName;
    private String bankNo;
    private String boardName;
    /**
     * Times are kept as strings, so no parsing or time-zone handling happens here; callers that
     * compare or sort them must parse them first.
     */
    private String createdTime;
    /**
     * Exposed through isDeleted, so bean-style readers see the property as deleted; a record that
     * was never set reports false.
     */
    private boolean deleted;
    private String header;
    /**
     * A bare int code that defaults to 0 when never set; nothing in this class maps the codes to
     * meanings.
     */
    private int headerType;
    /**
     * Boxed so it can be null: getId returns null until setId is called, and setId takes only an
     * int, so it can never put null back.
     */
    private Integer id;
    private String idCard;
    private String imageUrl;
    private String orderNo;
    private String paySeq;
    /**
     * payStatus, payWay, status, type and way are all bare int codes that default to 0; no
     * constants or checks here restrict their values.
     */
    private int payStatus;
    private int payWay;
    private String productId;
    private String productName;
    /**
     * Price, quantity and total are stored separately and nothing here computes productTotal. With
     * price 9.9 and quantity 2, the total stays at whatever was last set, not 19.8, until a caller
     * sets it.
     */
    private double productPrice;
    private int productQuantity;
    private double productTotal;
    /**
     * Receiver name, phone, district and address are independent strings; nothing checks that they
     * are filled in together.
     */
    private String receiverAddr;
    private String receiverDistrict;
    private String receiverName;
    private String receiverPhone;
    private int status;
    /**
     * Stored as a double like the product amounts, so a sum such as 0.1 plus 0.2 gives
     * 0.30000000000000004; round amounts when showing or adding them.
     */
    private double taxFee;
    private String taxNo;
    private int type;
    private String updatedTime;
    private String userEmail;
    private String userId;
    private String userPhone;
    private String userStar;
    private String userWechat;
    private int way;

    public String getBankAddr() {
        return bankAddr;
    }

    public void setBankAddr(String bankAddr) {
        this.bankAddr = bankAddr;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    /**
     * Returns the boxed field, so assigning the result to an int throws NullPointerException when
     * no id has been set.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Autoboxes the int into the Integer field, so an instance built through this setter never has
     * a null id again.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPaySeq() {
        return paySeq;
    }

    public void setPaySeq(String paySeq) {
        this.paySeq = paySeq;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public double getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(double productTotal) {
        this.productTotal = productTotal;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(double taxFee) {
        this.taxFee = taxFee;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserStar() {
        return userStar;
    }

    public void setUserStar(String userStar) {
        this.userStar = userStar;
    }

    public String getUserWechat() {
        return userWechat;
    }

    public void setUserWechat(String userWechat) {
        this.userWechat = userWechat;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }
}
