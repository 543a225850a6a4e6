/*
 * Sends the main screen's network requests through an injected Api and hands each parsed result to
 * the attached view. Every method returns the Rx Subscription so the caller can cancel it. The
 * anonymous listeners cast the untyped onNext value to the expected type and forward it to a typed
 * onSuccess. The listeners read the view field when a response is delivered, not when the request
 * is made, so attachView must be called before responses arrive.
 */
package garsaro.family.family.ui.activity.main;

import android.content.Context;
import android.util.Log;

import garsaro.family.family.bean.Alert;
import garsaro.family.family.bean.CustomAccount;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.bean.VersionUpdate;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;
import garsaro.family.family.requestbean.PageSizeEntity;

import java.util.List;

import rx.Subscription;

public class MainPresenter {
    /**
     * Package-visible so that MainPresenter_MembersInjector can set it after construction. It
     * stays null until then, so a request made before injection fails with a NullPointerException.
     */
    Api api;
    private MainContract.MainView view;
    private Context context;

    public MainPresenter(Context context) {
        this.context = context;
    }

    public Subscription checkAppUpdate(int type) {
        return api.appUpdate(new HttpOnNextListener2() {
            public void onSuccess(VersionUpdate data) {
                view.showVersionUpdate(data);
            }

            @Override
            public void onNext(Object o) {
                // The cast throws ClassCastException if the Api delivers some other type for this
                // request.
                onSuccess((VersionUpdate) o);
            }
        });
    }

    public Subscription loadAlerts(PageSizeEntity entity) {
        return api.alertList(entity, new HttpOnNextListener2() {
            public void onSuccess(List<Alert> data) {
                view.showAlerts(data);
            }

            @Override
            public void onNext(Object o) {
                // A raw List cast, so element types are not checked here. A wrong element type
                // only shows up where the view reads the items.
                onSuccess((List) o);
            }
        });
    }

    public Subscription loadUserInfo(String userId) {
        // Lambda form of the listener: the received entity is passed straight to the view.
        return api.getUserInfo(userId, entity -> view.showErpUserInfo(entity));
    }

    public Subscription registerHX(String userName, String password) {
        return api.registerHX(userName, password, new HttpOnNextListener2() {
            public void onSuccess(HXAccount data) {
               view.showHXAccount(data);
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base handling first, then logs. String.valueOf turns a null message
                // into the text "null" instead of throwing.
                super.onError(e);
                Log.e("registerHX onError---",String.valueOf(e.getMessage()));
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                Log.e("registerHX onFail---",baseResponse.getMsg());
            }

            @Override
            public void onNext(Object o) {
                onSuccess((HXAccount) o);
            }
        });
    }


    public void detachView() {
        this.view = null;
    }

    public void attachView(MainContract.MainView view) {
        this.view = view;
    }

    public Subscription loadCustomAccount() {
        return api.getCustomAccount(new HttpOnNextListener2() {
            public void onSuccess(CustomAccount data) {
                view.showCustomAccount(data);
            }

            @Override
            public void onNext(Object o) {
                onSuccess((CustomAccount) o);
            }
        });
    }
}
