/*
 * A Runnable posted on the view itself drives the paging. startAutoScroll stores the interval and
 * posts it, each run moves one page and posts itself again, and stopAutoScroll removes it. A
 * GestureDetector sees every touch before the pager handles it, to report taps. Once
 * useAutoFixHeight is called, onMeasure measures the child pages itself and fixes the height to
 * the tallest.
 */
package com.prisavex.fx.widget.vp_autoscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner pager that turns to the next page every interval (back to the first after the last),
 * reports taps on a page, and can take the height of its tallest page.
 */
public class AutoScrollViewPager extends ViewPager {

    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager pager, int position);
    }

    private OnPageClickListener onPageClickListener;
    private boolean autoFixHeight;
    private int interval;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // With 3 pages and page 2 shown, (2 + 1) % 3 = 0 wraps back to the first page.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposts even with fewer than two pages, so the loop keeps running until
            // stopAutoScroll and starts turning once the adapter grows.
            postDelayed(this, interval);
        }
    };
    private final GestureDetector tapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (onPageClickListener != null) {
                onPageClickListener.onPageClick(AutoScrollViewPager.this, getCurrentItem());
            }
            return false;
        }
    });

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void useAutoFixHeight() {
        autoFixHeight = true;
        requestLayout();
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    public void startAutoScroll(int interval) {
        this.interval = interval;
        // Removing first keeps repeated starts from stacking several runnables that would turn
        // pages faster.
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    public void stopAutoScroll() {
        removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only watches the event. Every event still reaches the pager, so swipes keep
        // working.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoFixHeight) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // An UNSPECIFIED height lets each page report its natural height. Only the pages
                // the pager currently holds as children are measured.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children the height is fixed at 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
