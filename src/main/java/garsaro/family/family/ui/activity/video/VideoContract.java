/*
 * Declares the callbacks VideoPresenter uses to report list results, request failures and collect
 * toggles back to its view.
 */
package garsaro.family.family.ui.activity.video;

import garsaro.family.family.bean.DynamicListBean;

import java.util.List;

public interface VideoContract {

    interface View2 {

        void onRequestFailed(int type);

        void onCollectResult(int pos, String collect);

        void onDynamicListLoaded(int type, List<DynamicListBean> list);
    }
}
