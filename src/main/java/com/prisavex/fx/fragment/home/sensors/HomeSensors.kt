package com.prisavex.fx.fragment.home.sensors

/**
 * Holds tracking element codes and element names as compile-time constants. Kotlin inlines each
 * const val at its use sites, so a changed value only takes effect in code that is recompiled.
 * Every value is an exact string: any edit, including letter case or spelling such as
 * "MemberuImage" or "CustomeruService", yields a different code.
 */
object HomeSensors {

    //part two：事件元素名称

    private const val ELEMENT_NAME_HOME_BRAND_BAR = "TC首页品牌导航"
    /**
     * The ELEMENT_NAME_* constants marked private can only be read inside this object.
     * ELEMENT_NAME_HOME_APP_MENU and ELEMENT_NAME_SITE_SWITCH are public.
     */
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK1 = "TC首页品牌第一露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK10 = "TC首页品牌第十露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK11 = "TC首页品牌第十一露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK12 = "TC首页品牌第十二露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK13 = "TC首页品牌第十三露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK14 = "TC首页品牌第十四露出位"



    //part one： 事件元素代码
    const val ELEMENT_CODE_HOME_MESSAGEINDEX = "MessageIndex"
    const val ELEMENT_CODE_HOME_SHOPCART = "shopping_car"//购物车
    const val ELEMENT_CODE_HOME_SITE = "site"
    const val ELEMENT_CODE_HOME_SCAN = "RichScan"
    const val ELEMENT_CODE_HOME_SEARCH = "Search"
    const val ELEMENT_CODE_HOME_MYINDEX = "MyIndex"
    const val ELEMENT_CODE_HOME_DISCOVERINDEX = "DiscoverIndex"
    const val ELEMENT_CODE_HOME_INDEX = "Index"
    const val ELEMENT_CODE_HOME_FEEDS_CONTENT = "TC_Home_FeedsContent"
    const val ELEMENT_CODE_HOME_SIGN = "Signin"
    /**
     * Lowercase, unlike most codes here. Case is part of the value.
     */
    const val ELEMENT_CODE_COMPLETE = "complete"
    const val ELEMENT_CODE_MEMBER_LEVEL_INFO="MemberLevelInfo"//会员角标
    const val ELEMENT_CODE_MEMBER_CENTER_AVATAR="MemberuImage"//会员中心头像
    const val ELEMENT_CODE_MEMBER_CENTER_SETUP="Setup"//设置
    const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_CODE="MemberCode"//会员码
    const val ELEMENT_CODE_MEMBER_CENTER_GROWTH_BAR="GrowthProgressBar"//成长值进度条
    const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_BENEFITS="MemberBenefits"
    const val ELEMENT_CODE_MEMBER_CENTER_VIP_CARD="SupeMembershipCard"//VIP卡
    const val ELEMENT_CODE_MEMBER_CENTER_FOCITY_CARD="FolidayTownCard"//复游城主卡
    const val ELEMENT_CODE_MEMBER_CENTER_MY_COUPON="MyCoupon"//我的优惠券
    const val ELEMENT_CODE_MEMBER_CENTER_COUPON_EXCHANGE="CardExchange"//卡券兑换
    /**
     * Same value as ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_BOOKING. Member-center and order-list
     * taps share this code.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_TO_BOOK_ORDER="ToBookOrder"//我的代预定订单
    const val ELEMENT_CODE_MEMBER_CENTER_MY_PAGE="MyPage"//我的页/莹客
    const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_WELFARE="WelfareAgency"//福利委托
    const val ELEMENT_CODE_MEMBER_CENTER_NEW_PACKAGE="NewUserGift"//新手礼包
    const val ELEMENT_CODE_MEMBER_CENTER_FUNCTIONS="GeneralTools"//常用功能
    const val ELEMENT_CODE_MEMBER_CENTER_CUSTOMER_SERVICE="CustomeruService"//客服中心
    /**
     * Same value as ELEMENT_CODE_ORDER_LIST_RECOMMEND.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_RECOMMEND="Recommendations"//推荐提案
    const val ELEMENT_CODE_MEMBER_CENTER_BANNER="MemberBanner"//会员中心banner
    const val ELEMENT_CODE_MEMBER_CENTER_ALL_ORDER="AllOrders"//我的全部订单
    /**
     * Same value as ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_PAY.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_PENDING_PAY_ORDER="ToPayOrder"//我的代付款订单
    /**
     * Same value as ELEMENT_CODE_ORDER_LIST_STATUS_PROCESSING.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_PROCESSING_ORDER="ProcessingOrder"//我的服务中订单
    /**
     * The value is "AfterSaleOrder", while ELEMENT_CODE_ORDER_LIST_STATUS_AFTER_SALE is
     * "AfterSalesOrder". They differ by one letter and are distinct codes, so one cannot stand in
     * for the other.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_AFTER_SALE_ORDER="AfterSaleOrder"//我的售后订单
    const val ELEMENT_CODE_MEMBER_CENTER_INTERACTIVE="MemberInteractive"//消息通知
    const val ELEMENT_CODE_MEMBER_NOTICE="Notice"
    const val ELEMENT_CODE_MEMBER_SHOPPINGCART="ShoppingCart"
    const val ELEMENT_CODE_MEMBER_RECORDS="ViewRecords"
    /**
     * Same value as ELEMENT_CODE_MEMBER_CENTER_VIP_CARD, so events logged under either name carry
     * an identical code and cannot be told apart by code alone. Changing one without the other
     * splits them.
     */
    const val ELEMENT_CODE_SUPEMEMBER_SHIPCARD="SupeMembershipCard"//购物车SVIP会员卡号
    const val ELEMENT_CODE_GUIDE_SITE_SWITCH="guide_site_switch"//底部引导切换当前城市
    const val ELEMENT_CODE_SITE_SWITCH="site_switch"//顶部切换当前城市弹窗
    const val ELEMENT_CODE_HISTORUCAL_DATA="historical_data"//点击历史数据
    const val ELEMENT_CODE_LBS_AUTHORIZATION="LBS_authorization"
    const val ELEMENT_CODE_VIDEO_DEL_PRODUCTLISTBUTTON="ProductListButton"
    /**
     * Same value as ELEMENT_CODE_MEMBER_CENTER_FOCITY_CARD, so both names report one code.
     */
    const val ELEMENT_CODE_FOLIDAY_TOWN_CARD="FolidayTownCard"

    //首页智能管家
    const val ELEMENT_CODE_APP_home_housekeeper = "APP_home_housekeeper"//点击智能管家的轨迹信息
    const val ELEMENT_CODE_APP_ZHANDIAN = "TC_APP_zhandian"
    const val ELEMENT_CODE_PAYRESULT_RECOMMENDCARD = "RecommendProductCard"
    const val ELEMENT_CODE_PAYRESULT_CATEGORYTN = "CategoryButton"
    /**
     * Same value as ELEMENT_CODE_MOREBUTTON. Pay-result and content-detail taps share this code.
     */
    const val ELEMENT_CODE_PAYRESULT_MOREBTN = "MoreButton"

    //首页品牌导航
    const val ELEMENT_CODE_TCAPPHOMEPAGE_BRAND = "TCappHomePage_Brand"


    //首页我的会员等级
    const val ELEMENT_CODE_TCAPPHOMEPAGE_MEMBERSHIP_GRADE = "APP_home_Membership_grade"


    //首页子Tab
    const val ELEMENT_CODE_TCAPPHOME_FEEDSITEM = "APP_home_feedsitem"//轨迹
    const val ELEMENT_CODE_TCAPPORDERPAGE_FEEDSITEM_ALL = "TCappOrderPage_feedsitem_all"//轨迹
    const val ELEMENT_CODE_TCAPPPERSONALPAGE_FEEDSITEM = "TCappPersonalPage_feedsitem"//轨迹

    //首页节目
    const val ELEMENT_CODE_APP_home_holiday = "APP_home_holiday"   //节目
    const val ELEMENT_CODE_APP_home_local = "APP_home_local"
    const val ELEMENT_CODE_APP_home_promotion = "APP_home_promotion"
    const val ELEMENT_CODE_APP_home_Brandcategory = "APP_home_Brandcategory"
    const val ELEMENT_CODE_APP_home_play = "APP_home_play"
    const val ELEMENT_CODE_APP_home_nologin = "APP_home_nologin"
    const val ELEMENT_CODE_APP_home_yate = "APP_home_yate"
    const val ELEMENT_CODE_APP_home_identity = "APP_home_identity"
    const val ELEMENT_CODE_APP_home_coko = "APP_home_coko"

    //首页搜索
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Search = "TCAPPSearchRecommend_Tool_Search"
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Back = "TCAPPSearchRecommend_Tool_Back"
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Button = "TCAPPSearchRecommend_Tool_Button"
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Clear = "TCAPPSearchRecommend_Tool_Clear"
    const val ELEMENT_CODE_TCAPPSearchRecommend_List_Content = "TCAPPSearchRecommend_List_Content"

    //搜索页
    const val ELEMENT_CODE_SEARCH_BILLBOARDTITLE="BillboardTitle"
    const val ELEMENT_CODE_SEARCH_BILLBOARDBTN="ViewTheBillboardButton"
    const val ELEMENT_CODE_SEARCH_HOTPRODUCT="HotProductCard"
    const val ELEMENT_CODE_SEARCH_SALESPRODUCT="SalesProductCard"

    //我的基本资料
    const val ELEMENT_CODE_MY_INFO_MyCity="MyCity"
    const val ELEMENT_CODE_MY_INFO_MemberImage="MemberImage"
    const val ELEMENT_CODE_MY_INFO_ViewMemberCode="ViewMemberCode"
    const val ELEMENT_CODE_MY_INFO_Nickname="Nickname"
    const val ELEMENT_CODE_MY_INFO_Birthday="Birthday"
    //复游
    const val ELEMENT_CODE_MY_INFO_ScanIDcard="ScanIDcard"
    const val ELEMENT_CODE_MY_INFO_CardnoCopy="CardnoCopy"
    const val ELEMENT_CODE_MY_INFO_SubmitInfo="SubmitInfo"
    const val ELEMENT_CODE_MY_INFO_AgreeUpdateBirthday="AgreeUpdateBirthday"
    const val ELEMENT_CODE_MY_INFO_UploadTip="UploadTip"
    const val ELEMENT_CODE_MY_INFO_PrivatePolicy="PrivatePolicy"
    /**
     * Same value as ELEMENT_CODE_MEMBER_RECORDS.
     */
    const val ELEMENT_CODE_MY_INFO_ViewRecords="ViewRecords"
    const val ELEMENT_CODE_MY_INFO_ContactCustomerService="ContactCustomerService"
    const val ELEMENT_CODE_MY_INFO_VerifyReason="VerifyReason"
    const val ELEMENT_CODE_MY_INFO_Confirm="Confirm"

    //====================我的订单===================================
    //订单列表
    const val ELEMENT_CODE_ORDER_LIST_STATUS_ALL="AllCategories"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_PAY="ToPayOrder"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_BOOKING="ToBookOrder"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_PROCESSING="ProcessingOrder"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_COMPLETED="CompletedOrder"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_AFTER_SALE="AfterSalesOrder"

    const val ELEMENT_CODE_ORDER_LIST_ORDER_NOTICE="OrderNotice"
    const val ELEMENT_CODE_ORDER_LIST_RECOMMEND="Recommendations"
    //内容卡片下
    const val ELEMENT_CODE_ORDER_LIST_INFO_STORE_NAME="StoreName"
    const val ELEMENT_CODE_ORDER_LIST_INFO_DETAILS_BUTTON="ViewDetailsButton"
    const val ELEMENT_CODE_ORDER_LIST_INFO_PAY_BUTTON="ToPayButton"
    const val ELEMENT_CODE_ORDER_LIST_INFO_BOOK_BUTTON="ToBookButton"

    const val ELEMENT_CODE_NOPAYMEN="NOpaymen"
    const val ELEMENT_CODE_NOAPPOINTMENT="NOappointment"
    const val ELEMENT_CODE_ONGOING="ongoing"
    const val ELEMENT_CODE_AFTER_SALES="after_sales"


    //====================我的订单===================================

    const val ELEMENT_CODE_BENEFIT_CARD="BenefitCard"
    /**
     * A generic value, so the code alone does not tell which screen the button belongs to.
     */
    const val ELEMENT_CODE_BUTTON="Button"

    //发现页
    const val ELEMENT_CODE_DISCOVERY_TAB     = "Tab"
    const val ELEMENT_CODE_DISCOVERY_TOPBANNER     = "TopBanner"//顶部banner
    const val ELEMENT_CODE_DISCOVERY_PERSONALHOME     = "PersonalHomePageButton"//个人主页详情

    const val ELEMENT_CODE_DISCOVERY_FIRSTCONTENT     = "FirstContentRecommend"//第一推荐内容
    const val ELEMENT_CODE_DISCOVERY_SECONDCONTENT     = "SecondContentRecommend"//第二推荐内容
    const val ELEMENT_CODE_DISCOVERY_SEARCHBUTTON     = "SearchButton"//搜索按钮
    const val ELEMENT_CODE_CONTENTCARD     = "ContentCard"

    //内容详情
    const val ELEMENT_CODE_LIKEBUTTON="LikeButton"
    const val ELEMENT_CODE_SHAREBUTTON="ShareButton"
    const val ELEMENT_CODE_FOLLOWBUTTON="FollowButton"
    const val ELEMENT_CODE_AUTHORPROFILEPHOTO="AuthorProfilePhoto"
    const val ELEMENT_CODE_COMMENTAUTHORPROFILEPHOTO="CommentAuthorProfilePhoto"
    const val ELEMENT_CODE_COMMENTLIKEBUTTON="CommentLikeButton"
    const val ELEMENT_CODE_PRODUCTCARD="ProductCard"
    const val ELEMENT_CODE_TOPICTAG="TopicTag"
    const val ELEMENT_CODE_CONTENTPICTUTE="ContentPictute"
    const val ELEMENT_CODE_COMMENTREPLYBUTTON="CommentReplyButton"
    const val ELEMENT_CODE_MOREBUTTON="MoreButton"//查看较多按钮按钮
    const val ELEMENT_CODE_ALLCOMMENTBUTTON="AllCommentButton"//查看全部按钮
    const val ELEMENT_CODE_MORECOMMENTREPLYBUTTON="MoreCommentReplyButton"//查看较多按钮按钮
    const val ELEMENT_CODE_MENTIONEDBUTTON="MentionedButton"
    const val ELEMENT_CODE_CREATECONTENTBUTTON="CreateContentButton"
    const val ELEMENT_CODE_COMMENTINPUTBOX="CommentInputBox"
    const val ELEMENT_CODE_MIDCOMMENTINPUTBOX="MidCommentInputBox"
    const val ELEMENT_CODE_CREATECOMMENTBUTTON="CreateCommentButton"
    const val ELEMENT_CODE_ALL_BENEFITS="AllBenefits"
    //内容发布
    const val ELEMENT_CODE_CONTENTPUBLISH_SELECTTOPIC     = "SelectTopic"
    const val ELEMENT_CODE_CONTENTPUBLISH_RELATEPRESETTOPIC     = "RelatePresetTopic"
    const val ELEMENT_CODE_CONTENTPUBLISH_CLOSEBUTTON     = "CloseButton"
    const val ELEMENT_CODE_CONTENTPUBLISH_SELECTLOCATION     = "SelectLocation"

    //切换品牌弹窗
    const val ELEMENT_CODE_CHANGERANKRULEBUTTON     = "ChangeRankRuleButton"


    //会员信息
    const val ELEMENT_CODE_MEMBER_CENTER_MY_POINTS="MyScores"//我的积分


    //================================消息中心==========================================
    const val ELEMENT_CODE_MESSAGE_SERVICE_ICON="ServiceMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_ORDER_ICON="OrderMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_ACTIVITY_ICON="ActivityMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_INTERACTION_ICON="InteractionMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT_ICON="HouseKeeperMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_BRANDSTORY_ICON="BrandStoryMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_ONLINE_SERVICE_ICON="OnlineService_Icon"
    const val ELEMENT_CODE_MESSAGE_SETTING_ICON="Setting_Icon"
    const val ELEMENT_CODE_MESSAGE_CLEAR="Clear"
    const val ELEMENT_CODE_MESSAGE_ONLINE_REMIND="Remind"
    const val ELEMENT_CODE_MESSAGE_CONTENT="Content"
    const val ELEMENT_CODE_MESSAGE_ACTIVITY_CONTENT="ActivityContent"
    const val ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT="HouseKeeperContent"
    const val ELEMENT_CODE_MESSAGE_BRANDSTORY_CONTENT="BrandStoryContent"
    const val ELEMENT_CODE_MESSAGE_CONVERSATION="Conversation"

    //TC首页-APP主导航
    const val ELEMENT_NAME_HOME_APP_MENU="TC首页主导航"
    //TC首页-APP主导航智能管家卡片状态
    private const val ELEMENT_NAME_HOME_ASHRESERVED_CARDINFO="TC首页智能管家卡片行前状态"
    /**
     * Same text as ELEMENT_NAME_HOME_ASHRESERVED_CARDINFO, so the info and link parts of the card
     * report one element name.
     */
    private const val ELEMENT_NAME_HOME_ASHRESERVED_CARDLINK="TC首页智能管家卡片行前状态"
    private const val ELEMENT_NAME_HOME_ASHIBS_CARDINFO="TC首页智能管家卡片激活状态"
    /**
     * Same text as ELEMENT_NAME_HOME_ASHIBS_CARDINFO, so the info and link parts report one
     * element name.
     */
    private const val ELEMENT_NAME_HOME_ASHIBS_CARDLINK="TC首页智能管家卡片激活状态"

    private const val ELEMENT_NAME_HOME_ATBG="TC首页智能管家背景"

    //TC首页-全部权益
    private const val ELEMENT_NAME_ALL_BENEFITS="全部权益"

    //TC首页-会员权益卡
    private const val ELEMENT_NAME_BENEFIT_CARD="会员权益卡"

    //TC首页-事件按钮
    private const val ELEMENT_NAME_BUTTON="事件按钮"

    private const val ELEMENT_NAME_FOLIDAY_TOWN_CARD="复游城业主卡"

    //发现页
    private const val ELEMENT_NAME_DISCOVERY_TAB="Feeds标签"
    private const val ELEMENT_NAME_DISCOVERY_TOPBANNER="顶部banner"



    private const val ELEMENT_NAME_DISCOVERY_PERSONALHOME     = "个人主页按钮"
    private const val ELEMENT_NAME_DISCOVERY_FIRSTCONTENT     = "第一推荐内容"
    private const val ELEMENT_NAME_DISCOVERY_SECONDCONTENT     = "第二推荐内容"

    private const val ELEMENT_NAME_DISCOVERY_SEARCHBUTTON     = "搜索按钮"
    private const val ELEMENT_NAME_DISCOVERY_CONTENTCARD     = "内容卡"

    //内容发布
    private const val ELEMENT_NAME_CONTENTPUBLISH_RELATEPRESETTOPIC     = "关联预设标签"
    private const val ELEMENT_NAME_CONTENTPUBLISH_SELECTTOPIC     = "选择话题"
    private const val ELEMENT_NAME_CONTENTPUBLISH_CLOSEBUTTON     = "关闭按钮"
    private const val ELEMENT_NAME_CONTENTPUBLISH_SELECTLOCATION     = "选择地址位置"

    private const val ELEMENT_NAME_GUIDE_SITE_SWITCH="底部引导切换当前城市/关闭"
    /**
     * Public, unlike the other names in this group, so code outside this object can read it
     * directly.
     */
    const val ELEMENT_NAME_SITE_SWITCH="切换当前城市弹窗"
    private const val ELEMENT_NAME_HISTORUCAL_DATA="点击历史数据的具体站点名"

}
