/*
 * Turns order-list and delete requests into Api calls and forwards each result to the one
 * registered View2 listener. api is set by CancelledOrderModel_MembersInjector after construction.
 * setListener must run before any response arrives, because the callbacks use listener without a
 * null check.
 */
package garsaro.family.family.ui.fragment.myorder.cancelled;

import android.content.Context;

import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.GetOrderEntity;

import java.util.List;

import rx.Subscription;

public class CancelledOrderModel {
    private Context context;
    Api api;
    private CancelledOrderContract.View2 listener;
    public CancelledOrderModel(Context context) {
        this.context = context;
    }

    public Subscription deleteOrder(int id) {
        // The lambda forwards whatever result Api hands it to onOrderDeleted; this call passes no
        // failure handler.
        return api.deleteOrder(id , o -> listener.onOrderDeleted(o));
    }

    /**
     * requestType is captured and returned with the result so the listener knows whether to
     * replace the list or append to it.
     */
    public Subscription requestOrders(int requestType,GetOrderEntity getOrderEntity) {
        return api.getOrder(getOrderEntity, new HttpOnNextListener2<List<OrderListBean>>() {
            @Override
            public void onNext(List<OrderListBean> orderListBean) {
                listener.onOrdersLoaded(requestType,orderListBean);
            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths run the base handling first, then report the same requestType
                // so the view can undo a load-more page increment.
                super.onError(e);
                listener.onRequestFailed(requestType);
            }

            @Override
            public void onFail(BaseResponse e) {
                super.onFail(e);
                listener.onRequestFailed(requestType);
            }
        });
    }
    public void clearListener() {
        listener = null;
    }
    public void setListener(CancelledOrderContract.View2 listener) {
        this.listener = listener;
    }
}
