package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 退订政策文案: flag 3 marks a plan that cannot be cancelled.
 */
public class CancelPolicyTextEntity implements Serializable {
    private String text;
    private int flag;

    public String getText() {
        return text;
    }

    public int getFlag() {
        return flag;
    }
}
