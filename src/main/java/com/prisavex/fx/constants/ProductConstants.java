/*
 * Product codes in two forms: decimal-string type codes for hotel, scenic spot, tourism, group
 * tour and tourism package, and int keys 1 to 6 for free-travel categories, coupons and hotels,
 * plus an app id string.
 */
package com.prisavex.fx.constants;

/**
 * The string type codes and the int keys are separate sets, so a string code is not comparable
 * with an int key.
 */
public class ProductConstants {
    /** 产品类型 -- 酒店 */
    public static final String PRODUCT_HOTEL_TYPE = "23";
 
    /** 产品类型 -- 景点 */
    public static final String PRODUCT_SCENIC_TYPE = "30";
    
    /** 产品类型 -- 旅游 */
    public static final String PRODUCT_TOURISM_TYPE = "22";

    /** 产品类型 -- 跟团游 */
    public static final String PRODUCT_TEAMTOUR_TYPE = "60";
    
    /** 产品类型 -- 旅游套餐 */
    public static final String PRODUCT_TOURISM_PACKAGE_TYPE = "64";
    
    /** 自由行专属KEY，长途亲子 */
    public static final int PRODUCT_KEY_FAMILY_TOURISM_TYPE = 1;
    
    /** 自由行专属KEY，国内度假 */
    public static final int PRODUCT_KEY_DOMESTIC_TOURISM_TYPE = 2;
    
    /** 自由行专属KEY，出境玩乐 */
    public static final int PRODUCT_KEY_OVERSEAS_TOURISM_TYPE = 3;

    /** 自由行专属KEY，周边游 */
    public static final int PRODUCT_KEY_AROUND_TOURISM_TYPE = 4;
    
    /** 自由行优惠券 */
    public static final int PRODUCT_KEY_COUPON_TYPE = 5;

    /** 自由行酒店类型 */
    public static final int PRODUCT_KEY_HOTEL_TYPE = 6;
 
    /** DTalk appid */
    public static final String DTALK_APP_ID = "YOUR_DTALK_APP_ID";
}
