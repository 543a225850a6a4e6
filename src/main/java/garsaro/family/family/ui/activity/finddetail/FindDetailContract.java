/*
 * Callbacks that FindDetailPresenter invokes on its attached view when discussion, dynamic-detail,
 * comment-publish and like-toggle requests succeed.
 */
package garsaro.family.family.ui.activity.finddetail;

import garsaro.family.family.bean.DiscussListBean;
import garsaro.family.family.bean.DynamicListBean;

public interface FindDetailContract {

    interface View {

        void onDiscussLoaded(DiscussListBean bean);

        void onDynamicLoaded(DynamicListBean bean);

        void onCommentPublished(Object bean);

        void onLikeToggled(Object bean, int position);
    }

}
