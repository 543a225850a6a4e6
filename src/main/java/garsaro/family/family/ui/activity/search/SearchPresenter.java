/*
 * Turns each search request into an Api call and passes the answer to the attached View2, tagging
 * list answers with the requestMode given when the request was sent. api is assigned by
 * SearchPresenter_MembersInjector after construction, and view by attachView; both must be set
 * before any request. Each method returns the Subscription from the Api call so the caller can
 * keep it.
 */
package garsaro.family.family.ui.activity.search;

import android.content.Context;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.Material;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MaterialListEntity;

import java.util.List;

import rx.Subscription;

public class SearchPresenter {

    private SearchContract.View2 view;
    Api api;
    private Context context;

    public SearchPresenter(Context context) {
        this.context = context;
    }

    /**
     * Errors and failed responses both end in onCollectFailed after the base listener has handled
     * them; a success ignores the payload and only calls onCollectToggled.
     */
    public Subscription toggleFavorite(int id, int mid, int status) {
        return api.toggleMaterialFavorite(id, mid, status, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onCollectFailed();
            }

            @Override
            public void onFail(BaseResponse t) {
                super.onFail(t);
                view.onCollectFailed();
            }

            @Override
            public void onNext(Object o) {
                view.onCollectToggled();
            }
        });
    }

    public Subscription fetchMaterials(int requestMode, MaterialListEntity data) {
        return api.getMaterialList(data, new HttpOnNextListener2() {
            @Override
            public void onNext(Object objects) {
                // The payload is cast without a check, so the listener must receive a
                // List<Material>.
                handleMaterials((List<Material>) objects);
            }

            private void handleMaterials(List<Material> objects) {
                view.showMaterials(requestMode, objects);
            }
        });
    }

    public Subscription findAll(int requestMode, String name, String pageNumber, String pageSize) {
        // The answer list goes straight to the view; this lambda handles only successful results.
        return api.findAll(name, pageNumber, pageSize, list -> {
            view.showFindAllResult(requestMode, list);
        });
    }

    /**
     * uid and mUid are passed through unchanged; the activity decides which ids fill them for
     * types 2 and 3.
     */
    public Subscription fetchPublishedDynamics(int requestMode, String uid, String mUid, String keyword, String title, int pageNo, int pageSize, int type) {
        return api.getPublishDynamic(uid, mUid, keyword, title, pageNo, pageSize, type, new HttpOnNextListener2() {
            @Override
            public void onNext(Object objects) {
                handleDynamicsPublished((List<DynamicListBean>) objects);
            }

            private void handleDynamicsPublished(List<DynamicListBean> objects) {
                view.showDynamicResult(requestMode, objects);
            }
        });
    }

    public Subscription fetchDynamics(int requestMode, String type, String keyword, String title, String memberId, String tagIds, int pageNo, int pageSize) {
        // The empty string is passed in a fixed position after pageSize for every call.
        return api.getDynamic(type, keyword, title, memberId, tagIds, pageNo, pageSize,
                "", new HttpOnNextListener2() {
                    @Override
                    public void onNext(Object objects) {
                        handleDynamics((List<DynamicListBean>) objects);
                    }

                    private void handleDynamics(List<DynamicListBean> objects) {
                        view.showDynamicPage(requestMode, objects);
                    }
                });
    }

    /**
     * After this, any callback that still arrives calls through a null view.
     */
    public void detachView() {
        this.view = null;
    }

    public void attachView(SearchContract.View2 view) {
        this.view = view;
    }
}
