/*
 * Plain Activity hosting an X5WebView with reload, back and home buttons. It opens a fixed start
 * page and goes back to it on home. The title TextView is handed to the web view through setTitle.
 * Each button handler acts on the web view first, then reports the click to the analytics helper.
 */
package com.prisavex.fx.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.webutils.X5WebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

public class RefreshActivity extends Activity {

    public X5WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mine_refresh);
        // The cast needs the layout's web_view to be an X5WebView.
        webView = (X5WebView) findViewById(R.id.web_view);
        TextView title = (TextView) findViewById(R.id.textTitleWeb);
        webView.setTitle(title);
        // Held as the SDK WebView type, which is what loadUrl and JSHookAop are called on.
        WebView wv = webView;
        wv.loadUrl("http://app.html5.qq.com/navi/index");
        // After each load, the same view and URL are also passed to the analytics SDK's JS hook.
        JSHookAop.loadUrl(wv, "http://app.html5.qq.com/navi/index");
        initViews();
    }

    /**
     * All three buttons must exist in ac_mine_refresh, or the casts and listener calls fail.
     */
    public final void initViews() {
        ((Button) findViewById(R.id.btn_refresh)).setOnClickListener(this::onReloadClick);
        ((Button) findViewById(R.id.btn_back)).setOnClickListener(this::onBackClick);
        ((Button) findViewById(R.id.btn_home)).setOnClickListener(this::onHomeClick);
    }

    @SensorsDataInstrumented
    private void onReloadClick(View v) {
        webView.reload();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        webView.goBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHomeClick(View v) {
        WebView wv = webView;
        // Same start page and hook call as onCreate; change both places together.
        wv.loadUrl("http://app.html5.qq.com/navi/index");
        JSHookAop.loadUrl(wv, "http://app.html5.qq.com/navi/index");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes each new launch intent to the push analytics helper after the platform handles
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
