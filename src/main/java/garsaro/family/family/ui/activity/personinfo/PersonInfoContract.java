/*
 * Declares the callbacks PersonInfoModel uses to hand results to the screen: the loaded user info,
 * the area list, and the outcome of a save.
 */
package garsaro.family.family.ui.activity.personinfo;

import garsaro.family.family.bean.Area;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;

import java.util.List;

public interface PersonInfoContract {
    interface View2 {

        /**
         * 显示用户信息
         * @param entity 1、用户信息实体Bean；
         */
        void showUserInfo(ErpUsertInfoEntity entity);

        void onSaveSuccess(Object object);

        void showAreas(List<Area> areas);

        void onSaveFailed();
    }
}
