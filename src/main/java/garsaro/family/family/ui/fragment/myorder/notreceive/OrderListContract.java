/*
 * Defines the callbacks NotReceivePresenter uses to send order-list and receipt results to its
 * view.
 */
package garsaro.family.family.ui.fragment.myorder.notreceive;

import garsaro.family.family.bean.OrderListBean;

import java.util.List;

public interface OrderListContract {
    interface View2 {

        void onLoadFailed(int type);

        void onOrdersLoaded(int type, List<OrderListBean> datas);

        void onReceiveConfirmed(Object data);
    }

}
