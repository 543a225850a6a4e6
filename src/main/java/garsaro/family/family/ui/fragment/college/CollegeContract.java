/*
 * Declares the callbacks the college screen receives: required and recent course lists tagged with
 * a request type, slideshow items, and a failure notice carrying that same type.
 */
package garsaro.family.family.ui.fragment.college;

import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.bean.RecentCourseBean;
import garsaro.family.family.bean.SlideShowBean;

import java.util.List;

public interface CollegeContract {
    interface CollegeView {
        void onCourseListLoaded(int type, List<CourseListBean> classes);

        void onRecentCoursesLoaded(int type, List<RecentCourseBean> classes);

        void onSlideShowLoaded(List<SlideShowBean> list);

        void onRequestFailed(int type);
    }
}
