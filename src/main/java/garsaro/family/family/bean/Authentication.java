/*
 * An application record that works in two directions. The caller fills in who is applying, the
 * WeChat details, the delivery address, the remark, and the payment amount and way through
 * setters. The order number, payment sequence and status have only getters, so they come solely
 * from deserialized JSON. Unknown properties are ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Authentication {

    /**
     * userId and userPhone can be set but are never read back through a getter here.
     */
    private String userId;
    private String userPhone;
    private String userName;
    private String wechatNo;
    private String wechatNickname;
    private String remark;
    /**
     * The receiver fields form the delivery address and have both getters and setters.
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverDistrict;
    private String receiverAddr;
    /**
     * Has a setter as well as a getter, so a caller can also replace it.
     */
    private String codeUrl;
    /**
     * Stored as a double, not rounded to cents.
     */
    private double payTotal;
    private int payWay;
    /**
     * Together with paySeq and status, this field has no setter; its value comes from the JSON
     * alone.
     */
    private String orderNo;
    private String paySeq;
    private int status;

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaySeq() {
        return paySeq;
    }

    public double getPayTotal() {
        return payTotal;
    }

    public int getPayWay() {
        return payWay;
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

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setPayTotal(double payTotal) {
        this.payTotal = payTotal;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }
}
