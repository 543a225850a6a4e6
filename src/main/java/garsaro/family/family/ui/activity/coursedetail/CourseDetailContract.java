/*
 * Declares the callbacks that CourseDetailPresenter invokes on its view: loaded course detail,
 * load failure, favorite toggle, exam result and exam-score failure.
 */
package garsaro.family.family.ui.activity.coursedetail;

import garsaro.family.family.bean.CourseDetail;
import garsaro.family.family.bean.ExamResult;

public  class CourseDetailContract {
    interface Callback2{
        void onCourseDetailLoaded(CourseDetail response);
        void onLoadError();
        void toggleFavorite();
        void showExamResult(ExamResult response);
        void onExamScoreError();
    }
}
