/*
 * Connects a goods-detail screen to its network requests and passes each result to an attached
 * view callback. Every load method starts a request through the api field and returns its
 * Subscription, so the caller can keep it or cancel it. The listeners cast the untyped result to
 * the list type they expect and then call back into view. attachView must run before any load
 * starts, because every callback reads view.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import android.content.Context;

import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.bean.SpecificationBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class GoodsDetailPresenter {

    /**
     * Not assigned in this class. It must be set before any load method runs, because each one
     * calls through it.
     */
    Api api;

    private Context context;
    private GoodsDetailView.Callback2 view;

    public GoodsDetailPresenter(Context context) {
        this.context = context;
    }

    public void attachView(GoodsDetailView.Callback2 view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * 加载购物车列表
     */
    public Subscription loadShopCart(final int index, final String userId, final String pageNo, final String pageSize, final String isErp) {
        // index is captured and handed back on success and on both failure paths, so the view can
        // tell which request finished. onError and onFail report the same failure callback.
        return api.getShopcartList(userId, pageNo, pageSize, isErp, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onResult((List<ShopCartListBean>) o);
            }

            public void onResult(List<ShopCartListBean> list) {
                view.onCartLoaded(index, list);
            }

            @Override
            public void onError(Throwable e) {
                view.onCartCountFailed(index);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                view.onCartCountFailed(index);
            }
        });
    }

    /**
     * 加载规格数据
     */
    public Subscription loadGoodsSpecification(final String goodsId) {
        // This listener overrides only onNext, so failures go to whatever HttpOnNextListener does
        // by default and never reach the view.
        return api.getGoodsSpecification(goodsId, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                onResult((List<SpecificationBean>) o);
            }

            public void onResult(List<SpecificationBean> specificationBeans) {
                view.onSpecificationsLoaded(specificationBeans);
            }
        });
    }

    /**
     * 加载商品详情
     */
    public Subscription loadGoodsDetail(String userId, String goodsId) {
        // Only a successful result reaches the view. No failure callback is given here.
        return api.getGoodsDetail(userId, goodsId, goodsDetailBean -> {
            view.onGoodsDetailLoaded(goodsDetailBean);
        });
    }

    /**
     * 添加到购物车
     */
    public Subscription addToShopCart(String userId, String goodsId, String isErp, String isErpGoods, String goodsSpecification) {
        // The response body is ignored. Any success simply tells the view the add worked.
        return api.addShopcart(userId, goodsId, isErp, isErpGoods, goodsSpecification, baseResponse -> {
            view.onAddToCartSuccess();
        });
    }
}
