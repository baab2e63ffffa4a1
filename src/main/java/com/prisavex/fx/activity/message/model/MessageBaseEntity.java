/*
 * Serializable holder for two lists of message configuration entries, messageConfigLists and
 * customerMessageConfigList; the getters return the stored lists themselves, so changes made
 * through them show in this object.
 */
package com.prisavex.fx.activity.message.model;

import java.io.Serializable;
import java.util.List;

public class MessageBaseEntity implements Serializable {
    private List<MessageConfigBean> messageConfigLists;
    private List<MessageConfigBean> customerMessageConfigList;

    public void setMessageConfigLists(List<MessageConfigBean> messageConfigLists) {
        this.messageConfigLists = messageConfigLists;
    }

    public void setCustomerMessageConfigList(List<MessageConfigBean> customerMessageConfigList) {
        this.customerMessageConfigList = customerMessageConfigList;
    }

    public List<MessageConfigBean> getMessageConfigLists() {
        return messageConfigLists;
    }

    public List<MessageConfigBean> getCustomerMessageConfigList() {
        return customerMessageConfigList;
    }


}
