/*
 * Declares an OkHttp Interceptor that can be added to a client's request chain.
 */
package garsaro.family.family.net.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
