/*
 * Fetches one page of courses through the injected Api and reports the list or the failure to the
 * attached view, passing back the mode it was given. api is set by injection after construction,
 * and a view must be attached by the time results arrive.
 */
package garsaro.family.family.ui.fragment.advancearea;

import android.content.Context;

import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class AdvanceAreaPresenter {
    Api api;
    private AdvanceAreaContract.ViewCallback view;
    private Context context;
    public AdvanceAreaPresenter(Context context){
        this.context = context;
    }

    /**
     * The fragment passes its type string as type. page is the page number and limit the page
     * size.
     */
    public Subscription loadCourses(int mode, String token, int courseType, String code, String type, int page, int limit){
        // The request values go to the Api unchanged. The anonymous listener captures mode so each
        // answer is matched to the kind of request that caused it.
        return api.getCourseList(token, courseType, code,type,page,limit,new HttpOnNextListener2(){
            public void onSuccess(List<CourseListBean> list) {
                view.onDataLoaded(mode,list);
            }

            @Override
            public void onError(Throwable e) {
                view.onLoadError(mode);
            }

            @Override
            public void onFail(BaseResponse response) {
                // A failed response and a thrown error both reach the view as onLoadError with the
                // same mode.
                view.onLoadError(mode);
            }

            @Override
            public void onNext(Object o) {
                // The untyped result is cast to a list. Any other kind of object would throw
                // ClassCastException here.
                onSuccess((List) o);
            }
        });
    }

    public void detachView(){
        this.view = null;
    }

    public void attachView(AdvanceAreaContract.ViewCallback view){
        this.view = view;
    }
}
