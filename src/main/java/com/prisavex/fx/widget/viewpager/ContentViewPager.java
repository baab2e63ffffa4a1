/*
 * Forwards each dispatched touch event to an optional listener before normal dispatch, and makes
 * its own height exactly that of its tallest child.
 */
package com.prisavex.fx.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * wrapper of ViewPager that takes the height of its tallest child and
 * reports dispatched touch events to a listener
 */
public class ContentViewPager extends ViewPager {

    /**
     * May be null, in which case touches are dispatched without a callback.
     */
    private OnDispatchTouchListener touchEvent;

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEvent != null) {
            // The callback returns nothing, so it observes events but cannot consume them.
            touchEvent.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;
        try {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                // An unspecified height lets each child report its natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }

            // Example: children of 200 and 350 px give exactly 350; with no children the height is
            // 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } catch (Exception e) {

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void setOnDispatchTouchListener(OnDispatchTouchListener listener) {
        this.touchEvent = listener;
    }

    public interface OnDispatchTouchListener {
        void onTouchEvent(MotionEvent event);
    }

}
