package garsaro.family.family.ui.activity.classtype;

import garsaro.family.family.bean.MaterialTypeBean;

import java.util.List;

/**
 * Declares the callback through which ClassPresenter delivers loaded material types.
 */
public interface ClassContract {

    interface CategoryView {
        void onDataLoaded(List<MaterialTypeBean> result);
    }
}
