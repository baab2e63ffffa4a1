/*
 * Holds one theme tag's name for a hotel, exposed through a getter.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 酒店主题标签
 */
public class HotelThemeEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
