/*
 * Declares the callback that carries a loaded list of courses, tagged with the request's mode,
 * back to the screen that asked.
 */
package garsaro.family.family.ui.fragment.courselist;

import garsaro.family.family.bean.Course;

import java.util.List;

public class CourseListCallbacks {
    public interface OnCoursesLoadedListener{

        void onCoursesLoaded(int mode, List<Course> list);
    }
}
