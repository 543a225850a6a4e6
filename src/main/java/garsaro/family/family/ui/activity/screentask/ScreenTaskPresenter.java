/*
 * Holds a View2 between attachView and detach. ScreenTaskPresenter_MembersInjector sets api, and
 * the constructor stores context.
 */
package garsaro.family.family.ui.activity.screentask;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

public class ScreenTaskPresenter {

    Api api;

    private ScreenTaskContract.View2 view;

    private Context context;

    public ScreenTaskPresenter(Context context) {
        this.context = context;
    }

    public void detach() {
        view = null;
    }

    public void attachView(ScreenTaskContract.View2 view) {
        this.view = view;
    }
}
