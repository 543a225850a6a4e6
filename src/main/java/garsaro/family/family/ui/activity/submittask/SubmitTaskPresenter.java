/*
 * Sends a task submission through the injected api and reports success to whichever callback is
 * attached.
 */
package garsaro.family.family.ui.activity.submittask;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.SubMitTaskEntity;

import rx.Subscription;

public class SubmitTaskPresenter {
    /**
     * Package-private so the members injector can set it; null until injection.
     */
    Api api;
    private SubmitTaskContract.SubmitTaskCallback callback;
    private Context context;

    public SubmitTaskPresenter(Context context) {
        this.context = context;
    }

    public Subscription submitTask(SubMitTaskEntity subMitTaskEntity) {
        // The callback is read when the result arrives, so it must still be attached then.
        return api.submitTask(subMitTaskEntity, result -> callback.onSubmitSuccess());
    }

    public void detach() {
        callback = null;
    }

    public void attach(SubmitTaskContract.SubmitTaskCallback callback) {
        this.callback = callback;
    }
}
