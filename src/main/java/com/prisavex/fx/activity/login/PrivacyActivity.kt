package com.prisavex.fx.activity.login

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.https.HttpUrl

/**
 * 隐私政策页：the privacy-policy page (HttpUrl.app_privacy) in a plain WebView under the base title
 * bar. It is opened from the first-start privacy dialog, before the agreement is given, so it
 * uses no third-party web engine.
 */
class PrivacyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("个人信息保护政策")
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentContainerView(webView)
        webView.loadUrl(HttpUrl.app_privacy)
    }

    override fun getScreenName(): String = "PrivacyPage"
}
