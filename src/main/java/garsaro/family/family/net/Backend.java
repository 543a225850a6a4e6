package garsaro.family.family.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at another server: the system property garsaro.backend,
 * e.g. -Dgarsaro.backend=http://127.0.0.1:8080. When it is set, every request of a client passed
 * through attach() keeps its path and query but goes to that scheme, host and port; unset, the
 * code's own addresses stay.
 */
public final class Backend implements Interceptor {
    public static final HttpUrl URL = HttpUrl.parse(System.getProperty("garsaro.backend", ""));

    public static OkHttpClient attach(OkHttpClient client) {
        return URL == null ? client : client.newBuilder().addInterceptor(new Backend()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().scheme(URL.scheme()).host(URL.host()).port(URL.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
