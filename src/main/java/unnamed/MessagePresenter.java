package unnamed;

import com.prisavex.fx.activity.message.manager.MessageManager;
import com.prisavex.fx.activity.message.model.MessageEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * Loads one page of a message group and marks a message read, for the message list screens.
 */
public class MessagePresenter {
    private final ContextProvider view;
    private final MessageManager manager = new MessageManager();

    public MessagePresenter(ContextProvider view) {
        this.view = view;
    }

    /**
     * params: messageGroup (left out for all groups), pageNumber, pageSize. The page goes to
     * onMessagesLoaded, or null when the request failed.
     */
    public void fetchMessages(Map<String, Object> params) {
        manager.getMyNewMessageList(params, new ProgressSubscriber(new SubscriberOnNextListener<List<MessageEntity>>() {
            @Override
            public void onNext(List<MessageEntity> list) {
                view.onMessagesLoaded(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                view.onMessagesLoaded(null);
            }
        }, view.getHostContext(), false));
    }

    public void readMessage(int messageId) {
        manager.updateMessageReadStatus(messageId, new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        }, view.getHostContext(), false));
    }
}
