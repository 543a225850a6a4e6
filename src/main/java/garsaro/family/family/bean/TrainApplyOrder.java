/*
 * Carries a result made of a numeric code, a message, an order id and a nested NumberLeft value,
 * each read and written through its own getter and setter.
 */
package garsaro.family.family.bean;

public class TrainApplyOrder {

    private int code;
    private int orderId;
    private String msg;
    /**
     * Null until setNext is called.
     */
    private NumberLeft next;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public NumberLeft getNext() {
        return next;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNext(NumberLeft next) {
        this.next = next;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
