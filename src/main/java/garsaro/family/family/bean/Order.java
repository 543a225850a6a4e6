/*
 * Mutable, Serializable record of one order with no logic beyond getter and setter pairs, so
 * nothing validates or converts what is stored. Numeric fields start at 0 and reference fields at
 * null until a setter runs. The personal fields and remark are typed Object, so they keep whatever
 * object was assigned, and a caller must check its runtime type before casting.
 */
package garsaro.family.family.bean;

import java.io.Serializable;

/**
 * 订单
 */

public class Order implements Serializable {
    /**
     * Typed Object, as are name, idcard, phone and remark: getGender hands back the same object
     * given to setGender, so check it with instanceof rather than casting straight to String.
     */
    private Object gender;
    private Object name;
    private Object idcard;
    private Object phone;
    /**
     * An int rather than a boolean, so it can hold more than two values; an order never given one
     * reads as 0.
     */
    private int isDelete;
    private Object remark;
    private String orderName;   //订单名称(流程名称)
    private int memberId;       //会员ID
    private double fee;         //订单费用
    private String orderNo;     //订单流水号
    private int total;
    private long createAt;      //订单创建时间(时间戳)
    private int id;             //订单ID
    private String status;      //订单状态

    public long getCreateAt() {
        return createAt;
    }

    public double getFee() {
        return fee;
    }

    public Object getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public Object getIdcard() {
        return idcard;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getMemberId() {
        return memberId;
    }

    public Object getName() {
        return name;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Object getPhone() {
        return phone;
    }

    public Object getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(Object idcard) {
        this.idcard = idcard;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
