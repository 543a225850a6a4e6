/*
 * Keeps a reference to the attached view between attachView and detachView. It also holds a
 * Context and an api field that injection sets after construction.
 */
package garsaro.family.family.ui.activity.morejifen;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

public class MoreJiFenPresenter {
    private MoreJiFenContract.View2 view;
    private Context context;
    Api api;

    public MoreJiFenPresenter(Context context) {
        this.context = context;
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(MoreJiFenContract.View2 view) {
        this.view = view;
    }
}
