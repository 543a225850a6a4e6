/*
 * Callbacks that RecentPresenter uses to report course loads. type is the request kind given to
 * loadCourses, which RecentFragment uses as 1 for refresh and 2 for load more.
 */
package garsaro.family.family.ui.fragment.recent;

import garsaro.family.family.bean.CourseListBean;

import java.util.List;

public interface RecentContract {
    interface RecentView {
        void onLoadFailed(int type);

        void onCoursesLoaded(int type, List<CourseListBean> courses);
    }
}
