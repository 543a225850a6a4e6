/*
 * Sends course-list and delete requests through Api and reports the results to the attached view.
 * requestCourses captures the caller's type code, so each response or failure is reported with
 * that same code. Both onError and onFail map to onRequestError.
 */
package garsaro.family.family.ui.activity.mycourse;

import android.content.Context;

import garsaro.family.family.bean.TeacherCourseBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.TeacherCourseEntity;

import java.util.List;

import rx.Subscription;

public class TeacherCoursePresenter {
    private TeacherCourseContract.View2 view;
    private Context context;
    /**
     * Filled by TeacherCoursePresenter_MembersInjector after construction and null until then.
     */
    Api api;

    public TeacherCoursePresenter(Context context) {
        this.context = context;
    }

    public Subscription requestCourses(int type, TeacherCourseEntity entity) {
        return api.getTeacherCourse(entity, new HttpOnNextListener2<List<TeacherCourseBean>>() {
            @Override
            public void onNext(List<TeacherCourseBean> list) {
                view.onCoursesLoaded(type, list);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestError(type);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                view.onRequestError(type);
            }
        });
    }

    public Subscription deleteCourse(String id) {
        return api.delCourse(id, o -> view.onDeleteSucceeded());
    }

    public void detachView() {
        view = null;
    }

    /**
     * Must be called before any response arrives, because the callbacks go straight to view.
     */
    public void attachView(TeacherCourseContract.View2 view) {
        this.view = view;
    }
}
