/*
 * Callbacks JieYePresenter uses to report a page of JieYeBean results or a failure, each tagged
 * with the caller's loadType.
 */
package garsaro.family.family.ui.fragment.jieye;

import garsaro.family.family.bean.JieYeBean;

import java.util.List;

public interface JieYeContract {

    interface JieYeView {

        void onRequestSuccess(int loadType, List<JieYeBean> list);

        void onRequestFailed(int loadType);

    }
}
