/*
 * Applies the same scroll-state tracking to a TabLayout, whose tab strip scrolls horizontally.
 * Movement under the finger is reported as TOUCH_SCROLL. After lift, a 50 ms polling loop reports
 * FLING until the offset stops changing, then reports IDLE once. The touch handler and the
 * runnable share lastX, currentX and scrollType, and the listener is optional.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;

public class MTabLayout extends TabLayout {

    private static final String TAG = "MTabLayout";

    //用来标记上一次滑动的距离
    private int lastX;
    //当前滑动的距离
    private int currentX = -9999999;
    private MScrollViewListener mScrollViewListener;
    //滑动的状态
    private ScrollType scrollType = ScrollType.IDLE;
    //定时线程，用来监听滑动状态
    private Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            // Equal samples mean the strip has rested for one 50 ms interval; a tap that leaves
            // the offset at the last sample reports IDLE on the first run.
            if (getScrollX() == currentX) {
                //滚动停止，取消监听线程
                scrollType = ScrollType.IDLE;
                if (mScrollViewListener != null) {
                    mScrollViewListener.onScrollChanged(scrollType, lastX <= getScrollX() ? "Left" : "Right");
                }
                // Also drops any other queued copy of this runnable, so a second release does not
                // leave two loops running.
                mHandler.removeCallbacks(this);
                return;
            }
            //滑动加速中
            scrollType = ScrollType.FLING;
            if (mScrollViewListener != null) {
                mScrollViewListener.onScrollChanged(scrollType, lastX <= getScrollX() ? "Left" : "Right");
            }
            currentX = getScrollX();
            mHandler.postDelayed(this, 50);
        }
    };
    private Handler mHandler = new Handler();

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum ScrollType {
        IDLE, TOUCH_SCROLL, FLING
    }

    public interface ScrollViewListener {
        void onScrollChanged(ScrollType scrollType);
    }

    public interface MScrollViewListener {
        void onScrollChanged(ScrollType scrollType, String direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_MASK strips the pointer index, so secondary-pointer events match no case and fall
        // through the switch unhandled.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = currentX;
                break;
            case MotionEvent.ACTION_MOVE:
                //滚动状态
                scrollType = ScrollType.TOUCH_SCROLL;
                if (mScrollViewListener != null) {
                    mScrollViewListener.onScrollChanged(scrollType, lastX > getScrollX() ? "Right" : "Left");
                }
                mHandler.removeCallbacks(scrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                //开始监听滚动状态
                mHandler.post(scrollRunnable);
                break;
        }
        // The tracking never changes the result; TabLayout's own handling decides whether the
        // event is consumed.
        return super.onTouchEvent(ev);
    }

    public void setmScrollViewListener(MScrollViewListener mScrollViewListener) {
        this.mScrollViewListener = mScrollViewListener;
    }
}
