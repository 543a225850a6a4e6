/*
 * Loads a URL from the bundle into a WebView and supports full-screen web video. initData sets up
 * the toolbar, applies the WebView settings and the VideoChromeClient, switches off file-URL
 * access through reflection, sets a cookie for the URL and then loads it. When the page asks for a
 * custom view, the client moves it into flVideoContainer, hides the toolbar and flips the
 * orientation; on hide it reverses these steps. onConfigurationChanged sets or clears the
 * full-screen flags to match the new orientation, and onDestroy destroys the WebView.
 */
package garsaro.family.family.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

import java.lang.reflect.Method;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wvBookPlay)
    WebView my_web;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    private String url;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        initToolbar();
        // url comes straight from the bundle and is used both as the cookie's URL and as the page
        // to load.
        url = getBundle().getString("url");

        title = getBundle().getString("title");
        if (!TextUtils.isEmpty(title)) {
            toolbar_center_title.setText(title);
        }
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        initWebSettings();

        // Both file-URL access settings are switched off through reflection. If a method is
        // missing, getMethod throws, the catch prints the trace and loading continues; a failure
        // on the first method also skips the second.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = my_web.getSettings().getClass();
                Method method = clazz.getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(my_web.getSettings(), false);
                }
                Method fileMethod = clazz.getMethod(
                        "setAllowFileAccessFromFileURLs", boolean.class);
                if (fileMethod != null) {
                    fileMethod.invoke(my_web.getSettings(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mixed content mode exists only from Lollipop; compatibility mode lets an https page load
        // some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            my_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        /*设置Cookie*/
        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie value is the fixed text "android", set for exactly the URL about to be loaded
        // and before loadUrl, so the first request can carry it.
        StringBuffer buffer = new StringBuffer();
        buffer.append("android");

        cookieManager.setCookie(url, buffer.toString());
        cookieManager.setAcceptCookie(true);
        my_web.loadUrl(url);
    }
    /**
     * Later calls override earlier ones. For example, form data saving ends up disabled because
     * setSaveFormData(false) runs after setSaveFormData(true).
     */
    private void initWebSettings() {
        WebSettings ws = my_web.getSettings();

        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setAllowFileAccess(true);
        ws.setLoadWithOverviewMode(true);
        ws.setBuiltInZoomControls(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);

        ws.setSavePassword(true);
        ws.setSaveFormData(true);
        ws.setJavaScriptEnabled(true);

        ws.setDomStorageEnabled(true);
        my_web.setSaveEnabled(false);

        ws.setSaveFormData(false);

        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);

        // This client is what makes full-screen video work; without it the page's custom view has
        // nowhere to go.
        VideoChromeClient videoChromeClient = new VideoChromeClient();
        my_web.setWebChromeClient(videoChromeClient);
    }

    private class VideoChromeClient extends WebChromeClient {
        CustomViewCallback customViewCallback;

        /**
         * Reverses onShowCustomView: it flips the orientation back, hides and empties the
         * container, and shows the toolbar again.
         */
        @Override
        public void onHideCustomView() {
            Log.i("ToVmp","onHideCustomView");
            toggleOrientation();
            flVideoContainer.setVisibility(View.VISIBLE);
            flVideoContainer.setVisibility(View.GONE);
            lin1.setVisibility(View.VISIBLE);
            flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log.i("ToVmp","onShowCustomView");
            // Entering full screen from portrait requests landscape, and the matching hide flips
            // it back, so the two calls must stay paired.
            toggleOrientation();
            flVideoContainer.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.VISIBLE);
            lin1.setVisibility(View.GONE);
            //这是一个全屏的容器
            flVideoContainer.addView(view);
            //保存callback
            customViewCallback = callback;

            super.onShowCustomView(view, callback);
        }
    }
    /**
     * 切换横竖屏
     */
    private void toggleOrientation() {
        /* 变量为当前的横竖屏属性 */
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //切换横屏
            WebViewActivity.this.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp","横屏");
        } else {
            //切换竖屏
            WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp","竖屏");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps the force-not-fullscreen flag for the fullscreen flag, hiding the status
        // bar, and portrait does the reverse. Other orientation values leave the flags as they
        // are.
        switch (newConfig.orientation) {

            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                //显示状态栏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                //隐藏状态栏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

        }
    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setVisibility(View.GONE);
        iv_right.setImageResource(R.mipmap.icon_share);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown, and only if the field is still
        // bound.
        if (my_web != null) {
            my_web.destroy();
        }
        super.onDestroy();
    }
}
