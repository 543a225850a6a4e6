/*
 * Declares the view side of the main screen: one display callback for each kind of server result
 * that MainPresenter loads, each taking the parsed data object.
 */
package garsaro.family.family.ui.activity.main;

import garsaro.family.family.bean.Alert;
import garsaro.family.family.bean.CustomAccount;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.bean.VersionUpdate;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;

import java.util.List;

public interface MainContract {

    interface MainView {
        void showVersionUpdate(VersionUpdate data);
        void showErpUserInfo(ErpUsertInfoEntity entity);
        void showCustomAccount(CustomAccount account);
        void showHXAccount(HXAccount data);
        void showAlerts(List<Alert> data);
    }
}
