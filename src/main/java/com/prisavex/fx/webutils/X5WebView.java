package com.prisavex.fx.webutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.RefreshActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.widget.ProLoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.OssImageParams;
import com.prisavex.fx.util.LogUtil;
import unnamed.GlideImageLoader;
import unnamed.DeviceUtils;
import unnamed.BoolPrefs;
import unnamed.NetworkUtils;
import unnamed.StringUtils;
import unnamed.WebResourceCache;
import unnamed.AppUtils;
import unnamed.X5ClientExtension;
import unnamed.JsBridgeDispatcher;
import unnamed.ToastUtils;
import unnamed.WebResponseAdapter;

public class X5WebView extends WebView {
    /**
     * Installed by initSettings. Its callbacks read and write the outer fields pendingUrl,
     * loadingListener, progressDialog, history, lastUrl, lastLoadTime and context, so those must
     * be set before the matching events arrive.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(final WebView webView, String s) {
            LogUtil.d("X5WEBVIEW", "onPageFinished" + s);
            // Finishing the payment intermediate page chains straight into the URL stored through
            // setLoadUrl.
            if (HttpUrl.payIntermediatePage.equals(s)) {
                webView.loadUrl(pendingUrl);
            }
            if (loadingListener != null) {
                loadingListener.onPageLoaded();
            }
            WebSettings settings = webView.getSettings();
            // Image loading is unblocked on every page finish, whatever state it was in before.
            settings.setBlockNetworkImage(false);
            if (!settings.getLoadsImagesAutomatically()) {
                settings.setLoadsImagesAutomatically(true);
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            super.onPageFinished(webView, s);
        }

        @Override
        public void onPageStarted(WebView web, String url, Bitmap favicon) {
            // A URL containing the card-pay notify path posts a success event on the default
            // EventBus and finishes the host. Context must be an Activity, or the cast throws.
            // Listener notification, history and the superclass call are all skipped for this URL.
            if (url.contains(HttpUrl.cardPay_notify)) {
                EventBus.getDefault().post("action_card_pay_success");
                ((Activity) context).finish();
                return;
            }

            if (loadingListener != null) {
                loadingListener.onUrlOpened(url);
            }

            // The trackCode query parameter is recorded before navigation continues. The
            // superclass then receives the URL returned by ensureTrackCode, not the raw one.
            String trackCode = StringUtils.getUrlParam(url, "trackCode");
            ContentJumpHelper.recordPassCode(context, trackCode);

            String trackedUrl = AppUtils.ensureTrackCode(url);

            // Returning to the intermediate page once history holds two or more URLs closes the
            // Activity. For example, with history [A, intermediate], a second start of the
            // intermediate page finishes instead of being recorded. With fewer than two entries,
            // it is recorded like any other URL.
            if (HttpUrl.payIntermediatePage.equals(url) && history.size() >= 2) {
                ((Activity) context).finish();
            } else {
                history.add(url);
                LogUtil.d("X5Webview", "onPageStarted: " + url);
                super.onPageStarted(web, trackedUrl, favicon);
            }

        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Only main-frame failures with a host lookup, timeout or connect error code reach the
            // listener. Subresource failures and other codes only dismiss the dialog.
            if (webResourceRequest.isForMainFrame() && (webResourceError.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP || webResourceError.getErrorCode() == WebViewClient.ERROR_TIMEOUT || webResourceError.getErrorCode() == WebViewClient.ERROR_CONNECT) && loadingListener != null) {
                loadingListener.onLoadFailed2();
            }
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            try {
                String url = webResourceRequest.getUrl().toString();
                WebResourceResponse webResourceResponse;
                // The extension test runs on the whole URL string. For example, ".../a.png?x=1"
                // does not match and goes through loadByRequest, while ".../a.png" matches.
                if (url.endsWith(".jpg") || url.endsWith(".png")
                        || url.endsWith(".webp") || url.endsWith(".jpeg")) {
                    //拦截部分图片，尝试webp格式
                    if (!(url.contains("?")) && (url.contains(GlideImageLoader.primaryOssHost) || url.contains(GlideImageLoader.secondaryOssHost))) {
                        url += OssImageParams.webpFormat;
                    }
                    webResourceResponse = WebResourceCache.getInstance().loadByUrl(url);
                } else {
                    webResourceResponse = WebResourceCache.getInstance().loadByRequest(webResourceRequest);
                }
                // Only a non-null response with status 200 is served from the cache. Any other
                // status, a null result or an exception falls back to the superclass's default
                // loading.
                if (webResourceResponse != null && webResourceResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    return WebResponseAdapter.adapt(webResourceResponse);
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            } catch (Exception e) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            LogUtil.d("X5Webview", "shouldOverrideUrlLoading: " + str);

            long nowTime = System.currentTimeMillis();

            // Debounces repeated navigation. The same URL again within 1000 ms returns true and
            // nothing else happens. For example, "a" at t=0 is processed, "a" at t=800 is dropped,
            // and "a" at t=1200 is processed again. The timestamp is updated only for URLs that
            // pass this check, so a dropped call does not extend the window.
            if ((nowTime - lastLoadTime) <= 1000 && lastUrl.equals(str)) {
                return true;
            }
            lastLoadTime = nowTime;
            lastUrl = str;

            String trackCode = StringUtils.getUrlParam(str, "trackCode");
            ContentJumpHelper.recordPassCode(context, trackCode);
            // Every intercepted navigation switches the cache mode to LOAD_DEFAULT and adds the
            // URL to history, before the scheme is examined.
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            history.add(str);
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            // Returning false lets the WebView load http and https URLs itself. Every other branch
            // ends by returning true, so the view never loads those schemes.
            if (str.startsWith("http://") || str.startsWith("https://")) {
                return false;
            } else if (str.contains("foliday://")) {
                if (null != jsBridgeHandler) {    //如果jsbridge 为空的话 不能处理要客户化处理.
                    jsBridgeHandler.handleUrl(str);
                }
            } else if (str.startsWith("tel:")) {
                try {
                    Uri parse = Uri.parse(str);
                    Intent intent = new Intent(Intent.ACTION_DIAL, parse);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    X5WebView.this.getContext().startActivity(intent);
                } catch (Exception ignored) {
                }
            } else if (str.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                try {
                    int queryIndex = str.indexOf("?");
                    // The recipient is the text after the seven characters of "mailto:" up to the
                    // first "?", or to the end when there is no "?". For example,
                    // "mailto:x?subject=Hi" gives recipient "x" and subject "Hi".
                    String substring = str.substring(7, queryIndex < 0 ? str.length() : queryIndex);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{substring});
                    intent.putExtra(Intent.EXTRA_SUBJECT, StringUtils.getUrlParam(str, "subject"));
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
            } else if (str.endsWith(".apk")) {
                // URLs ending in ".apk" are handed to the system as an ACTION_VIEW intent.
                Uri parse = null;
                try {
                    parse = Uri.parse(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    if (str.contains("alipays://platformapi")) {
                        ToastUtils.show("请检查是否安装支付宝");
                    }
                }
            }
            return true;
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Only main-frame responses with status 404 or 500 report a load failure. Other HTTP
            // errors only dismiss the dialog.
            if (loadingListener != null && webResourceRequest.isForMainFrame() &&
                    (webResourceResponse.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND
                            || webResourceResponse.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR)) {
                loadingListener.onLoadFailed2();
            }
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
            WebResourceResponse webResourceResponse;
            try {
                webResourceResponse = WebResourceCache.getInstance().loadByUrl(s);
                if (webResourceResponse != null && webResourceResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    return WebResponseAdapter.adapt(webResourceResponse);
                }
                return super.shouldInterceptRequest(webView, s);
            } catch (Exception ignored) {
                return super.shouldInterceptRequest(webView, s);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any SSL error cancels that load and dismisses the dialog. No listener callback is
            // made.
            sslErrorHandler.cancel();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            super.onReceivedError(webView, i, str, str2);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {

        }

        @Override
        public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {

        }
    };
    /**
     * Set by handleOverScrolled when an over-scroll is clamped at an edge. While it is true,
     * handleOverScrollBy drags the header, and the next unclamped over-scroll triggers a reload.
     */
    public boolean refreshReady = false;
    public RelativeLayout refreshLayout;
    /**
     * Set when the user drags downward while the page is at the top. It is cleared on every
     * ACTION_DOWN and ACTION_UP.
     */
    public boolean pulling = false;
    public JsBridgeDispatcher jsBridgeHandler;
    public ProLoadingDialog progressDialog;
    public ViewGroup viewGroup;
    public Context context;
    public String pendingUrl;
    public WebLoadingListener loadingListener;

    /**
     * historylist
     */
    public List<String> history;
    /**
     * 上次拦截加载的时间，用于过滤1秒内重复的url
     */
    public long lastLoadTime = 0;
    /**
     * Works with lastLoadTime to drop the same URL when it is intercepted twice within one second.
     */
    public String lastUrl = "";

    public TextView headerTextView;

    /**
     * Every download start shows a toast and hands the URL to an external ACTION_VIEW handler. If
     * no handler exists, the exception is printed and the download is dropped.
     */
    public DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onDownloadStart(String url, String user_agent, String content_disposition,
                                    String mimetype, long contentLength) {
            ToastUtils.show("文件下载...");
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initSettings();
        getView().setClickable(true);
        this.allowDrawDuringWindowAnimation();
        try {
            if (null != this.getX5WebViewExtension()) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 2);
                this.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // history is created only in this constructor. The client callbacks that append to it
        // therefore depend on this constructor having run.
        history = new ArrayList<>();
    }

    public X5WebView(Context context) {
        // Unlike the two-argument constructor, this one neither runs initSettings nor creates
        // history.
        super(context);
        this.setBackgroundColor(85621);
    }

    public static void setSmallWebViewEnabled(boolean enabled) {
    }

    /**
     * Inside RefreshActivity, once the header has been found, releasing the finger resets the
     * pull. It clears refreshReady, hides the header text, and lays both refreshLayout and this
     * view back out with top 0. The pulling flag is then cleared for down and up events before the
     * event goes to the superclass handler.
     */
    public boolean handleTouchEvent(MotionEvent event, View parent_view) {
        if (getContext() instanceof RefreshActivity
                && event.getAction() == MotionEvent.ACTION_UP && headerTextView != null) {
            refreshReady = false;
            headerTextView.setAlpha(0);
            refreshLayout.layout(refreshLayout.getLeft(), 0, refreshLayout.getRight(), refreshLayout.getBottom());
            this.layout(getLeft(), 0, getRight(), getBottom());
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pulling = false;
                break;
            case MotionEvent.ACTION_UP:
                pulling = false;
                break;
        }
        return super_onTouchEvent(event);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        canvas.save();
        Paint paint = new Paint();
        paint.setColor(0x7fff0000);
        paint.setTextSize(24.f);
        paint.setAntiAlias(true);
        canvas.restore();
        return ret;
    }


    /**
     * Acts only on API level M and below; on newer levels it returns at once. The root view's
     * parent is asked by reflection to keep drawing during window animations. Any failure, such as
     * the method not existing, is printed and ignored.
     */
    public final void allowDrawDuringWindowAnimation() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return;
        }
        try {
            ViewParent rootView = getRootView().getParent();
            Method method = rootView.getClass().getDeclaredMethod("setDrawDuringWindowsAnimating",
                    Boolean.class);
            method.setAccessible(true);
            method.invoke(rootView, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsBridgeDispatcher getJsBridgeHandler() {
        return jsBridgeHandler;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    /**
     * Passes straight through to the superclass computeScroll.
     */
    public void handleComputeScroll(View parent_view) {
        super_computeScroll();
    }

    public boolean handleDispatchTouchEvent(MotionEvent e, View parent_view) {
        return super.super_dispatchTouchEvent(e);
    }

    public boolean handleInterceptTouchEvent(MotionEvent e, View parent_view) {
        return super.super_onInterceptTouchEvent(e);
    }

    /**
     * On the first over-scroll inside RefreshActivity, this method looks up the header text and
     * refresh layout from the Activity by id. The refresh works as a two-step sequence. A clamped
     * over-scroll sets refreshReady. The next unclamped over-scroll, while refreshReady is still
     * set, reloads the page and clears the flag.
     */
    public void handleOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View parent_view) {
        if (getContext() instanceof RefreshActivity) {
            if (headerTextView == null) {
                headerTextView = (TextView) ((Activity) this.getContext()).findViewById(R.id.tv_refresh);
                RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
                refreshLayout = (RelativeLayout) ((Activity) this.getContext()).findViewById(R.id.ll_layout);
            }
            if (refreshReady && !clampedY) {
                this.reload();
            }
            if (clampedY) {
                refreshReady = true;
            } else {
                refreshReady = false;
            }
        }
        super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public boolean handleOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                      int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                      int maxOverScrollY, boolean isTouchEvent, View parent_view) {
        //下拉刷新
        if (getContext() instanceof RefreshActivity && refreshReady) {
            // The integer expression (top - deltaY) / 2 becomes the header alpha. For example, top
            // 100 and deltaY -40 give 70. Once the value reaches 255, alpha is fixed at 1.
            if ((refreshLayout.getTop() + (-deltaY)) / 2 < 255) {
                headerTextView.setAlpha((refreshLayout.getTop() + (-deltaY)) / 2);
            } else {
                headerTextView.setAlpha(1f);
            }
            // The refresh layout moves by the full drag distance, while this view moves by only
            // half of it. This makes the header appear to separate from the page as the user
            // pulls.
            refreshLayout.layout(refreshLayout.getLeft(), refreshLayout.getTop() + (-deltaY), refreshLayout.getRight(), refreshLayout.getBottom() + (-deltaY));
            this.layout(getLeft(), getTop() + (-deltaY / 2), getRight(), getBottom() + (-deltaY / 2));
        }

        // A downward drag (deltaY < 0) while at or above the top edge marks the gesture as
        // pulling. It runs whether or not refreshReady is set.
        if (scrollY <= 0 && !pulling && deltaY < 0) {
            pulling = true;
        }
        return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /**
     * After the superclass handles the scroll, the listener receives onScrolledToTop when the new
     * top offset t is 0. Otherwise it receives onScrolled(t). Nothing is reported without a
     * listener.
     */
    public void handleScrollChanged(int l, int t, int oldl, int oldt, View parent_view) {
        super_onScrollChanged(l, t, oldl, oldt);
        if (loadingListener != null && t == 0) {
            loadingListener.onScrolledToTop();
        } else if (loadingListener != null && t != 0) {
            loadingListener.onScrolled(t);
        }
    }

    public boolean isPulling() {
        return pulling;
    }

    /**
     * Whether the page is scrolled down, so a pull scrolls it up instead of refreshing.
     */
    public boolean canScrollUp() {
        // Reads the X5 scroll offset. Any offset above 0 counts as scrolled down.
        return getWebScrollY() > 0;
    }

    /**
     * Installs the client extension, the WebViewClient and the download listener, then sets up
     * JavaScript, storage, zoom, file access and cache behaviour. It also builds the custom user
     * agent and registers the view with the Sensors Data SDK.
     */
    public final void initSettings() {

        setWebViewClientExtension(new X5ClientExtension(this));
        this.setWebViewClient(webViewClient);

        setDownloadListener(downloadListener);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //允许用js开启新窗口
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        // Requires App.instance to be initialised and its "tbslog" external files directory to be
        // non-null. The app cache size is set to Long.MAX_VALUE.
        this.getSettings().setAppCachePath(App.instance.getExternalFilesDir("tbslog").getAbsolutePath());
        this.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
        this.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.getSettings().setAllowFileAccessFromFileURLs(false);
        this.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        this.getSettings().setDefaultTextEncodingName("utf-8");

        // The cache mode is chosen from the current connectivity, using cache-first when offline.
        if (NetworkUtils.isNetworkConnected(context)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Remote debugging is switched on for both the system and the X5 web views, only in
        // debuggable builds on KitKat or later.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true);
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // This call runs after the connectivity-based choice, so LOAD_DEFAULT is the cache mode in
        // effect when initSettings returns.
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置缓存
        getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The user agent is the existing one followed by a quoted tag holding this system string,
        // then the stored "abid" preference (empty when unset) and the device id, in that order.
        String system = "Android " + Build.VERSION.RELEASE + "; " + Build.PRODUCT + ";" + "lang-" + App.appLanguage + ";" + AppUtils.getVersionName();


        //设置 userAgent的值
        String userAgent = String.format(getSettings().getUserAgentString() + "\"Fosun-tour/%s/foliday android/\"" + "; abid/%s ;distinctID/%s",
                system, BoolPrefs.getString("abid", ""), DeviceUtils.getDeviceId());

        LogUtil.d("TRIPAPP", userAgent);

        getSettings().setUserAgentString(userAgent);

        //打开hybrid
        SensorsDataAPI.sharedInstance().showUpX5WebView(this, false);
    }


    public void setJSBridgeHandler(JsBridgeDispatcher jSBridge) {
        this.jsBridgeHandler = jSBridge;
    }

    /**
     * Stores the URL that onPageFinished loads once the payment intermediate page finishes.
     */
    public void setLoadUrl(String s) {
        this.pendingUrl = s;
    }

    public void setLoadingListener(WebLoadingListener iWebLoadingListener) {
        this.loadingListener = iWebLoadingListener;
    }

    /**
     * The dialog is dismissed on page finish, on every error callback and on each navigation that
     * passes the debounce check.
     */
    public void setProgressDialog(ProLoadingDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public void setTitle(TextView textView) {

    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * Of these methods, this class calls onUrlOpened from onPageStarted and onPageLoaded from
     * onPageFinished. It calls onLoadFailed2 from the error callbacks, and onScrolledToTop and
     * onScrolled from handleScrollChanged.
     */
    public interface WebLoadingListener {
        void onUrlOpened(String url);

        void onLoadFailed2();

        void onScrolledToTop();

        void onScrolled(int t);

        void onUrlChanged(String string);

        void onPageLoaded();

        void onProgressChanged(WebView view, int progress);
    }
}
