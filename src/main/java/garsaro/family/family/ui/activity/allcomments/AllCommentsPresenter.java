/*
 * Turns comment-list and publish requests into Api calls and routes each result to the attached
 * View2. loadComments passes its type argument through to whichever callback fires. This lets the
 * activity tell its refresh (1) apart from its load-more (2). The view field is read only when a
 * result arrives.
 */
package garsaro.family.family.ui.activity.allcomments;

import android.content.Context;

import garsaro.family.family.bean.DiscussListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PublishCommentEntity;

import rx.Subscription;

public class AllCommentsPresenter {

    /**
     * Set by AllCommentsPresenter_MembersInjector after construction.
     */
    Api api;
    private final Context context;
    private AllCommentsContract.View2 view;

    public AllCommentsPresenter(Context context) {

        this.context = context;
    }

    //获取全部评论
    public Subscription loadComments(int type, int targetId, int page, int pageSize) {
        // Success goes to onCommentsLoaded; onError and onFail both go to onLoadFailed with the
        // same type.
        return api.getDiscuss(targetId, page, pageSize, new HttpOnNextListener2<DiscussListBean>() {
            @Override
            public void onNext(DiscussListBean bean) {
                view.onCommentsLoaded(type, bean);
            }

            @Override
            public void onError(Throwable e) {
                // The listener's own handling runs before the view is told.
                super.onError(e);
                view.onLoadFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoadFailed(type);
            }
        });
    }

    public Subscription publishComment(PublishCommentEntity publishCommentEntity) {
        // Only a success callback is passed here, so the view is called only when publishing
        // succeeds.
        return api.publishComment(publishCommentEntity, data -> view.onCommentPublished(data));
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(AllCommentsContract.View2 view) {
        this.view = view;
    }
}
