/*
 * Declares the callbacks the list presenter calls on its view: a failed load, a loaded page of
 * data, and a like change for a row.
 */
package garsaro.family.family.ui.fragment.mysuper;

import garsaro.family.family.bean.DynamicListBean;

import java.util.List;

public interface MySuperContract {

    interface MySuperView {

        void onRequestFailed(int loadType);

        void onDataLoaded(int loadType, List<DynamicListBean> data);

        void onLikeChanged(Object object, int row);

    }

}
