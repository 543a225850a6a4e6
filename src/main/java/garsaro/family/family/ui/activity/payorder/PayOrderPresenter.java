/*
 * Sends an order payment request through the injected Api and passes the reply string, tagged with
 * the caller's pay type, to the attached view. api is set by field injection after construction.
 */
package garsaro.family.family.ui.activity.payorder;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.OrderPayEntity;
import rx.Subscription;

public class PayOrderPresenter {


    Api api;
    private PayOrderContract.View2 view;
    private Context context;

    public PayOrderPresenter(Context context) {
        this.context = context;
    }


    public Subscription payOrder(int payType,OrderPayEntity entity){
        // The lambda captures payType, so onPayResult knows whether to read the reply as WeChat or
        // Alipay data.
        return api.orderPay(entity, response -> view.onPayResult(payType,response));

    }

    public void detachView() {
        this.view = null;
    }


    public void attachView(PayOrderContract.View2 view) {
        this.view = view;
    }

}
