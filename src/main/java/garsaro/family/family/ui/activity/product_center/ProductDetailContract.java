package garsaro.family.family.ui.activity.product_center;

import garsaro.family.family.bean.ProductDetail;

public class ProductDetailContract {


    /**
     * The callback for ProductDetailPresenter. It is package-private, so only classes in this
     * package can implement it.
     */
    interface ProductDetailListener {
        void onDetailLoaded(ProductDetail productDetail);

    }

    /**
     * The product that IntroduceFragment and MoreFragment show: their parent ProductFragment, or
     * ProductCenterActivity when it hosts them itself.
     */
    interface ProductHost {
        ProductDetail getProductDetail();

        int getProductId();

        String getProductName();
    }
}
