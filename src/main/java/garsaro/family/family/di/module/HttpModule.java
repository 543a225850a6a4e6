/*
 * Assembles OkHttp clients from one shared builder recipe: 15-second connect, read and write
 * timeouts, full body logging in debug builds, and a header-adding interceptor. Each provide call
 * runs createBuilder anew, so the app version is looked up again for each client. provideHelper
 * wraps whichever client it is given.
 */
package garsaro.family.family.di.module;

import android.app.Application;

import garsaro.family.app.AppConfig;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.OkHttpHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 作用：提供网络请求的客户端
 * Both clients send the user's id and token, the platform and the app version with every request.
 */
public class HttpModule {

    private final Application application;

    public HttpModule(Application application) {
        this.application = application;
    }

    /**
     * Builds a client with no response cache.
     */
    OkHttpClient provideClient() {
        return createBuilder().build();
    }

    /**
     * ApiCache's client: replies marked cacheable (ApiCacheService) are kept in a 10 MB cache.
     */
    OkHttpClient provideSecondaryClient() {
        return createBuilder()
                .cache(new Cache(new File(application.getCacheDir(), "http"), 10 * 1024 * 1024))
                .build();
    }

    OkHttpHelper provideHelper(OkHttpClient client) {
        return new OkHttpHelper(client);
    }

    private OkHttpClient.Builder createBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        // This logger is added before the header interceptor, and application interceptors run in
        // the order added, so the logged requests do not show the added headers.
        if (AppConfig.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }
        // This fallback is sent as VERSION if the package lookup throws; the exception is ignored.
        String version = "0.0.0";
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        // The lambda needs an effectively final copy because version may be reassigned in the try
        // block.
        final String finalVersion = version;
        builder.addInterceptor(chain -> {
            // User id and token are read on each request rather than once, so a changed login
            // applies to the next call without rebuilding the client.
            Request request = chain.request().newBuilder()
                    .addHeader("request-user-id", ApiFactory.createUserApi().getUserId())
                    .addHeader("PLATFORM", "android")
                    .addHeader("VERSION", finalVersion)
                    .addHeader("Authorization", "Bearer " + ApiFactory.createUserApi().getToken())
                    .build();
            return chain.proceed(request);
        });
        return builder;
    }
}
