/*
 * Holds an order number, an amount and an operation id, mapped by Jackson with unknown keys
 * ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubMitOrderBean implements Serializable {
    /**
     * A boxed Double that stays null when unset; unboxing it to double then throws
     * NullPointerException.
     */
    private Double fastMoney;// 操作钱数
    private String orderNo;// 订单号
    private int oId; // 操作ID

    public Double getFastMoney() {
        return fastMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The lowercase o in getoId and setoId makes the bean property name oId.
     */
    public int getoId() {
        return oId;
    }

    public void setFastMoney(Double fastMoney) {
        this.fastMoney = fastMoney;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setoId(int oId) {
        this.oId = oId;
    }
}
