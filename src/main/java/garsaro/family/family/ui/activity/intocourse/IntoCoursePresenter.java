/*
 * Turns course actions into Api requests, returning each rx.Subscription to the caller, and routes
 * every reply to a View2 callback. Callbacks read the view field when the reply arrives, not when
 * the request starts, so attachView must have run by then.
 */
package garsaro.family.family.ui.activity.intocourse;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;
import garsaro.family.family.requestbean.AddQuestionEntity;

public class IntoCoursePresenter {
  /**
   * Package-private so IntoCoursePresenterMembersInjector can set it after construction; it is
   * null until then.
   */
  Api api;

  private IntoCourseContract.View2 view;
  private Context context;

  public IntoCoursePresenter(Context context) {
    this.context = context;
  }

  public rx.Subscription toggleLike(int type, String userId, String questionId, int classify, int position)
  {
    // The lambda captures position and hands it back unchanged with the reply, tying the result to
    // the item that started it.
    return  api.doIsLike(type, userId, questionId, classify, o -> view.onLikeResult(o, position));
  }

  public rx.Subscription submitQuestion(AddQuestionEntity addQuestionEntity)
  {
    return  api.addQuestion(addQuestionEntity, list -> view.onQuestionAdded());
  }

  public rx.Subscription loadLessonDetail(String lessonId, String userId)
  {
    return  api.getLessonDetail(lessonId, userId, courseBean -> view.showCourse(courseBean));
  }


  public rx.Subscription startPlayCourse(String userId, String courseId, int classNum, String status, String lessonId)
  {
    return  api.playCourse(userId, courseId, classNum, status, lessonId, new HttpOnNextListener() {
      @Override
      public void onNext(Object o) {
        view.onPlayFinished();
      }
    });
  }


  public void detachView()
  {
    this.view = null;
  }

  public void attachView(IntoCourseContract.View2 view)
  {
    this.view = view;
  }
}
