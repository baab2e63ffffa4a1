/*
 * Keys for extras passed between screens through Intents and Bundles, grouped by the receiving
 * screen: payment, web page, live album, photo detail and share, avatar upload, map, coupon and
 * traveler selection. Most values follow a data_for_ plus lowercase-name pattern, while the
 * payment keys and two web-page keys are short bare words. Sender and receiver must use the same
 * constant, since a Bundle looks values up by exact string.
 */
package com.prisavex.fx.constants;

/************************************
 * Intent常量
 * 
 */
public class BundleConstants {

	/** 评论列表，产品实体 */
	public static final String DATA_FOR_COMMENT_LIST_PRODUCT_ENTITY = "data_for_comment_list_product_entity";

	/** 支付页面参数 */
	public static final String DATA_FOR_PAY_ACTIVITY_TITLE = "title";

	/**
	 * Stored under "price" rather than a data_for_ string, like the other payment keys in this
	 * group.
	 */
	public static final String DATA_FOR_PAY_ACTIVITY_TOTAL_AMOUNT = "price";

	/**
	 * A bare key such as "id" collides with any other extra of that name put into the same Bundle.
	 */
	public static final String DATA_FOR_PAY_ACTIVITY_ORDER_ID = "id";

	public static final String DATA_FOR_PAY_ACTIVITY_TRADE_TYPE = "tradeType";

	public static final String DATA_FOR_PAY_ACTIVITY_PAY_TYPE = "ptype";

	/**
	 * Same string "url" as DATA_FOR_WEB_INFO_ACTIVITY_URL, so a Bundle holding both keeps only the
	 * last value put.
	 */
	public static final String DATA_FOR_PAY_ACTIVITY_PAY_URL = "url";

	public static final String DATA_FOR_PAY_ACTIVITY_SUPPER_URL = "supperUrl";

	/**
	 * Distinct from DATA_FOR_WEB_INFO_ACTIVITY_TITLE, which is the bare "title"; the web page has
	 * two title keys, and neither reads the other's value.
	 */
	public static final String DATA_FOR_WEB_INFO_ACTIVITY_PAGE_TITLE = "data_for_web_info_activity_page_title";

	public static final String DATA_FOR_WEB_INFO_ACTIVITY_PAGE_KEY = "data_for_web_info_activity_page_key";

	/** 底片订单确认页，价格信息 */
	public static final String DATA_FOR_PHOTO_ORDER_CONFIRM_PRICE_ENTITY = "data_for_photo_order_confirm_price_entity";

	/**
	 * Pairs with the price-entity key above for the same confirm screen; this one carries the
	 * selected entities.
	 */
	public static final String DATA_FOR_PHOTO_ORDER_CONFIRM_SELECT_ENTITIES = "data_for_photo_order_confirm_select_entities";

	/** 状态视图类型 */
	public static final String DATA_FOR_STATUS_VIEW_TYPE = "data_for_status_view_type";

    public static final String DATA_FOR_WEB_INFO_ACTIVITY_URL = "url";
    
    /**
     * Same string "title" as DATA_FOR_PAY_ACTIVITY_TITLE, so the two cannot carry different values
     * in one Bundle.
     */
    public static final String DATA_FOR_WEB_INFO_ACTIVITY_TITLE = "title";

    /** 网页信息页，是否可刷新 */
    public static final String DATA_FOR_WEB_INFO_ACTIVITY_CAN_REFRESH = "data_for_web_info_activity_can_refresh";
    
    public static final String DATA_FOR_WEB_INFO_ACTIVITY_SHOULD_SHOW_RETURN = "data_for_web_info_activity_should_show_return";
    
    public static final String DATA_FOR_WEB_INFO_ACTIVITY_SHOULD_SHOW_TITLE_BAR = "data_for_web_info_activity_should_show_title_bar";

    /** 网页信息页，是否允许分享 */
    public static final String DATA_FOR_WEB_INFO_ACTIVITY_SHOULD_SHARE = "data_for_web_info_activity_should_share";

    /** 直播相册列表，相册Key */
    public static final String DATA_FOR_LIVE_ALBUM_LIST_ALBUM_KEY = "data_for_live_album_list_album_key";

    /** 密码校验，相册Key */
    public static final String DATA_FOR_CHECK_PASSWORD_ALBUM_KEY = "data_for_check_password_album_key";

    /**
     * First of four keys for the user's live-album photo list: result flag, photo entities, face
     * record id and face album key.
     */
    public static final String DATA_FOR_USER_LIVE_ALBUM_PHOTO_LIST_HAS_RESULT = "data_for_user_live_album_photo_list_has_result";

    public static final String DATA_FOR_USER_LIVE_ALBUM_PHOTO_LIST_ENTITIES = "data_for_user_live_album_photo_list_entities";

    public static final String DATA_FOR_USER_LIVE_ALBUM_PHOTO_LIST_FACE_RECORD_ID = "data_for_user_live_album_photo_list_face_record_id";

    public static final String DATA_FOR_USER_LIVE_ALBUM_PHOTO_LIST_FACE_ALBUM_KEY = "data_for_user_live_album_photo_list_face_album_key";

    /** 底片详情，图片 */
    public static final String DATA_FOR_PHOTO_DETAIL_PHOTO_ENTITY = "data_for_photo_detail_photo_entity";

    /** 用于保存当前查看图片在列表中的位置 */
    public static final String DATA_FOR_PHOTO_DETAIL_IMAGE_INDEX = "data_for_photo_detail_image_index";

    /** 当前用户的随身码 */
    public static final String DATA_FOR_DIGI_PHOTO_USER_BAR_CODE = "data_for_digi_photo_user_bar_code";

    public static final String DATA_FOR_PHOTO_PREVIEW_IS_FOR_LIVE = "data_for_photo_preview_is_for_live";

    public static final String DATA_FOR_PHOTO_DETAIL_IMAGE_RECORD_ID = "data_for_photo_detail_image_record_id";

    /**
     * The image-index key above gives the position of the current image within this list.
     */
    public static final String DATA_FOR_PHOTO_DETAIL_PHOTO_LIST = "data_for_photo_detail_photo_list";

    /** 上传头像，头像地址 */
    public static final String DATA_FOR_SCAN_UPLOADING_AVATAR_URL = "data_for_scan_uploading_avatar_url";

    /** 上传头像，头像文件 */
    public static final String DATA_FOR_SCAN_UPLOADING_AVATAR_FILE = "data_for_scan_uploading_avatar_file";

    /** 扫一扫，相册Key */
    public static final String DATA_FOR_USER_SCAN_ALBUM_KEY = "data_for_user_scan_album_key";

    /** 百度地图，位置码 */
    public static final String DATA_FOR_BAIDU_MAP_POSITION_CODE = "data_for_baidu_map_position_code";

    /** 百度地图信息窗，当前点实体 */
    public static final String DATA_FOR_BAIDU_MAP_INFO_VIEW_CUR_POINT_ENTITY = "data_for_baidu_map_info_view_cur_point_entity";

    /**
     * Pairs with the current-point entity key for the same map info view.
     */
    public static final String DATA_FOR_BAIDU_MAP_INFO_VIEW_PRODUCT_DETAIL = "data_for_baidu_map_info_view_product_detail";

    /** 分享底片界面实体类 */
    public static final String DATA_FOR_PHOTO_SHARE_IMAGE_PHOTO_ENTITY = "data_for_photo_share_image_photo_entity";

    /** 分享底片界面图片路径 */
    public static final String DATA_FOR_PHOTO_SHARE_IMAGE_PATH = "data_for_photo_share_image_path";

    /**
     * This and the next three share-screen keys carry a single-for-live flag, a can-share flag, an
     * album key and a single-photo code picture.
     */
    public static final String DATA_FOR_PHOTO_SHARE_IS_SINGLE_FOR_LIVE = "data_for_photo_share_is_single_for_live";

    public static final String DATA_FOR_PHOTO_SHARE_IS_CAN_SHARE = "data_for_photo_share_is_can_share";

    public static final String DATA_FOR_PHOTO_SHARE_LIVE_ALBUM_KEY = "data_for_photo_share_live_album_key";

    public static final String DATA_FOR_PHOTO_SHARE_LIVE_ALBUM_SINGLE_PHOTO_CODE_PIC = "data_for_photo_share_live_album_single_photo_code_pic";

    /** 活动列表Banner实体类 */
    public static final String DATA_FOR_FHOTO_EVENTS_LIST_BANNER_ENTITY = "data_for_fhoto_events_list_banner_entity";

    /**
     * Name and value spell fphoto while the banner key above spells fhoto, so the constants must
     * be used rather than retyped strings.
     */
    public static final String DATA_FOR_FPHOTO_ALBUM_DETAIL_ENTITY = "data_for_fphoto_album_detail_entity";

    /** 专栏详情，专栏Key */
    public static final String DATA_FOR_COLUMN_DETAIL_COLUMN_KEY = "data_for_column_detail_column_key";

    public static final String DATA_FOR_PHOTO_SHARE_FRIEND_IMAGE_URL = "data_for_photo_share_friend_image_url";

    public static final String DATA_FOR_COUPON_DIALOG_WITH_COUPON_ENTITY = "data_for_coupon_dialog_with_coupon_entity";

    public static final String DATA_FOR_IMAGE_COMPOSE_FRAGMENT_PHOTO_ENTITY = "data_for_image_compose_fragment_photo_entity";

    public static final String DATA_FOR_IMAGE_PREVIEW_TITLE = "data_for_image_preview_title";

    public static final String DATA_FOR_ORDER_PAY_ACTIVITY_IS_FOR_TICKET = "data_for_order_pay_activity_is_for_ticket";

    /** 图片分享弹窗，图片路径 */
    public static final String DATA_FOR_IMAGE_SHARE_DIALOG_IMAGE_PATH = "data_for_image_share_dialog_image_path";

    public static final String DATA_FOR_POST_COMMENT_INFO = "data_for_post_comment_info";

    /** 预订所需旅客信息 */
    public static final String DATA_FOR_BOOK_TRAVELER_NEED_INFO = "data_for_book_traveler_need_info";

    /** 回传已选旅客 */
    public static final String DATA_FOR_CALL_VIEW_WITH_SELECT_TRAVELERS = "data_for_call_view_with_select_travelers";


	/** 选择常用旅客，预订旅客个数要求 */
	public static final String DATA_FOR_SELECT_TRAVELER_REQUIRED_COUNT = "data_for_select_traveler_required_count";

	/** 选择常用旅客，预订旅客类型要求 */
	public static final String DATA_FOR_SELECT_TRAVELER_REQUIRED_TYPES = "data_for_select_traveler_required_types";

	/** 选择常用旅客，已经选择了的旅客列表 */
	public static final String DATA_FOR_SELECT_TRAVELER_HAS_SELECTED_PERSON = "data_for_select_traveler_has_selected_person";

	/** 选择优惠券，资源ID */
	public static final String DATA_FOR_SELECT_COUPON_RESOURCE_ID = "data_for_select_coupon_resource_id";

	/** 选择常用旅客，产品ID */
	public static final String DATA_FOR_SELECT_TRAVELER_PRODUCT_ID = "data_for_select_traveler_product_id";

	/** 选择常用旅客，是否来自订单 */
	public static final String DATA_FOR_SELECT_TRAVELER_FROM_ORDER = "data_for_select_traveler_from_order";

	/**
	 * First of five keys for the add-traveler screen: view type, id types, edit flag, from-order
	 * flag and traveler entity.
	 */
	public static final String DATA_FOR_ADD_TRAVELER_VIEW_TYPE = "data_for_add_traveler_view_type";

	public static final String DATA_FOR_ADD_TRAVELER_ID_TYPES = "data_for_add_traveler_id_types";

	public static final String DATA_FOR_ADD_TRAVELER_IS_EDIT = "data_for_add_traveler_is_edit";

	/**
	 * A different string from DATA_FOR_SELECT_TRAVELER_FROM_ORDER, so the select and add screens
	 * each read their own from-order flag.
	 */
	public static final String DATA_FOR_ADD_TRAVELER_IS_FROM_ORDER = "data_for_add_traveler_is_from_order";

	/**
	 * The stored string repeats traveler and so does not mirror the constant name; only the
	 * constant reliably reads it back.
	 */
	public static final String DATA_FOR_ADD_TRAVELER_ENTITY = "data_for_add_traveler_traveler_entity";
}
