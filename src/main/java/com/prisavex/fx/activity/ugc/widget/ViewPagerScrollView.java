/*
 * A ScrollView that claims touch gestures from its parent while it is scrolling, then releases
 * them once vertical scrolling hits an edge. onOverScrolled records whether the last scroll was
 * clamped, and onTouchEvent reads that flag on move events.
 */
package com.prisavex.fx.activity.ugc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class ViewPagerScrollView extends ScrollView {

    /**
     * True when the last over-scroll pinned Y at the top or bottom; reset on each ACTION_DOWN.
     */
    private boolean clampedY;

    public ViewPagerScrollView(Context context) {
        super(context);
    }

    public ViewPagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedY = clampedY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = super.onTouchEvent(ev);
        // The parent is only adjusted when this view consumed the event.
        if (result) {
            ViewParent parent = getParent();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Clears a clamp left over from the previous gesture, so the new gesture
                    // starts owned by this view.
                    clampedY = false;
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once scrolling is pinned at an edge, the parent may intercept the rest of
                    // the gesture.
                    if (clampedY == true && parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
            }
        }
        return result;
    }


}
