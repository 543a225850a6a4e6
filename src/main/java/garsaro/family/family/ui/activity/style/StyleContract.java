/*
 * Callbacks StylePresenter uses to report each request by its tag, either as a loaded list or as a
 * failure.
 */
package garsaro.family.family.ui.activity.style;

import garsaro.family.family.bean.DynamicListBean;

import java.util.List;

public interface StyleContract {
	interface View2{
		void onRequestError(int tag);
		void onDataLoaded(int tag, List<DynamicListBean> list);
	}
	
}
