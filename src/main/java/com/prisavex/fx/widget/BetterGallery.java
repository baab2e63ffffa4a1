/*
 * Gallery that takes a gesture away from its children only on a move that passes the system touch
 * slop horizontally and runs more across than down. ACTION_DOWN records the start point that each
 * later ACTION_MOVE measures from. Other actions never intercept.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Gallery;

public class BetterGallery extends Gallery {

    private int mTouchSlop;
    private float mLastMotionX, mLastMotionY;

    public BetterGallery(Context context) {
        super(context);
        init();
    }

    public BetterGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BetterGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = false;

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mLastMotionX = x;
                mLastMotionY = y;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                int deltaX = (int) (mLastMotionX - x);
                int deltaY = (int) (mLastMotionY - y);
                // deltaY / deltaX is integer division, so a move of 5 down and 20 across gives 0
                // and intercepts, while equal or greater vertical travel gives at least 1. The
                // slop test runs first, so deltaX is nonzero by the time it divides.
                intercepted = Math.abs(deltaX) > mTouchSlop && Math.abs(deltaY / deltaX) < 1;
                break;
            }

            default:
                break;
        }

        return intercepted;
    }
}
