/*
 * Online customer service screen in an X5WebView. onCreate shows a loading dialog and starts the
 * TBS core. When the core is ready, message 1 is posted with a 500 ms delay; if it was already set
 * up, the message is posted at once. Handling that message sets the layout, binds views and loads
 * the chat page. wv_service stays null until then. The web client hides the dialog on finish, on
 * either error callback, or on any navigation it takes over.
 */
package com.prisavex.fx.activity.mine;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.webutils.X5WebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * @desc: 在线客服
 */
@TargetApi(19)
public class ServiceActivity extends BaseActivity {

    @BindView(R.id.wv_service)
    public X5WebView wv_service;
    /**
     * Set in onCreate before initTbsCore, which passes it to preInit and later to
     * ButterKnife.bind.
     */
    public Activity activity;
    /**
     * QB初始化及加载网页
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 does work. The layout is set here, not in onCreate, so bind and
            // initWebView must come after it.
            if (msg.what == 1) {
                setContentLayout(R.layout.ac_cs);
                ButterKnife.bind(activity);
                initWebView();
            }
            super.handleMessage(msg);
        }
    };
    public QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
        @Override
        public void onViewInitFinished(boolean isX5Core) {
            //发消息出去
            handler.sendEmptyMessageDelayed(1, 500);
        }

        @Override
        public void onCoreInitFinished() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明栏 适配软键盘弹起
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        activity = this;
        setTitleText("在线客服");
        // The dialog stays until the web client reports a finish or an error.
        showLoadingDialog();
        initTbsCore();
    }

    //腾讯TBS
    public final void initTbsCore() {
        // Both paths post message 1 after 500 ms, so initWebView runs once per call.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(activity, preInitCallback);
        } else {
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    public final void enableSmallWebView() {
        // Always true, so small-window mode is switched on every time.
        boolean enable = true;
        //开启小窗功能
        X5WebView.setSmallWebViewEnabled(enable);
    }

    public void initWebView() {
        // wv_service must already be bound; this runs only from message 1, after ButterKnife.bind.
        WebSettings webSettings = wv_service.getSettings();
        //既然决定用webview来加载新界面，那必须要让它支持JavaScript吧
        webSettings.setJavaScriptEnabled(true);
        // 修改User Agent
        webSettings.setUserAgentString("\"Mozilla/5.0 (Linux; Android 7.0; MI NOTE Pro Build/NRD90M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/56.0.2924.87 Mobile Safari/537.36 Acme-travel/1.0.0/acmeapp android\";");
        wv_service.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                hideLoadingDialog();
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideLoadingDialog();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                hideLoadingDialog();
                wv.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                hideLoadingDialog();
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });

        // Loads the fixed chat page, then passes the same view and URL to the analytics JS hook.
        WebView wv = wv_service;
        //在线客服
        wv.loadUrl("https://downt.ntalker.com/t2d/chat.php?siteid=YOUR_SITE_ID&settingid=YOUR_SETTING_ID&baseuri=https%3A%2F%2Fdl.ntalker.com%2Fjs%2Fxn6%2F");
        JSHookAop.loadUrl(wv, "https://downt.ntalker.com/t2d/chat.php?siteid=YOUR_SITE_ID&settingid=YOUR_SETTING_ID&baseuri=https%3A%2F%2Fdl.ntalker.com%2Fjs%2Fxn6%2F");
        // createInstance must come before getInstance; sync then writes the cookie state out.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // Small-window mode is turned on after the page load starts.
        enableSmallWebView();
    }

}
