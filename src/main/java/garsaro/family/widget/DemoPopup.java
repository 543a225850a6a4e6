/*
 * Shows a centered image popup built from an Alert, sized from width and height values in the
 * thumbnail URL. Tapping the image reports action 1, opens a screen chosen by the alert's content
 * type, and dismisses. The close icon reports action 2 and dismisses. Reports and the shop link
 * request go through an Api backed by an OkHttpClient that this popup builds for itself, which
 * adds user, platform, version and bearer token headers to each request.
 */
package garsaro.family.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;

import garsaro.family.R;
import garsaro.family.config.AppConfig;
import garsaro.family.family.di.module.SslUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Alert;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import okhttp3.logging.HttpLoggingInterceptor;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PhoneValidator;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DemoPopup extends CenterPopupView implements View.OnClickListener {

    private ImageView demoImage, closeImage;
    private Alert alert;
    private Api api;

    public DemoPopup(@NonNull Context context, Alert alert) {
        super(context);
        this.alert = alert;
        // getHttpClient() runs in the constructor, so every popup instance gets its own client.
        api = new Api(getHttpClient(), context);
    }

    /**
     * The result handler is empty, and the popup does not wait for the report before opening a
     * screen or dismissing.
     */
    private void reportClick(int action) {
        api.alertClick(alert.getId(), action, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
            }
        });
    }

    /**
     * 初始化OkHttpClient
     */
    private OkHttpClient getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        // Full request and response bodies are logged only when AppConfig enables logging.
        if (AppConfig.isLogEnabled()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }

        builder.sslSocketFactory(SslUtils.createSocketFactory(), (X509TrustManager) SslUtils.createTrustManagers()[0]);
        builder.hostnameVerifier(SslUtils.createHostnameVerifier());

        String versionName;
        try {
            // If the package lookup throws, the VERSION header falls back to a fixed version
            // string.
            versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = "0.0.0";
        }
        final String finalVersionName = versionName;
        // The user id and token are read inside the interceptor, so each request carries the
        // values current when it is sent, not those from when the client was created.
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            //设置共同头部
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("request-user-id", ApiFactory.createUserApi().getUserId())
                    .addHeader("PLATFORM", "android")
                    .addHeader("VERSION", finalVersionName)
                    //发送token
                    .addHeader("Authorization", "Bearer " + ApiFactory.createUserApi().getToken())
                    .method(original.method(), original.body());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        return builder.build();
    }

    /**
     * 获取商城链接
     */
    private void getShopUrl() {
        // This is asynchronous: the browser opens only when the response arrives, and onNext casts
        // the result to String.
        api.getShopUrl(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getUserAccount(), new HttpOnNextListener2() {
            @Override
            public void onNext(Object result) {
                String url = (String) result;
                openShop(url);
            }
        });
    }

    /**
     * 打开商城
     */
    private void openShop(String url) {
        // BrowserActivity receives the URL, a shop flag and a title inside a Bundle stored under
        // the "bundle" extra.
        Bundle bundle = new Bundle();
        bundle.putString("param_url", url);
        bundle.putBoolean("shop", true);
        bundle.putString("title", "益内购");
        Intent intent = new Intent(getContext(), BrowserActivity.class);
        intent.putExtra("bundle", bundle);
        getContext().startActivity(intent);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        demoImage = (ImageView) findViewById(R.id.iv_demo);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this::onClick);
        demoImage.setOnClickListener(this::onClick);

        String url = alert.getThumbnail();
        // Default aspect ratio applies when the thumbnail URL lacks width or height or they do
        // not parse; the image then takes the maximum width.
        double w = 1, h = 1.33;//默认宽高
        // This is set only when both parameters parse, and it decides whether the image is forced
        // to the maximum width.
        boolean sized = false;
        try {
            w = Double.parseDouble(PhoneValidator.getUrlParam(url, "width"));
            h = Double.parseDouble(PhoneValidator.getUrlParam(url, "height"));
            sized = true;
        } catch (Exception e) {
            w = 1;
            h = 1.33;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Worked numbers: a 1080-pixel screen gives maxWidth 880. A 400x600 thumbnail keeps width
        // 400 and gets height 600 (rate 1.5). A 1200x800 thumbnail is cut to 880 wide and about
        // 586 high. An unsized thumbnail becomes 880 by about 1170.
        int maxWidth = metrics.widthPixels - 200;
        double rate = h / w;
        if (w > maxWidth || !sized) {
            w = maxWidth;
            h = w * rate;
        } else {
            h = w * rate;
        }
        // The width and height are written into the image's existing LayoutParams object before
        // the image loads.
        ViewGroup.LayoutParams layoutParams = demoImage.getLayoutParams();
        layoutParams.width = (int) w;
        layoutParams.height = (int) h;
        ImageLoader.loadImageWithDefaults(getContext(), alert.getThumbnail(), demoImage);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_demo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_demo:
                reportClick(1);
                // One Bundle serves whichever branch runs. The branches that open screens cast
                // getContext() to BaseActivity, so the popup must be shown from one.
                Bundle bundle = new Bundle();
                // Types 1, 7, 3 and 100 are handled. Any other type only reports the click and
                // then reaches dismiss().
                switch (alert.getContentType()) {
                    // Opens the in-app browser with the alert link. An empty link opens nothing,
                    // yet the popup still dismisses.
                    case 1:
                        //内置浏览器
                        if (!TextUtils.isEmpty(alert.getLink())) {
                            bundle.putString("param_url", alert.getLink());
                            ((BaseActivity) getContext()).openActivity(BrowserActivity.class, bundle);
                        }
                        break;
                    case 7:
                        //课程
                        if (ApiFactory.createUserApi().isRestricted()) {
                            Toast.makeText(getContext(), "您暂无权限参加此活动", Toast.LENGTH_SHORT).show();
                            // Restricted users get a toast. Returning here skips dismiss() after the
                            // click was already reported.
                            return;
                        } else {
                            // The link must hold a decimal integer id here, or parseInt throws
                            // inside the click handler.
                            int id = Integer.parseInt(alert.getLink());
                            bundle.putInt("id", id);
                            ((BaseActivity) getContext()).openActivity(CourseDetailActivity.class, bundle);
                        }
                        break;
                    case 3:
                        //公益活动
                        if (ApiFactory.createUserApi().isRestricted()) {
                            Toast.makeText(getContext(), "您暂无权限参加此活动", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // The same id rule as the course case applies, but this opens the
                            // welfare detail screen.
                            int id = Integer.parseInt(alert.getLink());
                            bundle.putInt("id", id);
                            ((BaseActivity) getContext()).openActivity(WelfareDetailActivity.class, bundle);
                        }
                        break;
                    // Starts the asynchronous shop URL request; the dismiss() below runs before
                    // the browser opens.
                    case 100:
                        //商城
                        getShopUrl();
                        break;
                }
                break;
            // Close reports action 2 and then dismisses without opening anything.
            case R.id.iv_close:
                reportClick(2);
                break;
            default:
                // Other ids skip both reporting and dismiss().
                return;
        }
        dismiss();
    }
}
