package garsaro.family.family.ui.activity.reviewprogress;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

/**
 * view is set by attachView and reset to null by detach. api is filled in after construction by
 * ReviewProgressPresenter_MembersInjector.
 */
public class ReviewProgressPresenter {

    Api api;

    private ReviewProgressContract.View2 view;

    private Context context;

    public ReviewProgressPresenter(Context context) {
        this.context = context;
    }

    public void detach() {
        view = null;
    }

    public void attachView(ReviewProgressContract.View2 view) {
        this.view = view;
    }
}
