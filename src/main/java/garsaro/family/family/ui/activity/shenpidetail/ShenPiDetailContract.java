/*
 * Callbacks the presenter uses to hand load and submit results back to its view.
 */
package garsaro.family.family.ui.activity.shenpidetail;

import garsaro.family.family.bean.JieYeDetailBean;

public interface ShenPiDetailContract {
    interface View2 {
        void onDataLoaded(JieYeDetailBean response);

        void onSubmitSuccess();

        void onSubmitFail();
    }
}
