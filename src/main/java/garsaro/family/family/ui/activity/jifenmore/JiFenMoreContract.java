/*
 * Declares Callback2, through which JiFenMorePresenter hands each request's outcome back to the
 * view, tagged with the request type the caller passed in.
 */
package garsaro.family.family.ui.activity.jifenmore;

import garsaro.family.family.bean.GetUserIntegralBean;

public interface JiFenMoreContract {
    interface Callback2 {
        void onError(int requestType);

        void onSuccess(int requestType, GetUserIntegralBean bean);
    }
}
