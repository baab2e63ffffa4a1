/*
 * Serializable event that carries a list position and, depending on the constructor used, a
 * message and its configuration entry; fields are set only at construction and any not passed stay
 * null.
 */
package com.prisavex.fx.activity.message.model;

import java.io.Serializable;

public class MessageEvent implements Serializable {
    public MessageEvent(int position, MessageEntity messageEntity) {
        this.position = position;
        this.messageEntity = messageEntity;
    }

    public MessageEvent(int position, MessageEntity messageEntity, MessageConfigBean messageConfigBean) {
        this.position = position;
        this.messageEntity = messageEntity;
        this.messageConfigBean = messageConfigBean;
    }

    /**
     * Only the position is set here, so getMessageEntity and getMessageConfigBean return null.
     */
    public MessageEvent(int position) {
        this.position = position;
    }

    private MessageEntity messageEntity;
    private int position;
    private MessageConfigBean messageConfigBean;

    public MessageConfigBean getMessageConfigBean() {
        return messageConfigBean;
    }

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }

    public int getPosition() {
        return position;
    }
}
