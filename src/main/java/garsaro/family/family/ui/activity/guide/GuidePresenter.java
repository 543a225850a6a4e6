package garsaro.family.family.ui.activity.guide;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

/**
 * Holds a context, an injected api and a view reference that is valid between attachView and
 * detachView. It starts no requests of its own.
 */
public class GuidePresenter {

    Api api;
    private Context context;
    private GuideContract.View view;

    public GuidePresenter(Context context) {
        this.context = context;
    }

    public void attachView(GuideContract.View view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

}
