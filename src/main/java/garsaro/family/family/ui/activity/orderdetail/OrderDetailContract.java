package garsaro.family.family.ui.activity.orderdetail;

import garsaro.family.family.bean.OrderDetailBean;

/**
 * Callbacks that OrderDetailModel makes into the screen, one for each kind of request it issues.
 */
public interface OrderDetailContract {
    interface OrderDetailView {
        /**
         * position is passed back unchanged from payOrder, so the screen knows which entry the
         * payment belongs to.
         */
        void onPayResult(int position, String result);

        void onOrderDetailLoaded(OrderDetailBean orderDetailBean);

        void onStatusUpdated(Object result);

        void onOrderDeleted(Object result);

        void onOrderCancelled(Object result);
    }
}
