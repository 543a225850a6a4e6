/*
 * Declares the callbacks that LoginModel invokes on the login screen, which LoginActivity
 * implements.
 */
package garsaro.family.family.ui.activity.login;

import garsaro.family.family.bean.ErpLoginBean;
import garsaro.family.family.bean.HXAccount;

public interface LoginContract {

    /**
     * These callbacks report login success, login failure and a chat account obtained after login.
     */
    interface View2 {
        void onErpLoginSuccess(ErpLoginBean bean);

        void onLoginFailed();

        void onHxAccountSuccess(HXAccount result);
    }

}
