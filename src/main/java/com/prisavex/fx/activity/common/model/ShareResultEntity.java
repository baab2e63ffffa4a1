/*
 * Holds one share count, an int that stays 0 until setShareNum assigns it.
 */
package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

public class ShareResultEntity implements Serializable {

    private int shareNum;

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }
}
