/*
 * Serializable holder of one boolean flag, read through isCollected and written through
 * setCollected.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class CollectResultEntity implements Serializable {

    /**
     * Defaults to false until set.
     */
    private boolean isCollected;

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }
}
