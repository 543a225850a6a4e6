/*
 * Presenter that turns NotReceiveFragment's order-list and receipt requests into Api calls and
 * passes each result back to the attached OrderListContract.View2. The view must be attached
 * before a request is made, since every callback calls the view directly.
 */
package garsaro.family.family.ui.fragment.myorder.notreceive;

import android.content.Context;

import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;

import java.util.List;

import rx.Subscription;

public class NotReceivePresenter {
    public NotReceivePresenter(Context context) {
        this.context = context;
    }

    private Context context;
    private OrderListContract.View2 view;
    /**
     * Set by NotReceivePresenter_MembersInjector after construction, not by the constructor.
     */
    Api api;

    public void attachView(OrderListContract.View2 view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * The type given by the caller is carried unchanged into both the success and the failure
     * callbacks, so the view knows whether to replace or append.
     */
    public Subscription fetchOrders(final int type, GetOrderEntity entity) {
        return api.getOrder(entity, new HttpOnNextListener2() {
            public void handleOrders(List<OrderListBean> o) {
                view.onOrdersLoaded(type, o);
            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths run the listener's base handling first and then report
                // failure with the same type.
                super.onError(e);
                view.onLoadFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoadFailed(type);
            }

            @Override
            public void onNext(Object o) {
                // The untyped response is cast to a list of OrderListBean before it is handed to
                // the view.
                handleOrders((List<OrderListBean>) o);
            }
        });
    }
    /**
     * Only the success result is forwarded, as onReceiveConfirmed.
     */
    public Subscription updateOrderStatus(UpdateOrderStatusEntity entity) {
        return api.upOrderStatus(entity, o -> view.onReceiveConfirmed(o));
    }
}
