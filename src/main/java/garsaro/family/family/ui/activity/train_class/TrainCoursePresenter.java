/*
 * Turns the activity's requests into Api calls and routes each outcome to the attached view.
 * Course loads go to onCourseLoaded or onLoadError, unlocks to onLessonUnlocked, and exam results
 * to showExamResult or showExamError. attachView must be called before any request.
 */
package garsaro.family.family.ui.activity.train_class;

import android.content.Context;

import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.TrainCourse;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.UnlockLessonEntity;

import javax.inject.Inject;
import rx.Subscription;

public class TrainCoursePresenter {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    Api api;
    private TrainCourseDetailContract.TrainCourseDetailView listener;
    private Context context;

    public TrainCoursePresenter(Context context) {
        this.context = context;
    }

    /**
     * A network error and a failed response both end in onLoadError, after the base listener's own
     * handling.
     */
    public Subscription loadTrainCourse(int courseId, int userId) {
        return api.getTrainCourseDetail(courseId, userId, new HttpOnNextListener2<TrainCourse>() {
            @Override
            public void onNext(TrainCourse trainCourse) {
                listener.onCourseLoaded(trainCourse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.onLoadError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                listener.onLoadError();
            }
        });
    }

    /**
     * Only success reaches the view; a failed unlock produces no callback.
     */
    public Subscription unlockLesson(UnlockLessonEntity entity){
        return api.unlockLesson(entity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object response) {
                listener.onLessonUnlocked();
            }
        });
    }

    public Subscription loadTrainResult(String userId,int courseId){
        return api.getTrainResult(userId, courseId, new HttpOnNextListener2<ExamResult>(){
            @Override
            public void onNext(ExamResult result) {
                listener.showExamResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.showExamError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                listener.showExamError();
            }
        });
    }

    /**
     * Called from the activity's onDestroy to drop the view reference.
     */
    public void detach() {
        this.listener = null;
    }

    public void attachView(TrainCourseDetailContract.TrainCourseDetailView view) {
        this.listener = view;
    }
}
