/*
 * Handles a tapped push notification: picks the screen to open from the payload's type and
 * subtype, then reports the message as read. It builds its own HTTP client, which adds user,
 * platform, version and bearer-token headers to every request. Most cases start an activity at
 * once; the ERP and shop cases first fetch a URL and open the browser screen from the response
 * callback. Every intent carries FLAG_ACTIVITY_NEW_TASK, since the context may not be an activity.
 */
package garsaro.family.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import garsaro.family.app.AppConfig;
import garsaro.family.family.di.module.SslUtils;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.PushExtra;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import okhttp3.logging.HttpLoggingInterceptor;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.ReadEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.dealerstory.StoryDetailActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 处理推送信息的点击动作
 */
public class PushClickHandler {

    private Context context;
    private PushExtra pushExtra;
    /**
     * Bound to the client from createHttpClient and used for read reports, ERP login and the shop
     * URL lookup.
     */
    private Api api;

    public PushClickHandler(Context context, PushExtra pushExtra){
        this.context = context;
        this.pushExtra = pushExtra;
        api = new Api(createHttpClient(),context);
    }

    private void reportRead(int id,int type){
        // The user id is read when the report is sent; type 2 is used only for type-1 subtype-13
        // pushes, type 1 for the rest.
        ReadEntity readEntity = new ReadEntity(ApiFactory.createUserApi().getUserId(),id,type);
        // The response is ignored; nothing waits on the report.
        api.setRead(readEntity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {

            }
        });

    }

    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        // Full request and response bodies are logged only in debug builds.
        if (AppConfig.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // add logging-interceptor
            builder.addInterceptor(httpLoggingInterceptor);
        }

        // add ssl
        builder.sslSocketFactory(SslUtils.createSocketFactory(), (X509TrustManager) SslUtils.createTrustManagers()[0]);
        // The socket factory, trust manager and hostname verifier all come from SslUtils and
        // replace OkHttp's defaults.
        builder.hostnameVerifier(SslUtils.createHostnameVerifier());
        // Sent as the VERSION header when the package info lookup fails.
        String version = "0.0.0";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        final String finalVersion = version;
        builder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            // Headers are added inside the interceptor, so each request carries the user id and
            // token current at that moment; the method and body pass through unchanged.
            Request request = originalRequest.newBuilder()
                    .addHeader("request-user-id", ApiFactory.createUserApi().getUserId())
                    .addHeader("PLATFORM","android")
                    .addHeader("VERSION", finalVersion)
                    .addHeader("Authorization", "Bearer " + ApiFactory.createUserApi().getToken())
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
            return chain.proceed(request);
        });

        return builder.build();
    }

    private void openShop(){
        // Looks up the shop URL for the current user and shop account, then opens it in the
        // browser screen with the shop flag and a fixed title.
        api.getShopUrl(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getShopAccount(), new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                openUrl((String) o);
            }

                public void openUrl(String url){
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url",url);
                    bundle.putBoolean("shop",true);
                    bundle.putString("title","益内购");
                    Intent it=new Intent(context, BrowserActivity.class);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.putExtra("bundle",bundle);
                    context.startActivity(it);
                }
        });
    }

    public void handle() {
        // Type 1 payloads carry a URL in content, which opens directly in the browser screen.
        if (pushExtra.getType() == 1) {
            //打开h5页面
            Intent it = new Intent(context, BrowserActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("param_url", pushExtra.getContent());
            it.putExtra("bundle", bundle);
            context.startActivity(it);
            // Subtype 13 is reported with read type 2 and returns here, so it skips the type-1
            // report at the end.
            if(pushExtra.getSubType()==13){
                reportRead(pushExtra.getId(),2);
                return;
            }
        } else {
            Intent it = new Intent();
            Bundle bundle = new Bundle();
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cName;
            // A subtype with no case opens nothing but still reaches the read report below.
            switch (pushExtra.getSubType()) {
                // Subtypes 4, 5 and 6 treat content as a URL.
                case 4:
                case 5:
                case 6:
                    it.setComponent(new ComponentName(context, BrowserActivity.class));
                    bundle.putString("param_url", pushExtra.getContent());
                    it.putExtra("bundle", bundle);
                    context.startActivity(it);
                    break;
                case 1:
                    cName = new ComponentName(context, MaterialDetailActivity.class);
                    it.setComponent(cName);
                    // content must be a decimal integer id; otherwise parseInt throws
                    // NumberFormatException, and neither the screen nor the read report happens.
                    bundle.putInt("id", Integer.parseInt(pushExtra.getContent()));
                    it.putExtra("bundle", bundle);
                    context.startActivity(it);
                    break;
                case 2:
                    cName = new ComponentName(context, StoryDetailActivity.class);
                    it.setComponent(cName);
                    bundle.putInt("id", Integer.parseInt(pushExtra.getContent()));
                    it.putExtra("bundle", bundle);
                    context.startActivity(it);
                    break;
                case 3:
                    // Restricted users get nothing for subtypes 3 and 7: the early return also
                    // skips the read report.
                    if (ApiFactory.createUserApi().isRestricted())
                        return;
                    cName = new ComponentName(context, WelfareDetailActivity.class);
                    it.setComponent(cName);
                    bundle.putInt("id", Integer.parseInt(pushExtra.getContent()));
                    it.putExtra("bundle", bundle);
                    context.startActivity(it);
                    break;
                case 7:
                    if (ApiFactory.createUserApi().isRestricted())
                        return;
                    cName = new ComponentName(context, CourseDetailActivity.class);
                    it.setComponent(cName);
                    bundle.putInt("id", Integer.parseInt(pushExtra.getContent()));
                    it.putExtra("bundle", bundle);
                    context.startActivity(it);
                    break;
                // Credentials come from the stored user; the browser starts only in the response
                // callback, while handle goes on to send the read report without waiting.
                case 8:
                    //登录erp后打开推送的链接
                    api.loginErp(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getErpAccount(),
                            ApiFactory.createUserApi().getErpPassword(), new HttpOnNextListener2() {
                        public void openErp(LoginErpBean bean) {
                            it.setComponent(new ComponentName(context, BrowserActivity.class));
                            bundle.putString("param_url", bean.getUrl() + "&url=" + Uri.encode(pushExtra.getContent(), ":/"));
                            it.putExtra("bundle", bundle);
                            context.startActivity(it);
                        }

                        @Override
                        public void onNext(Object o) {
                            openErp((LoginErpBean) o);
                        }
                    });
                    break;
                case 100:
                    // The literal string "null" counts as empty; content is not used further,
                    // because the shop URL comes from the API.
                    if (!TextUtils.isEmpty(pushExtra.getContent()) && !"null".equals(pushExtra.getContent()))
                        openShop();
                    break;
            }
        }
        // Reached unless an early return or exception left handle; it is sent without waiting for
        // a pending ERP or shop request.
        reportRead(pushExtra.getId(),1);
    }
}
