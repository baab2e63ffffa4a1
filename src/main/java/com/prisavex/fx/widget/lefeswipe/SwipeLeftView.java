/*
 * A RelativeLayout that takes a leftward drag from its children only while the banner is on its
 * last page. The page comes from setPosition and the RecyclerView's item count. After
 * intercepting, onTouchEvent shifts the banner by half the pull and, on a release past a quarter
 * of the width, calls the SwipeListener. The RecyclerView, banner, params and listener are all set
 * from outside; where one is null, the step that needs it is skipped.
 */
package com.prisavex.fx.widget.lefeswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.widget.lefeswipe.banner.RecyclerViewBannerNormal;

/**
 * Holds the banner and the "pull for more" area beside it. On the banner's last page a drag to the
 * left takes over the touch, shifts the banner with the finger, and on release past a quarter of
 * the banner width tells the listener (onSwipeEnd).
 */
public class SwipeLeftView extends RelativeLayout {
    private RecyclerView recyclerView;
    private RecyclerViewBannerNormal bannerNormal;
    private RelativeLayout.LayoutParams recyclerViewParams;
    private SwipeListener swipeListener;
    /**
     * The owner must keep this up to date as pages change; it is never read from the RecyclerView.
     */
    private int position;
    private float downX;
    /**
     * How far in pixels a finger must move before the motion counts as a drag.
     */
    private final int touchSlop;

    public SwipeLeftView(Context context) {
        this(context, null);
    }

    public SwipeLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRecyclerViewParams(RelativeLayout.LayoutParams params) {
        this.recyclerViewParams = params;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setRecyclerViewBannerNormal(RecyclerViewBannerNormal bannerNormal) {
        this.bannerNormal = bannerNormal;
    }

    public void setOnSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * The banner page now shown.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    private boolean atLastPage() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        // Example: with 4 items, positions 3 and above count as the last page. With an empty
        // adapter the bound is -1, so any position from -1 up counts.
        return position >= recyclerView.getAdapter().getItemCount() - 1;
    }

    private int pullThreshold() {
        // Example: a width of 800 gives 200 px. A negative constant such as MATCH_PARENT gives 0
        // through integer division.
        int width = recyclerViewParams != null ? recyclerViewParams.width : getWidth();
        return width / 4;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded at the start of every gesture; onTouchEvent also measures the pull from
                // this point.
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive downX minus x means the finger moved left. Returning true sends the
                // rest of the gesture to onTouchEvent and cancels it for the children.
                if (atLastPage() && downX - ev.getX() > touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pulled = downX - event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (bannerNormal != null) {
                    // Only a leftward pull moves the banner, at half speed: a 100 px pull gives
                    // -50. Moving back right of the start point clamps the shift to 0.
                    bannerNormal.setTranslationX(-Math.max(0, pulled) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (bannerNormal != null) {
                    // The banner snaps back on every release or cancel.
                    bannerNormal.setTranslationX(0);
                }
                // Only a real lift past the threshold counts; a cancel never does.
                if (event.getAction() == MotionEvent.ACTION_UP && pulled > pullThreshold() && swipeListener != null) {
                    swipeListener.onSwipeEnd();
                }
                return true;
            default:
                // Also consumes ACTION_DOWN when no child took it, so this view keeps receiving
                // the rest of the gesture.
                return true;
        }
    }
}
