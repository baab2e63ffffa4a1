/*
 * Pairs a PagerSnapHelper with a scroll listener on the same RecyclerView. Every scroll step
 * rescales the visible cards by their distance from the centre. When scrolling stops, the snap
 * helper's chosen view gives the adapter position that is reported. currentPosition holds the last
 * reported position, so settling again on the same card is not reported twice. Each
 * attachToRecyclerView call adds another scroll listener.
 */
package com.prisavex.fx.widget.recycleview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView into a card carousel: the card nearest the centre snaps into
 * place at full size, the others shrink with their distance from the centre, and the listener
 * hears the position of each card that settles in the centre.
 */
public class ScalableCardHelper {
    private static final float MIN_SCALE = 0.85f;

    private final OnPageChangeListener listener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Starts at NO_POSITION, so the first valid settled position is always reported.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public ScalableCardHelper(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scaleCards(rv);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only a finished scroll picks the page; while dragging or settling, positions are
                // ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                View snapView = snapHelper.findSnapView(rv.getLayoutManager());
                if (snapView == null) return;
                int position = rv.getChildAdapterPosition(snapView);
                // A snap view that is already detached from the adapter yields NO_POSITION and is
                // skipped.
                if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                    currentPosition = position;
                    if (listener != null) listener.onPageSelected(position);
                }
            }
        });
    }

    private void scaleCards(RecyclerView rv) {
        // Scaling runs only under a LinearLayoutManager; any other manager leaves the cards
        // unscaled.
        if (!(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
        float center = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance is measured in card widths and capped at 1, and Math.max avoids dividing by
            // zero for a card of width 0. For example, with width 1080 the centre is 540. A card
            // from 0 to 800 has its centre at 400, so the distance is 140/800 = 0.175 and the
            // scale is 1 - 0.15 * 0.175 ≈ 0.974.
            float distance = Math.min(1f, Math.abs(center - childCenter) / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
