/*
 * Fetches one page of product-center dynamics through Api and forwards the outcome to a single
 * attached callback. The screen calls attachView before requesting and detachView when it goes
 * away. Each outcome is reported with the requestCode passed to getDynamicList.
 */
package garsaro.family.family.ui.activity.productcenter;

import android.content.Context;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class ProductCenterModel {
    /**
     * Filled by ProductCenterModelMembersInjector after construction, not by the constructor, so
     * getDynamicList needs that injection to have run first.
     */
    Api api;
    private Context context;
    /**
     * One callback is shared by all in-flight requests; whichever callback is attached when a
     * response arrives receives it.
     */
    private ProductCenterContract.ProductCenterCallback callback;

    public ProductCenterModel(Context context) {
        this.context = context;
    }

    /**
     * 获取产品中心列表
     */
    public Subscription getDynamicList(
            final int requestCode,
            String authorization,
            String code,
            String startTime,
            String endTime,
            String content,
            int page,
            int pageSize,
            String sort_by) {
        // Returns the Subscription so the caller can hold or cancel the request. On success the
        // payload is cast to List<DynamicListBean>. Both onError and onFail end in onFailure with
        // only the request code, so the callback cannot tell them apart.
        return api.getDynamic(authorization,
                code,
                startTime,
                endTime,
                content,
                page,
                pageSize,
                sort_by,
                new HttpOnNextListener2() {
                    @Override
                    public void onNext(Object o) {
                        onDynamicsLoaded((List<DynamicListBean>) o);
                    }

                    public void onDynamicsLoaded(List<DynamicListBean> dynamicListBean) {
                        callback.onSuccess(requestCode, dynamicListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(requestCode);
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        callback.onFailure(requestCode);
                    }
                }
                );
    }

    public void detachView() {
        callback = null;
    }

    public void attachView(ProductCenterContract.ProductCenterCallback callback) {
        this.callback = callback;
    }
}
