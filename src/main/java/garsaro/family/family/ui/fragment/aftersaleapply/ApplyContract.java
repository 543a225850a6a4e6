/*
 * The view side of the order list, reporting a failure or a loaded page; type is the request kind
 * given to loadOrders.
 */
package garsaro.family.family.ui.fragment.aftersaleapply;

import garsaro.family.family.bean.OrderListBean;

import java.util.List;

public interface ApplyContract {


    interface ApplyView{

        void onRequestFailed(int type);

        void onOrdersLoaded(int type,List<OrderListBean> orders);

    }


}
