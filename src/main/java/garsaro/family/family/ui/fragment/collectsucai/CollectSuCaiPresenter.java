/*
 * Requests a page of collected items described by a MyConectInfoEntity and reports it to the
 * attached view. The mode given to loadCollectList travels into the listener and back out through
 * onDataLoaded or onRequestError. The request's Subscription is returned to the caller. The api
 * field is assigned after construction by a members injector.
 */
package garsaro.family.family.ui.fragment.collectsucai;

import android.content.Context;

import garsaro.family.family.bean.MyCollectSuCaiBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MyConectInfoEntity;

import java.util.List;

import rx.Subscription;

public class CollectSuCaiPresenter {
    /**
     * Package-private so the injector can assign it; it stays null until then.
     */
    Api api;
    private CollectSuCaiContract.View2 view;
    private Context context;


    public CollectSuCaiPresenter(Context context) {

        this.context = context;
    }

    public Subscription loadCollectList(int mode, MyConectInfoEntity entity) {
        return api.getConectSuCai(entity, new HttpOnNextListener2<List<MyCollectSuCaiBean>>() {

            @Override
            public void onNext(List<MyCollectSuCaiBean> ts) {
                handleList(ts);
            }

            @Override
            public void onError(Throwable e) {
                // Errors and fails both map to onRequestError, which lets the fragment undo a
                // load-more's page increment.
                view.onRequestError(mode);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                view.onRequestError(mode);
            }

            public void handleList(List<MyCollectSuCaiBean> list) {
                // mode is the value captured for this particular request.
                view.onDataLoaded(mode, list);

            }
        });
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(CollectSuCaiContract.View2 callback) {
        this.view = callback;
    }
}
