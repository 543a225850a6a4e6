/*
 * Declares the callbacks the coupon loader uses to report a page result or a failure to the
 * screen, each tagged with the load mode.
 */
package garsaro.family.family.ui.fragment.able;

import garsaro.family.family.bean.DiscountListBean;

import java.util.List;

public interface AbleContract {
    interface ViewCallback{
        void onLoadError(int mode);
        void onDataLoaded(int mode, List<DiscountListBean> list);
    }
}
