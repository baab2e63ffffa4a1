// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() { return type; }
    public String getPeer() { return peer; }
    public synchronized long getUnreadMessageNum() { return unread; }

    public synchronized void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        unread = 0;
        if (callBack != null) callBack.onSuccess();
    }

    public void readAllMessage() { setReadMessage(null, null); }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null || user.isEmpty()) {
            if (callBack != null) callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            msg.sent(this, user);
            messages.add(msg);
        }
        if (callBack != null) callBack.onSuccess(msg);
    }

    /** Up to count messages older than lastMsg (or the newest ones), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> out = new ArrayList<>();
        synchronized (this) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            if (end < 0) end = messages.size();
            for (int i = end - 1; i >= 0 && out.size() < count; i--) {
                if (messages.get(i).status() != TIMMessageStatus.HasDeleted) out.add(messages.get(i));
            }
        }
        if (callBack != null) callBack.onSuccess(out);
    }
}
