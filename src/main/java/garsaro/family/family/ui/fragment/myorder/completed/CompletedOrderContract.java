/*
 * Callbacks CompletedOrderModel uses to report an order-list result or a failure, each carrying
 * the requestType it was called with.
 */
package garsaro.family.family.ui.fragment.myorder.completed;

import garsaro.family.family.bean.OrderListBean;

import java.util.List;

public interface CompletedOrderContract {
    interface View2 {
        void onOrdersLoaded(int requestType,List<OrderListBean> orders);
        void onRequestFailed(int requestType);
    }
}
