package com.prisavex.fx.activity.message.model;

import java.io.Serializable;
import java.util.List;

/**
 * One message group of the message centre (getMessageConfigList): its icon and title, the last
 * message with its time, and the group's unread count. Customer-service groups have no
 * messageGroup. msgConfigList holds the groups folded into this one, if any.
 */
public class MessageConfigBean implements Serializable {
    private String messageGroup;
    private String title;
    private String icon;
    private String lastMessage;
    private String lastMessageTitle;
    private String lastTime;
    private int unReadCount;
    private String moduleCode;
    private String elementCode;
    private String operationContentId;
    private List<MessageConfigBean> msgConfigList;

    public String getMessageGroup() {
        return messageGroup;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageTitle() {
        return lastMessageTitle;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getElementCode() {
        return elementCode;
    }

    public String getOperationContentId() {
        return operationContentId;
    }

    public List<MessageConfigBean> getMsgConfigList() {
        return msgConfigList;
    }
}
