/*
 * Pools X5WebView instances behind a lazily created singleton, so a page can reuse a web view that
 * is already built. Views are created over a MutableContextWrapper. obtain points that wrapper at
 * the caller's context. recycle blanks the page, detaches the view, resets the wrapper to the
 * application context and returns the view to the pool. prepare can fill an empty pool during idle
 * time, and destroy tears down every pooled view.
 */
package com.prisavex.fx.webutils.cache

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.view.ViewGroup
import com.prisavex.fx.webutils.X5WebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WebViewManager private constructor() {

    private val webViewCache: MutableList<X5WebView> = ArrayList(1)

    companion object {
        @Volatile
        private var sharedInstance: WebViewManager? = null

        private fun instance(): WebViewManager {
            // The second null check inside synchronized stops two threads from each building an
            // instance.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: WebViewManager().also { sharedInstance = it }
            }
        }

        fun prepare(context: Context) {
            instance().prepare(context)
        }

        fun obtain(context: Context): X5WebView {
            return instance().obtain(context)
        }

        fun recycle(webView: X5WebView) {
            instance().recycle(webView)
        }

        fun destroy() {
            instance().destroy()
        }
    }

    private fun create(context: Context): X5WebView {
        return X5WebView(context, null)
    }

    fun prepare(context: Context) {
        if (webViewCache.isEmpty()) {
            // The emptiness check runs at call time, not when the handler fires; returning false
            // removes the handler after its single run.
            Looper.myQueue().addIdleHandler {
                webViewCache.add(create(MutableContextWrapper(context)))
                false
            }
        }
    }

    fun obtain(context: Context): X5WebView {
        if (webViewCache.isEmpty()) {
            webViewCache += create(MutableContextWrapper(context))
        }
        // The cast below requires the view's context to be a MutableContextWrapper, which holds
        // for every view made by create.
        val webView = webViewCache.removeFirst()
        (webView.context as MutableContextWrapper).baseContext = context
        webView.clearHistory()
        webView.resumeTimers()
        return webView
    }

    fun recycle(webView: X5WebView) {
        try {
            webView.stopLoading()
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            webView.pauseTimers()
            webView.webChromeClient = null
            webView.webViewClient = null
            (webView.parent as ViewGroup?)?.removeView(webView)
            (webView.context as MutableContextWrapper).baseContext = webView.context.applicationContext
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs even if cleanup threw, and the contains check keeps a view recycled twice
            // from entering the pool twice.
            if (!webViewCache.contains(webView)) {
                webViewCache += webView
            }
        }
    }

    fun destroy() {
        try {
            val iterator = webViewCache.iterator()
            while (iterator.hasNext()) {
                val webView = iterator.next()
                webView.removeAllViews()
                webView.destroy()
                iterator.remove()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
