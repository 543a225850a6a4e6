/*
 * Declares the view callback the presenter uses to hand loaded course types to MustClassActivity.
 */
package garsaro.family.family.ui.activity.mustclass;

import garsaro.family.family.bean.CourseTypeBean;

import java.util.List;

public interface MustClassContract {

    interface View2 {
        void showCourseTypes(List<CourseTypeBean> courseTypeBeans);

    }
}
