package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 实时校验的价格: the current price when it has changed.
 */
public class LiveCheckDTOEntity implements Serializable {
    private Double price;

    public Double getPrice() {
        return price;
    }
}
