package garsaro.family.family.ui.activity.mynews;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class MyNewsPresenter {
    private Context context;

    public MyNewsPresenter(Context context) {
        this.context = context;
    }

    @Inject
    Api api;
    private MyNewsContract.View2 view;

    public Subscription loadUnreadCount(String userId, String isErp) {
        return api.getUnreadCount(userId, isErp, bean -> view.showUnreadCount(bean));
    }

    public void detach() {
        view = null;
    }

    public void attach(MyNewsContract.View2 view) {
        this.view = view;
    }
}
