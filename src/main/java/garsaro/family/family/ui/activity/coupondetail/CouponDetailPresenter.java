/*
 * Holds a Context given at construction, an Api filled in afterwards by injection, and the view
 * between attachView and detachView, which sets it back to null.
 */
package garsaro.family.family.ui.activity.coupondetail;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

public class CouponDetailPresenter {

    private Context context;
    private CouponDetailContract.View2 view;
    Api api;

    public CouponDetailPresenter(Context context) {
        this.context = context;
    }

    public void detachView() {
        view = null;
    }

    public void attachView(CouponDetailContract.View2 view) {
        this.view = view;
    }

}
