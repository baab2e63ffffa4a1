// Stand-in for the Tingyun agent's X5 WebView hooks (not on Maven Central). A plain analytics
// stand-in: the page monitor is not injected.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSWebChromeX5Client {
    public static void addWebViewBridge(View webView) {
    }

    public static void initJSMonitorX5(View webView, int newProgress) {
    }
}
