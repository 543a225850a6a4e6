/*
 * Declares the callbacks the course loader uses to report a page of courses or a failure to the
 * screen, each tagged with the load mode.
 */
package garsaro.family.family.ui.fragment.advancearea;

import garsaro.family.family.bean.CourseListBean;

import java.util.List;

public interface AdvanceAreaContract {
    interface ViewCallback{
        void onLoadError(int mode);
        void onDataLoaded(int mode, List<CourseListBean> list);
    }
}
