/*
 * Horizontal scroll view that reports touch scrolling, flinging and coming to rest to one optional
 * listener, along with a direction string. Touch moves set the state directly. On release a
 * runnable on the view's handler samples getScrollX every 50 ms and reports FLING until two
 * samples match, then IDLE. lastX and currentX are shared between the touch handler and that
 * runnable.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MHorizontalScrollView extends HorizontalScrollView {

    private static final String TAG = "MyHorizontalScrollView";
    //用来标记上一次滑动的距离
    private int lastX;
    //当前滑动的距离
    private int currentX = -9999999;
    private MScrollViewListener mScrollViewListener;
    //滑动的状态
    private ScrollType scrollType = ScrollType.IDLE;
    private Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (getScrollX() == currentX) {
                //滚动停止，取消监听线程
                scrollType = ScrollType.IDLE;
                if (mScrollViewListener != null) {
                    // Same mapping as in onTouchEvent: lastX 100 with scroll 180 gives "Left",
                    // with scroll 40 gives "Right".
                    mScrollViewListener.onScrollChanged(scrollType, lastX <= getScrollX() ? "Left" : "Right");
                }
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
    /**
     * Bound to the looper of the thread that builds the view; it is declared after the runnable,
     * which only reads it when run.
     */
    private Handler mHandler = new Handler();

    public MHorizontalScrollView(Context context, AttributeSet attrs) {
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
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Takes the last polled offset as the reference point for this gesture's
                // direction.
                lastX = currentX;
                break;
            case MotionEvent.ACTION_MOVE:
                //滚动状态
                scrollType = ScrollType.TOUCH_SCROLL;
                if (mScrollViewListener != null) {
                    mScrollViewListener.onScrollChanged(scrollType, lastX > getScrollX() ? "Right" : "Left");
                }
                // Stops any polling loop left from an earlier release while the finger is moving.
                mHandler.removeCallbacks(scrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                //开始监听滚动状态
                mHandler.post(scrollRunnable);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setmScrollViewListener(MScrollViewListener mScrollViewListener) {
        this.mScrollViewListener = mScrollViewListener;
    }
}
