/*
 * Issues the order detail network requests through an injected Api and routes each result to the
 * attached OrderDetailView callback that matches the request. Each method returns Api's
 * Subscription to the caller. Every callback reads the view field when the result arrives, so
 * attachView must have been called by then.
 */
package garsaro.family.family.ui.activity.orderdetail;

import android.content.Context;

import garsaro.family.family.bean.OrderDetailBean;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;

import rx.Subscription;

public class OrderDetailModel {

    /**
     * Left unset by the constructor. OrderDetailModel_MembersInjector fills it when the model
     * comes from OrderDetailModel_Factory, and every request method dereferences it.
     */
    Api api;
    private Context context;
    private OrderDetailContract.OrderDetailView view;


    public OrderDetailModel(Context context) {
        this.context = context;
    }

    /**
     * 订单删除
     */
    public Subscription deleteOrder(int orderId) {
        return api.deleteOrder(orderId, result -> view.onOrderDeleted(result));
    }

    /**
     * payType is not part of the request; only the callback captures it.
     */
    public Subscription payOrder(int payType, OrderPayEntity orderPayEntity) {
        return api.orderPay(orderPayEntity, result -> view.onPayResult(payType, result));
    }

    //此处为修改订单状态
    public Subscription updateOrderStatus(UpdateOrderStatusEntity updateOrderStatusEntity) {
        return api.upOrderStatus(updateOrderStatusEntity, result -> view.onStatusUpdated(result));
    }

    /**
     * 获取订单详情数据
     */
    public Subscription getOrderDetail(String orderId) {
        return api.getOrderDetail(orderId, orderDetailBean -> view.onOrderDetailLoaded(orderDetailBean));
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(OrderDetailContract.OrderDetailView view) {
        this.view = view;
    }

    /**
     * Sends to the same upOrderStatus endpoint as updateOrderStatus. Only the callback differs:
     * the result goes to onReceiptConfirmed.
     */
    public Subscription confirmReceipt(UpdateOrderStatusEntity updateOrderStatusEntity) {
        return api.upOrderStatus(updateOrderStatusEntity, result -> view.onReceiptConfirmed(result));
    }
}
