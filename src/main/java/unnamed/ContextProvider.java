package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.message.model.MessageEntity;

import java.util.List;

/**
 * A message screen: the context its requests run in, pull-to-refresh and load-more of its
 * SmartRefreshLayout, and the page of messages each MessagePresenter request brings (null when
 * the request failed). Screens that list no messages leave onMessagesLoaded as it is.
 */
public interface ContextProvider extends RefreshLoadMoreListener {
    Context getHostContext();

    default void onMessagesLoaded(List<MessageEntity> list) {
    }
}
