/*
 * Callback through which the advanced-area presenter delivers the loaded course types to its
 * screen.
 */
package garsaro.family.family.ui.activity.advance;

import garsaro.family.family.bean.CourseTypeBean;

import java.util.List;

public interface AdvanceAreaContract {

    interface View2 {
        void onCourseTypesLoaded(List<CourseTypeBean> data);
    }

}
