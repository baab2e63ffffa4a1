/*
 * Shared constants: two int type codes, 0 and 1, for PGC and UGC, and string keys in TC_ form
 * naming home-page blocks, free-travel blocks and the search keyword. Each string value spells its
 * constant's name in mixed case.
 */
package com.prisavex.fx.constants;

/****************************
 *自定义常量
 */
public class BaseConstants {
    /** PGC的intType */
    public final static int INT_TYPE_PGC = 0;

    /** UGC的intType */
    public final static int INT_TYPE_UGC = 1;
    
    /**首页品牌X类型*/
    public static final String TC_BRAND_TOP = "TC_Brand_Top";//页头
    public static final String TC_BRAND_USENAVIGATION = "TC_Brand_Usenavigation";//使用向导
    public static final String TC_BRAND_HOTEL = "TC_Brand_Hotel";//酒店城市
    public static final String TC_BRAND_SENAVIGATION = "TC_Brand_Senavigation";//旅游导航城市
    public static final String TC_BRAND_TRAVELREGION = "TC_Brand_Travelregion";//旅游地区
    public static final String TC_BRAND_LIFE = "TC_Brand_Life";//吃喝玩乐
    public static final String TC_BRAND_TRAVELICON = "TC_Brand_Travelicon";//花样旅行
    /**
     * The three travel-icon keys share one label but are separate strings, so each block must be
     * matched by its own constant.
     */
    public static final String TC_BRAND_TRAVELICON1 = "TC_Brand_Travelicon1";//花样旅行
    public static final String TC_BRAND_TRAVELICON2 = "TC_Brand_Travelicon2";//花样旅行
    public static final String TC_Brand_Albion = "TC_Brand_Albion";
    public static final String TC_BRAND_CITY = "TC_Brand_City";//城市推荐

    /**自由行目的地*/
    public static final String TC_BRAND_TRAVELDESTINATION = "TC_Brand_Traveldestination";

    /**自由行热销产品*/
    public static final String TC_BRAND_TRAVELPRODUCT = "TC_Brand_TravelProduct";

    /**搜索的关键词*/
    public static final String TC_SEARCH_KEYWORD = "TC_Search_Keyword";


}
