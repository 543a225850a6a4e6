/*
 * Fetches one page of the user's courses and routes the outcome to the attached view.
 * requestCourses hands the request to the injected Api with a listener that calls onCoursesLoaded
 * on success and onRequestFailed on either a connection error or a failed response, each time
 * echoing the caller's listType. It returns the Subscription. The listener reads the view field
 * when it fires, not when the request was made, so attachView and detachView decide who receives a
 * reply.
 */
package garsaro.family.family.ui.fragment.mycourse;

import android.content.Context;

import garsaro.family.family.bean.MyCourseStudentBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MyCourseStudentEntity;

import java.util.List;

import rx.Subscription;

public class MyCoursePresenter {
    private Context context;
    private MyCourseContract.MyCourseView view;
    Api api;

    public MyCoursePresenter(Context context) {
        this.context = context;
    }

    //请求数据
    public Subscription requestCourses(final int listType, MyCourseStudentEntity myCourseStudentReq) {
        return api.getUserCourse(myCourseStudentReq, new HttpOnNextListener2() {
            public void onSuccess(List<MyCourseStudentBean> courses) {
                //请求成功
                view.onCoursesLoaded(listType, courses);
            }

            @Override
            public void onError(Throwable e) {
                //connection error
                view.onRequestFailed(listType);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                //请求失败
                view.onRequestFailed(listType);

            }

            // Replies arrive as Object and are cast to the course list before being handed to
            // onSuccess.
            @Override
            public void onNext(Object o) {
                //返回数据，再分发
                onSuccess((List<MyCourseStudentBean>) o);
            }
        });
    }

    public void detachView() {
        //gc
        view = null;
    }

    public void attachView(MyCourseContract.MyCourseView view) {
        this.view = view;
    }

}
