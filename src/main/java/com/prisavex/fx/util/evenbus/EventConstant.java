/*
 * Holds public static final string constants whose names and comments describe events such as list
 * refreshes, login and logout, tab switches, and requests to show or hide layouts. Most values are
 * lowercase words joined by underscores and prefixed with action_, while a few use dotted names.
 * The values are plain strings, so code that matches them must compare the exact text. One value
 * is a prefix of another, and the back-to-top value ends with a space.
 */
package com.prisavex.fx.util.evenbus;

/**
 * The class has only constants and no state. As compile-time String constants, their values are
 * inlined into every class that uses them, so changing a value means rebuilding those classes too.
 */
public class EventConstant {
    //首页刷新列表
    public static final String EVENT_ACTION_REFRESH_LIST = "action_refresh_list";

    //首页刷新舒心乐园弹层
    public static final String EVENT_ACTION_REFRESH_DRAGVIEW = "action_refresh_dragview";

    //得到权限
    public static final String EVENT_ACTION_REFRESH_ISDEVELOPER = "action_refresh_isdeveloper";

    //刷新首页数据
    public static final String EVENT_ACTION_REFRESH_HOME_DATA = "action_refresh_home_data";

    //首页刷新列表数据
    public static final String EVENT_ACTION_REFRESH_LAYOUT = "action_refresh_layout";

    //登录成功，刷新首页
    public static final String EVENT_ACTION_LOGIN_SUCCESS = "action_login_success";

    //分享登录成功
    public static final String EVENT_ACTION_POSTERS_GENERATION = "action_posters_generation";

    //回到home界面,加载首页数据
    public static final String EVENT_ACTION_GOBACK_QUALITY_HOME = "action_goback_quality_home";

    //跳转到首页tab
    public static final String EVENT_ACTION_SET_MAIN_TAB_QUALITY = "action_set_main_tab_quality";

    //退出登录
    public static final String EVENT_ACTION_LOGOUT = "action_logout";

    //首页 - 状态栏冰片真正透明
    public static final String EVENT_ACTION_WEB_RENDER = "action_web_render";

    //首页 - 收起banner层
    public static final String EVENT_ACTION_BANNER_STATUS = "action_banner_status";

    /**
     * This value and the next two use the dotted style, yet stay distinct from all the underscore
     * values in the same set.
     */
    public static final String EVENT_ACTION_HIDE_TAB_1_ICON = "action.tab.icon";
    /**
     * It shares the action.clear.search prefix and the .task ending with the next constant, so
     * only an exact comparison tells the two apart.
     */
    public static final String EVENT_ACTION_HIDE_CLEAR_SEARCH_TASK = "action.clear.search.task";
    public static final String EVENT_ACTION_HIDE_CLEAR_SEARCH_DEFDULT_TASK = "action.clear.search.default.task";

    //首页返回顶部
    public static final String EVENT_ACTION_HIDE_TAB_1_BACK_TO_TOP = "action.tab.backToTop ";

    //打开文件库后，对资讯网页处理，刷新列表等
    public static final String EVENT_ACTION_COLLECT_SECTION = "action_collect_section";

    //搭客 - 拍照，关闭当前activity
    public static final String EVENT_ACTION_FHOTO_CLOSE_USERSCAN_ACTIVITY = "action_fhoto_close_userscan_activity";

    //搭客 - 拍照，重新创建一个activity
    public static final String EVENT_ACTION_FHOTO_USERSCAN_RECREAT_ACTIVITY = "action_fhoto_userscan_recreat_activity";

    //首页隐藏Web
    public static final String EVENT_ACTION_HIDE_WEBCONTENT = "action_hide_webcontent";

    //首页显示Web
    public static final String EVENT_ACTION_WEBCONTENT_LOADFINISHED = "action_webcontent_load_finished";

    //首页隐藏StationLayout
    public static final String EVENT_ACTION_HIDE_STATIONLAYOUT = "action_hide_stationlayout";

    //绑定手机号成功
    public static final String EVENT_ACTION_BINDPHONE_SUCCESS = "action_bind_phone_success";

    //退到前台刷新主页
    public static final String EVENT_ACTION_MAIN_APP_TO_FOREGROUND = "action_main_app_to_foreground";

    //充卡成功后，刷新列表等
    public static final String EVENT_ACTION_CARD_PAY_SUCCESS = "action_card_pay_success";

    //删除图片
    public static final String EVENT_ACTION_DELETE_IMG = "action_delete_img";

    //隐藏智能提醒
    public static final String EVENT_ACTION_HIDE_SMARTLAYOUT = "action_hide_smartlayout";

    //显示智能提醒
    public static final String EVENT_ACTION_SHOW_SMARTLAYOUT = "action_show_smartlayout";

    //趣游俱乐部签到成功 - 俱乐部首页
    public static final String EVENT_ACTION_FOUYOU_CLUB_SIGN_IN_SUCCESS = "action_success_for_fouyou_club_sign_in";

    //趣游俱乐部签到成功 - 顶部左侧签到入口
    public static final String EVENT_ACTION_FOUYOU_CLUB_SIGN_IN_SUCCESS_REFRESH = "action_success_for_fouyou_club_sign_in_refresh";

    //分享成功后，统计相关
    public static final String EVENT_ACTION_SHARE_COUNT = "action_share_count";

    //首页刷新
    public static final String EVENT_ACTION_MAIN_REFRESH= "action_main_refresh";
}
