/*
 * Declares the callbacks a screen implements so MinePresenter can hand it junior ids, extra user
 * info, login and user info results, or report an error.
 */
package garsaro.family.family.ui.fragment.mine;

import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.UserOtherInfoBean;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;

import java.util.List;

public interface MineContract {
    interface MineContractView {
        void showJuniorIds(List<String> result);
        void showUserOtherInfo(UserOtherInfoBean result);
        void showError();

        void showLogin(LoginErpBean result);

        void showUserInfo(ErpUsertInfoEntity result);
    }
}
