/*
 * Opens the payment page from the "payUrl" extra in a WebView with JavaScript and DOM storage on.
 * A custom WebViewClient decides where each later navigation goes. Alipay scheme links go to an
 * external app through a view intent, and ".apk" links go to the system viewer. Every other URL
 * loads in the same WebView. alipayLaunched records that an Alipay hand-off was tried.
 */
package com.prisavex.fx.activity.pay

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.ButterKnife
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcPayWebBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.ToastUtils

@TargetApi(19)
class PayWebActivity : BaseActivity() {
    var alipayLaunched = false

    // lazy 懒加载
    private val bindingLazy by lazy {
        AcPayWebBinding.inflate(layoutInflater)

    }

    fun getBinding(): AcPayWebBinding {
        return bindingLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(getBinding())
        ButterKnife.bind(this)

        setTitleText("支付")
        initWebView()

    }

    override fun onResume() {
        super.onResume()
    }

    fun initWebView() {

        val linkurl = intent.getStringExtra("payUrl")

        val webSettings: WebSettings = getBinding().web.settings

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // A fixed user-agent string replaces the WebView default for every request from this page.
        webSettings.userAgentString =
            "\"Mozilla/5.0 (Linux; Android 7.0; MI NOTE Pro Build/NRD90M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/56.0.2924.87 Mobile Safari/537.36 Fosun-tour/1.0.0/foliday android\";"
        // 仅在 url 非空时加载
        if (!linkurl.isNullOrBlank()) {
            var webView = getBinding().web
            webView.loadUrl(linkurl!!)
            // Passes the same URL to the analytics SDK's hook after each loadUrl; the else branch
            // below does the same.
            JSHookAop.loadUrl(webView, linkurl)
        }

        // Set after the first load, so this client decides every navigation that page makes.
        getBinding().web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 支付宝链接交给外部应用打开

                if (url.contains("alipays://platformapi")) {
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // The flag is set before startActivity, so it stays true even when the
                        // start throws.
                        alipayLaunched = true

                        startActivity(intent)

                    } catch (e: Exception) {
                        // Reached when no app can take the intent, for example when Alipay is not
                        // installed.
                        ToastUtils.showToast("请检查是否安装支付宝")
                    }
                } else if (url.endsWith(".apk")) {
                    var uri: Uri? = null
                    try {
                        // If parsing throws, uri stays null and the intent is still built and
                        // started.
                        uri = Uri.parse(url);
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }

                    val intent = Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    // Any other URL is loaded in place, so the page's own links stay inside this
                    // WebView.
                    view.loadUrl(url)
                    JSHookAop.loadUrl(view, url);

                }
                // Returning true stops the WebView's own loading; each URL is handled only by the
                // branches above.
                return true
            }
        }

    }

    override fun getScreenName(): String {
        return "SumpayAlipayPage"
    }

}
