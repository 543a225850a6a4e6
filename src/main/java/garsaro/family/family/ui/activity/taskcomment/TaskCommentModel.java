/*
 * Sends a task comment through Api and reports success to a registered View2. The activity sets
 * the listener before submitting and clears it on destroy. The api field is set from outside by a
 * members injector, not by the constructor.
 */
package garsaro.family.family.ui.activity.taskcomment;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import rx.Subscription;

/**
 * 任务点评
 */
public class TaskCommentModel {
    Api api;
    private Context context;
    private TaskCommentContract.View2 listener;

    public TaskCommentModel(Context context) {
        this.context = context;
    }

    public Subscription submitComment(String centerId, String tId, String text, String token) {

        // Returns the Api call's Subscription to the caller. Its onNext ignores the response
        // object and forwards to the listener held at the moment the response arrives.
        return api.taskComment(centerId, tId, text, token, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                listener.onCommentSuccess();
            }
        });
    }

    public void clearListener() {
        listener = null;
    }

    public void setListener(TaskCommentContract.View2 listener) {
        this.listener = listener;
    }
}
