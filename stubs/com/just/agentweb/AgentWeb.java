// Stands in for AgentWeb 4 (com.just.agentweb.AgentWeb): a real WebView, with JavaScript on, put in
// the given parent with the caller's clients, loading the given url; it takes the JS objects it is
// given, calls page functions, goes back in history and follows the screen's lifecycle. This one
// object also plays the library's lifecycle, settings, creator, JS holder and JS entry parts.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(AgentBuilder b) {
        webView = b.webLayout != null ? b.webLayout.getWebView() : new WebView(b.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (b.webViewClient != null) webView.setWebViewClient(b.webViewClient);
        if (b.webChromeClient != null) webView.setWebChromeClient(b.webChromeClient);
        b.parent.addView(b.webLayout != null ? b.webLayout.getLayout() : webView, b.params);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb getWebLifeCycle() { return this; }
    public AgentWeb getAgentWebSettings() { return this; }
    public AgentWeb getWebCreator() { return this; }
    public AgentWeb getJsInterfaceHolder() { return this; }
    public AgentWeb getJsAccessEntrace() { return this; }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    public WebSettings getWebSettings() {
        return webView.getSettings();
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    /** Calls the page's function with the given string arguments. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            js.append(i > 0 ? "," : "").append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        webView.evaluateJavascript(js.append(')').toString(), null);
    }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public enum SecurityType { STRICT_CHECK }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IWebLayout webLayout;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout layout) {
            webLayout = layout;
            return this;
        }

        // The progress bar, error page, middlewares (the callers' add nothing), security check and
        // handling of other apps' links are the library's extras, not rebuilt: taken as given.
        public AgentBuilder useDefaultIndicator(int color, int height) { return this; }
        public AgentBuilder setSecurityType(SecurityType type) { return this; }
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) { return this; }
        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) { return this; }
        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) { return this; }
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
        public AgentBuilder interceptUnkownUrl() { return this; }
        public AgentBuilder createAgentWeb() { return this; }
        public AgentBuilder ready() { return this; }

        public AgentWeb go(String url) {
            AgentWeb web = new AgentWeb(this);
            if (url != null) web.webView.loadUrl(url);
            return web;
        }
    }
}
