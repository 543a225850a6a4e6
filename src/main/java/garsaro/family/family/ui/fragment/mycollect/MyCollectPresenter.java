/*
 * Fetches collected courses through the injected Api and forwards the outcome to the attached
 * view, echoing the caller's code so the view knows which request finished. requestCollectCourses
 * returns the Subscription that api.getConectCourse gives back, and the fragment stores it.
 * attachView has to be called before any response arrives, because every callback calls a method
 * on view.
 */
package garsaro.family.family.ui.fragment.mycollect;

import android.content.Context;

import garsaro.family.family.bean.MyCollectCourseBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MyConectInfoEntity;

import java.util.List;

import rx.Subscription;

public class MyCollectPresenter {
    private MyCollectContract.View2 view;

    /**
     * Package-private so MyCollectPresenter_MembersInjector can set it after construction; it is
     * null until then.
     */
    Api api;

    private Context context;

    public MyCollectPresenter(Context context) {
        this.context = context;
    }

    public Subscription requestCollectCourses(int code, MyConectInfoEntity myConectInfoEntity) {
        // Both onFail, which gets a BaseResponse, and onError, which gets a Throwable, lead to
        // onLoadFailed with the same code.
        return api.getConectCourse(myConectInfoEntity,new HttpOnNextListener2() {
            public void onSuccess(List<MyCollectCourseBean> dataList) {
                view.onLoadSuccess(code, dataList);
            }

            @Override
            public void onNext(Object result) {
                // The cast checks only that result is a List, and the element types are not
                // checked at this point.
                onSuccess((List<MyCollectCourseBean>)result);
            }

            @Override
            public void onError(Throwable e) {
                view.onLoadFailed(code);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onLoadFailed(code);
            }
        });
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(MyCollectContract.View2 view) {
        this.view = view;
    }

}
