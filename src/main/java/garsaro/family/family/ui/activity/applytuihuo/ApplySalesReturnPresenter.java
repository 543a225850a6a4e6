/*
 * Sends a return request through the injected Api and passes the server's answer to whichever
 * ResultCallback is registered at that moment. The Api is filled in by
 * ApplySalesReturnPresenterMembersInjector after construction, so instances come from
 * ApplySalesReturnPresenterFactory.
 */
package garsaro.family.family.ui.activity.applytuihuo;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;
import garsaro.family.family.requestbean.AddReturnRequestEntity;

import rx.Subscription;

public class ApplySalesReturnPresenter {
    private Context context;
    private SalesReturnContract.ResultCallback listener;

    /**
     * Not set by the constructor; it stays null unless the members injector has run.
     */
    Api api;

    public ApplySalesReturnPresenter(Context context) {
        this.context = context;
    }

    public Subscription submitReturn(AddReturnRequestEntity entity) {
        return api.addAfterSale(entity, new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Reading the listener into a local once means a clearListener between the check
                // and the call cannot cause a null dereference.
                SalesReturnContract.ResultCallback current = listener;
                if (current != null) {
                    current.onSuccess(o);
                }
            }
        });
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(SalesReturnContract.ResultCallback listener) {
        this.listener = listener;
    }
}
