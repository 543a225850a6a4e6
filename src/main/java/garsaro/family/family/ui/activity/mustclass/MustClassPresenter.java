/*
 * Loads course types through api and passes the result list to the attached view; attachView and
 * detachView set and clear that view.
 */
package garsaro.family.family.ui.activity.mustclass;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class MustClassPresenter {
    private MustClassContract.View2 view;
    private Context context;
    Api api;

    public MustClassPresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取课程类型
     */
    public Subscription loadCourseTypes(String liveType) {
        // Returns api's Subscription so the caller can hold it and unsubscribe later. The callback
        // reads view when results arrive, not when loading starts.
        return api.getCourseTypeList(liveType, courseTypeBeans -> view.showCourseTypes(courseTypeBeans));
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(MustClassContract.View2 view) {
        this.view = view;
    }
}
