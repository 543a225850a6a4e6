/*
 * Declares the callbacks the presenter makes into the cart screen: load results and failures
 * tagged with the request type (1 refresh, 2 load more), and a signal that the checked items were
 * deleted.
 */
package garsaro.family.family.ui.activity.shopcart;

import garsaro.family.family.bean.ShopCartListBean;

import java.util.List;

public interface ShopCartContract {
    interface ShopCartView {
        //请求失败
        void onRequestError(int type);

        //加载数据
        void onGoodsLoaded(int type, List<ShopCartListBean> list);

        //删除
        void removeCheckedItems();
    }
}
