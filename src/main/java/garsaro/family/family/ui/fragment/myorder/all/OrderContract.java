/*
 * Callbacks through which OrderPresenter reports back to the order list. num and type repeat the
 * mode or payment method the request was made with.
 */
package garsaro.family.family.ui.fragment.myorder.all;

import garsaro.family.family.bean.OrderListBean;

import java.util.List;

public interface OrderContract {
    interface View2 {
        void onOrderFailed(int num);

        void onOrdersLoaded(int num, List<OrderListBean> data);

        void onPayType(int type, String payParams);

        void onCancelSuccess(Object data);

        void onReceiveSuccess(Object data);

        void onDeleteSuccess(Object data);
    }
}
