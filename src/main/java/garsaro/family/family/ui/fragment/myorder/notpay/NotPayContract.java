/*
 * Callbacks that NotPayPresenter uses to pass order pages, request failures, pay info and cancel
 * results back to the fragment that attached itself.
 */
package garsaro.family.family.ui.fragment.myorder.notpay;

import garsaro.family.family.bean.OrderListBean;

import java.util.List;

public interface NotPayContract {

    interface NotPayView {

        void onRequestFailed(int loadType);

        void onPayTypeChanged(int checked, String s);

        void onOrdersLoaded(int loadType, List<OrderListBean> data);

        void onCancelOrderSuccess(Object data);
    }

}
