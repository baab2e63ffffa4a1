/*
 * Lays an optional Indicator view over a ViewPager2 inside a RelativeLayout. The autoTurn runnable
 * reposts itself every AUTO_TURN_TIME ms while autoPlay is on. setAutoPlay and onAttachedToWindow
 * start it, and detaching stops it. Each turn either jumps back to page 0 without animation after
 * the last page, or fake-drags one page over pagerScrollDuration ms. The adapter's data observer
 * and the pager's page callback keep the indicator's page count and selected page in step with the
 * pager.
 */
package com.prisavex.fx.widget.homeBanner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages of any RecyclerView.Adapter in a ViewPager2, turned every AUTO_TURN_TIME ms while autoplay
 * is on and the banner is attached; after the last page it starts over. Each turn slides over
 * pagerScrollDuration ms. The indicator is laid over the pages (by its own params, else centred at
 * the bottom) and told the page count and every selected page.
 */
public class Banner extends RelativeLayout {
    /**
     * In milliseconds; it is the gap between turns and also the wait before the first turn once
     * autoplay starts.
     */
    private static final long AUTO_TURN_TIME = 3000;

    private final ViewPager2 viewPager;
    private Indicator indicator;
    private RecyclerView.Adapter adapter;
    private boolean autoPlay = true;
    private long pagerScrollDuration = 500;

    /**
     * With zero or one page nothing moves, but the runnable keeps reposting while autoPlay is on,
     * so pages added later start turning with no further call.
     */
    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (autoPlay && count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Example: with 3 pages and page 2 shown, next is 3, so the pager jumps to page 0.
                if (next >= count) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    slideToNext();
                }
            }
            if (autoPlay) {
                postDelayed(this, AUTO_TURN_TIME);
            }
        }
    };

    /**
     * Only the count-changing notifications are overridden; item changes and moves leave the
     * indicator as it is.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onPageCountChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onPageCountChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onPageCountChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Every page change goes to the indicator, whether it comes from a swipe, an auto turn or
        // a setCurrentItem call.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Removing first keeps at most one turn pending however often this is called. When
        // detached nothing is posted, and onAttachedToWindow starts the cycle later.
        removeCallbacks(autoTurn);
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(autoTurn, AUTO_TURN_TIME);
        }
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    public void setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
    }

    public void setPagerScrollDuration(long duration) {
        pagerScrollDuration = duration;
    }

    public void setIndicator(Indicator indicator) {
        // The old indicator's view leaves the layout before the new one is added; passing null
        // only removes it.
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams params = indicator.getParams();
            // The indicator's own params take precedence; otherwise it wraps its content, centred
            // at the bottom.
            if (params == null) {
                params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(ALIGN_PARENT_BOTTOM);
                params.addRule(CENTER_HORIZONTAL);
            }
            addView(indicator.getView(), params);
            // Gives the new indicator the current count and page at once.
            onPageCountChanged();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering stops the old adapter's changes from reaching the indicator. Passing null
        // clears the pager and reports a count of 0.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        onPageCountChanged();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    private void onPageCountChanged() {
        if (indicator != null) {
            // The count goes first and the current page after it, because initIndicatorCount may
            // reset the selection (IndicatorView sets it to 0).
            indicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
            indicator.onPageSelected(viewPager.getCurrentItem());
        }
    }

    /** Drags the pager one page on over pagerScrollDuration ms. */
    private void slideToNext() {
        boolean vertical = viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL;
        int distance = vertical ? viewPager.getHeight() : viewPager.getWidth();
        // Before layout the size is 0, and beginFakeDrag fails while a drag is already in
        // progress. In either case the pager falls back to a smooth setCurrentItem.
        if (distance <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(pagerScrollDuration);
        // The animator gives absolute values, and dragged holds the previous one, so each update
        // drags only the difference. Example: 0, 120, 300 drags by -120 and then -180 px; the
        // negative sign moves toward the next page.
        final int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            viewPager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
            // The drag ends once the full page distance is reached. The isFakeDragging check
            // avoids ending a drag that has already ended.
            if (value == distance && viewPager.isFakeDragging()) {
                viewPager.endFakeDrag();
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isAttachedToWindow is already true at this point, so the turn cycle restarts under the
        // current setting.
        setAutoPlay(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so a detached banner stops reposting itself.
        removeCallbacks(autoTurn);
        super.onDetachedFromWindow();
    }
}
