package com.prisavex.fx.fragment.home.sensors

// String constants for tracking: operation codes, page names and page titles.
object HomeSensors {

    // 页面访问
    const val PAGE_NAME_HOME = "TCappHomePage"          //首页

    /**
     * Like every member of this object, this is a const val, so its value is copied into each
     * caller when that caller is compiled. After changing a value, every module that reads it must
     * be rebuilt, or it keeps sending the old string. The strings are reported as exact,
     * case-sensitive text.
     */
    const val PAGE_TITLE_HOME = "TC app首页5.2"

    const val PAGE_NAME_ARTICLEDETAILPAGE = "ArticleDetailPage"    //文章详情页
    private const val PAGE_TITLE_ARTICLEDETAILPAGE = "文章详情页"

    const val PAGE_NAME_DISCOVERY = "Discovery"        //发现频道首页
    const val PAGE_TITLE_DISCOVERY = "发现频道首页"

    const val PAGE_NAME_MESSGAE_TCAPP_MSG = "TCappMessagePage"  //TCAPP5.0消息首页
    const val PAGE_NAME_MESSAGE_ACTIVITY_LISTPAGE = "TCappMessageActivityListPage"     //TCapp消息5.0营销活动通知列表
    private const val PAGE_TITLE_MESSAGE_ACTIVITY_LISTPAGE = "TC app消息5.0营销活动通知列表"
    const val PAGE_NAME_MESSAGE_SERVICE_LISTPAGE = "TCappMessageServiceListPage" //TCAPP消息5.0服务通知列表
    private const val PAGE_TITLE_MESSAGE_SERVICE_LISTPAGE = "TC app消息5.0服务通知列表"
    const val PAGE_NAME_MESSAGE_ORDER_LISTPAGE = "TCappMessageOrderListPage"   //TCAPP消息5.0订单通知列表
    private const val PAGE_TITLE_MESSAGE_ORDER_LISTPAGE = "TC app消息5.0订单通知列表"
    const val PAGE_NAME_MESSAGE_INTERACTION_LISTPAGE = "TCappMessageInteractionListPage"   //TCapp消息5.0互动通知列表
    private const val PAGE_TITLE_MESSAGE_INTERACTION_LISTPAGE = "TC app消息5.0互动通知列表"



    /**
     * Holds the same value, "MyMessageList", as PAGE_NAME_MINE_MESSAGE below. Events recorded
     * through either constant land under one page name. Giving one of them a new value splits
     * those events into two pages.
     */
    const val PAGE_NAME_MESSGAE_MYMESSAGELIST = "MyMessageList"   //消息首页


    /**
     * Shares its value with PAGE_NAME_MESSGAE_MYMESSAGELIST above.
     */
    const val PAGE_NAME_MINE_MESSAGE = "MyMessageList"   //我的->消息首页


    const val PAGE_NAME_SECOND_MESSAGE = "MySecondMessageList"   //二级页面


    const val PAGE_NAME_COMMENTLISTPAGE = "CommentListPage"  //评论列表页
    private const val PAGE_TITLE_COMMENTLISTPAGE = "评论列表页"

    const val PAGE_NAME_HOTEL_HOME_PAGE = "HotelHomePage"  //酒店首页
    const val PAGE_NAME_HOTEL_SEARCH_PAGE = "HotelSearchPage"  //酒店搜索页
    const val PAGE_NAME_HOTEL_MAP_PAGE ="HotelMapPage" //酒店地图
    const val PAGE_NAME_HOTEL_DETAIL_PAGE ="HotelDetailPage" //酒店详情页
    private const val PAGE_TITLE_HOTEL_DETAIL_PAGE ="酒店频道详情页" //酒店页面
    const val PAGE_NAME_HOTEL_COMMENT_PAGE ="HotelCommentPage" //酒店评论页面
    const val PAGE_NAME_HOTEL_ORDER_SUBMIT_PAGE ="HotelOrderSubmitPage" //酒店订单提交页面
    const val PAGE_NAME_HOTEL_ALBUM_PAGE ="HotelAlbumPage" //酒店照片页面



    const val PAGE_NAME_TOPICDETAILPAGE = "TopicDetailPage"  //专题详情页
    const val PAGE_NAME_VIDEODETAILPAGE = "VideoDetailPage"  //视频详情页
    const val PAGE_NAME_SEARCH_PAGE = "SearchPage"
    const val PAGE_NAME_SEARCH_RESULT = "SearchResultPage"  //首页关键搜索页
    const val PAGE_NAME_POI_DETAIL = "PoiDetailPage"  //位置详情页
    const val PAGE_NAME_BRAND_SHOP = "BrandShopPage"  //品牌频道
    const val PAGE_NAME_BRAND_HOTEL = "BrandHotelPage"  //品牌-酒店频道
    const val PAGE_NAME_PRODUCT_DETAIL = "ProductDetail"  //商品详情页面
    const val PAGE_NAME_TCAPPSEARCHR_ECOMMEND = "TCAPPSearchRecommend" //   TCApp商品搜索推荐埋点



    // 页面时长埋点
    const val PAGE_NAME_LOADING = "TcappLoading"                   //App启动页面
    const val PAGE_TITLE_LOADING = "TCAPP开启页面"
    /**
     * PAGE_NAME_MEMBER_LOGIN further down holds the same "TcappLogin". Both constants therefore
     * name one page in the reports, and changing only one of them separates login events by which
     * constant the caller used.
     */
    const val PAGE_NAME_LOGIN = "TcappLogin"                       //登录页面
    const val PAGE_TITLE_LOGIN = "TCAPP登录页面"

    const val PAGE_NAME_GUIDE_PAGE = "GuidePage" //引导页
    /**
     * PAGE_NAME_MemberCode further down holds the same "MemberCode". The two constants are
     * interchangeable until one of them changes.
     */
    const val PAGE_NAME_MEMBER_CODE = "MemberCode" //个人中心会员码页
    private const val PAGE_TITLE_MEMBER_CODE = "会员码页面"
    private const val PAGE_TITLE_MEMBER_INFO_FILL = "资料填写页"
    private const val PAGE_TITLE_MEMBER_CENTER = "个人中心首页"
    private const val PAGE_TITLE_MEMBER_LOGIN = "注册登录页"
    private const val PAGE_TITLE_APP_SETUP = "APP设置页"
    private const val PAGE_TITLE_LICENSE_INFORMATION = "证照信息页"
    private const val PAGE_TITLE_ABOUT_US = "关于我们"
    private const val PAGE_TITLE_MEMBER_AGREEMENT = "注册用户协议页面"
    private const val PAGE_TITLE_COUPON_EXCHANGE_PAGE = "卡券兑换"
    private const val PAGE_TITLE_MEMBER_BENEFITS = "会员权益列表页"
    private const val PAGE_TITLE_LIFE_DETAIL = "活动详情页"


    // 点击埋点页面
    const val PAGE_NAME_ABOUT_US = "AboutUs" //关于我们
    const val PAGE_NAME_APP_SETUP = "APPSetup" //APP设置页
    const val PAGE_NAME_PRIVACY_POLICY ="PrivacyPolicy" //隐私协议
    const val PAGE_NAME_USER_POLICY ="UserPolicy" //用户协议
    const val PAGE_NAME_MEMBER_INFO_FILL ="MemberInfoFill" //会员信息填写页面
    const val PAGE_NAME_LICENSE_INFORMATION = "LicenseInformation" //证照信息页
    const val PAGE_NAME_ORDER_LIST = "MyOrderList" // 我的订单列表页
    const val PAGE_NAME_ORDER_DETAIL = "MyOrderDetail" // 我的订单详情
    const val PAGE_NAME_MEMBER_BENEFITS_LIST ="MemberBenefitsList" //会员权益列表页
    const val PAGE_NAME_MEMBER_CENTER = "MemberCenter" //会员中心
    /**
     * Same value as PAGE_NAME_LOGIN, so events reported through either constant are counted as the
     * same page.
     */
    const val PAGE_NAME_MEMBER_LOGIN = "TcappLogin" //会员登录页面
    const val PAGE_NAME_MEMBER_AGREEMENT = "MemberAgreement" //注册会员协议页面
    const val PAGE_NAME_COUPON_EXCHANGE_PAGE ="CardExchangePage" //卡券兑换页面
    const val PAGE_NAME_MY_HOME_PAGE ="MyHomePage" //个人中心
    const val PAGE_NAME_MY_INFO = "MyInfo" //我的资料
    const val PAGE_NAME_COLUMN_LIST_PAGE ="ColumnListPage" //专栏列表
    const val PAGE_NAME_COLUMN_DETAIL_PAGE ="ColumnDetailPage" //专栏详情页面
    const val PAGE_NAME_IM_MEMBER_CARD_DETAIL="MemberCardDetail" //IM会话通知  会员卡总览
    const val PAGE_NAME_IM_CUSTOMER_MANAGE="CustomerManage" //IM 会话通知 会员详情-客户管理
    const val PAGE_NAME_IM_CUSTOMER_DETAIL="CustomerDetail" //IM 会话通知 客户管理-客户详情
    const val PAGE_NAME_IM_CHANGE_CHAT_ROOM="ChangeChatRoom" //IM 会话通知 更换会话室
    const val PAGE_NAME_IM_CHATLIST_MANAGE="ChatListManage" //IM会话列表
    const val PAGE_NAME_IM_CHAT_DETAIL="IMChatDetail" // IM 对话详情页
    const val PAGE_NAME_MEMBER_HOME_PAGE="MemberHomepage" //用户主页
    const val PAGE_NAME_BIND_MOBILE_PAGE="BindMobilePage" //绑定手机号页面
    const val PAGE_NAME_Q_A = "QAPage" //Q&A页面
    const val PAGE_NAME_DRAFT_BOX = "DraftBox" //草稿箱
    const val PAGE_NAME_CONTENT_DETAIL = "ContentDetailpPage" //内容详情页
    const val PAGE_NAME_CONTENT_EDIT = "ContentEdit" //内容编辑页
    /**
     * PAGE_NAME_CONTENTPUBLISH on the next line holds the same "ContentPublish".
     * PAGE_TITLE_CONTENTPUBLISH is declared beside that second one, but either name sends the same
     * page string.
     */
    const val PAGE_NAME_CONTENT_PUBLISH = "ContentPublish" //内容发布页面
    const val PAGE_NAME_CONTENTPUBLISH = "ContentPublish" //内容发布页面
    const val PAGE_TITLE_CONTENTPUBLISH = "内容发布页"
    const val PAGE_NAME_CONTENT_SEARCH = "ContentSearch" //内容搜索页
    const val PAGE_NAME_CONTENT_SEARCH_RESULT = "ContentSearchResult" //内容搜索结果页
    const val PAGE_NAME_CONTENT_TOPIC_SEARCH = "ContentTopicSearch" //内容话题搜索页
    const val PAGE_NAME_CONTENT_LOCATION_SEARCH = "ContentLocationSearch" //内容位置搜索页
    const val PAGE_NAME_CONTENT_LOCATION_CREATE = "ContentLocationCREATE" //内容自定义位置页
    const val PAGE_NAME_MY_COLLECTION = "MyCollection" //内容收藏列表
    const val PAGE_NAME_FOLLOWING_LIST = "FollowingList" //关注列表页
    const val PAGE_NAME_FOLLOWER_LIST = "FollowerList" //粉丝列表页
    const val PAGE_NAME_MY_COMMENT_LIST = "MyCommentList" //相关评论列表页
    const val PAGE_NAME_COMMENT_LIST = "CommentList" //评论列表页
    const val PAGE_NAME_COMMENT_EDIT = "CommentEdit" //评论编辑页
    const val PAGE_NAME_AHX_HOME_PAGE = "AHXHomePage" //爱匣小页面
    const val PAGE_NAME_AHX_DRAFT_BOX = "AHXDraftBox" //爱匣小草稿箱
    const val PAGE_NAME_AHX_CONTENT_DETAIL = "AHXContentDetail" //爱匣小详情页
    const val PAGE_NAME_AHX_CONTENT_EDIT = "AHXContentEdit" //爱匣小编辑发布页
    const val PAGE_NAME_AHX_CONTNET_PUBLISH = "AHXContentPublish" //爱匣小发布页
    const val PAGE_NAME_AHX_CONTENT_LOCATION_SEARCH = "AHXContentLocationSearch" //爱匣小位置搜索页
    const val PAGE_NAME_AHX_CONTENT_LOCATION_CREATE = "AHXContentLocationCreate" //爱匣小位置编辑页
    const val PAGE_NAME_AHX_CONTENT_TOPIC_SEARCH = "AHXContentTopicSearch" //爱匣小话题搜索页
    const val PAGE_NAME_AHX_COMMENT_LIST = "AHXCommentList" //爱匣小评论列表页
    const val PAGE_NAME_AHX_COMMENT_EDIT = "AHXCommentEdit" //爱匣小评论编辑页
    const val PAGE_NAME_AHX_FOLLOWING_LIST = "AHXFollowingList" //爱匣关注列表页
    const val PAGE_NAME_AHX_FOLLOWER_LIST = "AHXFollowerList" //爱匣小粉丝页
    const val PAGE_NAME_AHX_SEARCH = "AHXContentSearch" //爱匣小搜索页
    const val PAGE_NAME_AHX_SEARCH_RESULT = "AHXContentSearchResult" //爱匣小搜索结果页
    const val PAGE_NAME_AHX_MEMBER_HOME_PAGE = "AHXMemberHomepage" //爱匣小会员页
    const val PAGE_NAME_LIFECIRCKE_ACTIVITYLIST = "LifeCircleActivityList" //活动列表页面
    const val PAGE_NAME_LIFECIRCKE_ACTIVITYPUBLISH = "LifeCircleActivityPublish" //活动创建页面
    const val PAGE_NAME_LIFE_DETAIL = "LifeDetail" //活动详情页面
    const val PAGE_NAME_LIFECIRCKE_ACTIVITY_APPLY_LIST = "LifeCircleActivityApplyList" //活动报名列表页面
    const val PAGE_NAME_LIFECIRCKE_ACTIVITY_SELECT_LOCATIE= "LifeCircleActivitySelectLocation" //活动创建页面 位置选择
    const val PAGE_NAME_AHX_ORDER_LIST = "AHXTourOrderList" //爱匣旅途订单列表
    const val PAGE_NAME_CONTENT_PHOTO_PAGE = "ContentPhotoPage" //照片编辑页
    const val PAGE_NAME_PERMISSION_MANAGE = "PermissionManage" //权限管理
    const val PAGE_NAME_WELFARE_AGENCY = "WelfareAgency"   //惠民权益薄
    const val PAGE_NAME_WELFARE_AGENCY_DETAIL = "WelfareAgencyDetail"   //惠民权益薄详情
    const val PAGE_NAME_PERSONALIZED_SETTING = "PersonalizedNotifySetting"   //个性化设置
    const val PAGE_NAME_PAY = "PayPage"                             //支付中心
    const val PAGE_NAME_PAY_RESULT = "PayResultPage"
    const val PAGE_NAME_SUMPAY_ALIPAY = "SumpayAlipayPage"
    const val PAGE_NAME_MY_POINT_PAGE = "MyPointPage" // 我的积分页
    const val PAGE_NAME_PROBLEM_COMPLAINT = "ProblemComplaint"

    const val PAGE_NAME_ModifyNickname = "ModifyNickname"
    const val PAGE_NAME_UserinfoVerify = "UserinfoVerify"

    const val PAGE_NAME_MY_COUPONS_PAGE = "MyCoupons"  //我的卡券列表页
    /**
     * Same value as PAGE_NAME_MEMBER_CODE, so events through either constant carry one page name.
     */
    const val PAGE_NAME_MemberCode = "MemberCode"   //会员码页面


    const val PAGE_NAME_SCAN_CODE = "ScanCode"//扫一扫


    const val PAGE_NAME_Verify_Result = "Verify_Result"//用户信息验证结果


    const val OPERATION_CODE_HOUSEKEEPER = "APP_home_housekeeper" //管家
    const val OPERATION_CODE_PLAY = "APP_home_play" //玩乐
    const val OPERATION_CODE_PROMOTION = "APP_home_promotion" //营销
    const val OPERATION_CODE_NOLOGIN = "APP_home_nologin" //未登录


    const val OPERATION_CODE_IDENTITY = "APP_home_identity" //身份
    const val OPERATION_CODE_COKO = "APP_home_coko"
    const val OPERATION_CODE_HOLIDAY = "APP_home_holiday"      //休假

    const val OPERATION_CODE_LOCAL = "APP_home_local"
    const val OPERATION_CODE_YATE = "APP_home_yate"
    const val OPERATION_CODE_HOME_LOGOUT_POPUP = "TC_Home_LogoutPopup" //登出弹窗
    const val OPERATION_CODE_TC_Home_ATBG = "TC_Home_ATBG"//购物车新的浮层
    const val OPERATION_CODE_HOME_APP_BANNER = "TC_home_newbanner"     //首页banner轮播图
    /**
     * Differs from OPERATION_CODE_HOME_SEARCH_KEYWORD only in the leading "APP_" versus "TC_".
     * Both codes exist side by side, so choosing the wrong constant still compiles but reports
     * under the other code.
     */
    const val OPERATION_CODE_HOME_APP_SEARCH_KEYWORD = "APP_Search_Keyword_New" //app关键字点击搜索
    const val OPERATION_CODE_HOME_ICON = "TC_Home_Icon"     //金刚区
    const val OPERATION_CODE_HOME_ASHIBS_CARDINFO = "TCAPP_Ashibs_Cardinfo"
    const val OPERATION_CODE_HOME_ASHIBS_CARDLINK = "TCAPP_Ashibs_Cardlink"
    const val OPERATION_CODE_HOME_ASHIBS_CARDTEXT = "TCAPP_Ashibs_Cardtext"
    const val OPERATION_CODE_HOME_ASHRESERVED_CARDINFO = "TCAPP_Ashreserved_Cardinfo"
    const val OPERATION_CODE_HOME_ASHRESERVED_CARDLINK = "TCAPP_Ashreserved_Cardlink"
    const val OPERATION_CODE_HOME_ASHRESERVED_CARDTEXT = "TCAPP_Ashreserved_Cardtext"
    /**
     * This value and OPERATION_CODE_HOME_FEEDS_BAR_N's differ only in the trailing "new". The
     * constant without the _N suffix holds the longer string. Swapping them silently moves events
     * from one code to the other.
     */
    const val OPERATION_CODE_HOME_FEEDS_BAR = "TC_Home_Feedsbarnew"    //tc-ad
    /**
     * Holds "TC_Home_Feedsbar", which is the other code without its "new" ending.
     */
    const val OPERATION_CODE_HOME_FEEDS_BAR_N = "TC_Home_Feedsbar"    //tc-ad
    const val OPERATION_CODE_HOME_FEEDSAD = "TC_Home_Feedsad"    //tc-ad
    const val OPERATION_CODE_HOME_POPUP = "TC_Home_Popup"    //开屏广告
    const val OPERATION_CODE_HOME_SEARCH_PRODUCT = "APP_Search_Product"    //首页搜索点击
    const val OPERATION_CODE_HOME_NEW_CARD_BG = "TC_Home_NewCardBG"     //新手卡券-背景
    const val OPERATION_CODE_HOME_NEW_CARD_SALES = "TC_Home_NewCardSales"     //新手卡券-卡券
    const val OPERATION_CODE_HOME_WAIST_BANNER = "TC_Home_WaistBanner"     //腰部菱格广告-楼层广告
    const val OPERATION_CODE_HOME_HOME_LAUNCH = "APP_home_Launch"     //启动页面/开屏广告检测
    /**
     * Same text as OPERATION_CODE_HOME_APP_SEARCH_KEYWORD apart from the "TC_" prefix.
     */
    const val OPERATION_CODE_HOME_SEARCH_KEYWORD = "TC_Search_Keyword_New" //首页关键字点击搜索
    //  ================================================首页楼层区域 start
    const val OPERATION_CODE_HOME_SALES1 = "TC_Home_Sales1"
    const val OPERATION_CODE_HOME_SALES_PIC = "TC_Home_SalesPic"
    const val OPERATION_CODE_HOME_SALES_BAR = "TC_Home_SalesBar"
    const val OPERATION_CODE_HOME_SALES2 = "TC_Home_Sales2"
    const val OPERATION_CODE_HOME_SALES3 = "TC_Home_Sales3"
    const val OPERATION_CODE_HOME_SALES4 = "TC_Home_Sales4"
    const val OPERATION_CODE_HOME_SALES_BG = "TC_Home_SalesBG"

    //  ================================================首页楼层区域 end


    //  ================================================搜索商品页面 start
    const val OPERATION_CODE_SEARCH_HOTPRODUCT = "List1"
    //  ================================================搜索商品页面 end


    //================================================莲蓬埋点数据 start

    //<!-- 热门通知 -->
    const val OPERATION_CODE_MYORDER_RECOMMEND = "TC_MyOrder_Recommend"

    //<!-- 热门通知 -->
    const val OPERATION_CODE_ME_RECOMMEND = "TC_Me_Recommend"
    const val OPERATION_CODE_MEMBERCENTER_NOTICE = "TC_MemberCenter_Notice"
    /**
     * The value ends in "_New", while OPERATION_CODE_MEMBERCENTER_NOTICE above has no such ending.
     * The suffix is part of the code and cannot be dropped.
     */
    const val OPERATION_CODE_ORDERLIST_NOTICE = "TC_OrderList_Notice_New"

    //<!-- 品牌简介 -->
    const val OPERATION_CODE_BRAND_BLOCK1 = "TC_BrandBlock1"
    /**
     * Together with BLOCK1 above, these run from 1 through 15, and the number is the final part of
     * the string. For example, block 12 is "TC_BrandBlock12", and there is no 0 or 16.
     * OPERATION_CODE_BRAND_BLOCK further down is the bare "TC_BrandBlock", which is a prefix of
     * all fifteen. A startsWith test on it would therefore match every numbered block, and only an
     * exact comparison tells it apart.
     */
    const val OPERATION_CODE_BRAND_BLOCK2 = "TC_BrandBlock2"
    const val OPERATION_CODE_BRAND_BLOCK3 = "TC_BrandBlock3"
    const val OPERATION_CODE_BRAND_BLOCK4 = "TC_BrandBlock4"
    const val OPERATION_CODE_BRAND_BLOCK5 = "TC_BrandBlock5"
    const val OPERATION_CODE_BRAND_BLOCK6 = "TC_BrandBlock6"
    const val OPERATION_CODE_BRAND_BLOCK7 = "TC_BrandBlock7"
    const val OPERATION_CODE_BRAND_BLOCK8 = "TC_BrandBlock8"
    const val OPERATION_CODE_BRAND_BLOCK9 = "TC_BrandBlock9"
    const val OPERATION_CODE_BRAND_BLOCK10 = "TC_BrandBlock10"
    const val OPERATION_CODE_BRAND_BLOCK11 = "TC_BrandBlock11"
    const val OPERATION_CODE_BRAND_BLOCK12 = "TC_BrandBlock12"
    const val OPERATION_CODE_BRAND_BLOCK13 = "TC_BrandBlock13"
    const val OPERATION_CODE_BRAND_BLOCK14 = "TC_BrandBlock14"
    const val OPERATION_CODE_BRAND_BLOCK15 = "TC_BrandBlock15"
    /**
     * The value reads "CommerTool" with a capital T. Since matching is case-sensitive, it must be
     * typed exactly so wherever it is compared.
     */
    const val OPERATION_CODE_COMMERTOLL_ICON = "TC_CommerTool_Icon"

    //<!-- 领券中心 -->
    const val OPERATION_CODE_NEWMEMBER_BENEFIT = "TC_Member_Benefit"

    //<!-- 任务列表 -->
    const val OPERATION_CODE_NEWMEMBER_CARDS = "TC_Member_Cards_new"

    //<!-- 有奖新人 -->
    const val OPERATION_CODE_NEWMEMBER_GIFT = "TC_NewMember_Gift"

    //<!-- 有奖新人2 -->
    const val OPERATION_CODE_MEMBER_BANNER = "TC_Member_Banner"

    //<!-- feeds流信息流位广告 -->
    const val OPERATION_CODE_HOME_APP_HOME_FEEDS_MARKET = "APP_Home_Feeds_marketing"


    //<!-- 首页菜单入口 1  -->
    const val OPERATION_CODE_HOME_APP_MENU = "APP_Menu"

    //<!-- 首页单个固定位置   -->
    const val OPERATION_CODE_BRAND_BLOCK = "TC_BrandBlock"
    const val OPERATION_CODE_INTERACTIVE_AD = "TC_Interactive_Ad"
    const val OPERATION_CODE_HOME_APP_BRAND = "APP_brand"
    const val OPERATION_CODE_HOME_APP_HOME_BRAND = "APP_Home_Brand"
    const val OPERATION_CODE_HOME_APP_HOME_ITEMS = "APP_Home_Items"
    const val OPERATION_CODE_HOME_APP_HOME_FEEDS = "APP_Home_Feeds"
    const val OPERATION_CODE_HOME_APP_HOME_MEMBER = "APP_Home_Member"
    const val OPERATION_CODE_HOME_APP_HOME_QD = "APP_Home_qd"
    const val OPERATION_CODE_HOME_APP_HOME_SELECT = "APP_Home_Select"
    /**
     * Ends in lowercase "_new", while other codes in this file use "_New". The two spellings are
     * different codes.
     */
    const val OPERATION_CODE_HOME_APP_HOME_ICON_NEW = "APP_Home_Icon_new"


//    ================================================莲蓬埋点数据 end
}
