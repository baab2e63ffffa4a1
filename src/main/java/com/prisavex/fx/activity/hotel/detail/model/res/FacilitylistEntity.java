/*
 * Holds the name of a single facility listed inside a facility group.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 酒店设施项
 */
public class FacilitylistEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
