/*
 * Declares the callbacks GoodsDetailActivity implements to receive product details, specification
 * lists, cart contents, add-to-cart success and cart-count failures after its presenter requests.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import garsaro.family.family.bean.GoodsDetailBean;
import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.bean.SpecificationBean;

import java.util.List;

public interface GoodsDetailView {

    interface Callback2 {
        void onGoodsDetailLoaded(GoodsDetailBean goodsDetailBean);

        void onSpecificationsLoaded(List<SpecificationBean> specifications);

        void onCartLoaded(int totalRow, List<ShopCartListBean> cartItems);

        void onAddToCartSuccess();

        void onCartCountFailed(int code);

    }
}
