/*
 * Connects a CourseView to the Api: loadCourses issues a getSubordinateCourse request and routes
 * its outcome to the attached view, tagged with the caller's type. Every callback goes straight to
 * the view field, so attachView must run before a response arrives. The api field is set by
 * JuniorBiXiuPresenter_MembersInjector after construction.
 */
package garsaro.family.family.ui.fragment.juniorbixiu;

import android.content.Context;

import garsaro.family.family.bean.JuniorCourseBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class JuniorBiXiuPresenter {

    private Context context;
    Api api;
    private JuniorBiXiuContract.CourseView view;

    public JuniorBiXiuPresenter(Context context) {
        this.context = context;
    }

    /**
     * type is not sent with the request; it is only echoed back so the view can tell a refresh
     * from a load-more. Both onError and onFail lead to onRequestFailed.
     */
    public Subscription loadCourses(int type,String token,int require,int current,int size){
        return api.getSubordinateCourse(token, require, current, size, new HttpOnNextListener2<List<JuniorCourseBean>>() {

            @Override
            public void onNext(List<JuniorCourseBean> courses) {
                view.onCoursesLoaded(type,courses);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestFailed(type);
            }
        });
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(JuniorBiXiuContract.CourseView presenterView) {
        view = presenterView;
    }
}
