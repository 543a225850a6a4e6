/*
 * Callbacks RegisterPresenter invokes on the sign-up screen: a success and an error method each
 * for sending the code, looking up the inviter and registering.
 */
package garsaro.family.family.ui.activity.register;

import garsaro.family.family.bean.QueryUser;
import garsaro.family.family.bean.RegisterBean;

public interface RegisterContract {

    interface View2{

        void onCodeSent();

        void onCodeError(String msg);

        void showQueryResult(QueryUser user);

        void onQueryError(String msg);

        void onRegisterSuccess(RegisterBean bean);

        void onRegisterError(String msg);

    }

}
