/*
 * Thin presenter that forwards each order action to Api and sends the reply to a single View2
 * callback. setCallback must be called before any request, and clearCallback nulls it when the
 * view goes away. Each listener captures the mode or payType argument, so the view can tell a
 * reload from an append, or one payment method from the other, when the reply arrives.
 */
package garsaro.family.family.ui.fragment.myorder.all;

import android.content.Context;

import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;

import java.util.List;

import rx.Subscription;

public class OrderPresenter
{
  private OrderContract.View2 callback;
  /**
   * Set by a member injector after construction, never by the constructor.
   */
  Api api;
  private Context context;

  public OrderPresenter(Context context) {
    this.context = context;
  }

  public Subscription deleteOrder(int orderId) {
    return this.api.deleteOrder(orderId, data -> callback.onDeleteSuccess(data));
  }

  public Subscription getOrder(final int mode, GetOrderEntity entity) {
    // This is the only request that reports failure. onError and onFail each let the base listener
    // handle the error first, then pass the mode to onOrderFailed so the view can stop its
    // indicators and, in mode 2, roll back the page.
    return this.api.getOrder(entity, new HttpOnNextListener2() {
      public void onSuccess(List<OrderListBean> orders) {
        callback.onOrdersLoaded(mode, orders);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        callback.onOrderFailed(mode);
      }

      @Override
      public void onFail(BaseResponse baseResponse) {
        super.onFail(baseResponse);
        callback.onOrderFailed(mode);
      }

      @Override
      public void onNext(Object data) {
        // The untyped payload is cast to a list of OrderListBean and passed on through onSuccess.
        onSuccess((List<OrderListBean>) data);
      }
    });
  }

  public Subscription payOrder(final int payType, OrderPayEntity entity) {
    // payType is captured here and passed back unchanged, together with the server's parameter
    // string, to onPayType.
    return this.api.orderPay(entity, data -> callback.onPayType(payType, data));
  }

  public Subscription cancelOrder(UpdateOrderStatusEntity entity) {
    // Cancel and confirmReceipt use the same status endpoint and differ only in which success
    // callback they call.
    return api.upOrderStatus(entity, data -> callback.onCancelSuccess(data));
  }

  public void clearCallback() {
    this.callback = null;
  }
  public void setCallback(OrderContract.View2 view) {
    this.callback = view;
  }

  public Subscription confirmReceipt(UpdateOrderStatusEntity entity) {
    return api.upOrderStatus(entity, data -> callback.onReceiveSuccess(data));
  }
}
