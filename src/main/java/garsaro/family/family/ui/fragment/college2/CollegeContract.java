/*
 * Callbacks that CollegePresenter uses to hand banners, course-home data and the shop URL back to
 * the college page, and to end a refresh.
 */
package garsaro.family.family.ui.fragment.college2;

import garsaro.family.family.bean.CourseHome;
import garsaro.family.family.bean.SlideShowBean;

import java.util.List;

public interface CollegeContract {

    /**
     * 大学页面回调
     */
    interface CollegeView{


        void onRefreshFinished();

        void onCourseHomeLoaded(CourseHome  courseHome);

        void onShopUrlLoaded(String url);

        void onBannersLoaded(List<SlideShowBean> list);

    }

}
