/*
 * A ScrollView that forwards each scroll offset change and turns the stream of changes into start
 * and stop events. The first change after a quiet period calls onScrolling. Every change also
 * re-posts stopCheck, so onScrollStop runs once the offset has stayed still for STOP_DELAY ms. The
 * scrolling flag, set on a change and cleared by stopCheck, makes onScrolling fire once per burst
 * of changes.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change, and when scrolling starts and stops (no change for
 * STOP_DELAY ms).
 */
public class MyObservableScrollView extends ScrollView {
    /**
     * Quiet time in milliseconds before scrolling counts as stopped.
     */
    private static final long STOP_DELAY = 100;

    private ScrollViewListener scrollViewListener;
    private OnScrollStatusListener onScrollStatusListener;
    private boolean scrolling;

    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrollStop();
            }
        }
    };

    public interface ScrollViewListener {
        void onScrollChanged(MyObservableScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }

    public MyObservableScrollView(Context context) {
        super(context);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.onScrollStatusListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
        if (!scrolling) {
            scrolling = true;
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrolling();
            }
        }
        // Removing the pending check first restarts the countdown, so a fling with steady changes
        // reports a stop only 100 ms after its last change.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending stop check so it cannot run after the view has left the window.
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
