/*
 * Fetches an order's logistics data through the injected Api and passes it to the attached
 * OrderTrackView. The view field is read when the result arrives, so attachView must come first.
 */
package garsaro.family.family.ui.activity.ordertrack;

import android.content.Context;

import garsaro.family.family.bean.LogisticsInfoBean;
import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class OrderTrackModel {
    /**
     * Set by OrderTrackModel_MembersInjector, not by the constructor.
     */
    Api api;
    private OrderTrackContract.OrderTrackView view;
    private Context context;

    public OrderTrackModel(Context context){
        this.context=context;
    }

    public Subscription getLogistics(String orderNo) {
        return api.getLogistics(orderNo, logisticsInfoBean -> view.showLogistics(logisticsInfoBean));
    }

    public void detachView() {
        this.view=null;
    }

    public void attachView(OrderTrackContract.OrderTrackView view) {
        this.view=view;
    }


}
