/*
 * Declares the callbacks a view implements to receive material types, second-level types, dynamic
 * lists, collect results and error signals from SuCaiModel.
 */
package garsaro.family.family.ui.activity.sucai;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.MaterialTypeBean;

import java.util.List;

public interface SuCaiContract {

    interface View2 {
        void showMaterialTypes(List<MaterialTypeBean> materialTypeBeans);

        /**
         * position is echoed back unchanged from SuCaiModel.loadMaterialTypeSecond, so the view
         * can match the result to the item it asked about.
         */
        void showSecondMaterialTypes(List<MaterialTypeBean> materialTypeBeans, int position);

        void showDynamicList(int type, List<DynamicListBean> dynamicListBeans);

        void showCollectResult(int position, String collect);

        void showError(int type);

    }

}
