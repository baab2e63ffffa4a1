/*
 * Serializable holder for a single boolean flag that marks whether an item has been collected,
 * with a plain getter and setter.
 */
package com.prisavex.fx.activity.hotel.model;

import java.io.Serializable;

public class CollectEntity implements Serializable {
    private boolean hasCollected;

    public boolean isHasCollected() {
        return hasCollected;
    }

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }
}
