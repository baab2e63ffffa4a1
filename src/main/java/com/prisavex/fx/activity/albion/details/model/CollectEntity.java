/*
 * Mutable pair of a count kept as text and a flag, filled through setters and read through
 * getters.
 */
package com.prisavex.fx.activity.albion.details.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CollectEntity implements Serializable {
    private String collectNum;
    private boolean hasCollected;

    public String getCollectNum() {
        // Both null and "" collapse to "0" here, so a caller parsing the count never sees an empty
        // value; setCollectNum still stores whatever it is given.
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
