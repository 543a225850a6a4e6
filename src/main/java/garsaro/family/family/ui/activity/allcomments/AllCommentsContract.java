/*
 * View callbacks that AllCommentsPresenter calls. The type passed to loadComments comes back
 * unchanged in onCommentsLoaded or onLoadFailed.
 */
package garsaro.family.family.ui.activity.allcomments;

import garsaro.family.family.bean.DiscussListBean;

public interface AllCommentsContract {
    interface View2 {
        void onCommentsLoaded(int type, DiscussListBean data);

        void onCommentPublished(Object data);

        void onLoadFailed(int type);
    }
}
