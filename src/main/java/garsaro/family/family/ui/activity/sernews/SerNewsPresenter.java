/*
 * Loads service messages through Api and passes each result, with the flag the request used, to
 * the one registered listener.
 */
package garsaro.family.family.ui.activity.sernews;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class SerNewsPresenter {

    private Context context;

    /**
     * Package-private so that SerNewsPresenterMembersInjector can assign it after construction; it
     * is null until then.
     */
    Api api;
    private SerNewsContract.MessageListListener listener;

    public SerNewsPresenter(Context context) {
        this.context = context;
    }

    public void clearListener() {
        listener = null;
    }

    public void setListener(SerNewsContract.MessageListListener listener) {
        this.listener = listener;
    }

    public Subscription loadMessageList(int flag, String username, String token) {
        // The lambda reads listener only when the result arrives, so whichever listener is set at
        // that moment receives it.
        return api.getMessageList(flag, username, token, list -> listener.onMessageList(flag, list));
    }

}
