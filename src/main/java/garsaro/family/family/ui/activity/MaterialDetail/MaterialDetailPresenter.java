/*
 * Wraps the detail screen's Api calls and passes each result to the attached view. Every method
 * returns its Subscription so that the caller can keep it. attachView must run before any response
 * arrives, since the callbacks call view directly, and detachView clears that reference.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import android.content.Context;

import garsaro.family.family.bean.Material;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import javax.inject.Inject;
import rx.Subscription;

public class MaterialDetailPresenter {
    Api api;
    private Context context;
    private MaterialDetailContract.View2 view;

    @Inject
    public MaterialDetailPresenter(Context c) {
        this.context = c;
    }


    /**
     * Sends the new favorite state; success calls onFavoriteToggled. Both onError and onFail call
     * the base handler first and then onFavoriteError, so the screen dismisses its dialog for
     * either kind of failure.
     */
    public Subscription toggleFavorite(int id, int uid, int collection) {
        return api.toggleMaterialFavorite(id, uid, collection, new HttpOnNextListener2() {
            @Override
            public void onNext(Object data) {
                view.onFavoriteToggled();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onFavoriteError();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                view.onFavoriteError();
            }
        });
    }

    public Subscription loadMaterialDetail(int id, String userId) {
        // Casts the response to Material and passes it on unchanged, a null result included.
        return api.getMaterialDetail(id, userId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object data) {
                handleMaterial((Material) data);
            }

            public void handleMaterial(Material material) {

                view.onMaterialLoaded(material);
            }
        });
    }

    public Subscription loadDownloadLog(String materialId) {
        // The response is cast to String and handed to handleLog, which has an empty body.
        return api.downloadLog(materialId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object data) {
                handleLog((String) data);
            }

            public void handleLog(String s) {
            }
        });
    }

    /**
     * Afterwards any arriving callback would find view null.
     */
    public void detachView() {
        this.view = null;
    }

    public void attachView(MaterialDetailContract.View2 v) {
        this.view = v;
    }
}
