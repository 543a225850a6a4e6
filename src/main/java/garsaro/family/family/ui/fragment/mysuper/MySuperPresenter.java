/*
 * Runs the two network calls for the list screen and passes their results to an attached view.
 * loadDynamicList requests a page and tags each callback with the caller's loadType so the view
 * can tell refresh from load-more. toggleLike sends a like change and reports back with the row it
 * was made for. api is set by the members injector after construction, and a view must be attached
 * before results come back.
 */
package garsaro.family.family.ui.fragment.mysuper;

import android.content.Context;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class MySuperPresenter {

    private Context context;
    private MySuperContract.MySuperView view;
    /**
     * Package-private so the injector can set it; null until then.
     */
    Api api;

    public MySuperPresenter(Context context) {
        this.context = context;
    }

    public Subscription loadDynamicList(int loadType, String userId, String orgId, String keyword, String category, int pageNum, int pageSize, int isVisit) {
        return api.getPublishDynamic(userId, orgId, keyword, category, pageNum, pageSize, isVisit, new HttpOnNextListener2() {
            public void onDataLoaded(List<DynamicListBean> dynamicList) {
                view.onDataLoaded(loadType, dynamicList);
            }

            @Override
            public void onError(Throwable e) {
                // The superclass handling runs first; then the view stops its spinners and rolls
                // back a failed page.
                super.onError(e);
                view.onRequestFailed(loadType);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onRequestFailed(loadType);
            }

            // The response arrives untyped; it holds the dynamic list.
            @Override
            public void onNext(Object o) {
                onDataLoaded((List) o);
            }

        });
    }

    public Subscription toggleLike(int isLike, String from, String to, int type, int row) {
        // The row is captured in the lambda, so the result updates the row that started the
        // request even if other rows are tapped before it arrives.
        return api.doIsLike(isLike, from, to, type, object -> view.onLikeChanged(object, row));
    }

    public void detachView() {
        view = null;
    }

    public void attachView(MySuperContract.MySuperView view) {
        this.view = view;
    }

}
