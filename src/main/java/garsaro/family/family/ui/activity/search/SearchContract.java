/*
 * Callbacks through which SearchPresenter hands results to the screen. The four list callbacks
 * receive loadType, which is the requestMode the request was sent with (0 init, 1 refresh, 2 load
 * more), and the other two report how a favourite toggle ended.
 */
package garsaro.family.family.ui.activity.search;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.FindAllBean;
import garsaro.family.family.bean.Material;

import java.util.List;

public interface SearchContract {
    interface View2 {
        void showFindAllResult(int loadType, List<FindAllBean> list);
        void showDynamicResult(int loadType, List<DynamicListBean> list);
        void showDynamicPage(int loadType, List<DynamicListBean> list);
        void showMaterials(int loadType, List<Material> list);
        void onCollectToggled();
        void onCollectFailed();
    }
}
