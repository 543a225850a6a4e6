/*
 * Sends asynchronous GET requests with OkHttp through a singleton that is created on first use,
 * adding a bearer token from the user API to each request. OkHttp runs the call off the main
 * thread. Both outcomes are posted to a main-looper Handler, so ResultCallback methods run on the
 * UI thread. The static get method is the public way in.
 */
package garsaro.family.util;

import android.os.Handler;
import android.os.Looper;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.Backend;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {


    private OkHttpClient client;
    private static HttpClient instance;

    private Handler mainHandler;

    private HttpClient() {
        client =  new OkHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Built on the first get; the same OkHttpClient and Handler are reused for every later
     * request.
     */
    private static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }


    public static void get(String url, ResultCallback callback) {
        getInstance().doGet(url, callback);
    }

    public interface ResultCallback {
        void onSuccess(String result);
        void onFailure(Request request, IOException e);
    }

    /**
     * Hops to the main thread before calling back; a null callback is accepted and the result is
     * dropped.
     */
    private void notifySuccess(final String result,ResultCallback callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });

    }

    /**
     * Same main-thread hop as notifySuccess, for transport errors and failed body reads.
     */
    private void notifyFailure(Request request, IOException e,ResultCallback callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure(request, e);
            }
        });

    }

    private void doGet(String url, ResultCallback callback) {

        // The token is read when the request is built, so each call carries the token current at
        // that moment.
        Request request =  new Request.Builder()
                .url(url)
                .addHeader("Authorization","Bearer "+ApiFactory.createUserApi().getToken())
                .build();
        // The backend setting is read per request, as it may change while this instance lives.
        Backend.attach(client).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(request, e,callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any HTTP status, including errors, ends up in onSuccess with the body text; only
                // transport or body-read IOExceptions reach onFailure.
                try {
                    // string() reads the whole body into memory and closes it; a read error goes
                    // to the catch below and is reported as a failure.
                    String result = response.body().string();
                    notifySuccess(result, callback);
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyFailure(request, e, callback);
                }
            }
        });
    }

}
