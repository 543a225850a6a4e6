/*
 * Wraps three Api calls for the fragment, getting orders, fetching pay info and updating order
 * status. Each returns the Subscription for the caller to keep. Each result is sent to whichever
 * view is attached when the response arrives, so attachView must run before a request is made. The
 * api field is filled by NotPayPresenter_MembersInjector after NotPayPresenter_Factory constructs
 * the presenter.
 */
package garsaro.family.family.ui.fragment.myorder.notpay;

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

public class NotPayPresenter {

    /**
     * Null until NotPayPresenter_MembersInjector sets it, so request methods work only on
     * presenters obtained through the factory.
     */
    Api api;

    private Context context;

    private NotPayContract.NotPayView view;

    public NotPayPresenter(Context context) {
        this.context = context;
    }

    //接收请求订单的结果
    public Subscription getOrder(final int loadType, GetOrderEntity getOrderEntity) {
        // loadType is echoed back unchanged so the view knows whether to replace or append. Both
        // onError and onFail report the same failure.
        return api.getOrder(getOrderEntity, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRequestFailed(loadType);
            }

            public void onOrdersReceived(List<OrderListBean> orderList) {
                view.onOrdersLoaded(loadType, orderList);
            }

            @Override
            public void onNext(Object o) {
                // onNext casts the result to a list of orders without checking it.
                onOrdersReceived((List<OrderListBean>) o);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                view.onRequestFailed(loadType);
            }
        });
    }

    //订单支付结果
    public Subscription orderPay(int payType, OrderPayEntity orderPayEntity) {
        // payType is passed back with the info so the view records which method the info was
        // fetched for.
        return api.orderPay(orderPayEntity, info -> view.onPayTypeChanged(payType, info));
    }

    //取消订单接口
    public Subscription upOrderStatus(UpdateOrderStatusEntity updateOrderStatusEntity) {
        return api.upOrderStatus(updateOrderStatusEntity, data -> view.onCancelOrderSuccess(data));
    }

    public void detachView() {
        view = null;
    }

    public void attachView(NotPayContract.NotPayView view) {
        this.view = view;
    }


}
