/*
 * Callbacks the mall presenter uses to report goods pages, banner slides and failures to its
 * screen.
 */
package garsaro.family.family.ui.fragment.mall;

import garsaro.family.family.bean.GoodsListBean;
import garsaro.family.family.bean.SlideShowBean;

import java.util.List;

public interface MallContract {
    interface MallView{
        /**
         * action is the type given to loadGoodsList: 1 for refresh, 2 for load more.
         */
        void onError(int action);
        void onGoodsLoaded(int action,List<GoodsListBean> dataList);
        void onBannerLoaded(List<SlideShowBean> lists);
    }
}
