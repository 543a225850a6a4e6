/*
 * Pairs an int pay type with an order id string, both fixed at construction.
 */
package garsaro.family.family.requestbean;

public class OrderPayEntity {

    private int payType;
    private String orderId;

    public OrderPayEntity(int payType, String orderId) {
        this.payType = payType;
        this.orderId = orderId;
    }
}
