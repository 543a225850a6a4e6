/*
 * Defines the callbacks through which a presenter hands back a discount-list result or failure to
 * the view, tagged with the request mode that started it.
 */
package garsaro.family.family.ui.fragment.expired;

import garsaro.family.family.bean.DiscountListBean;

import java.util.List;

public interface ExpiredContract {
    /**
     * view视图
     */
    interface ExpiredView {
        /**
         * 1 下拉刷新 2 上拉加载更多
         */
        void onRequestResult(int mode, List<DiscountListBean> result);

        void onRequestError(int mode);
    }
}
