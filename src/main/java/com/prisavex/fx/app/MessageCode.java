/*
 * Chinese message texts held as public string constants: prompts to fill in phone, verification
 * code, password, nickname and address fields, the matching format errors, success notices, and
 * storage, session, network and server error notices. The class has no state or methods, so
 * callers read the fields directly.
 */
package com.prisavex.fx.app;

public class MessageCode
{
	// 自定义提示信息
	public static final String SDCARD_ERROR = "存储卡异常";
	
	public static final String USERINFO_IS_LOST = "用户信息已失效请重新登录";
	
	public static final String ENTEN_IN_VALID_PHONE = "请输入正确的手机号码";
	
	public static final String ENTEN_IN_PHONE = "请输入手机号码";
	
	public static final String ENTER_IN_COUPON_CODE = "请输入兑换码";

	public static final String VERIFICATION_CODE_SENDED = "验证码已发送到手机，请注意查收";
	
	public static final String ENTEN_IN_VERIFICATION_CODE = "请输入手机验证码";
	
	/**
	 * The text states the password rule itself (8 to 15 characters, mixing at least two of
	 * letters, digits and the listed symbols), so any change to the accepted format must also
	 * change this text.
	 */
	public static final String ENTEN_IN_VALID_PASSWORD = "密码长度必须8-15位，同时包含英文、数字、特殊符号(%&',;=?$)中的2种及以上组合。";
	
	public static final String ENTEN_IN_PASSWORD = "请输入密码";
	
	public static final String ENTEN_IN_PASSWORD_AGIN = "请再次输入密码";

	public static final String PASSWORD_DISAFFINITY = "两次输入密码不一致";
	
	public static final String AGEREE_PROTOCOL = "请阅读并勾选乐途社用户协议";

	public static final String ADD_SUCCESS = "新增成功";
	
	public static final String EDIT_SUCCESS = "修改成功";
	
	public static final String LOGIN_SUCCESS = "登录成功";
	
	public static final String EXCHANGE_SUCCESS = "兑换成功";
	
	public static final String CACHE_CLEAR = "应用缓存已清除";
	
	/**
	 * The 15-character limit is written into the text, so it must track whatever limit is actually
	 * checked.
	 */
	public static final String NICK_LENGTH_ERROR = "昵称长度不可超过15字符";
	
	public static final String LOGIN_PASSWORD_EDITED = "修改密码成功";
	
	public static final String IMAGE_NOT_NULL = "图片不能为空";
	
	public static final String CHECK_INTERNET = "当前网络不可用,请检查你的网络设置";
	
	public static final String SERVICE_ERROR = "服务器异常，请稍后重试";
	
	public static final String INSTALL_WECHAT = "请安装微信";

	public static final String HOME_SEARCH_TEXT = "请輸入目的地/酒店/关键字";
	
    public static final String ENTER_IN_OLD_PASSWORD = "请输入原始密码";
    
    public static final String ENTER_IN_NEW_PASSWORD = "请输入新密码";
    
    public static final String ENTER_IN_NICK = "请输入昵称";
    
    public static final String ENTER_IN_ADDRESSEE_NAME = "请输入收件人姓名";
    
    public static final String ENTER_IN_VALID_ADDRESSEE_NAME = "收件人姓名不能包含特殊字符";
    
    public static final String ENTER_IN_ADDRESS_INFO = "请输入详细地址";
    
    public static final String ENTER_IN_VALID_ADDRESS_INFO = "详细地址不能包含特殊字符";
    
    public static final String SELECT_AREA = "请选择所在地区";

}
