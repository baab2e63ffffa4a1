// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private final String msgId = UUID.randomUUID().toString();
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private long timestamp = System.currentTimeMillis() / 1000;
    private String sender;
    private boolean self = true;
    private boolean peerReaded;
    private int customInt;
    private TIMConversation conversation;
    private TIMMessageOfflinePushSettings offlinePushSettings;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) { return elements.get(i); }
    public int getElementCount() { return elements.size(); }
    public TIMMessageStatus status() { return status; }
    public long timestamp() { return timestamp; }
    public boolean isSelf() { return self; }
    public String getSender() { return sender; }
    public String getMsgId() { return msgId; }
    public TIMConversation getConversation() { return conversation; }
    public int getCustomInt() { return customInt; }
    public void setCustomInt(int value) { customInt = value; }
    public TIMMessageOfflinePushSettings getOfflinePushSettings() { return offlinePushSettings; }
    public void setOfflinePushSettings(TIMMessageOfflinePushSettings s) { offlinePushSettings = s; }
    public boolean remove() { status = TIMMessageStatus.HasDeleted; return true; }

    boolean isPeerReaded() { return peerReaded; }

    void sent(TIMConversation to, String from) {
        conversation = to;
        sender = from;
        self = true;
        timestamp = System.currentTimeMillis() / 1000;
        status = TIMMessageStatus.SendSucc;
    }
}
