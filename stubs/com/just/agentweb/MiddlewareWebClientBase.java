// Stands in for AgentWeb 4 (com.just.agentweb.MiddlewareWebClientBase): a WebViewClient the caller may extend.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
}
