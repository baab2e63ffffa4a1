/*
 * Forwards each touch, scroll and over-scroll callback of the X5 core to the matching handle
 * method of the X5WebView given at construction. Where the callback returns a boolean, it returns
 * that method's result unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prisavex.fx.webutils.X5WebView;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

/**
 * Hands the X5 core's touch and scroll callbacks to the X5WebView's handle* methods (pull
 * refresh, scroll position for the title bar).
 */
public class X5ClientExtension extends ProxyWebViewClientExtension {

    /**
     * Fixed at construction, so one extension serves one view and every callback goes to it.
     */
    private final X5WebView webView;

    public X5ClientExtension(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return webView.handleTouchEvent(event, view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return webView.handleInterceptTouchEvent(event, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return webView.handleDispatchTouchEvent(event, view);
    }

    /**
     * All ten arguments pass through in order, so the view's handler sees the core's deltas,
     * scroll ranges and over-scroll limits as given.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return webView.handleOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

    /**
     * The handler gets both the new and the old left/top offsets, so it can compare the two
     * positions.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        webView.handleScrollChanged(l, t, oldl, oldt, view);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        webView.handleOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public void computeScroll(View view) {
        webView.handleComputeScroll(view);
    }
}
