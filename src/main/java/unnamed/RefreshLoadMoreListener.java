package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more of a SmartRefreshLayout list. The list screens name their pull
 * handler onPullRefresh, since onRefresh() is already SwipeRefreshLayout's.
 */
public interface RefreshLoadMoreListener extends OnRefreshLoadMoreListener {
    void onPullRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onPullRefresh(refreshLayout);
    }
}
