/*
 * Runs the network side of login through an injected Api and reports results to an attached View2.
 * attachView must be called before login or registerHX, because each callback calls view without a
 * null check. detachView clears that reference.
 */
package garsaro.family.family.ui.activity.login;

import android.content.Context;

import garsaro.family.family.bean.ErpLoginBean;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import rx.Subscription;

public class LoginModel {

    /**
     * Left unset by the constructor; LoginModelMembersInjector fills it after construction.
     */
    Api api;

    private LoginContract.View2 view;
    private Context context;

    public LoginModel(Context context) {
        this.context = context;
    }

    public void attachView(LoginContract.View2 view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * Sends the ERP login request. Both onError and onFail report onLoginFailed, and onFail first
     * runs the listener's default handling. A successful bean goes to onErpLoginSuccess. The
     * returned Subscription lets the caller cancel the request.
     */
    public Subscription login(String phone, String psw) {
        return api.erpLogin(phone, psw, new HttpOnNextListener2<ErpLoginBean>() {
            @Override
            public void onError(Throwable e) {
                view.onLoginFailed();
            }

            @Override
            public void onNext(ErpLoginBean bean) {
                view.onErpLoginSuccess(bean);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoginFailed();
            }
        });
    }

    /**
     * Requests a chat account. Only onNext is overridden, so errors and failures fall back to
     * HttpOnNextListener2's default handling and never reach the view.
     */
    public Subscription registerHX(String username, String password) {
        return api.registerHX(username, password, new HttpOnNextListener2<HXAccount>() {
            @Override
            public void onNext(HXAccount account) {
                view.onHxAccountSuccess(account);
            }
        });
    }
}
