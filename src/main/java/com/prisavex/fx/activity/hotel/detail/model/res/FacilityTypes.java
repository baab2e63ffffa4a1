/*
 * Holds one room facility's name, exposed through a getter with no setter.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 房型设施
 */
public class FacilityTypes implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
