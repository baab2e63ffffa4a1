package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * Answer of the isDebug check: whether the signed-in account may see the developer options.
 */
public class DevelopEntity implements Serializable {

    private boolean isDebug;

    public boolean isIsDebug() {
        return isDebug;
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }
}
