package garsaro.family.family.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at another server: the system property garsaro.backend,
 * e.g. -Dgarsaro.backend=http://127.0.0.1:8080. When it is set as a client is passed through
 * attach(), every request of that client keeps its path and query but goes to that scheme, host
 * and port; unset, the code's own addresses stay.
 */
public final class Backend implements Interceptor {
    private final HttpUrl target;

    private Backend(HttpUrl target) {
        this.target = target;
    }

    public static OkHttpClient attach(OkHttpClient client) {
        HttpUrl target = HttpUrl.parse(System.getProperty("garsaro.backend", ""));
        return target == null ? client : client.newBuilder().addInterceptor(new Backend(target)).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
