/*
 * Callbacks through which CollectSuCaiPresenter reports a loaded page of items or a failed
 * request, each tagged with that request's mode.
 */
package garsaro.family.family.ui.fragment.collectsucai;

import garsaro.family.family.bean.MyCollectSuCaiBean;

import java.util.List;

public interface CollectSuCaiContract {

    interface View2 {
        void onRequestError(int mode);

        void onDataLoaded(int mode, List<MyCollectSuCaiBean> list);
    }
}
