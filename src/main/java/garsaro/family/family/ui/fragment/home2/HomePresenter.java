/*
 * Holds a Context from its constructor, an Api set by HomePresenter_MembersInjector, and the view
 * passed in through setView.
 */
package garsaro.family.family.ui.fragment.home2;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

public class HomePresenter {
    Api api;
    private Context context;

    public HomePresenter(Context context) {
        this.context = context;
    }

    private HomeContract.HomeView view;

    public void setView(HomeContract.HomeView view) {
        this.view = view;
    }

}
