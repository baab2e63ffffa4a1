/*
 * Tracks each gesture from down to up, deciding once per gesture whether it is mainly horizontal
 * and from then on leaving it to the children. It can also judge "can scroll up" from a chosen
 * ViewGroup's scroll offset rather than from the default child.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 扩展SwipeRefreshLayout：横向拖动时不拦截事件，并可指定用于判断能否上滑的子ViewGroup
 */
public class SwipeRefreshLayoutCompat extends SwipeRefreshLayout {

    private int mTouchSlop;
    private float mStartX;
    private float mStartY;
    /**
     * Set once a move exceeds the touch slop and is wider than it is tall; cleared on the next
     * down, up or cancel.
     */
    private boolean mDragger;


    /**
     * When null, canChildScrollUp falls back to the parent class's own check.
     */
    private ViewGroup mChildViewGroup;

    public SwipeRefreshLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() ;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mChildViewGroup != null) {
            // Any positive scroll offset means the content is not at its top, so a downward pull
            // scrolls it instead of starting a refresh.
            return  mChildViewGroup.getScrollY() > 0 ;
        } else {
            return super.canChildScrollUp();
        }
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.mChildViewGroup = viewGroup;
    }

    public ViewGroup getViewGroup(){
        return  mChildViewGroup ;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = event.getY();
                mStartX = event.getX();
                mDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:

                if (mDragger) {
                    return false;// 横向拖动中，不拦截
                }

                float endY = event.getY();
                float distanceX = Math.abs(event.getX() - mStartX);
                float distanceY = Math.abs(endY - mStartY);
                // E.g. with a slop of 8, a move of 20 across and 5 down counts as horizontal, but
                // 6 across stays below slop and goes to the parent class.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragger = false;
                break;
        }

        // Vertical or undecided moves, and down, up and cancel, still go through the parent
        // class's refresh logic.
        return super.onInterceptTouchEvent(event);
    }
}
