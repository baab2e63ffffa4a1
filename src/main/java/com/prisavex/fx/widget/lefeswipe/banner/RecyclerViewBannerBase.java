/*
 * A FrameLayout around a horizontal RecyclerView with a PagerSnapHelper, so flings settle on a
 * single item. Each time scrolling goes idle, the snapped view's adapter position is compared with
 * the last one reported, and onPageSelected is called only when it differs. Subclasses set the
 * adapter on mRecyclerView and react in onPageSelected.
 */
package com.prisavex.fx.widget.lefeswipe.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that snaps one page at a time; the page settled on goes to
 * onPageSelected.
 */
public abstract class RecyclerViewBannerBase extends FrameLayout {
    protected final RecyclerView mRecyclerView;
    protected final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Starts at -1 so the first settled page, even page 0, gets reported.
     */
    private int currentPosition = -1;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public RecyclerViewBannerBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling goes idle, so pages passed during a fling are not
                // reported. The first page is not reported until a scroll ends.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    android.view.View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        int position = layoutManager.getPosition(snapped);
                        // Going idle again on the same page does not repeat the callback.
                        if (position != currentPosition) {
                            currentPosition = position;
                            onPageSelected(position);
                        }
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    protected abstract void onPageSelected(int position);
}
