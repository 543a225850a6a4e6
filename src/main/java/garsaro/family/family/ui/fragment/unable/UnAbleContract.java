/*
 * Lets the presenter return a loaded coupon page or a failure to its view, tagged with the request
 * type.
 */
package garsaro.family.family.ui.fragment.unable;

import garsaro.family.family.bean.DiscountListBean;

import java.util.List;

public interface UnAbleContract {
    interface Callback2 {

        void onRequestFailed(int type);

        void onDataLoaded(int type, List<DiscountListBean> items);

    }
}
