/*
 * Callbacks a course list view implements so its presenter can report a loaded page or a failure
 * for each request type.
 */
package garsaro.family.family.ui.fragment.juniorbixiu;

import garsaro.family.family.bean.JuniorCourseBean;

import java.util.List;

public interface JuniorBiXiuContract {

    // type: 1 = refresh, 2 = load more
    interface CourseView {
        void onRequestFailed(int type);
        void onCoursesLoaded(int type, List<JuniorCourseBean> beans);

    }
}
