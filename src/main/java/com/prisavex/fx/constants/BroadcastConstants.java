/*
 * String names for in-app broadcasts. BC_ values name events such as login, logout, order,
 * password and web-view changes, while BC_INTENT_DATA and BC_INTENT_MESSAGE are extra keys for
 * data carried on those broadcast Intents. ACTION_ values report payment results. Each value is a
 * distinct lowercase string.
 */
package com.prisavex.fx.constants;

/************************************
 * 广播常量
 * 
 */
public class BroadcastConstants {

    /**
     * 登录成功通知广播
     */
    public static final String BC_LOGIN_SUCCESS = "bc_login_success";

    /**
     * 退出登录成功通知广播
     */
    public static final String BC_LOGOUT_SUCCESS = "bc_logout_success";
    
    /**
     * 订单下单成功广播
     */
    public static final String BC_ORDER_SUCCESS = "bc_order_success";
    
    /**
     * 关闭Web页广播
     */
    public static final String BC_CLOSE_WEB_VIEW = "bc_close_web_view";

    /**
     * 返回直播相册广播
     */
    public static final String BC_GO_BACK_TO_LIVE_ALBUM = "bc_go_back_to_live_album";

    /**
     * 返回相册图片列表广播
     */
    public static final String BC_RETURN_TO_ALBUM_PHOTO_LIST = "bc_return_to_album_photo_list";

    /**
     * 广播携带的Intent附带的数据
     */
    public static final String BC_INTENT_DATA = "bc_intent_data";

    /**
     * 广播携带的Intent附带的消息
     */
    public static final String BC_INTENT_MESSAGE = "bc_intent_message";

    /**
     * 忘记密码成功
     */
    public static final String BC_FORGET_PASSWORD_SUCCESS = "bc_forget_password_success";

    /**
     * 修改密码成功
     */
    public static final String BC_EDIT_PASSWORD_SUCCESS = "bc_edit_password_success";

    /**
     * 状态视图类型
     */
    public static final String BC_STATUS_VIEW_TYPE = "bc_status_view_type";

    /**
     * 微信支付成功/失败响应
     */
    public static final String ACTION_WECHAT_PAY_SUCCESS = "action_wechat_pay_success";
    /**
     * Success and failure are separate actions, so a receiver that needs both outcomes must list
     * both in its IntentFilter.
     */
    public static final String ACTION_WECHAT_PAY_FAILED = "action_wechat_pay_failed";

    /**
     * 支付成功响应
     */
    public static final String ACTION_PAY_SUCCESS = "action_pay_success";
    /**
     * 商品支付成功响应
     */
    public static final String ACTION_GOODS_PAY_SUCCESS = "action_goods_pay_success";
}
