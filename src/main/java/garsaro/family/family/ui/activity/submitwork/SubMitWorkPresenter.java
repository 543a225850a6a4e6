/*
 * Keeps a Context from its constructor and the attached View2 between attachView and detachView;
 * api is set by field injection after construction.
 */
package garsaro.family.family.ui.activity.submitwork;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

public class SubMitWorkPresenter

{
    /**
     * Assigned by SubMitWorkPresenter_MembersInjector, not by the constructor.
     */
    Api api;

    private SubMitWorkContract.View2 view;
    private Context context;

    public SubMitWorkPresenter(Context context) {
        this.context = context;
    }


    public void detachView() {
        this.view = null;
    }

    public void attachView(SubMitWorkContract.View2 view) {
        this.view = view;
    }

}
