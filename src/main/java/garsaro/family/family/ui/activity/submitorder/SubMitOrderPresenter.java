/*
 * Turns the activity's requests into Api calls and routes each reply to the attached ContractView.
 * Every method builds a listener, hands it to api and returns the Subscription. attachView must
 * run before a reply arrives, and detachView clears the reference. The api field is filled by
 * injection after construction, through SubMitOrderPresenterFactory.
 */
package garsaro.family.family.ui.activity.submitorder;

import android.content.Context;

import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.bean.MyAddressBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MyAddressEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SubMitOrderPresenter {

    private Context context;
    /**
     * Set by attachView and nulled by detachView; each listener reads it when the reply arrives,
     * not when the request starts.
     */
    private SubMitOrderContract.ContractView view;
    @Inject
    Api api;

    public SubMitOrderPresenter(Context context) {
        this.context = context;
    }

    public Subscription getDiscountList( final int requestCode,String userId, double payMoney, String type, int page, int number,String token){
        HttpOnNextListener2 httpOnNextListener2 = new HttpOnNextListener2() {
            public void onDiscountListLoaded(List<DiscountListBean> discountListBeen) {
                view.onCouponCountLoaded(requestCode,discountListBeen);
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors and unsuccessful responses both report the same failure, with
                // the original request code.
                view.onCouponCountFailed(requestCode);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onCouponCountFailed(requestCode);
            }

            @Override
            public void onNext(Object o) {
                // The reply object is cast unchecked to a list of DiscountListBean.
                onDiscountListLoaded((List<DiscountListBean>) o);
            }
        };
       return api.getDiscountList(userId,payMoney,type,page,number,token,httpOnNextListener2);
    }

    public  Subscription getUserAddress(MyAddressEntity myAddressEntity ){
        HttpOnNextListener2 httpOnNextListener2 = new HttpOnNextListener2() {
            public void onAddressListLoaded(List<MyAddressBean> addressListBeen) {
                view.onAddressLoaded(addressListBeen);
            }
            @Override
            public void onNext(Object o) {
                onAddressListLoaded((List<MyAddressBean>) o);
            }
        };

        // Only onNext is overridden here, so failures produce no view callback from this
        // presenter.
        return api.getUserShipAddress(myAddressEntity,httpOnNextListener2);
    }
    public Subscription getIntegralDeduction(String status){
       return  api.integralDeduction(status, integralDeductionBean -> view.onIntegralDeductionLoaded(integralDeductionBean));
    }

    /**
     * Passes every value through unchanged, with the note as the last request argument.
     */
    public Subscription submitOrder(String userId,String status,String couponId,String isIntegral,String gIds,String counts,String gPrices,double amount,String erpFlags,String addressId,String token,String note){
       return api.addOrder(userId,status,couponId,isIntegral,gIds,counts,gPrices,amount,erpFlags,addressId,token,note,subMitOrderBean -> view.onOrderSubmitted(subMitOrderBean));
    }

    public void detachView(){
        this.view = null;
    }

    public void attachView(SubMitOrderContract.ContractView view) {
        this.view = view;
    }
}
