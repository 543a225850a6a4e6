/*
 * Shows a web page named by the launch bundle's "param_url" in an AgentWeb view, under a toolbar
 * whose right button either closes the page or shares it, depending on bundle flags. initData
 * reads the flags, sets up the toolbar, builds AgentWeb with the two client objects below, and
 * logs a view through the injected Api when a news id is given. The chrome client shows the page
 * title once, unless the bundle already gave one. It also sends file-chooser requests to an image
 * picker; onActivityResult answers them through the stored callback. A Models.AdInfo event logs a
 * share for the same id.
 */
package garsaro.family.family.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IWebLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.widget.ShareDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_container)
    RelativeLayout ll_container;
    /**
     * Created in initData only when a bundle is present, which is why the lifecycle methods
     * null-check it.
     */
    protected AgentWeb agentWeb;
    /**
     * Bundle title, used both as toolbar text and as the share message's title and description.
     */
    private String title;
    private boolean share;
    private boolean shop;
    private boolean auth;
    private boolean fromWelfare;
    /**
     * Once true, later onReceivedTitle calls leave the toolbar alone; a non-empty bundle title
     * sets it first, so page titles never replace it.
     */
    private boolean titleSet;
    /**
     * Holds the web view's pending file request from onShowFileChooser until onActivityResult with
     * code 99 answers it.
     */
    private ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Bundle "id"; when non-empty, page views and shares are logged against it.
     */
    private String newsId;

    @Inject
    Api api;

    /**
     * Only logs page start, finish and load errors; URL loading is left to the default handling.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("onPageFinished", "onPageFinished");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e("onReceivedError", error.getDescription().toString());
        }
    };

    /**
     * Logs load progress, fills the toolbar title from the page and turns file inputs into an
     * image pick.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.e("progress", newProgress + "");
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Skips when the title view has been unbound or a title is already shown; titles
            // containing "http", such as a bare URL, are ignored and leave titleSet false so a
            // later real title can still apply.
            if (toolbar_center_title != null && !titleSet) {
                if (!title.contains("http")) {
                    toolbar_center_title.setText(title);
                    titleSet = true;
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Request code 99 must match the check in onActivityResult; returning true tells the
            // web view the request is handled, so the stored callback has to be answered later.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 99);
            fileUploadCallback = filePathCallback;
            return true;
        }
    };

    //微信分享
    private void shareToWeChat(int scene) {
        // Sends the loaded page as a webpage share to WeChat in the scene chosen in ShareDialog;
        // returns with a toast instead when the client app is not installed.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if(!api.isWXAppInstalled()){
            showToast("请先安装微信客户端");
            return;
        }
        WXWebpageObject wxWebpageObject=new WXWebpageObject();
        // Shares the URL the activity was opened with, not whatever page the user has since
        // navigated to.
        wxWebpageObject.webpageUrl = getBundle().getString("param_url");
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo));
        msg.description = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.scene = scene;
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * Prefixes the current time in milliseconds with the type, so "webpage" at 12345 ms gives
     * "webpage12345"; a null type gives just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Default toolbar state: back button shown, right button hidden with the share icon; initData
     * may later swap that icon for a close icon.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setVisibility(View.GONE);
        iv_right.setImageResource(R.mipmap.icon_share);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void initViews() {
        // Fills the @Inject api field that initData and onShareSuccess use for logging.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Without a bundle every flag stays false and title and newsId stay null, so the toolbar
        // keeps its defaults and no web view is built.
        if (getBundle() != null) {
            fromWelfare = getBundle().getBoolean("FromWelfare");
            title = getBundle().getString("title");
            share = getBundle().getBoolean("share");
            shop = getBundle().getBoolean("shop");
            auth = getBundle().getBoolean("auth");
            newsId = getBundle().getString("id");
        }
        if(shop){
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.web_close);
        }
        // Welfare mode also hides the back button, leaving the right close button as the only way
        // out.
        if(fromWelfare){
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.web_close);
            iv_left.setVisibility(View.GONE);
        }
        // In shop mode back first steps back through web history and exits only when there is
        // none. shop can only be true when a bundle exists, and the bundle also creates agentWeb,
        // so back() is never reached without it.
        throttleClicks(iv_left).subscribe(view -> {
            if (shop && agentWeb.back()) {
                // the web view went back one page
            } else {
                exit();
            }
        });
        // Closes the page in shop or welfare mode; otherwise opens the share dialog and passes the
        // chosen scene to shareToWeChat.
        throttleClicks(iv_right).subscribe(view -> {
            if (shop||fromWelfare) {
                exit();
            } else {
                ShareDialog shareDialog = new ShareDialog(BrowserActivity.this, scene -> {
                    shareToWeChat(scene);
                });
                shareDialog.show();
            }

        });
        // A bundle title takes priority and blocks onReceivedTitle from replacing it.
        if (!TextUtils.isEmpty(title)) {
            toolbar_center_title.setText(title);
            titleSet = true;
        }
        // Only shows the button; if shop or fromWelfare already set the close icon, the button
        // still closes instead of sharing.
        if (share) {
            iv_right.setVisibility(View.VISIBLE);
        }
        if (getBundle() != null) {
            LogUtils.error("》》》》》》》》》》》被加载H5的地址》》》》》》》"+getBundle().getString("param_url"));
            // Fills ll_container with the web view, uses this activity's web and chrome clients
            // and a custom error page, and disallows opening other apps for unknown URLs.
            // getIndicator() supplies the web layout, null here.
            agentWeb = AgentWeb.with(BrowserActivity.this)
                    .setAgentWebParent(ll_container, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .setWebViewClient(webViewClient)
                    .setWebChromeClient(webChromeClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setWebLayout(getIndicator())
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).interceptUnkownUrl()
                    .createAgentWeb().ready()
                    .go(getBundle().getString("param_url"));

            // For auth pages, enables zooming and wide-viewport overview mode so the page is
            // fitted to the screen width.
            if (auth) {
                WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
                webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
                webSettings.setSupportZoom(true);//是否可以缩放，默认true
                webSettings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
                webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
                webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
                webSettings.setBuiltInZoomControls(true);//是否使用缩放
            }
        }

        if (!TextUtils.isEmpty(newsId)) {
            // Records that this news item was viewed; the response is cast to String and otherwise
            // ignored. onShareSuccess reassigns the same subscription field.
            subscription = api.newsLog(newsId, new HttpOnNextListener2() {
                public void handleResult(String s) {

                }

                @Override
                public void onNext(Object o) {
                    handleResult((String) o);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pairs with onShowFileChooser; on cancel or missing data the callback gets an empty
        // array, so the pending file request is still completed.
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                fileUploadCallback.onReceiveValue(new Uri[]{uri});
            } else {
                fileUploadCallback.onReceiveValue(new Uri[]{});
            }
        }
    }

    @Nullable
    public IWebLayout getIndicator() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle hook forwards to AgentWeb before the superclass call and is skipped when
        // no web view was built.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    /**
     * Runs on the main thread for each Models.AdInfo event and logs a share of the current news
     * item; without an id it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(Models.AdInfo data) {
        if (!TextUtils.isEmpty(newsId)) {
            subscription = api.newsShareLog(newsId, new HttpOnNextListener2() {
                public void handleResult(String s) {

                }

                @Override
                public void onNext(Object o) {
                    handleResult((String) o);
                }
            });
        }
    }
}
