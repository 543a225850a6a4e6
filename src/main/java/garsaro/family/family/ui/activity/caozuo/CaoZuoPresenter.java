/*
 * Loads a list of messages through Api and hands it to a registered listener together with the
 * requested type.
 */
package garsaro.family.family.ui.activity.caozuo;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class CaoZuoPresenter {
    private Context context;
    private MessageListContract.MessageListListener listener;
    Api api;

    public CaoZuoPresenter(Context context) {
        this.context = context;
    }

    public Subscription loadMessages(int type, String token, String secret){
        // The lambda captures type, so the listener gets back the value passed in. A listener must
        // be set before the list arrives.
        return api.getMessageList(type, token, secret, list -> listener.onMessageList(type, list));
    }

    public void release(){
        listener = null;
    }

    public void setListener(MessageListContract.MessageListListener listener) {
        this.listener = listener;
    }
}
