/*
 * Callbacks CancelledOrderModel uses to report results to its listener. requestType is echoed
 * back: 1 for a replacing load, 2 for an appended page.
 */
package garsaro.family.family.ui.fragment.myorder.cancelled;

import garsaro.family.family.bean.OrderListBean;

import java.util.List;

public interface CancelledOrderContract {
    interface View2 {
        void onOrdersLoaded(int requestType,List<OrderListBean> orders);
        void onRequestFailed(int requestType);
        void onOrderDeleted(Object data);
    }

}
