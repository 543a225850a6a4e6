/*
 * Sends the paged coupon request through the injected Api and routes the reply to the attached
 * view, passing the caller's type back unchanged. A successful reply goes to onDataLoaded, while
 * onError and onFail both go to onRequestFailed. api must be injected before a fetch, and a view
 * must be attached when a reply arrives.
 */
package garsaro.family.family.ui.fragment.unable;

import android.content.Context;

import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class UnAblePresenter {
    /**
     * Set by the members injector after construction, not by the constructor.
     */
    Api api;
    private UnAbleContract.Callback2 view;
    private Context context;

    public UnAblePresenter(Context context) {
        this.context = context;
    }

    /**
     * Passes every request argument to getDiscountList in the same order and keeps only type, to
     * tag the reply; the Subscription is returned for the caller to hold.
     */
    public Subscription fetchDiscountList(int type, String token, double totalMoney, String status, int page, int pageSize, String key) {
        return api.getDiscountList(token, totalMoney, status, page, pageSize, key, new HttpOnNextListener2() {
            public void onSuccess(List<DiscountListBean> data) {
                view.onDataLoaded(type, data);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestFailed(type);
            }

            // the response arrives untyped and is handed on as a list
            @Override
            public void onNext(Object o) {
                onSuccess((List) o);
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(UnAbleContract.Callback2 view) {
        this.view = view;
    }
}
