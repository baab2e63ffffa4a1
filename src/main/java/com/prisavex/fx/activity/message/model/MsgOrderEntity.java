/*
 * Carries one order offered in the customer-service chat as read-only data filled by
 * deserialisation; there are no setters.
 */
package com.prisavex.fx.activity.message.model;

import java.io.Serializable;

/**
 * One of the user's orders, as offered for sending in the customer-service chat
 * (queryUserMessageOrderInfoList).
 */
public class MsgOrderEntity implements Serializable {
    private String orderNo;
    private String orderTime;
    /**
     * Amount and count are strings, shown as received with no number parsing here.
     */
    private String orderPaidAmount;
    private String itemProductName;
    private String itemProductPicUrl;
    private String itemProductCount;
    private String orderStatusName;
    /**
     * A missing field stays null, so views check before showing it.
     */
    private String linkUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public String getItemProductPicUrl() {
        return itemProductPicUrl;
    }

    public String getItemProductCount() {
        return itemProductCount;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
