/*
 * Static slots holding one shared click listener and an order id string.
 */
package com.prisavex.fx.wxapi.wxutil;

public class Constants {
    public static BtnOnClickListenter clickListenter;
    public static String orderId="";
}
