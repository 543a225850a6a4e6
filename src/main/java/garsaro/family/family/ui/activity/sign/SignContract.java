/*
 * Callbacks SignPresenter uses to hand sign-in results back to the screen.
 */
package garsaro.family.family.ui.activity.sign;

import garsaro.family.family.bean.SignBean;

import java.util.List;

public interface SignContract {


    interface  View2{
        void onSignSuccess();

        void showSignInfos(List<SignBean> signInfos);;
    }

}
