/*
 * Sends integral page requests through the api field and forwards each outcome to the registered
 * Callback2. Each outcome is tagged with the caller's request type, so the view can tell a refresh
 * from a load-more. api is set after construction by JiFenMorePresenter_MembersInjector.
 * setCallback must be called before a response arrives, and release clears the callback again.
 */
package garsaro.family.family.ui.activity.jifenmore;

import android.content.Context;

import garsaro.family.family.bean.GetUserIntegralBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.UserIntegralEntity;

import rx.Subscription;

public class JiFenMorePresenter {
    Api api;
    private JiFenMoreContract.Callback2 callback;
    private Context context;

    public JiFenMorePresenter(Context context) {
        this.context = context;

    }

    /**
     * Returns the Subscription that Api gives back, so the caller can hold it. requestType is
     * captured by the listener and echoed back unchanged.
     */
    public Subscription getUserIntegral(final int requestType, UserIntegralEntity entity) {
        return api.getUserIntegral(entity, new HttpOnNextListener2<GetUserIntegralBean>() {
            @Override
            public void onNext(GetUserIntegralBean bean) {
                callback.onSuccess(requestType, bean);
            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths run the superclass handling first and then report the same
                // onError, so the view sees a thrown error and a failed response alike.
                super.onError(e);
                callback.onError(requestType);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                callback.onError(requestType);
            }
        });
    }


    public void release() {
        callback = null;
    }

    public void setCallback(JiFenMoreContract.Callback2 callback) {
        this.callback = callback;
    }
}
