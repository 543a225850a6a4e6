/*
 * Declares the callbacks CoClassDetailModel uses to hand request results back to the course detail
 * screen, one per success or failure outcome of its requests.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import garsaro.family.family.bean.ClassDetailBean;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.bean.IntegralDeductionBean;
import garsaro.family.family.bean.SubMitOrderBean;

import java.util.List;

public interface CoClassDetailContract {

    interface CoClassDetailView{
        void showIntegralDeduction(IntegralDeductionBean bean);
        void showSubmitOrder(SubMitOrderBean bean);
        /**
         * collectState is the value the caller passed to updateCollect, not data taken from the
         * response.
         */
        void showCollectState(String collectState);
        void showCourseDetail(ClassDetailBean classDetailBean);
        void showDiscountList(List<DiscountListBean > discountListBean);
        void showDiscountError();
        void showDetailError();
        /**
         * payType is handed back unchanged from the request that caused the call.
         */
        void startPayment(int payType, String payInfo);
        void onApplySuccess();
        void onCourseStarted(int position);

        void onPlayCourseSuccess();
    }
}
