/*
 * Callbacks that JieYeDetailPresenter invokes on its view: the loaded test and a successful
 * submission.
 */
package garsaro.family.family.ui.activity.jieyedetail;

import garsaro.family.family.bean.JieYeDetailBean;

public interface JieYeDetailContract {

    interface View2
    {
        void showDetail(JieYeDetailBean jieYeDetailBean);

        void onSubmitSuccess();
    }
}
