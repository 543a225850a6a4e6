/*
 * Fetches the ranking for a date string through the api field and forwards the outcome to the
 * registered Callback2. Each outcome is tagged with the caller's request type. api is set after
 * construction by JiFenRankPresenter_MembersInjector. setCallback must be called before any
 * response arrives, and release clears the callback.
 */
package garsaro.family.family.ui.activity.jifenrank;

import android.content.Context;

import garsaro.family.family.bean.IntegralRankBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class JiFenRankPresenter {
    Api api;
    private JiFenRankContract.Callback2 callback;
    private Context context;

    public JiFenRankPresenter(Context context) {
        this.context = context;

    }

    /**
     * Returns the Subscription from Api, so the caller can hold it. requestType is captured by the
     * listener and passed back unchanged.
     */
    public Subscription getUserIntegralRank(final int requestType,  String date) {
        return api.getUserIntegralRank(date, new HttpOnNextListener2<List<IntegralRankBean>>() {
            @Override
            public void onNext(List<IntegralRankBean> list) {
                callback.onSuccess(requestType, list);
            }

            @Override
            public void onError(Throwable e) {
                // An exception and a failed response both run the superclass handling first, then
                // report the same onError to the view.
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

    public void setCallback(JiFenRankContract.Callback2 callback) {
        this.callback = callback;
    }
}
