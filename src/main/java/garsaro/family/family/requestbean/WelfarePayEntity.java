/*
 * Holds the order id and pay type for an immediate payment, set only by its constructor.
 */
package garsaro.family.family.requestbean;

//立即支付接收参数
public class WelfarePayEntity {
    private int orderId ;
    private int payType;

    public WelfarePayEntity(int orderId, int payType) {
        this.orderId = orderId;
        this.payType = payType;

    }
}
