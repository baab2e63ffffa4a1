/*
 * Reports, through ViewSwitchListener, when an anchor view crosses a line offset px below the top
 * of a scrolled view. initData hooks a listener onto the scroll view's tree observer. Each scroll
 * runs check, which compares the anchor's top with the scroll offset and calls onViewShow or
 * onViewGone only when the result differs from the last one reported. The listener is removed when
 * this layout leaves the window.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Watches a scroll view and reports when an anchor view scrolls up to within offset px of the
 * scroll view's top (onViewShow) and when it goes back below (onViewGone). Each change is reported
 * once.
 */
public class ViewAllShowLinearLayout extends LinearLayout {
    private View anchor;
    private View scrollView;
    private int offset;
    private ViewSwitchListener listener;
    /**
     * The last reported state; null until the first check, so the first scroll reports one of the
     * two states.
     */
    private Boolean shown;

    private final ViewTreeObserver.OnScrollChangedListener scrollChanged = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            check();
        }
    };

    public interface ViewSwitchListener {
        void onViewShow();

        void onViewGone();
    }

    public ViewAllShowLinearLayout(Context context) {
        super(context);
    }

    public ViewAllShowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewAllShowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initData(View anchor, View scrollView, int offset, ViewSwitchListener listener) {
        this.anchor = anchor;
        this.scrollView = scrollView;
        this.offset = offset;
        this.listener = listener;
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChanged);
    }

    private void check() {
        if (anchor == null || scrollView == null || listener == null) {
            return;
        }
        // Example: anchor top 500, scrollY 420 and offset 100 give 80 ≤ 100, so shown; at scrollY
        // 380 the value is 120, so gone. getTop is measured from the anchor's parent, so the test
        // matches the scroll offset when that parent is the scrolled content.
        boolean show = anchor.getTop() - scrollView.getScrollY() <= offset;
        // The stored Boolean is unboxed for the comparison; equal results are skipped, so the
        // listener sees show and gone calls alternate.
        if (shown == null || shown != show) {
            shown = show;
            if (show) {
                listener.onViewShow();
            } else {
                listener.onViewGone();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters from the scroll view's observer; without this, the scroll view would keep
        // calling check on this detached layout.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChanged);
        }
        super.onDetachedFromWindow();
    }
}
