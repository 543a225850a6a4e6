/*
 * Turns screen requests into Api calls and forwards each successful reply to the attached
 * FindDetailContract.View. The api field is set by injection after construction, so no request
 * method may run before that. The view must be attached with attachView before replies arrive;
 * detachView drops it. Each method returns the Subscription from the Api so the caller can cancel
 * the request.
 */
package garsaro.family.family.ui.activity.finddetail;

import android.content.Context;

import garsaro.family.family.bean.DiscussListBean;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PublishCommentEntity;

import rx.Subscription;

public class FindDetailPresenter {
    private Context context;
    private FindDetailContract.View view;

    Api api;

    public FindDetailPresenter(Context context) {

        this.context = context;
    }

    public Subscription loadDiscussList(int dynamicId, int pageNo, int pageSize) {
        return api.getDiscuss(dynamicId, pageNo, pageSize, new HttpOnNextListener2() {
            @Override
            public void onNext(Object object) {
                // The listener hands over an untyped Object, so the reply is cast to
                // DiscussListBean; a reply of any other type throws ClassCastException here.
                onDiscussLoaded((DiscussListBean) object);
            }

            public void onDiscussLoaded(DiscussListBean bean) {
                view.onDiscussLoaded(bean);
            }
        });
    }

    public Subscription toggleLike(int type, String userId, String dynamicId, int classify, int position) {
        // position is captured by the lambda and handed back unchanged, so the view can tell which
        // list row the like reply belongs to.
        return api.doIsLike(type, userId, dynamicId, classify, o -> view.onLikeToggled(o, position));
    }

    public Subscription publishComment(PublishCommentEntity entity) {
        return api.publishComment(entity, o -> view.onCommentPublished(o));
    }

    public Subscription loadDynamicDetail(String userId, int dynamicId) {
        return api.getDynamicDetail(userId, dynamicId
                ,
                dynamicListBean -> view.onDynamicLoaded(dynamicListBean)
        );
    }

    public void detachView() {
        view = null;
    }

    public void attachView(FindDetailContract.View view) {
        this.view = view;
    }
}
