/*
 * Declares the callbacks that SubMitOrderPresenter invokes on its attached view with request
 * results: the coupon list or its failure, the points deduction, the submitted order and the
 * address list.
 */
package garsaro.family.family.ui.activity.submitorder;

import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.bean.IntegralDeductionBean;
import garsaro.family.family.bean.MyAddressBean;
import garsaro.family.family.bean.SubMitOrderBean;

import java.util.List;

public interface SubMitOrderContract {

    interface ContractView{
        /**
         * requestCode echoes the code passed to getDiscountList.
         */
        void onCouponCountFailed(int requestCode);
        void onCouponCountLoaded(int requestCode, List<DiscountListBean> discountListBeen);
        void onIntegralDeductionLoaded(IntegralDeductionBean integralDeductionBean);
        void onOrderSubmitted(SubMitOrderBean subMitOrderBean);
        void onAddressLoaded(List<MyAddressBean> myAddressBeen);
    }
}
