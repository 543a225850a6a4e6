/*
 * Shows a web store page in an AgentWeb view and links it to native payment and image picking.
 * initData builds the web view from the Bundle's param_url and registers a JsBridge named android,
 * whose JSON messages start a WeChat or Alipay payment or close the screen. Each finished page
 * load pushes the user id and the store_open flag back into the page's receiveAppData function.
 * Alipay results return through payHandler; WeChat success is handled by the Models.Toggle
 * subscriber, and both success paths open SuccessActivity and close this screen. onPause, onResume
 * and onDestroy forward to agentWeb, so they depend on initData having created it.
 */
package garsaro.family.family.ui.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IWebLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.util.JsBridge;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.JSEvent;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.util.LogUtils;
import garsaro.family.util.pay.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopWebActivity extends BaseActivity {

    /**
     * Assigned by ShopWebActivityMembersInjector, which is why it is package-visible rather than
     * private.
     */
    Api api;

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
    protected AgentWeb agentWeb;
    /**
     * Read from the Bundle's store_open int in initData, which is 0 when the key is absent, and
     * sent to the page as a string after every load.
     */
    private int storeOpen;

    /**
     * Set by onShowFileChooser and answered in onActivityResult for request code 99; the page's
     * file input waits until this callback receives a value.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // message.obj is the Map that PayTask.payV2 returned; PayResult reads the status from
            // it.
            PayResult payResult = new PayResult((Map<String, String>) message.obj);
            payResult.getResult();
            // Only the status string "9000" leads to the success screen; any other status shows
            // the failure toast.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                showPaySuccess("支付宝");
            } else {
                showToast("支付失败");
            }
        }
    };

    private void showPaySuccess(String payWay) {
        // Both payment success paths end here: the loading dialog is closed if one exists, then
        // SuccessActivity is opened with an empty Bundle and this screen exits.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Bundle b = new Bundle();
        openActivity(SuccessActivity.class, b);
        exit();
    }

    private void initToolbar() {
        // The title starts empty and is filled later by onReceivedTitle; the right icon is hidden
        // on this screen.
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        iv_right.setVisibility(View.GONE);
        setSupportActionBar(my_toolbar);
    }

    /**
     * @param payType param_type 1 微信 2 支付宝
     */
    public void payOrder(int payType, String json) {
        Log.e("orderPaySuccess", json);
        // payType 1 is WeChat and 2 is Alipay; any other value matches no case and does nothing.
        switch (payType) {
            case 1://微信
                // For WeChat, json must parse into a WXBean; its prepay fields are copied into a
                // PayReq and sent to the WeChat app, and no result comes back here; isPay is the
                // handler that reports WeChat success.
                WXBean wxBean = new Gson().fromJson(json, WXBean.class);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxBean.getAppid(), false);
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = wxBean.getPartnerid();
                request.prepayId = wxBean.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxBean.getNoncestr();
                request.timeStamp = wxBean.getTimestamp();
                request.sign = wxBean.getSign();
                msgApi.sendReq(request);
                break;
            case 2://支付宝
                // For Alipay, json is passed to payV2 unchanged as the order string.
                final String alipayInfo = json;
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts
                // its result map to payHandler; the true argument asks the SDK to show its loading
                // UI.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(this);
                    Map<String, String> result = alipay.payV2(alipayInfo, true);
                    LogUtils.info("msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void initViews() {
        // Asks the activity component to inject this instance, which is how api gets its value.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        storeOpen = getBundle().getInt("store_open");
        // The subscription is made before agentWeb is assigned below; this works because the
        // lambda reads the field only when a click arrives. On the new-bags and store-pay pages
        // the back icon closes the screen directly. On other pages it steps back in web history
        // and closes only when agentWeb.back() returns false because there is no history left.
        throttleClicks(iv_left).subscribe(v -> {
            String url = agentWeb.getWebCreator().getWebView().getUrl();
            if (url.contains("pages/store/newBags/index") || url.contains("pages/store/storePay/index")) {
                exit();
            } else {
                if (!agentWeb.back()) {
                    exit();
                }
            }

        });
        // Puts the web view inside ll_container at full size, since -1 is MATCH_PARENT for both
        // dimensions. It uses the default progress indicator, strict security checks and a custom
        // error page, disallows opening other apps and intercepts unknown URL schemes, then loads
        // param_url from the Bundle.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_container, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(webViewClient) //WebViewClient
                .setWebChromeClient(webChromeClient)//WebChromeClient
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//安全策略
                .setWebLayout(getMiddleware())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .go(getBundle().getString("param_url"));

        // Makes a JsBridge reachable from page scripts as window.android; each call brings a JSON
        // string that is parsed into a JSEvent.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, json -> {
            Log.e("onJsCall", json);
            Gson gson = new Gson();
            JSEvent jsEvent = gson.fromJson(json, JSEvent.class);

            String reqType = jsEvent.getReqType();

            // ORDER_PAY passes the nested data's type and data string to payOrder, PAY_TIME_OVER
            // closes the screen, and any other reqType is ignored.
            switch (reqType) {
                case "ORDER_PAY":
                    payOrder(jsEvent.getData().getType(), jsEvent.getData().getData());
                    break;
                case "PAY_TIME_OVER":
                    exit();
            }
        }));
    }

    @Nullable
    public IWebLayout getMiddleware() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPay(Models.Toggle toggle) {
        if (toggle.enabled) {
            showToast("支付成功");
            showPaySuccess("微信");
        } else {
            showToast("支付失败");
        }
    }

    /**
     * 选择图片之后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 99 is the request code onShowFileChooser starts the picker with. A picked image is
        // returned as a one-element Uri array; a cancel or a null intent returns an empty array,
        // so for this request code the pending chooser always gets an answer.
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    Uri uri = intent.getData();
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                    return;
                }
            }
            filePathCallback.onReceiveValue(new Uri[]{});
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("onPageFinished", "onPageFinished");
            // After each finished load, receiveAppData is called twice: first with GET_USER_ID and
            // the current user id, then with STORE_OPEN and storeOpen as text, so 1 becomes "1".
            agentWeb.getJsAccessEntrace().quickCallJs("receiveAppData", "GET_USER_ID", ApiFactory.createUserApi().getUserId());
            agentWeb.getJsAccessEntrace().quickCallJs("receiveAppData", "STORE_OPEN", storeOpen + "");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @RequiresApi(api = 23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e("onReceivedError", error.getDescription().toString());
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each page's title replaces the empty center title that initToolbar set.
            toolbar_center_title.setText(title);

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(i, 99);
            ShopWebActivity.this.filePathCallback = filePathCallback;
            return true;
        }

    };

    @Override
    protected void onDestroy() {
        // AgentWeb gets each lifecycle event before the superclass handles it.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

}
