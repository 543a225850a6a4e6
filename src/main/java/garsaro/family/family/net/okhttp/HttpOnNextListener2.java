/*
 * Callback base class: subclasses must implement onNext, while onError and onFail do nothing
 * unless overridden.
 */
package garsaro.family.family.net.okhttp;

import garsaro.family.family.net.BaseResponse;

/**
 * 成功后的回调
 */
public abstract class HttpOnNextListener2<T> {
    public abstract void onNext(T t);

    public void onError(Throwable e) {
    }

    public void onFail(BaseResponse result) {
    }
}
