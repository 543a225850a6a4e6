/*
 * Fetches a page of discounts through the injected Api and forwards the outcome to the attached
 * view. Each listener captures the mode given to requestDiscounts and passes it back unchanged, so
 * the view can tell a refresh from a load-more. attachView must have run before any callback
 * fires, because every callback calls the stored view.
 */
package garsaro.family.family.ui.fragment.expired;

import android.content.Context;

import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.DiscountListEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ExpiredPresenter {
    private Context context;
    private ExpiredContract.ExpiredView view;

    @Inject
    Api api;

    public ExpiredPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns the Api's Subscription so the caller can keep hold of it.
     */
    public Subscription requestDiscounts(int mode, DiscountListEntity requestBean) {
        return api.getDiscount(requestBean, new HttpOnNextListener2() {
            public void onDataReceived(final List<DiscountListBean> result) {
                view.onRequestResult(mode, result);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestError(mode);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestError(mode);
            }

            @Override
            public void onNext(Object o) {
                // The payload is cast to a discount list and passed to onDataReceived.
                onDataReceived((List<DiscountListBean>) o);
            }
        });
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(ExpiredContract.ExpiredView view) {
        this.view = view;
    }

}
