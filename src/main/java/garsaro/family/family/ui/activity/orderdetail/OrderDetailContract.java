/*
 * Callbacks through which OrderDetailModel returns each request's result to the screen, one per
 * model request. onStatusUpdated and onReceiptConfirmed both carry results of the same
 * status-update endpoint.
 */
package garsaro.family.family.ui.activity.orderdetail;

import garsaro.family.family.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface OrderDetailView {
        /**
         * payType is passed back unchanged from payOrder.
         */
        void onPayResult(int payType, String result);

        void onOrderDetailLoaded(OrderDetailBean orderDetailBean);

        void onStatusUpdated(Object result);

        void onOrderDeleted(Object result);

        void onReceiptConfirmed(Object result);
    }
}
