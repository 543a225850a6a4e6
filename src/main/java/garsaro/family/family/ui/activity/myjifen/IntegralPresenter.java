/*
 * Sends a user-integral request through the injected Api and passes each outcome to the attached
 * callback, with the caller's type code echoed back so the receiver can tell requests apart.
 * attachView must come before results arrive, and detachView drops the callback.
 */
package garsaro.family.family.ui.activity.myjifen;

import android.content.Context;

import garsaro.family.family.bean.GetUserIntegralBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.UserIntegralEntity;

import rx.Subscription;

public class IntegralPresenter {
    /**
     * Set by field injection after construction, not by the constructor.
     */
    Api api;
    private Context context;
    private IntegralContract.IntegralCallback callback;
    public IntegralPresenter(Context context) {
        this.context = context;
    }
    /**
     * Returns the Subscription so the caller can hold or cancel the request; onError and onFail
     * both run the base handling first, then report failure with the same type.
     */
    public Subscription requestIntegral(final int type, UserIntegralEntity entity){
        return api.getUserIntegral(entity, new HttpOnNextListener2<GetUserIntegralBean>() {
            @Override
            public void onNext(GetUserIntegralBean bean) {
                callback.onLoaded(type,bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                callback.onFailed(type);
            }
        });
    }

    public void detachView(){
        callback = null;
    }

    public void attachView(IntegralContract.IntegralCallback callback) {
        this.callback = callback;
    }
}
