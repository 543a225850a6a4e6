/*
 * Fetches one product's detail through api and hands it to the listener that is set. api is
 * assigned after construction by ProductDetailPresenterMembersInjector. setListener must come
 * before fetchProductDetail, because onNext calls the listener directly. clearListener drops the
 * listener reference, and the Subscription goes back to the caller, which stores it.
 */
package garsaro.family.family.ui.activity.product_center;

import android.content.Context;

import garsaro.family.family.bean.ProductDetail;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import rx.Subscription;

public class ProductDetailPresenter{
    Api api;

    private Context context;
    private ProductDetailContract.ProductDetailListener listener;

    public ProductDetailPresenter(Context context){
        this.context = context;
    }


    public Subscription fetchProductDetail(int productId){
        return api.getProductDetail(productId, new HttpOnNextListener2<ProductDetail>(){
            @Override
            public void onNext(ProductDetail productDetail) {
                listener.onDetailLoaded(productDetail);
            }

            @Override
            public void onError(Throwable e) {
                // Errors and failed responses only get the base listener's handling, so the
                // listener hears of success alone.
                super.onError(e);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
            }
        });
    }

    public void clearListener(){
        listener = null;
    }

    public void setListener(ProductDetailContract.ProductDetailListener productDetailListener) {
        this.listener = productDetailListener;
    }
}
