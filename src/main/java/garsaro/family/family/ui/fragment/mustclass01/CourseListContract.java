/*
 * Declares the callbacks through which a course list screen receives a request's result or
 * failure, each tagged with the caller's what code.
 */
package garsaro.family.family.ui.fragment.mustclass01;

import garsaro.family.family.bean.CourseListBean;

import java.util.List;

public interface CourseListContract {
    interface View2 {
        void onRequestFailed(int what);
        void onCourseListLoaded(int what,List<CourseListBean> courseListBeans);
    }

}
