/*
 * Holds a count kept as a String and a boolean flag, with the count read back through a default.
 */
package com.prisavex.fx.activity.life.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CollectEntity implements Serializable {

    private String collectNum;
    private boolean hasCollected;

    /**
     * TextUtils.isEmpty treats null and "" alike, so both come back as "0"; any other text, even
     * non-numeric, is returned unchanged.
     */
    public String getCollectNum() {
        if(TextUtils.isEmpty(collectNum)){
            return "0";
        }
        return collectNum;
    }

    public boolean isHasCollected() {
        return hasCollected;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }
}
