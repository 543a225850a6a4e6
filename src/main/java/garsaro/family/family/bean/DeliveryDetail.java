/*
 * One delivery order: the order id and number, the ordering user, the supplying company and its
 * contact, the product with its price, quantity and total, the receiver's address, and a status.
 * Unknown JSON properties are ignored. The id and order number have only getters; the remaining
 * fields have setters.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryDetail {

    private int id;
    private String orderNo;
    /**
     * userId and userPhone have setters only.
     */
    private String userId;
    private String userPhone;
    /**
     * The company, contact and contactPhone fields describe the supplier side, separate from the
     * receiver fields.
     */
    private String company;
    private String contact;
    private String contactPhone;
    private String productId;
    private String productName;
    private String productNo;
    /**
     * Price, quantity and total are each set on their own. A price of 2.5 with a quantity of 4
     * yields a total of 10 only if a caller sets productTotal to 10.
     */
    private double productPrice;
    private int productQuantity;
    private double productTotal;
    /**
     * The four receiver fields together give the delivery destination.
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverDistrict;
    private String receiverAddr;
    /**
     * Has both a getter and a setter, so it can be updated locally.
     */
    private int status;

    public String getCompany() {
        return company;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public double getProductTotal() {
        return productTotal;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductTotal(double productTotal) {
        this.productTotal = productTotal;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
