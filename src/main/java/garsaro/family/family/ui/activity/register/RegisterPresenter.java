/*
 * Runs the three sign-up network calls through Api and reports each outcome to the attached View2.
 * Each method returns Api's Subscription. Success calls one view method; failure runs the base
 * onFail, then passes the response message to the matching error callback. attachView must come
 * before any call.
 */
package garsaro.family.family.ui.activity.register;

import android.content.Context;

import garsaro.family.family.bean.QueryUser;
import garsaro.family.family.bean.RegisterBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.RegisterEntity;

import rx.Subscription;

public class RegisterPresenter {

    /**
     * Null until attachView and again after detachView.
     */
    private RegisterContract.View2 view;
    private Context context;
    /**
     * Assigned by RegisterPresenter_MembersInjector after construction; the constructor leaves it
     * null.
     */
    Api api;

    public RegisterPresenter(Context context) {
        this.context = context;
    }

    public Subscription register(RegisterEntity entity) {
        return api.register(entity,new HttpOnNextListener2<RegisterBean>(){
            @Override
            public void onNext(RegisterBean bean) {
                handleRegister(bean);
            }

            private void handleRegister(RegisterBean bean) {
                view.onRegisterSuccess(bean);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onRegisterError(response.getMsg());
            }
        });
    }

    public Subscription queryUser(String code){
        return api.queryByCode(code, new HttpOnNextListener2<QueryUser>() {
            @Override
            public void onNext(QueryUser user) {
                handleQuery(user);
            }

            private void handleQuery(QueryUser user) {
                view.showQueryResult(user);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onQueryError(response.getMsg());
            }
        });
    }

    public Subscription sendCode(String phone,String type){
        // The listener is raw, so onNext gets an Object that is ignored; only arrival matters.
        return api.sendCode(phone,type, new HttpOnNextListener2() {
            @Override
            public void onNext(Object data) {
                view.onCodeSent();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onCodeError(response.getMsg());
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(RegisterContract.View2 view) {
        this.view = view;
    }
}
