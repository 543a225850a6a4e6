/*
 * Loads one after-sale request detail through Api and passes the result to the attached view.
 * attachView must be called before a result arrives. detachView clears the view reference.
 */
package garsaro.family.family.ui.activity.aftersalerequestdetail;

import android.content.Context;

import garsaro.family.family.bean.AfterSaleRequestDetailBean;
import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class AfterSaleRequestDetailPresenter {
private AfterSaleRequestDetailContract.AfterSaleRequestDetailView view;
/**
 * Assigned by the members injector after construction, so it is still null inside the constructor.
 */
Api api;
private Context context;

public AfterSaleRequestDetailPresenter(Context context) {
    this.context = context;
}

public Subscription loadDetail(String id) {
    // Returns Api's Subscription so the caller can keep it.
    return api.afterSaleDetail(id, detailBean ->{
        view.showDetail(detailBean);
    });
}
    public void detachView(){
        view=null;
    }
    public void attachView(AfterSaleRequestDetailContract.AfterSaleRequestDetailView view)
    {
        this.view=view;
    }
}
