/*
 * Sends cart list and cart edit requests through the injected Api and hands the results to
 * whichever view is attached. loadShopCartList passes its type unchanged to onGoodsLoaded or
 * onRequestError, so the view can tell a refresh from a load-more. editShopCart calls
 * removeCheckedItems when the Api invokes its callback. attachView must run before any request,
 * and both request methods return the Subscription to the caller.
 */
package garsaro.family.family.ui.activity.shopcart;

import android.content.Context;

import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class ShopCartPresenter {
    private ShopCartContract.ShopCartView view;
    /**
     * Not private, because ShopCartPresenter_MembersInjector assigns it after construction; it is
     * still null inside the constructor.
     */
    Api api;
    private Context context;

    public ShopCartPresenter(Context context) {
        this.context = context;
    }

    public Subscription loadShopCartList(final int type, String token, String page, String pageSize, String serviceAreaCode) {
        return api.getShopcartList(token, page, pageSize, serviceAreaCode, new HttpOnNextListener2<List<ShopCartListBean>>() {
            @Override
            public void onNext(List<ShopCartListBean> t) {
                view.onGoodsLoaded(type, t);
            }

            @Override
            public void onError(Throwable e) {
                // A transport error and a failed server response both map to onRequestError, so
                // the view only learns which request type failed, not why.
                view.onRequestError(type);
            }

            @Override
            public void onFail(BaseResponse listBaseResponse) {
                view.onRequestError(type);
            }
        });
    }

    public Subscription editShopCart(String flag, String buttonTypeId, String serviceAreaCode) {
        // The response payload is ignored. The callback alone triggers removal of whatever rows
        // are checked in the view at that moment.
        return api.editShopCart(flag, buttonTypeId, serviceAreaCode, list -> view.removeCheckedItems());
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(ShopCartContract.ShopCartView view) {
        this.view = view;
    }
}
