/*
 * Callbacks the course presenter makes on its view; type 1 is a refresh and 2 a load-more.
 */
package garsaro.family.family.ui.activity.mycourse;

import garsaro.family.family.bean.TeacherCourseBean;

import java.util.List;

public interface TeacherCourseContract {
       interface View2 {
        void onRequestError(int type);
        void onCoursesLoaded(int type, List<TeacherCourseBean> courses);
        void onDeleteSucceeded();
    }
}
