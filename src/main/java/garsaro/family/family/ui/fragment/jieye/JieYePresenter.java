/*
 * Fetches one page of JieYeBean items through api.getFinalTest and reports the outcome to the
 * attached view, passing back the loadType the caller gave. setView attaches the fragment and
 * detachView drops it. api is filled by JieYePresenter_MembersInjector after construction, so
 * requestList needs that injection done first.
 */
package garsaro.family.family.ui.fragment.jieye;

import android.content.Context;

import garsaro.family.family.bean.JieYeBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.JieYeEntity;

import java.util.List;

import rx.Subscription;

public class JieYePresenter {
    Api api;
    private Context context;

    public JieYePresenter(Context context) {
        this.context = context;
    }

    private JieYeContract.JieYeView view;

    public void detachView (){
        view = null;
    }

    public void setView(JieYeContract.JieYeView view) {
        this.view = view;
    }

    /**
     * Returns the request's Subscription so the caller can hold it. The listener captures loadType
     * and passes it back unchanged, for example 2 for load more.
     */
    public Subscription requestList(int loadType, JieYeEntity request) {
        return api.getFinalTest(request, new HttpOnNextListener2<List<JieYeBean>>() {
            @Override
            public void onNext(List<JieYeBean> t) {
                onListReceived(t);
            }

            public void onListReceived(List<JieYeBean> items) {
                view.onRequestSuccess(loadType, items);
            }

            // onError and onFail both map to the same view callback, so the fragment cannot tell a
            // thrown error from a failed response.
            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(loadType);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestFailed(loadType);
            }
        });
    }


}
