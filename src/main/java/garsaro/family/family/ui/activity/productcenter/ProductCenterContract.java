/*
 * Declares the callback that the product-center model uses to report a list request's outcome,
 * keyed by the caller's request code.
 */
package garsaro.family.family.ui.activity.productcenter;

import garsaro.family.family.bean.DynamicListBean;

import java.util.List;

public interface ProductCenterContract {
    /**
 * 获取产品中心列表回调接口
 */
    interface ProductCenterCallback {
        void onFailure(int requestCode);

        void onSuccess(int requestCode, List<DynamicListBean> dynamicListBeans);
    }
}
