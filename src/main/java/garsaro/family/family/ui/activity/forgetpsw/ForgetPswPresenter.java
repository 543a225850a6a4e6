/*
 * Sends code requests and password resets through the Api and reports the results to the attached
 * ForgetPswContract.View. api is injected after construction, and the view is set by attachView
 * and cleared by detachView; both must be in place before replies arrive.
 */
package garsaro.family.family.ui.activity.forgetpsw;

import android.content.Context;

import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.UpPswEntity;

import rx.Subscription;

public class ForgetPswPresenter {
    private Context context;
    private ForgetPswContract.View view;

    Api api;

    public ForgetPswPresenter(Context context){

        this.context = context;
    }

    public Subscription resetPassword(UpPswEntity entity) {
        return api.upPassword(entity, o -> view.onResetSuccess());
    }

    public Subscription sendCode(String phone, String type) {

        return api.sendCode(phone, type, new HttpOnNextListener2() {
            @Override
            public void onFail(BaseResponse baseResponse) {
                // The base failure handling runs first, then the server message goes to the view,
                // which re-enables the get-code button.
                super.onFail(baseResponse);
                view.showError(baseResponse.getMsg());
            }

            @Override
            public void onNext(Object object) {
                view.startCountdown();
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(ForgetPswContract.View view) {
        this.view = view;
    }
}
