/*
 * Sends the paged list request through the injected Api and routes the reply to the attached view,
 * passing the caller's type back unchanged. A successful reply goes to onDataLoaded, while onError
 * and onFail both go to onRequestFailed. api must be injected before fetchList is called, and a
 * view must be attached when a reply arrives.
 */
package garsaro.family.family.ui.fragment.suitang;

import android.content.Context;

import garsaro.family.family.bean.SuiTangBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.SuiTangEntity;

import java.util.List;

import rx.Subscription;

public class SuiTangPresenter {
    /**
     * Set by the members injector after construction, not by the constructor.
     */
    Api api;
    private SuiTangContract.Callback2 view;
    private Context context;

    public SuiTangPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns the Subscription so the caller can keep hold of it; the listener captures type, so
     * each reply is tagged with the request that made it.
     */
    public Subscription fetchList(int type, SuiTangEntity entity) {
        return api.getClassAssignments(entity, new HttpOnNextListener2() {
            public void onSuccess(List<SuiTangBean> items) {
                view.onDataLoaded(type, items);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(type);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                view.onRequestFailed(type);
            }

            // the response arrives untyped and is handed on as a list
            @Override
            public void onNext(Object o) {
                onSuccess((List) o);
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(SuiTangContract.Callback2 view) {
        this.view = view;
    }
}
