/*
 * Runs paged course-list requests for RecentFragment and reports the outcome to the attached
 * RecentView. loadCourses captures the caller's type in its listener and passes it back on
 * success, error or failed response. api comes from a MembersInjector after construction, and view
 * comes from attachView.
 */
package garsaro.family.family.ui.fragment.recent;

import android.content.Context;

import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class RecentPresenter {
    private Context context;
    Api api;
    private RecentContract.RecentView view;

    public RecentPresenter(Context context) {
        this.context = context;
    }

    /**
     * type is not sent to the server; it only tags the reply. The other arguments go straight to
     * getCourseList.
     */
    public Subscription loadCourses(int type,String userId,int courseMode,String scode,String courseType, int pageNo, int pageSize) {
        return api.getCourseList(userId,courseMode,scode,courseType, pageNo, pageSize, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                // Unlike NewsPresenter, the base onError and onFail are not called, so the view
                // alone handles failures.
                view.onLoadFailed(type);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onLoadFailed(type);
            }

            @Override
            public void onNext(Object o) {
                // The untyped reply is cast to a List of CourseListBean before it reaches the
                // view.
                onCourses((List<CourseListBean>) o);
            }

            void onCourses(List<CourseListBean> courses){
                view.onCoursesLoaded(type, courses);
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(RecentContract.RecentView view) {
        this.view = view;
    }

}
