/*
 * Requests one page of courses through Api and forwards the outcome to the attached view, passing
 * back the what code the caller supplied. The api field is filled by injection after construction,
 * and the view comes from attach and is cleared by detach. Each callback calls the view directly,
 * so a view must be attached whenever a response or error arrives.
 */
package garsaro.family.family.ui.fragment.mustclass01;

import android.content.Context;

import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class CoursePresenter {

    /**
     * Package-private so the members injector can assign it; it stays null until injection runs.
     */
    Api api;

    private CourseListContract.View2 view;

    private Context context;

    public CoursePresenter(Context context) {
        this.context = context;
    }

    /**
     * The what code is never sent to the server; it is only echoed back in the callbacks. The
     * returned Subscription lets the caller keep track of the request.
     */
    public Subscription requestCourseList(final int what, String token, final int flag, String userId, String courseType, int page, int pageSize) {
        return api.getCourseList(token, flag, userId, courseType, page, pageSize, new HttpOnNextListener2() {
            @Override
            public void onNext(Object courseListBeans) {
                // An unchecked cast that assumes the listener delivers a List of CourseListBean;
                // any other payload type throws ClassCastException here.
                onCoursesReceived((List<CourseListBean>) courseListBeans);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(what);
            }

            @Override
            public void onFail(BaseResponse response) {
                // Server-side failures and transport errors both end in onRequestFailed, so the
                // view cannot tell them apart.
                view.onRequestFailed(what);
            }

            public void onCoursesReceived(List<CourseListBean> courseListBeans) {
                view.onCourseListLoaded(what, courseListBeans);
            }
        });
    }

    public void detach() {
        this.view = null;
    }

    public void attach(CourseListContract.View2 view) {
        this.view = view;
    }
}
