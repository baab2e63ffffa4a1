/*
 * Declares a fixed set of string keys, each a public static final String, mostly in a lowercase
 * "group/action" form such as "to/comments". The class has no state or methods, and all values in
 * it are distinct. Because each value is a compile-time constant, Java copies it into every class
 * that references it, so a changed value takes effect there only after those classes are
 * recompiled.
 */
package com.prisavex.fx.webutils.jsbridge;

/**
 * @Description 公用方法
 */
public class JSBridgeMethods {
    public static final String TO_COMMENTS = "to/comments";
    public static final String SINGLE_SHARE = "to/singleshare";
    public static final String TO_ACTIVITYUSERS = "to/activityusers";
    public static final String TO_DISCOVERYCHANNEL = "to/discoverychannel";
    public static final String OPEN_COMMENT = "product/comment";
    public static final String PRODUCT_DETAIL = "product/detail";
    public static final String TO_MESSAGE_LIST = "to/messagelist";
    public static final String TO_CHAT_LIST = "to/chatlist";
    public static final String TO_POINTMALL = "to/pointmall";
    public static final String SHOW_SHOP_CART = "show/shoppingcar";
    public static final String TO_ORDERLIST = "to/orderlist";
    public static final String TO_COUPON_LIST = "to/couponlist";
    public static final String TO_LIVEROOM = "to/liveroom";
    public static final String TO_CHAT_ROOM = "to/chatroom";
    public static final String OPEN_VIDEO = "open/video";
    public static final String JUMP_PAGECODE = "jump/pagecode";
    public static final String TO_REALNAME = "to/realname";
    /**
     * Not every key has a group part: this one, like "render", "scan", "pay" and "token" further
     * down, is a single word, so a key cannot be assumed to contain a slash.
     */
    public static final String REPORT_CONTENT = "report";
    /**
     * The constant name and its value share no words here, so search by value when tracing where a
     * key is handled; the same holds for TO_FOLIDAY_INVITE, QRCODE, SET_SHARE and GET_TITLE.
     */
    public static final String TO_AHX_PERSONAL_PAGE = "content/home";
    public static final String TO_AHX_CONTENT_RELEASE = "push/content";
    public static final String TO_AHX_CONTENT_DETAIL = "content/detail";
    public static final String TO_GOTO_EMAIL_VERIFY = "to/emailverify";
    public static final String TO_FOLIDAY_INVITE = "to/appointment";
    public static final String TO_HOTELMAINPAGE = "to/hotelmainpage";
    public static final String TO_NAVIGATION = "to/navigation";
    public static final String TO_MEMBERCODE = "to/membercode";
    public static final String TO_HOME = "to/home";
    public static final String TO_HOTEL_DETAIL = "hotel/detail";
    public static final String TO_HOTEL_MAP = "to/hotelmap";
    public static final String TO_HOTEL_SEARCH = "to/hotelsearch";
    public static final String TO_BALANCE = "to/balance";
    /**
     * "to/searchpage" begins with "to/search", the value of TO_SEARCH, so a startsWith test on
     * TO_SEARCH would also match this key; only equals keeps them apart.
     */
    public static final String TO_SEARCH_PAGE = "to/searchpage";
    public static final String TO_ONLINESERVER = "to/onlineserver";
    public static final String RENDER = "render";
    /**
     * Mixed case is part of the value: String equality is case-sensitive, so "get/CityInfo" and
     * "get/cityinfo" differ; "Pay_end" and "downLoadPicList" below are mixed case too.
     */
    public static final String GET_CITY_INFO = "get/CityInfo";
    public static final String TO_SEARCH = "to/search";
    public static final String QRCODE = "scan";
    public static final String LOGIN = "login";
    public static final String USER_LOGIN = "user/login";
    public static final String PAY_GOODS_WEB_END = "Pay_end";
    /**
     * Some keys join words with underscores rather than slashes, as in "login_out", "login_in",
     * "nav_close" and "menu_btn"; spelling and separator must be kept exactly as written.
     */
    public static final String LOGIN_OUT = "login_out";
    public static final String LOCATION = "location/location";
    public static final String CANCLE_LOGIN = "cancle/login";
    public static final String HIDE_RIGHT_MENU = "hide/nav";
    public static final String SHARE_IMG = "share/img";
    public static final String SET_COLLECTION = "set/collection";
    public static final String OPEN_PHOTOS = "photos";
    public static final String PHOTO_DOWNLOAD = "photo_download";
    public static final String PHOTO_FRAME = "photo/frame";
    public static final String OPEN_NEWPAGE = "open/newpage";
    public static final String PAY = "pay";
    public static final String SHARE = "share";
    public static final String TOKEN = "token";
    public static final String LOGIN_IN = "login_in";
    public static final String NAV_CLOSE = "nav_close";
    public static final String FHOTO_INDEX = "fhoto/index";
    public static final String OPEN_MINI_PROGRAM = "to/miniprogram";
    public static final String MENU_ICON = "menu/icon";
    public static final String MENU_WORD = "menu/word";
    public static final String DOWNLOAD_PIC_LIST = "downLoadPicList";
    public static final String SHARE_SHARE = "share/share";
    public static final String MENU_BTN = "menu_btn";
    public static final String SET_TITLE = "set_title";
    public static final String GET_TITLE = "menu_title";
    public static final String HIDE_NAVBAR = "hide_navbar";
    public static final String SET_STORAGE = "set/storage";
    public static final String GET_STORAGE = "get/storage";
    public static final String MENU_DELETE_ALL = "menu/deleteall";
    public static final String SET_MENU = "set/menu";
    public static final String SET_SHARE = "pop/share";
    public static final String GOBACK = "go/back";
    public static final String GOBACK_PAGE = "go/backpage";
    public static final String CHECK_PERMISSION = "check/permission";
    public static final String SET_NAVBACK = "set/navback";
    public static final String CLEAR_NAVBACK = "clear/navback";
    public static final String SET_HEADER = "set/header";
    public static final String TELEPHONE_CALL = "telephone/call";
    public static final String CLOSEDIALOG = "dialog/close";
    public static final String OPENDIALOG = "dialog/open";
    public static final String CLOSE_WEBVIEW = "close/current";
    /**
     * LOGOUT, LOGIN_OUT, LOGIN, USER_LOGIN, LOGIN_IN and CANCLE_LOGIN all hold different values,
     * so each key is a separate case.
     */
    public static final String LOGOUT = "logout";
    public static final String OPEN_WEB_PAGE = "open/webview";
    public static final String FULL_REFRESH = "pull/refresh";
    /**
     * A new key must not repeat an existing value, or two constants would compare equal and could
     * no longer be told apart.
     */
    public static final String REDIRECT_NEWPAGE = "redirect/newpage";
}
