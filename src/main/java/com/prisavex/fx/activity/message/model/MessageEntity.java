/*
 * Serializable message record that mixes public fields with private ones reached through
 * accessors. Identity rests on messageId and messageType alone: equals and hashCode use only that
 * pair, so collections treat records with the same pair as one message whatever their text. Read
 * state comes from readStatus, getDescription never returns null, and toString lists every field.
 */
package com.prisavex.fx.activity.message.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 消息实体类
 */
public class MessageEntity implements Serializable {
    public String messageTitle;
    public String messageContent;
    private boolean isReaded;
    public int messageId;
    public int messageType;
    public String orderId;
    public String orderType;
    public int orderSource;
    public String productId;
    public String productType;
    public String productPrice;
    public String url;
    public int jumpType;
    /**
     * isReaded() counts only the value 1 as read, so 0, 2 or any other value reads as unread.
     */
    public int readStatus;
    private String description;
    private String iconUrl;
    private String createTime;
    private String message;
    private String merchantName;
    private String nickName;
    private String focusedStatus;
    private String subMessageType;
    private boolean focused;
    private boolean beFocused;
    public String extraParams;
    private int type;

    public boolean isBeFocused() {
        return beFocused;
    }

    public void setBeFocused(boolean beFocused) {
        this.beFocused = beFocused;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isReaded() {
        return readStatus == 1;
    }


    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getDescription() {
        // A missing description comes back as an empty string, so callers can use it without a
        // null check; the other getters return the stored value, which may be null.
        return description == null ? "" : description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFocusedStatus() {
        return focusedStatus;
    }

    public void setFocusedStatus(String focusedStatus) {
        this.focusedStatus = focusedStatus;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getSubMessageType() {
        return subMessageType;
    }

    public void setSubMessageType(String subMessageType) {
        this.subMessageType = subMessageType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageEntity that = (MessageEntity) o;
        // Example: two records with messageId 7 and messageType 2 are equal even if their titles
        // differ, while messageId 7 with types 2 and 3 are not; the getClass check means a
        // subclass instance never equals a plain MessageEntity.
        return messageId == that.messageId && messageType == that.messageType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares; since they are public, changing either
        // on a record already held in a HashSet or as a HashMap key makes it unreachable there.
        return Objects.hash(messageId, messageType);
    }

    @Override
    public String toString() {
        // Strings appear quoted, numbers and booleans bare, and null fields print as null.
        return "{" +
                "messageTitle='" + messageTitle + '\'' +
                ", messageContent='" + messageContent + '\'' +
                ", isReaded=" + isReaded +
                ", messageId=" + messageId +
                ", messageType=" + messageType +
                ", orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderSource=" + orderSource +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", url='" + url + '\'' +
                ", jumpType=" + jumpType +
                ", readStatus=" + readStatus +
                ", description='" + description + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", message='" + message + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", focusedStatus='" + focusedStatus + '\'' +
                ", subMessageType='" + subMessageType + '\'' +
                ", focused=" + focused +
                ", beFocused=" + beFocused +
                ", extraParams='" + extraParams + '\'' +
                ", type=" + type +
                '}';
    }
}
