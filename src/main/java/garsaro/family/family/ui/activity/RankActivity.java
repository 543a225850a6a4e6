/*
 * Shows a web page in an AgentWeb view placed inside ll_goods_detail, with a fixed title and the
 * URL taken from the "url" intent extra. initData builds the web view and loads the page. The
 * onPause, onResume and onDestroy overrides forward each lifecycle step to the web view before
 * calling super. The clients and middleware handed to AgentWeb add nothing beyond a log line and
 * the default WebViewClient and WebChromeClient behaviour.
 */
package garsaro.family.family.ui.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.DefaultWebClient;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;


public class RankActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;


    @BindView(R.id.ll_goods_detail)
    LinearLayout ll_goods_detail;

    private String url = "";
    protected AgentWeb agentWeb;
    private MiddlewareWebChromeBase middlewareChrome;
    private MiddlewareWebClientBase securityCheck;

    /**
     * Logs each page start and leaves URL handling to the default WebViewClient decision.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        // Progress updates are ignored here. Only the default indicator set up in initData reacts
        // to loading.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Passed straight to setWebLayout in initData; it supplies no layout.
     */
    @Nullable
    public IWebLayout getWebLayout() {
        return null;
    }

    /**
     * Each call creates a new empty middleware and also keeps it in middlewareChrome.
     */
    protected @NonNull
    MiddlewareWebChromeBase getMiddlewareChrome() {
        return this.middlewareChrome = new MiddlewareWebChromeBase() {
        };
    }

    protected @NonNull
    MiddlewareWebClientBase getSecurityCheck() {

        return this.securityCheck = new MiddlewareWebClientBase() {};
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        toolbar_center_title.setText("排行榜");

        iv_left.setVisibility(View.VISIBLE);
        throttleClicks(iv_left).subscribe(v -> exit());

        // Replaces the empty default. Without the extra, url becomes null.
        url = getIntent().getStringExtra("url");
        // The web view fills ll_goods_detail. STRICT_CHECK sets the security type, DISALLOW and
        // interceptUnkownUrl govern links that leave the page, and agentweb_error_page is shown
        // when the main frame fails to load.
        agentWeb =
                AgentWeb.with(this).setAgentWebParent(ll_goods_detail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setWebLayout(getWebLayout())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(getMiddlewareChrome())
                .useMiddlewareWebClient(getSecurityCheck())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    protected void onPause() {
        // agentWeb is set only in initData, so the null check covers lifecycle calls that arrive
        // before it exists.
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

    @Override
    protected void onDestroy() {
        // Forwarded before super so the web view is torn down first.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
