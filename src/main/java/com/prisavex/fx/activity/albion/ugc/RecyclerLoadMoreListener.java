/*
 * Single-method callback, executeLoadMore, for triggering a load of more list content.
 */
package com.prisavex.fx.activity.albion.ugc;

public interface RecyclerLoadMoreListener {
    void executeLoadMore();
}
