package garsaro.family.family.net;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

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
 * and port; unset, the code's own addresses stay. FileDownloader's connections go the same way
 * when their creator is passed through attach().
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

    /** A Qiniu upload manager; with the setting set it uploads to that host over http. */
    public static UploadManager uploadManager() {
        HttpUrl target = HttpUrl.parse(System.getProperty("garsaro.backend", ""));
        return target == null ? new UploadManager() : new UploadManager(new Configuration.Builder().useHttps(false)
                .zone(new FixedZone(new String[]{target.host() + ":" + target.port()})).build());
    }

    public static FileDownloadHelper.ConnectionCreator attach(FileDownloadHelper.ConnectionCreator creator) {
        return url -> {
            HttpUrl target = HttpUrl.parse(System.getProperty("garsaro.backend", ""));
            return creator.create(target == null ? url : new Backend(target).redirect(HttpUrl.parse(url)).toString());
        };
    }

    private HttpUrl redirect(HttpUrl url) {
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
    }
}
