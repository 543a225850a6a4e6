/*
 * Declares the callbacks a home screen implements so that HomeModel can hand it each loaded result
 * or report a failed load; HomeModel calls these on whatever view attachView last set.
 */
package garsaro.family.family.ui.fragment.home;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.QuantityBean;
import garsaro.family.family.bean.RankBean;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.bean.TaskListBean;
import garsaro.family.family.bean.UpTimeBean;

import java.util.List;

public interface HomeContract {

    interface HomeView {
        void onLoadFailed();

        void showSlideShow(List<SlideShowBean> slideShowBeans);

        /**
         * dataType comes back unchanged from the request, so one callback can serve several lists
         * and tell them apart.
         */
        void showDynamicList(String dataType, List<DynamicListBean> dynamicListBeans);

        void showTaskList(List<TaskListBean> taskListBeans);

        void showRank(RankBean rankBean);

        void showQuantity(QuantityBean quantityBean);

        void showUpTime(UpTimeBean upTimeBean);

        void showLogin(LoginErpBean loginErpBean);
    }

}
