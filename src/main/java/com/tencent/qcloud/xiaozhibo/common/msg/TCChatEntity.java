/*
 * Plain data holder for one line of the room's message list. TCChatMsgListAdapter shows senderName
 * and content for type 0 and content alone for any other type.
 */
package com.tencent.qcloud.xiaozhibo.common.msg;

/**
 * A line of the room's message list. Type 0 is a comment; 1 join, 3 like and 4 buy are notices.
 */
public class TCChatEntity {
    /**
     * Shown before the colon only for comments (type 0).
     */
    private String senderName;
    /**
     * The whole text shown for notices, and the part after the colon for comments.
     */
    private String content;
    private int type;
    private String action;
    private String nickname;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
