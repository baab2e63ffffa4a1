/*
 * Single no-argument callback, executeLoadMore, that a list uses to signal load-more.
 */
package com.prisavex.fx.activity.ugc;

public interface RecyclerLoadMoreListener {

    void executeLoadMore();
}
