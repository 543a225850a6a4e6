/*
 * Sends order-list requests through the injected Api and passes results or failures to the
 * attached view, tagging each with the type given to loadOrders. The fragment attaches itself
 * before loading and detaches when its view is destroyed; between those calls, view holds the
 * fragment.
 */
package garsaro.family.family.ui.fragment.aftersaleapply;

import android.content.Context;

import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.GetOrderEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ApplyPresenter {

    @Inject
    Api api;
    private Context context;
    /**
     * Null until attachView is called and again after detachView.
     */
    private ApplyContract.ApplyView view;

    public ApplyPresenter(Context context) {
        this.context = context;
    }


    /**
     * The returned Subscription is stored by the caller. Type is captured by the listener and
     * passed unchanged to whichever view callback runs, so the view can tell a first load from a
     * load-more.
     */
    public Subscription loadOrders(
            int type,
            GetOrderEntity entity) {
        return api.getOrder(entity, new HttpOnNextListener2() {

            @Override
            public void onError(Throwable e) {
                // The base listener's handling runs first, then the view is told the request of
                // this type failed.
                super.onError(e);
                view.onRequestFailed(type);
            }

            @Override
            public void onNext(Object data) {
                // The response data is passed on as a list of orders.
                handleOrders((List<OrderListBean>) data);
            }

            @Override
            public void onFail(BaseResponse resultEntity) {
                // A response reported as failed is handled the same way as a thrown error, so the
                // view only needs one failure callback.
                super.onFail(resultEntity);
                view.onRequestFailed(type);
            }

            public void handleOrders(List<OrderListBean> orders) {
                view.onOrdersLoaded(type,orders);
            }
        });
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(ApplyContract.ApplyView view) {
        this.view = view;
    }
}
