package garsaro.family.family.net.okhttp;

/**
 * HttpOnNextListener2_2 under the name HomeModel uses: failures arrive as BaseResponse2.
 */
public abstract class HttpResponseListener2<T> extends HttpOnNextListener2_2<T> {
}
