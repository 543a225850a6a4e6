/*
 * Same callback shape as HttpOnNextListener2, but onFail receives a BaseResponse2; onError and
 * onFail default to no-ops.
 */
package garsaro.family.family.net.okhttp;

import garsaro.family.family.net.BaseResponse2;

/**
 * 成功后的回调
 */
public abstract class HttpOnNextListener2_2<T> {
    public abstract void onNext(T t);

    public void onError(Throwable e) {
    }

    public void onFail(BaseResponse2 result) {
    }
}
