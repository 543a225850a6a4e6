/*
 * Callbacks the presenter uses to give the screen the loaded category list or to report that
 * loading failed.
 */
package garsaro.family.family.ui.activity.goodscreen;

import garsaro.family.family.bean.CateGoryBean;

import java.util.List;

public interface GoodScreenContract {
    interface GoodScreenView{
        void onCategoriesLoaded(List<CateGoryBean> categoryList);
        void onLoadFailed();
    }
}
