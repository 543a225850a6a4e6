package garsaro.family.family.ui.activity.reviewprogress;

import android.content.Context;

import com.google.gson.Gson;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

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

    /** Hands the progress of after-sale request rId to the view, as the JSON the server sent. */
    public Subscription loadProgress(String rId) {
        return api.getExamineProgress(rId, data -> view.showProgress(new Gson().toJson(data)));
    }

    public void detach() {
        view = null;
    }

    public void attachView(ReviewProgressContract.View2 view) {
        this.view = view;
    }
}
