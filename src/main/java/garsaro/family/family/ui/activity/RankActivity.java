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
import com.just.agentweb.am;
import com.just.agentweb.c_2;
import com.just.agentweb.h;
import com.just.agentweb.n;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

import rx.functions.Action1;

public class RankActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;


    @BindView(R.id.ll_goods_detail)
    LinearLayout ll_goods_detail;

    private String url = "";
    protected c_2 agentWeb;
    private MiddlewareWebChromeBase middlewareChrome;
    private am securityCheck;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Defers to the default, so every navigation stays inside this web view.
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * The null returned here is passed straight into the web builder in initData.
     */
    @Nullable
    public h getWebLayout() {
        return null;
    }

    protected @NonNull
    MiddlewareWebChromeBase getMiddlewareChrome() {
        // Each call makes a new instance and overwrites the stored field.
        return this.middlewareChrome = new MiddlewareWebChromeBase() {
        };
    }

    protected @NonNull
    am getSecurityCheck() {

        return this.securityCheck = new am() {};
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
        throttleClicks(iv_left).subscribe((Action1<Void>) v -> exit());

        // The "url" extra can be absent; the null then reaches the final load call.
        url = getIntent().getStringExtra("url");
        agentWeb =
                c_2.a(this).a(ll_goods_detail, new LinearLayout.LayoutParams(-1, -1))
                .a(-1, 3)
                .a(webViewClient)
                .a(webChromeClient).a(c_2.f.STRICT_CHECK) // 严格模式
                .a(getWebLayout())
                .a(R.layout.agentweb_error_page, -1)
                .a(getMiddlewareChrome())
                .a(getSecurityCheck())
                .a(n.b_2.DISALLOW)
                .b()
                .a()
                .a()
                .a(url);

    }
}
