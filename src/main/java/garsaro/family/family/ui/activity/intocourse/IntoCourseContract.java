/*
 * Callbacks that IntoCoursePresenter invokes on its attached view, one for each kind of course
 * request reply.
 */
package garsaro.family.family.ui.activity.intocourse;

import garsaro.family.family.bean.IntoCourseBean;

public interface IntoCourseContract {

    interface View2
    {

        void showCourse(IntoCourseBean courseBean);

        void onLikeResult(Object jsonObject, int position);

        void onQuestionAdded();

        void onPlayFinished();

    }
}
