package com.prisavex.fx.activity.ugc;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks its listener for the next page when a vertical list comes to rest at its last row, until
 * load-more is turned off (for example after an empty page).
 */
public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private final RecyclerLoadMoreListener listener;
    private boolean loadMoreEnabled = true;

    public RecyclerViewOnScrollListener(RecyclerLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!loadMoreEnabled || newState != RecyclerView.SCROLL_STATE_IDLE
                || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (layoutManager.getItemCount() > 0 && last >= layoutManager.getItemCount() - 1) {
            listener.executeLoadMore();
        }
    }
}
