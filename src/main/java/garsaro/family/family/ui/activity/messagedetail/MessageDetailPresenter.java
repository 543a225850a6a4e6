/*
 * Requests a message by id and token through the api field and passes the loaded bean to the
 * current callback. setCallback has to be called before the response arrives.
 */
package garsaro.family.family.ui.activity.messagedetail;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class MessageDetailPresenter {

	private Context context;

	private MessageDetailContract.Callback2 callback;

	/**
	 * Filled after construction by MessageDetailPresenter_MembersInjector, so it cannot be used
	 * inside the constructor.
	 */
	Api api;

	public MessageDetailPresenter(Context context) {
		this.context = context;
	}

	public Subscription loadMessageInfo(String id, String token) {
		return api.getMessageInfo(id, token, bean -> {
			callback.onMessageLoaded(bean);
		});
	}

	public void clearCallback() {
		this.callback = null;
	}

	public void setCallback(MessageDetailContract.Callback2 callback) {
		this.callback = callback;
	}
}
