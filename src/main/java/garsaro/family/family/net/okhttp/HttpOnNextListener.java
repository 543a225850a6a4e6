/*
 * Single-method callback that receives a successful result of type T.
 */
package garsaro.family.family.net.okhttp;

/**
 * 成功后的回调
 */
public interface HttpOnNextListener<T> {
    void onNext(T t);
}
