/*
 * Loads the message list through an injected Api and forwards it to the attached view. attach must
 * run before a response arrives, and detach clears the view.
 */
package garsaro.family.family.ui.activity.sysnews;

import android.content.Context;

import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SysNewsPresenter {
    private Context context;

    public SysNewsPresenter(Context context) {
        this.context = context;
    }

    @Inject
    Api api;
    private SysNewsContract.View2 view;

    /**
     * type, userId and token all go into the request. type is also captured by the listener and
     * passed back with the data to showMessages.
     */
    public Subscription loadMessageList(int type, String userId, String token) {
       return api.getMessageList(type, userId, token, new HttpOnNextListener<List<MessageListBean>>() {
            @Override
            public void onNext(List<MessageListBean> data) {
                view.showMessages(type, data);
            }
        });
    }

    public void detach() {
        view = null;
    }

    public void attach(SysNewsContract.View2 view) {
        this.view = view;
    }
}
