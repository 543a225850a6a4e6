/*
 * Declares the callbacks TrainCoursePresenter uses to hand loaded courses, exam results, unlock
 * confirmations and errors back to the activity.
 */
package garsaro.family.family.ui.activity.train_class;

import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.TrainCourse;

/**
 * @apiNote 定义契约接口
 */
public class TrainCourseDetailContract {
    interface TrainCourseDetailView {
        void showExamResult(ExamResult result);

        void onCourseLoaded(TrainCourse trainCourse);

        void showExamError();

        void onLoadError();

        void onLessonUnlocked();
    }
}
