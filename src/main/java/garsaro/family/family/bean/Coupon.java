/*
 * Holds one coupon: face amount, order threshold, validity window strings, owner, status and type,
 * plus two local flags for choice and usability. Coupons compare by creation time parsed through
 * DateUtils, so sorting a list of them puts the earliest-created first.
 */
package garsaro.family.family.bean;

import garsaro.family.util.DateUtils;

import java.io.Serializable;

public class Coupon implements Serializable,Comparable<Coupon>{
    /**
     * amount and orderLimitAmount are doubles. Nothing in this class checks the amount against the
     * limit or the time window.
     */
    private double amount;
    /**
     * createdAt must follow the pattern yyyy-MM-dd HH:mm:ss for compareTo to order it as intended.
     * fromTime and toTime are stored as given and never parsed here.
     */
    private String createdAt;
    private String fromTime;
    private int id;
    private int memberId;
    private String memberPhone;
    private String name;
    private double orderLimitAmount;
    private Object orderNo;
    private Object remark;
    private int status;
    private String toTime;
    private int type;
    private String updatedAt;
    private int usedBy;
    /**
     * isChoose and usable are touched only through their accessors. The boolean accessor names
     * make their bean properties choose and usable.
     */
    private boolean isChoose;
    private boolean usable;

    public double getAmount() {
        return this.amount;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getFromTime() {
        return this.fromTime;
    }

    public int getId() {
        return this.id;
    }

    public int getMemberId() {
        return this.memberId;
    }

    public String getMemberPhone() {
        return this.memberPhone;
    }

    public String getName() {
        return this.name;
    }

    public double getOrderLimitAmount() {
        return this.orderLimitAmount;
    }

    public Object getOrderNo() {
        return this.orderNo;
    }

    public Object getRemark() {
        return this.remark;
    }

    public int getStatus() {
        return this.status;
    }

    public String getToTime() {
        return this.toTime;
    }

    public int getType() {
        return this.type;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public int getUsedBy() {
        return this.usedBy;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderLimitAmount(double orderLimitAmount) {
        this.orderLimitAmount = orderLimitAmount;
    }

    public void setOrderNo(Object orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsedBy(int usedBy) {
        this.usedBy = usedBy;
    }

    public boolean isUsable() {
        return this.usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public boolean isChoose() {
        return this.isChoose;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }

    /**
     * Parses both createdAt strings with the same pattern and compares the millisecond values with
     * Long.compare, which avoids the overflow a subtraction could hit. If this coupon's time is
     * 10:00:00 and the other's is 10:00:05 on the same day, the result is negative and this coupon
     * sorts first. Times within the same second give 0, and a stable sort then keeps their input
     * order.
     */
    @Override
    public int compareTo(Coupon coupon) {
        // orders coupons by creation time
        return Long.compare(DateUtils.parseTimeMillisObject(createdAt, "yyyy-MM-dd HH:mm:ss"), DateUtils.parseTimeMillisObject(coupon.createdAt, "yyyy-MM-dd HH:mm:ss"));
    }
}
