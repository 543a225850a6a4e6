package garsaro.family.family.net.okhttp;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.BaseResponse2;
import garsaro.family.family.util.LoadingDialog;

import rx.Subscriber;

/**
 * Unwraps each reply of Api and ApiCache: error_code 0 hands data to the listener's onNext, any
 * other code hands the whole reply to onFail, and a network or parse error goes to onError. A
 * plain HttpOnNextListener only hears of success. With showLoading the loading dialog shows from
 * the subscription until the reply or the error.
 */
@SuppressWarnings("unchecked")
public class ProgressSubscriber<T> extends Subscriber<BaseResponse2<T>> {
    private final Object listener;
    private final Context context;
    private final boolean showLoading;

    public ProgressSubscriber(HttpOnNextListener<T> listener, Context context, boolean showLoading) {
        this((Object) listener, context, showLoading);
    }

    public ProgressSubscriber(HttpOnNextListener2<T> listener, Context context, boolean showLoading) {
        this((Object) listener, context, showLoading);
    }

    public ProgressSubscriber(HttpOnNextListener2_2<T> listener, Context context, boolean showLoading) {
        this((Object) listener, context, showLoading);
    }

    private ProgressSubscriber(Object listener, Context context, boolean showLoading) {
        this.listener = listener;
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        if (showLoading) {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.loading));
        }
    }

    @Override
    public void onCompleted() {
        if (showLoading) {
            LoadingDialog.INSTANCE.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        onCompleted();
        if (listener instanceof HttpOnNextListener2) {
            ((HttpOnNextListener2<T>) listener).onError(e);
        } else if (listener instanceof HttpOnNextListener2_2) {
            ((HttpOnNextListener2_2<T>) listener).onError(e);
        }
    }

    @Override
    public void onNext(BaseResponse2<T> response) {
        if (response.getError_code() == 0) {
            if (listener instanceof HttpOnNextListener) {
                ((HttpOnNextListener<T>) listener).onNext(response.getData());
            } else if (listener instanceof HttpOnNextListener2) {
                ((HttpOnNextListener2<T>) listener).onNext(response.getData());
            } else {
                ((HttpOnNextListener2_2<T>) listener).onNext(response.getData());
            }
        } else if (listener instanceof HttpOnNextListener2) {
            ((HttpOnNextListener2<T>) listener).onFail((BaseResponse) response);
        } else if (listener instanceof HttpOnNextListener2_2) {
            ((HttpOnNextListener2_2<T>) listener).onFail(response);
        }
    }
}
