/*
 * Declares the callbacks a course-list screen receives; each carries the list type of the request
 * that produced it.
 */
package garsaro.family.family.ui.fragment.mycourse;

import garsaro.family.family.bean.MyCourseStudentBean;

import java.util.List;

public interface MyCourseContract {
    interface MyCourseView {

        void onRequestFailed(int listType);

        void onCoursesLoaded(int listType, List<MyCourseStudentBean> listData);
    }
}
