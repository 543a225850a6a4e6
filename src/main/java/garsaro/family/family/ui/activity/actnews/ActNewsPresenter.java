/*
 * Fetches a page of messages through the injected Api and hands the response, together with the
 * requested page number, to the registered callback.
 */
package garsaro.family.family.ui.activity.actnews;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class ActNewsPresenter {
    Api api;

    private Context context;

    public ActNewsPresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取消息列表
     */
    public Subscription fetchMessageList(int page, String userId, String token) {
        // The listener field is read only when the response arrives, so setListener or
        // clearListener calls made in the meantime decide who receives it.
        return api.getMessageList(page, userId, token, response -> listener.onMessageListLoaded(page, response));
    }

    private ActNewsView.MessageListCallback listener;

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(ActNewsView.MessageListCallback listener) {
        this.listener = listener;
    }

}
