/*
 * Declares the two callbacks a presenter uses to send discount results or a failure back to its
 * screen, tagged with the request type.
 */
package garsaro.family.family.ui.fragment.unused;

import garsaro.family.family.bean.DiscountListBean;

import java.util.List;

public interface UnUsedContract {
    interface View2 {
        void onRequestFailed(int type);
        void onDiscountsLoaded(int type, List<DiscountListBean> list);
    }
}
