// Stands in for AgentWeb 4 (com.just.agentweb.MiddlewareWebChromeBase): a WebChromeClient the caller may extend.
package com.just.agentweb;

import android.webkit.WebChromeClient;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
