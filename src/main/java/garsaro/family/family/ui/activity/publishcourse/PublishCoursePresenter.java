/*
 * Sends a course publish request through the injected Api and forwards the outcome to the attached
 * view. onNext casts the reply to PushCourseBean and calls onPublishSuccess, while onError calls
 * onPublishFailure. attachView must run before publishCourse, and detach clears the view.
 */
package garsaro.family.family.ui.activity.publishcourse;

import android.content.Context;

import garsaro.family.family.bean.PushCourseBean;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import rx.Subscription;

public class PublishCoursePresenter {

    private Context context;

    /**
     * Set by PublishCoursePresenter_MembersInjector after construction, so it is still null inside
     * the constructor.
     */
    Api api;
    private PublishCourseContract.View2 view;

    public PublishCoursePresenter(Context context) {
        this.context = context;
    }

    public Subscription publishCourse(PushCourseBean pushCourseBean) {
        return api.publishCourse(pushCourseBean, new HttpOnNextListener2() {
            public void handleResult(PushCourseBean pushCourseBean) {
                view.onPublishSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onPublishFailure();
            }

            @Override
            public void onNext(Object o) {
                handleResult((PushCourseBean) o);
            }
        });
    }

    public void detach() {
        view = null;
    }

    public void attachView(PublishCourseContract.View2 view) {
        this.view = view;
    }
}
