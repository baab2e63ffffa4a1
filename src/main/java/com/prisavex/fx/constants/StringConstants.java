/*
 * Collects fixed strings: product type codes held as text, banner type names and a not-logged-in
 * message. It also has two accessors that read login values from string resources through the
 * application instance.
 */
package com.prisavex.fx.constants;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;

public class StringConstants {

    // 普通商品类型
    public static final String PRODUCT_TYPE_TOURISM    = "22";
    public static final String PRODUCT_TYPE_HOTEL      = "23";
    public static final String PRODUCT_TYPE_SCENIC     = "30";
    public static final String PRODUCT_TYPE_GROUP      = "60";
    public static final String PRODUCT_TYPE_PACKAGE    = "64";

    // 搜索商品大类
    public static final String PRODUCT_DIMENSION_TYPE_SELF_TOUR         = "22";
    /**
     * The search dimension codes repeat the PRODUCT_TYPE values exactly (for example "23" for
     * hotel in both), so a value from either group compares equal to its counterpart.
     */
    public static final String PRODUCT_DIMENSION_TYPE_HOTEL             = "23";
    public static final String PRODUCT_DIMENSION_TYPE_SCENIC            = "30";
    public static final String PRODUCT_DIMENSION_TYPE_GROUP_TOUR        = "60";
    public static final String PRODUCT_DIMENSION_TYPE_SELF_TOUR_PACKAGE = "64";

    // 未登陆失败时的提示
    public static final String USER_UNLOGIN = "没有登陆,请重新登陆!";

    // 定制页面分3种banner类型
    public static final String FHOTO_BANNER_TYPE_URL = "url";
    public static final String FHOTO_BANNER_TYPE_LIVE_ALBUM = "liveAlbum";
    public static final String FHOTO_BANNER_TYPE_ACTIVITY = "activity";

    /**
     * 获取创蓝服务里的key
     */
    public static String getChuanglanLoginkey(){
        // Reads the resource at call time through App.instance, so it works only after that static
        // field has been set; the text comes from the resources for the current configuration.
        return App.instance.getResources().getString(R.string.text_chuanglan_login_key);
    }
    /**
     * 获取创蓝服务里的id
     */
    public static String getChuanglanLoginID(){
        return App.instance.getResources().getString(R.string.text_chuanglan_login_id);
    }

}
