/*
 * Callback through which an integral request reports success or failure, tagged by its type.
 */
package garsaro.family.family.ui.activity.myjifen;

import garsaro.family.family.bean.GetUserIntegralBean;

public interface IntegralContract {
    interface IntegralCallback{
        void onFailed(int type);
        void onLoaded(int type, GetUserIntegralBean bean);
    }

}
