/*
 * Keeps the Context from its constructor and the Api injected afterwards into the package-private
 * field. It holds the current view only between attachView and detachView, and has no other
 * behavior.
 */
package garsaro.family.family.ui.activity.recordcourse;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

public class RecordCoursePresenter {
    Api api;
    private Context context;
    private RecordCourseContract.View2 view;

    public RecordCoursePresenter(Context context) {
        this.context = context;
    }

    public void detachView() {
        view = null;
    }

    public void attachView(RecordCourseContract.View2 view) {
        this.view = view;
    }
}
