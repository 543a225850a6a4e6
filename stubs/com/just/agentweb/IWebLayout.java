// Stands in for AgentWeb 4 (com.just.agentweb.IWebLayout): a layout of the caller's own that holds the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
