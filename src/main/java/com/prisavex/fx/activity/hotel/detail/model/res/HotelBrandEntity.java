package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 酒店品牌
 */
public class HotelBrandEntity implements Serializable {
}
