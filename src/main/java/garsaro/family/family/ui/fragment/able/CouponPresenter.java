/*
 * Fetches one page of discount coupons through the injected Api and forwards the outcome to the
 * attached view. The caller's mode goes back with it, so the view can tell whether to replace or
 * append. api is set by injection after construction, and a view must be attached by the time a
 * result arrives.
 */
package garsaro.family.family.ui.fragment.able;

import android.content.Context;

import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class CouponPresenter {
    Api api;
    private AbleContract.ViewCallback view;
    private Context context;
    public CouponPresenter(Context context){
        this.context = context;
    }

    public Subscription loadCoupons(int mode, String token, double totalMoney, String status, int start, int limit, String appId){
        // A successful list, a failed response and a thrown error all end in the view. Failure and
        // error are handled the same way.
        return api.getDiscountList(token,totalMoney,status,start,limit,appId,new HttpOnNextListener2(){
            public void onSuccess(List<DiscountListBean> list) {
                view.onDataLoaded(mode,list);
            }

            @Override
            public void onError(Throwable e) {
                view.onLoadError(mode);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onLoadError(mode);
            }

            @Override
            public void onNext(Object o) {
                // The listener receives an untyped object and casts it to a list. A value that is
                // not a List would throw ClassCastException here.
                onSuccess((List) o);
            }
        });
    }

    public void detachView(){
        this.view = null;
    }

    public void attachView(AbleContract.ViewCallback view){
        this.view = view;
    }
}
