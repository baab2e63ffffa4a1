package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 酒店接受的信用卡类型
 */
public class CreditCardTypesEntity implements Serializable {
}
