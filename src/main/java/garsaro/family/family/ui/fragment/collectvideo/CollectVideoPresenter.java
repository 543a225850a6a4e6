/*
 * Requests a page of collected videos through the injected Api and forwards the outcome to the
 * attached view. Each result is tagged with the caller's type, so the view can tell refresh from
 * load more. attach must run before loadVideos so the callbacks have a view. The api field is
 * filled by member injection after construction.
 */
package garsaro.family.family.ui.fragment.collectvideo;

import android.content.Context;

import garsaro.family.family.bean.MyCollectVideoBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MyConectInfoEntity;

import java.util.List;

import rx.Subscription;

public class CollectVideoPresenter {
    private CollectVideoContract.CollectVideoView view;
    /**
     * Package-private so the members injector can assign it; it is null until injection runs.
     */
    Api api;
    private Context context;

    public CollectVideoPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns the Api call's Subscription to the caller. Both onFail and onError are reported as
     * onLoadFailed, and each callback passes the captured type through unchanged.
     */
    public Subscription loadVideos(int type, MyConectInfoEntity requestBean) {
        return api.getConectVideo(requestBean, new HttpOnNextListener2<List<MyCollectVideoBean>>() {
            @Override
            public void onFail(BaseResponse resp) {
                view.onLoadFailed(type);
            }

            @Override
            public void onError(Throwable e) {
                view.onLoadFailed(type);
            }

            @Override
            public void onNext(List<MyCollectVideoBean> videos) {
                view.onVideosLoaded(type, videos);
            }
        });
    }

    /**
     * Clears the view reference set by attach.
     */
    public void detach() {
        view = null;
    }

    public void attach(CollectVideoContract.CollectVideoView view) {
        this.view = view;
    }
}
