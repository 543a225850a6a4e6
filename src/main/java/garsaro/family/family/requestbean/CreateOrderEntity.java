/*
 * Holds the values for creating an order: memberId, fee, total, type, name, specificationId,
 * remark, specificationName and phone. It implements Serializable, and every field is a String or
 * a primitive, so instances can go through Java serialization.
 */
package garsaro.family.family.requestbean;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {
    private String memberId;
    private double fee;
    private int total;
    private int type;
    private String name;
    private int specificationId;
    private String remark;
    private String specificationName;
    /**
     * phone has no getter or setter, so it can only be set through the two-argument constructor.
     */
    private String phone;

    /**
     * Fills the payment fields. phone stays null, and specificationId, remark and
     * specificationName are left for their setters.
     */
    public CreateOrderEntity(String memberId, double fee, int total, int type, String name) {
        this.memberId = memberId;
        this.fee = fee;
        this.total = total;
        this.type = type;
        this.name = name;
    }

    /**
     * Fills only memberId and phone. fee is then 0.0, total and type are 0, and name is null.
     */
    public CreateOrderEntity(String memberId, String phone) {
        this.memberId = memberId;
        this.phone = phone;
    }

    public double getFee() {
        return fee;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSpecificationId() {
        return specificationId;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecificationId(int specificationId) {
        this.specificationId = specificationId;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
