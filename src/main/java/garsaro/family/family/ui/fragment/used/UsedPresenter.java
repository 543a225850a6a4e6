/*
 * Sends discount list requests through api and reports each outcome to the attached view. Each
 * outcome carries the caller's request type, so the view can tell a refresh from a load-more. api
 * is set after construction, and attachView must run before any result arrives.
 */
package garsaro.family.family.ui.fragment.used;

import android.content.Context;

import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.DiscountListEntity;

import java.util.List;

import rx.Subscription;

public class UsedPresenter {

    Api api;
    private Context context;
    private UsedContract.View2 view;

    public UsedPresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取优惠券列表
     */
    public Subscription getDiscounts(int type, DiscountListEntity entity) {
        // onError and onFail both lead to onRequestFailed. Neither the exception nor the response
        // body is passed on.
        return api.getDiscount(entity, new HttpOnNextListener2<List<DiscountListBean>>() {
            @Override
            public void onNext(List<DiscountListBean> list) {
                // view is used without a null check, so it must be attached when the result
                // arrives.
                view.onDiscountsLoaded(type, list);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestFailed(type);
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(UsedContract.View2 view) {
        this.view = view;
    }

}
