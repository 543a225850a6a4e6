/*
 * Passes list and collect requests from VideoActivity to the injected Api and sends each result
 * back through the attached View2. attachView must be called before any request is made. Each
 * callback captures the request type, so the reply returns in the same replace or append mode.
 * Each method returns Api's Subscription for the caller to keep.
 */
package garsaro.family.family.ui.activity.video;

import android.content.Context;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.UpUserCollectEntity;

import java.util.List;

import rx.Subscription;

public class VideoPresenter {

    /**
     * Assigned by VideoPresenter_MembersInjector right after construction.
     */
    Api api;

    private Context context;
    private VideoContract.View2 view;

    public VideoPresenter(Context context) {
        this.context = context;
    }

    public void attachView(VideoContract.View2 view) {
        this.view = view;
    }

    public void release() {
        this.view = null;
    }

    /**
     * 加载动态列表
     */
    public Subscription loadDynamicList(int type, String userType, String version, String sort, String userId, String token, int page, int count, String model) {
        // onError and onFail both lead to onRequestFailed with the same type, so the view cannot
        // tell a transport error from a failed response.
        return api.getDynamic(userType, version, sort, userId, token, page, count, model, new HttpOnNextListener2<List<DynamicListBean>>() {
            @Override
            public void onNext(List<DynamicListBean> list) {
                view.onDynamicListLoaded(type, list);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestFailed(type);
            }
        });
    }

    /**
     * 点击收藏
     */
    public Subscription collectDynamic(int pos, String collect, UpUserCollectEntity upUserCollectEntity) {
        // Only a success callback is given; on success the view receives pos and collect exactly
        // as passed in.
        return api.upUserCollect(upUserCollectEntity, o -> view.onCollectResult(pos, collect));
    }
}
