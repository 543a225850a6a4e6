/*
 * Declares the callbacks PaperExaminePresenter uses to hand a page of results, or a failure, back
 * to its view, keyed by the caller's request code.
 */
package garsaro.family.family.ui.activity.paperexamine;

import garsaro.family.family.bean.PaperExamineBean;

import java.util.List;

public interface PaperExamineContract {


    interface View2 {

        void onRequestFailed(int code);

        void onExamineLoaded( int code, List<PaperExamineBean> paperList);

    }
}
