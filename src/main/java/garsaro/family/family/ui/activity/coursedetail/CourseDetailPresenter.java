/*
 * Runs the course-detail network calls through the injected Api and reports their results to a
 * view set with setView. Each method hands the Api a listener and returns the Subscription, so the
 * caller can cancel the request. Each onNext unwraps the untyped value by casting it. setView has
 * to come before any request whose callbacks use the view, because they call view directly; clear
 * drops that reference.
 */
package garsaro.family.family.ui.activity.coursedetail;

import android.content.Context;

import garsaro.family.family.bean.CourseDetail;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import javax.inject.Inject;

import rx.Subscription;

public class CourseDetailPresenter{
    private Context context;
    private CourseDetailContract.Callback2 view;

    public CourseDetailPresenter(Context context) {
        this.context = context;

    }

    @Inject
    Api api;

    public Subscription loadCourseDetail(int courseId,int userId) {
        // onNext casts to CourseDetail, so the Api must deliver that type here or a
        // ClassCastException follows.
        return api.getCourseDetail(courseId, userId, new HttpOnNextListener2(){
            public void showDetail(CourseDetail data){
                view.onCourseDetailLoaded(data);
            }
            @Override
            public void onNext(Object o) {
                showDetail((CourseDetail) o);
            }
            @Override
            public void onError(Throwable e) {
                // super is called before the view is told, which keeps the base listener's
                // behaviour and then switches the view to its error state.
                super.onError(e);
                view.onLoadError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoadError();
            }
        });
    }
    /**
     * action is passed to the server unchanged, and any successful reply makes the view toggle its
     * favorite state, whatever action was sent.
     */
    public Subscription favoriteCourse(int courseId,int userId,int action) {
        return api.courseFavorite(courseId, userId,action, new HttpOnNextListener2(){
            // A failed favorite request only reaches the base listener; the view is not told.
            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
            }

            @Override
            public void onNext(Object o) {
                view.toggleFavorite();
            }
        });
    }
  public Subscription logCourseShare(String courseId) {
    return api.courseShareLog(courseId, new HttpOnNextListener2(){
      // the server's reply is ignored
      public void onShared(String success){

      }
      @Override
      public void onNext(Object o) {
        onShared((String) o);
      }
    });
  }

  /**
   * userId is a String here, while loadCourseDetail takes an int. Exam failures go to
   * onExamScoreError, not to onLoadError.
   */
  public Subscription loadExamResult(String userId, int courseId) {
        return api.getResult(userId, courseId, new HttpOnNextListener2(){
          public void showResult(ExamResult data){
            view.showExamResult(data);
          }
          @Override
          public void onNext(Object o) {
            showResult((ExamResult) o);
          }
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            view.onExamScoreError();
          }

          @Override
          public void onFail(BaseResponse response) {
            super.onFail(response);
            view.onExamScoreError();
          }
        });
    }

    public void clear(){
        view=null;
    }

    public void setView(CourseDetailContract.Callback2 view){
        this.view=view;
    }
}
