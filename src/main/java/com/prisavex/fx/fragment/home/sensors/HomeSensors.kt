/*
 * Holds the tracking vocabulary for the app's click and page events: page names and titles, module
 * codes and names, element codes and names, and operation codes. It also turns a clicked content
 * item into a fully labelled click event. The lookups run as a chain: getModuleCode maps an
 * operation (component) code to a module code, getModuleName and getPageTitle map codes to display
 * labels, and getElementCode and getElementName do the same for the tapped element; null or
 * unknown input yields an empty string at each step. trackOperationClick and trackPageClick
 * collect these labels and pass them to SensorsUtils, while trackOperationClickAndOpenPage first
 * stamps the page name on the item, opens its target through PageUtils and then records the click.
 * Every lookup table compares against string literals rather than these constants, so a code and
 * its label must be kept in step by hand in both places.
 */
package com.prisavex.fx.fragment.home.sensors

import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.app.App
import com.prisavex.fx.util.sensors.SensorsUtils

/**
 * Stateless singleton: apart from the tracking methods, every member is a compile-time constant or
 * a lookup that depends only on its argument. The tracking methods write pageName and linkPageName
 * on the ContentBean's buryingPoit before they report it.
 */
object HomeSensors {

    //part two：事件元素名称

    private const val ELEMENT_NAME_HOME_BRAND_BAR = "TC首页品牌导航"
    /**
     * Display names for the numbered brand slots; slots 2 to 9 and 15 are declared further down.
     * getElementName returns identical texts for TC_BrandBlock1 to TC_BrandBlock15 from its own
     * literals, so editing these constants does not change what is reported.
     */
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK1 = "TC首页品牌第一露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK10 = "TC首页品牌第十露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK11 = "TC首页品牌第十一露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK12 = "TC首页品牌第十二露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK13 = "TC首页品牌第十三露出位"
    private const val ELEMENT_NAME_HOME_BRAND_BLOCK14 = "TC首页品牌第十四露出位"



    //part one： 事件元素代码
    const val ELEMENT_CODE_HOME_MESSAGEINDEX = "MessageIndex"
    /**
     * Element codes name the tapped control inside a module and go to trackPageClick as
     * elementCode. getElementName looks each one up by its literal text, so a new code reports an
     * empty element name unless a branch or one of its prefix rules matches it.
     */
    const val ELEMENT_CODE_HOME_SHOPCART = "shopping_car"//购物车
    /**
     * getElementName reports this code with a fixed label; it does not include the name of the
     * site that was picked.
     */
    const val ELEMENT_CODE_HOME_SITE = "site"
    const val ELEMENT_CODE_HOME_SCAN = "RichScan"
    const val ELEMENT_CODE_HOME_SEARCH = "Search"
    /**
     * MyIndex, DiscoverIndex and Index are the bottom-channel codes; getElementName has a separate
     * label for each one.
     */
    const val ELEMENT_CODE_HOME_MYINDEX = "MyIndex"
    const val ELEMENT_CODE_HOME_DISCOVERINDEX = "DiscoverIndex"
    const val ELEMENT_CODE_HOME_INDEX = "Index"
    /**
     * getModuleCode maps this code to an empty module code, so a click reported through
     * trackOperationClick falls back to the component name as its module name.
     */
    const val ELEMENT_CODE_HOME_FEEDS_CONTENT = "TC_Home_FeedsContent"
    const val ELEMENT_CODE_HOME_SIGN = "Signin"
    /**
     * Shares the order-status page family with NOpaymen, NOappointment, ongoing and after_sales
     * below; getElementName labels each of them as a page rather than as a button.
     */
    const val ELEMENT_CODE_COMPLETE = "complete"
    /**
     * getElementName has no branch for MemberLevelInfo and no prefix rule matches it, so tracking
     * this code reports an empty element name.
     */
    const val ELEMENT_CODE_MEMBER_LEVEL_INFO="MemberLevelInfo"//会员角标
    /**
     * The value is MemberuImage, spelled as shown, and getElementName matches that spelling. The
     * MyInfo page uses MemberImage instead, and both get the same avatar label.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_AVATAR="MemberuImage"//会员中心头像
    const val ELEMENT_CODE_MEMBER_CENTER_SETUP="Setup"//设置
    const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_CODE="MemberCode"//会员码
    const val ELEMENT_CODE_MEMBER_CENTER_GROWTH_BAR="GrowthProgressBar"//成长值进度条
    const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_BENEFITS="MemberBenefits"
    /**
     * ELEMENT_CODE_SUPEMEMBER_SHIPCARD below has the same value. Lookups are by string, so both
     * report the same element name and cannot be told apart in the data.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_VIP_CARD="SupeMembershipCard"//VIP卡
    /**
     * Same string as ELEMENT_CODE_FOLIDAY_TOWN_CARD further down; either constant yields one
     * element name.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_FOCITY_CARD="FolidayTownCard"//复游城主卡
    const val ELEMENT_CODE_MEMBER_CENTER_MY_COUPON="MyCoupon"//我的优惠券
    const val ELEMENT_CODE_MEMBER_CENTER_COUPON_EXCHANGE="CardExchange"//卡券兑换
    /**
     * Same value as ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_BOOKING, so a tap on the member center
     * and one on the order list report the same element code and name; only the module code
     * differs.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_TO_BOOK_ORDER="ToBookOrder"//我的代预定订单
    const val ELEMENT_CODE_MEMBER_CENTER_MY_PAGE="MyPage"//我的页/莹客
    const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_WELFARE="WelfareAgency"//福利委托
    const val ELEMENT_CODE_MEMBER_CENTER_NEW_PACKAGE="NewUserGift"//新手礼包
    const val ELEMENT_CODE_MEMBER_CENTER_FUNCTIONS="GeneralTools"//常用功能
    /**
     * Spelled CustomeruService, as getElementName expects; changing the spelling in only one place
     * would leave the element name empty.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_CUSTOMER_SERVICE="CustomeruService"//客服中心
    /**
     * ELEMENT_CODE_ORDER_LIST_RECOMMEND has the same value, so both report the same element name.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_RECOMMEND="Recommendations"//推荐提案
    const val ELEMENT_CODE_MEMBER_CENTER_BANNER="MemberBanner"//会员中心banner
    const val ELEMENT_CODE_MEMBER_CENTER_ALL_ORDER="AllOrders"//我的全部订单
    /**
     * Same value as ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_PAY; only the module code passed
     * alongside tells the two screens apart.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_PENDING_PAY_ORDER="ToPayOrder"//我的代付款订单
    const val ELEMENT_CODE_MEMBER_CENTER_PROCESSING_ORDER="ProcessingOrder"//我的服务中订单
    /**
     * AfterSaleOrder differs by one letter from AfterSalesOrder in the order list group.
     * getElementName has a branch for each spelling, and both give the same label.
     */
    const val ELEMENT_CODE_MEMBER_CENTER_AFTER_SALE_ORDER="AfterSaleOrder"//我的售后订单
    const val ELEMENT_CODE_MEMBER_CENTER_INTERACTIVE="MemberInteractive"//消息通知
    /**
     * getElementName returns a short notice label; the member-center notice module code is
     * MODULE_CODE_MEMBERCENTER_NOTICE.
     */
    const val ELEMENT_CODE_MEMBER_NOTICE="Notice"
    const val ELEMENT_CODE_MEMBER_SHOPPINGCART="ShoppingCart"
    /**
     * Same string as ELEMENT_CODE_MY_INFO_ViewRecords, so both resolve to one label.
     */
    const val ELEMENT_CODE_MEMBER_RECORDS="ViewRecords"
    const val ELEMENT_CODE_SUPEMEMBER_SHIPCARD="SupeMembershipCard"//购物车SVIP会员卡号
    /**
     * Each of these three codes has its own fixed label in getElementName. For site_switch that
     * label is not the text of ELEMENT_NAME_SITE_SWITCH, so the two should not be assumed to
     * match.
     */
    const val ELEMENT_CODE_GUIDE_SITE_SWITCH="guide_site_switch"//底部引导切换当前城市
    const val ELEMENT_CODE_SITE_SWITCH="site_switch"//顶部切换当前城市弹窗
    const val ELEMENT_CODE_HISTORUCAL_DATA="historical_data"//点击历史数据
    /**
     * getElementName returns the same text as the private ELEMENT_NAME_LBS_AUTHORIZATION, but from
     * its own literal.
     */
    const val ELEMENT_CODE_LBS_AUTHORIZATION="LBS_authorization"
    /**
     * getElementName resolves this code to the label that the public
     * ELEMENT_NAME_VIDEO_DEL_PRODUCTLISTBUTTON also holds.
     */
    const val ELEMENT_CODE_VIDEO_DEL_PRODUCTLISTBUTTON="ProductListButton"
    /**
     * Duplicate of ELEMENT_CODE_MEMBER_CENTER_FOCITY_CARD's value; changing one without the other
     * splits a single lookup key into two.
     */
    const val ELEMENT_CODE_FOLIDAY_TOWN_CARD="FolidayTownCard"

    //首页智能管家
    const val ELEMENT_CODE_APP_home_housekeeper = "APP_home_housekeeper"//点击智能管家的轨迹信息
    /**
     * getElementName labels this code, but getModuleCode has no branch for it, so passing it as an
     * operation code gives an empty module code; MODULE_CODE_TCAPPHOMEPAGE_ZHANDIAN exists for
     * callers that pass the module explicitly.
     */
    const val ELEMENT_CODE_APP_ZHANDIAN = "TC_APP_zhandian"
    /**
     * Codes for the pay-result recommendation module. MoreButton is also ELEMENT_CODE_MOREBUTTON,
     * so getElementName returns one label for both, whichever page the tap came from.
     */
    const val ELEMENT_CODE_PAYRESULT_RECOMMENDCARD = "RecommendProductCard"
    const val ELEMENT_CODE_PAYRESULT_CATEGORYTN = "CategoryButton"
    const val ELEMENT_CODE_PAYRESULT_MOREBTN = "MoreButton"

    //首页品牌导航
    const val ELEMENT_CODE_TCAPPHOMEPAGE_BRAND = "TCappHomePage_Brand"


    //首页我的会员等级
    const val ELEMENT_CODE_TCAPPHOMEPAGE_MEMBERSHIP_GRADE = "APP_home_Membership_grade"


    //首页子Tab
    const val ELEMENT_CODE_TCAPPHOME_FEEDSITEM = "APP_home_feedsitem"//轨迹
    /**
     * Each feeds-item code has its own label in getElementName. getModuleName holds labels for the
     * related module codes TCappHomePage_feedsitem, TCappOrderPage_feeds and
     * TCappPersonalPage_feeds.
     */
    const val ELEMENT_CODE_TCAPPORDERPAGE_FEEDSITEM_ALL = "TCappOrderPage_feedsitem_all"//轨迹
    const val ELEMENT_CODE_TCAPPPERSONALPAGE_FEEDSITEM = "TCappPersonalPage_feedsitem"//轨迹

    //首页节目
    const val ELEMENT_CODE_APP_home_holiday = "APP_home_holiday"   //节目
    /**
     * These APP_home_* strings repeat the OPERATION_CODE_* values further down. getModuleCode maps
     * each to the TCappHomePage_* code with the same suffix; for example, APP_home_local becomes
     * TCappHomePage_local, which getModuleName then labels.
     */
    const val ELEMENT_CODE_APP_home_local = "APP_home_local"
    const val ELEMENT_CODE_APP_home_promotion = "APP_home_promotion"
    /**
     * Same value as OPERATION_CODE_BRANDCATEGORY; getModuleCode sends it to
     * TCappHomePage_Brandcategory.
     */
    const val ELEMENT_CODE_APP_home_Brandcategory = "APP_home_Brandcategory"
    const val ELEMENT_CODE_APP_home_play = "APP_home_play"
    /**
     * getModuleCode maps APP_home_nologin to TCappHomePage_nologin, and getElementName gives it
     * its own label.
     */
    const val ELEMENT_CODE_APP_home_nologin = "APP_home_nologin"
    const val ELEMENT_CODE_APP_home_yate = "APP_home_yate"
    const val ELEMENT_CODE_APP_home_identity = "APP_home_identity"
    const val ELEMENT_CODE_APP_home_coko = "APP_home_coko"

    //首页搜索
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Search = "TCAPPSearchRecommend_Tool_Search"
    /**
     * Toolbar codes of the search recommendation page; each of the four tool codes has an exact
     * branch in getElementName.
     */
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Back = "TCAPPSearchRecommend_Tool_Back"
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Button = "TCAPPSearchRecommend_Tool_Button"
    const val ELEMENT_CODE_TCAPPSearchRecommend_Tool_Clear = "TCAPPSearchRecommend_Tool_Clear"
    /**
     * getElementName has no exact branch for this code. It matches by prefix, so this code and any
     * code that extends it are reported with a fixed prefix text followed by the whole code.
     */
    const val ELEMENT_CODE_TCAPPSearchRecommend_List_Content = "TCAPPSearchRecommend_List_Content"

    //搜索页
    const val ELEMENT_CODE_SEARCH_BILLBOARDTITLE="BillboardTitle"
    /**
     * Billboard codes of the search page. HotProductCard is also what getElementCode produces from
     * the operation code List1.
     */
    const val ELEMENT_CODE_SEARCH_BILLBOARDBTN="ViewTheBillboardButton"
    const val ELEMENT_CODE_SEARCH_HOTPRODUCT="HotProductCard"
    const val ELEMENT_CODE_SEARCH_SALESPRODUCT="SalesProductCard"

    //我的基本资料
    const val ELEMENT_CODE_MY_INFO_MyCity="MyCity"
    /**
     * Every MyInfo element code here, including the ones listed after the section comment, has an
     * exact label in getElementName.
     */
    const val ELEMENT_CODE_MY_INFO_MemberImage="MemberImage"
    const val ELEMENT_CODE_MY_INFO_ViewMemberCode="ViewMemberCode"
    const val ELEMENT_CODE_MY_INFO_Nickname="Nickname"
    const val ELEMENT_CODE_MY_INFO_Birthday="Birthday"
    //复游
    const val ELEMENT_CODE_MY_INFO_ScanIDcard="ScanIDcard"
    /**
     * CardnoCopy and ScanIDcard are matched case-sensitively, so the odd capitalisation has to be
     * kept as written.
     */
    const val ELEMENT_CODE_MY_INFO_CardnoCopy="CardnoCopy"
    const val ELEMENT_CODE_MY_INFO_SubmitInfo="SubmitInfo"
    const val ELEMENT_CODE_MY_INFO_AgreeUpdateBirthday="AgreeUpdateBirthday"
    const val ELEMENT_CODE_MY_INFO_UploadTip="UploadTip"
    const val ELEMENT_CODE_MY_INFO_PrivatePolicy="PrivatePolicy"
    /**
     * Same value as ELEMENT_CODE_MEMBER_RECORDS; both resolve to the same label.
     */
    const val ELEMENT_CODE_MY_INFO_ViewRecords="ViewRecords"
    const val ELEMENT_CODE_MY_INFO_ContactCustomerService="ContactCustomerService"
    const val ELEMENT_CODE_MY_INFO_VerifyReason="VerifyReason"
    /**
     * Confirm is a generic code; getElementName gives it one label whatever page sends it.
     */
    const val ELEMENT_CODE_MY_INFO_Confirm="Confirm"

    //====================我的订单===================================
    //订单列表
    const val ELEMENT_CODE_ORDER_LIST_STATUS_ALL="AllCategories"
    /**
     * getElementName has no branch for AllCategories and no prefix rule matches it, so this status
     * tab reports an empty element name.
     */
    const val ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_PAY="ToPayOrder"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_BOOKING="ToBookOrder"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_PROCESSING="ProcessingOrder"
    /**
     * CompletedOrder is the only status code here that no other constant repeats.
     */
    const val ELEMENT_CODE_ORDER_LIST_STATUS_COMPLETED="CompletedOrder"
    const val ELEMENT_CODE_ORDER_LIST_STATUS_AFTER_SALE="AfterSalesOrder"

    /**
     * OrderNotice has its own label; the order-list notice module code is
     * MODULE_CODE_ORDER_LIST_NOTICE.
     */
    const val ELEMENT_CODE_ORDER_LIST_ORDER_NOTICE="OrderNotice"
    const val ELEMENT_CODE_ORDER_LIST_RECOMMEND="Recommendations"
    //内容卡片下
    const val ELEMENT_CODE_ORDER_LIST_INFO_STORE_NAME="StoreName"
    /**
     * Buttons on an order card, each with an exact branch in getElementName.
     */
    const val ELEMENT_CODE_ORDER_LIST_INFO_DETAILS_BUTTON="ViewDetailsButton"
    const val ELEMENT_CODE_ORDER_LIST_INFO_PAY_BUTTON="ToPayButton"
    const val ELEMENT_CODE_ORDER_LIST_INFO_BOOK_BUTTON="ToBookButton"

    /**
     * Codes for the status pages themselves; NOpaymen is matched exactly as spelled.
     */
    const val ELEMENT_CODE_NOPAYMEN="NOpaymen"
    const val ELEMENT_CODE_NOAPPOINTMENT="NOappointment"
    const val ELEMENT_CODE_ONGOING="ongoing"
    const val ELEMENT_CODE_AFTER_SALES="after_sales"


    //====================我的订单===================================

    const val ELEMENT_CODE_BENEFIT_CARD="BenefitCard"
    /**
     * Button is a catch-all code; every caller that passes it gets the same event-button label.
     */
    const val ELEMENT_CODE_BUTTON="Button"

    //发现页
    const val ELEMENT_CODE_DISCOVERY_TAB     = "Tab"
    /**
     * Discovery page element codes. Tab is generic, so any page that passes it is labelled as a
     * feeds tab.
     */
    const val ELEMENT_CODE_DISCOVERY_TOPBANNER     = "TopBanner"//顶部banner
    const val ELEMENT_CODE_DISCOVERY_PERSONALHOME     = "PersonalHomePageButton"//个人主页详情

    /**
     * The first and second recommendation slots are told apart only by these two codes.
     */
    const val ELEMENT_CODE_DISCOVERY_FIRSTCONTENT     = "FirstContentRecommend"//第一推荐内容
    const val ELEMENT_CODE_DISCOVERY_SECONDCONTENT     = "SecondContentRecommend"//第二推荐内容
    const val ELEMENT_CODE_DISCOVERY_SEARCHBUTTON     = "SearchButton"//搜索按钮
    /**
     * getElementName maps ContentCard to the same text as ELEMENT_NAME_DISCOVERY_CONTENTCARD.
     */
    const val ELEMENT_CODE_CONTENTCARD     = "ContentCard"

    //内容详情
    const val ELEMENT_CODE_LIKEBUTTON="LikeButton"
    /**
     * Element codes for content detail screens; the video detail names further down cover a subset
     * of them.
     */
    const val ELEMENT_CODE_SHAREBUTTON="ShareButton"
    const val ELEMENT_CODE_FOLLOWBUTTON="FollowButton"
    const val ELEMENT_CODE_AUTHORPROFILEPHOTO="AuthorProfilePhoto"
    const val ELEMENT_CODE_COMMENTAUTHORPROFILEPHOTO="CommentAuthorProfilePhoto"
    const val ELEMENT_CODE_COMMENTLIKEBUTTON="CommentLikeButton"
    const val ELEMENT_CODE_PRODUCTCARD="ProductCard"
    const val ELEMENT_CODE_TOPICTAG="TopicTag"
    /**
     * ContentPictute is spelled as shown in both this constant and getElementName.
     */
    const val ELEMENT_CODE_CONTENTPICTUTE="ContentPictute"
    const val ELEMENT_CODE_COMMENTREPLYBUTTON="CommentReplyButton"
    /**
     * Same string as ELEMENT_CODE_PAYRESULT_MOREBTN, so the reported label is the pay-result one,
     * not the more-button text in ELEMENT_NAME_VIDEO_DEL_MOREBUTTON.
     */
    const val ELEMENT_CODE_MOREBUTTON="MoreButton"//查看较多按钮按钮
    const val ELEMENT_CODE_ALLCOMMENTBUTTON="AllCommentButton"//查看全部按钮
    /**
     * Distinct from CommentReplyButton; both have separate labels.
     */
    const val ELEMENT_CODE_MORECOMMENTREPLYBUTTON="MoreCommentReplyButton"//查看较多按钮按钮
    const val ELEMENT_CODE_MENTIONEDBUTTON="MentionedButton"
    const val ELEMENT_CODE_CREATECONTENTBUTTON="CreateContentButton"
    const val ELEMENT_CODE_COMMENTINPUTBOX="CommentInputBox"
    const val ELEMENT_CODE_MIDCOMMENTINPUTBOX="MidCommentInputBox"
    const val ELEMENT_CODE_CREATECOMMENTBUTTON="CreateCommentButton"
    /**
     * getElementName returns the same text as the private ELEMENT_NAME_ALL_BENEFITS for this code.
     */
    const val ELEMENT_CODE_ALL_BENEFITS="AllBenefits"
    //内容发布
    const val ELEMENT_CODE_CONTENTPUBLISH_SELECTTOPIC     = "SelectTopic"
    /**
     * Content publish codes; their module codes are the MODULE_CODE_CONTENTPUBLISH_* values.
     */
    const val ELEMENT_CODE_CONTENTPUBLISH_RELATEPRESETTOPIC     = "RelatePresetTopic"
    const val ELEMENT_CODE_CONTENTPUBLISH_CLOSEBUTTON     = "CloseButton"
    const val ELEMENT_CODE_CONTENTPUBLISH_SELECTLOCATION     = "SelectLocation"

    //切换品牌弹窗
    const val ELEMENT_CODE_CHANGERANKRULEBUTTON     = "ChangeRankRuleButton"


    //会员信息
    const val ELEMENT_CODE_MEMBER_CENTER_MY_POINTS="MyScores"//我的积分


    //================================消息中心==========================================
    const val ELEMENT_CODE_MESSAGE_SERVICE_ICON="ServiceMessage_Icon"
    /**
     * Message center entry icons. Each _Icon code has an exact branch in getElementName, including
     * HouseKeeperMessage_Icon.
     */
    const val ELEMENT_CODE_MESSAGE_ORDER_ICON="OrderMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_ACTIVITY_ICON="ActivityMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_INTERACTION_ICON="InteractionMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT_ICON="HouseKeeperMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_BRANDSTORY_ICON="BrandStoryMessage_Icon"
    const val ELEMENT_CODE_MESSAGE_ONLINE_SERVICE_ICON="OnlineService_Icon"
    const val ELEMENT_CODE_MESSAGE_SETTING_ICON="Setting_Icon"
    /**
     * Clear, Remind, Content and Conversation are short generic codes, so any screen that reuses
     * them gets the message-center labels.
     */
    const val ELEMENT_CODE_MESSAGE_CLEAR="Clear"
    const val ELEMENT_CODE_MESSAGE_ONLINE_REMIND="Remind"
    const val ELEMENT_CODE_MESSAGE_CONTENT="Content"
    /**
     * Content-slot codes, separate from the matching _Icon entry codes above.
     */
    const val ELEMENT_CODE_MESSAGE_ACTIVITY_CONTENT="ActivityContent"
    const val ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT="HouseKeeperContent"
    const val ELEMENT_CODE_MESSAGE_BRANDSTORY_CONTENT="BrandStoryContent"
    /**
     * Reported with the same label as the public ELEMENT_NAME_MESSAGE_CONVERSATION.
     */
    const val ELEMENT_CODE_MESSAGE_CONVERSATION="Conversation"

    //TC首页-APP主导航
    const val ELEMENT_NAME_HOME_APP_MENU="TC首页主导航"
    //TC首页-APP主导航智能管家卡片状态
    private const val ELEMENT_NAME_HOME_ASHRESERVED_CARDINFO="TC首页智能管家卡片行前状态"
    /**
     * Card info and card link share a display name in pairs. getElementName does the same, with
     * one text for both Ashibs codes and another for both Ashreserved codes.
     */
    private const val ELEMENT_NAME_HOME_ASHRESERVED_CARDLINK="TC首页智能管家卡片行前状态"
    private const val ELEMENT_NAME_HOME_ASHIBS_CARDINFO="TC首页智能管家卡片激活状态"
    private const val ELEMENT_NAME_HOME_ASHIBS_CARDLINK="TC首页智能管家卡片激活状态"

    /**
     * Same text that getElementName returns for TC_Home_ATBG, whose module code is
     * TCappHomePage_Sales_AT.
     */
    private const val ELEMENT_NAME_HOME_ATBG="TC首页智能管家背景"

    //TC首页-全部权益
    private const val ELEMENT_NAME_ALL_BENEFITS="全部权益"

    //TC首页-会员权益卡
    private const val ELEMENT_NAME_BENEFIT_CARD="会员权益卡"

    //TC首页-事件按钮
    private const val ELEMENT_NAME_BUTTON="事件按钮"

    /**
     * Same text as ELEMENT_NAME_MEMBER_CENTER_FOCITY_CARD and as getElementName's label for
     * FolidayTownCard.
     */
    private const val ELEMENT_NAME_FOLIDAY_TOWN_CARD="复游城业主卡"

    //发现页
    private const val ELEMENT_NAME_DISCOVERY_TAB="Feeds标签"
    /**
     * Private display names for the discovery codes; getElementName returns matching literals
     * rather than reading these.
     */
    private const val ELEMENT_NAME_DISCOVERY_TOPBANNER="顶部banner"



    /**
     * Names for the discovery personal-home, recommendation, search and content-card codes.
     */
    private const val ELEMENT_NAME_DISCOVERY_PERSONALHOME     = "个人主页按钮"
    private const val ELEMENT_NAME_DISCOVERY_FIRSTCONTENT     = "第一推荐内容"
    private const val ELEMENT_NAME_DISCOVERY_SECONDCONTENT     = "第二推荐内容"

    private const val ELEMENT_NAME_DISCOVERY_SEARCHBUTTON     = "搜索按钮"
    private const val ELEMENT_NAME_DISCOVERY_CONTENTCARD     = "内容卡"

    //内容发布
    private const val ELEMENT_NAME_CONTENTPUBLISH_RELATEPRESETTOPIC     = "关联预设标签"
    /**
     * Names for the content publish codes, matched by getElementName's literals.
     */
    private const val ELEMENT_NAME_CONTENTPUBLISH_SELECTTOPIC     = "选择话题"
    private const val ELEMENT_NAME_CONTENTPUBLISH_CLOSEBUTTON     = "关闭按钮"
    private const val ELEMENT_NAME_CONTENTPUBLISH_SELECTLOCATION     = "选择地址位置"

    /**
     * getElementName returns this text for guide_site_switch and the historical-data text for
     * historical_data.
     */
    private const val ELEMENT_NAME_GUIDE_SITE_SWITCH="底部引导切换当前城市/关闭"
    /**
     * Public and different from getElementName's label for site_switch, so a caller passing this
     * name itself reports a different text from one that resolves the code.
     */
    const val ELEMENT_NAME_SITE_SWITCH="切换当前城市弹窗"
    private const val ELEMENT_NAME_HISTORUCAL_DATA="点击历史数据的具体站点名"

        // 元素名称:商城首页元素 ->Home
        private const val ELEMENT_NAME_HOME_INDEX: String = "首页频道" // 首页频道
        /**
         * Private names for home page elements; getElementName returns equal literals for the
         * matching codes.
         */
        private const val ELEMENT_NAME_HOME_MESSAGEINDEX: String = "消息频道" // 消息频道
        /**
         * The label that getElementName also uses as the start of any TC_Home_Feedsbar… code it
         * matches by prefix.
         */
        private const val ELEMENT_NAME_HOME_FEEDS_BAR: String = "TC首页Feeds导航" // FEEDS导航栏 [发现,视频,直播]
        private const val ELEMENT_NAME_HOME_FEEDS_CONTENT: String = "TC首页Feeds信息" // FEEDS信息 [发现,视频,直播]
        private const val ELEMENT_NAME_HOME_DISCOVERINDEX: String = "发现频道" // 发现频道
        private const val ELEMENT_NAME_HOME_MYINDEX: String = "我的频道" // 我的频道
        private const val ELEMENT_NAME_HOME_SEARCH: String = "搜索框" // 搜索框
        private const val ELEMENT_NAME_HOME_SIGN: String = "签到" // 签到
        private const val ELEMENT_NAME_HOME_SCAN: String = "扫一扫" // 扫一扫
        private const val ELEMENT_NAME_HOME_ICON: String = "横排快捷按钮" // 横排快捷按钮
        /**
         * getElementName returns this text for TC_Home_WaistBanner, while TC_home_newbanner gets a
         * text with a capital B.
         */
        private const val ELEMENT_NAME_HOME_WAIST_BANNER: String = "TC首页banner" // 腰封
        /**
         * Shared by TC_Home_Feedsad and APP_Home_Feeds_marketing in getElementName.
         */
        private const val ELEMENT_NAME_HOME_FEEDS_AD: String = "TC首页Feeds广告" // Feeds广告
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK2: String = "TC首页品牌第二露出位" // 品牌第二露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK3: String = "TC首页品牌第三露出位" // 品牌第三露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK4: String = "TC首页品牌第四露出位" // 品牌第四露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK5: String = "TC首页品牌第五露出位" // 品牌第五露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK6: String = "TC首页品牌第六露出位" // 品牌第六露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK7: String = "TC首页品牌第七露出位" // 品牌第七露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK8: String = "TC首页品牌第八露出位" // 品牌第八露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK9: String = "TC首页品牌第九露出位" // 品牌第九露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK15: String = "TC首页品牌第十五露出位" // 品牌第十五露出位
        /**
         * The constant name uses SALSE1 while the others use SALES; the text is what
         * getElementName returns for TC_Home_Sales1.
         */
        private const val ELEMENT_NAME_HOME_SALSE1: String = "TC首页营销块1" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        private const val ELEMENT_NAME_HOME_SALES2: String = "TC首页营销块2" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        private const val ELEMENT_NAME_HOME_SALES3: String = "TC首页营销块3" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        private const val ELEMENT_NAME_HOME_SALES4: String = "TC首页营销块4" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        /**
         * Floating component name; getModuleCode maps TC_Home_SalesPic to
         * TCappHomePage_Sales_SalesPic.
         */
        private const val ELEMENT_NAME_HOME_SALES_PIC: String = "TC首页悬浮组件" // 图片、按钮等
        /**
         * Label for TC_Home_LogoutPopup, which getModuleCode places in TCappHomePage_Sales_Popup
         * together with TC_Home_Popup.
         */
        private const val ELEMENT_NAME_HOME_LOGOUT_POPUP: String = "TC首页未登入弹窗广告" // 弹窗
        private const val ELEMENT_NAME_HOME_POPUP: String = "TC首页弹窗广告" // 弹窗
        /**
         * Launch ad name; APP_home_Launch maps to module TCappHomePage_Launch.
         */
        private const val ELEMENT_NAME_HOME_LAUNCH: String = "TC开屏广告" // 开屏
        /**
         * Background and slot names for the new-card area, keyed by TC_Home_NewCardBG and
         * TC_Home_NewCardSales.
         */
        private const val ELEMENT_NAME_HOME_NEW_BG: String = "TC首页专区背景" // 专区背景
        private const val ELEMENT_NAME_HOME_NEW_SALES: String = "TC首页专区营销位" // 专区营销位
        private const val ELEMENT_NAME_HOME_SALES_BAR: String = "TC首页营销块标题" // 营销块标题
        /**
         * Label for TC_Home_SalesBG, whose module code is TCappHomePage_Sales_SalesBG.
         */
        private const val ELEMENT_NAME_HOME_SALES_BG: String = "TC首页大促背景" // 背景
        //引导位置授权(非持有)
        const val ELEMENT_NAME_MESSAGE_ONLINE_REMIND = "提醒引导位置"  // 在线客服提醒引导
        /**
         * Public message element names, so callers can pass a name directly; getElementName
         * returns equal texts for the matching codes.
         */
        const val ELEMENT_NAME_MESSAGE_CONVERSATION = "客服会话"   // 在线客服会话
        const val ELEMENT_NAME_MESSAGE_CONTENT = "消息内容"


        /**
         * Entry names for the order, service and interaction notification icons.
         */
        const val ELEMENT_NAME_MESSAGE_ORDER_ICON = "订单通知入口"   // 订单通知入口
        const val ELEMENT_NAME_MESSAGE_SERVICE_ICON = "服务通知入口"   // 服务通知
        const val ELEMENT_NAME_MESSAGE_INTERACTION_ICON = "互动通知入口"   // 互动通知
        /**
         * Housekeeper names are private; the codes resolve to the same texts through
         * getElementName.
         */
        private const val ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT = "智能管家内容位" // 智能管家内容位
        private const val ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT_ICON = "智能管家入口" // 智能管家入口
        /**
         * Brand-story and activity names come in content/entry pairs, matching the _Content and
         * _Icon codes.
         */
        const val ELEMENT_NAME_MESSAGE_BRANDSTORY_CONTENT = "品牌故事内容位" // 品牌故事内容位
        const val ELEMENT_NAME_MESSAGE_BRANDSTORY_ICON = "品牌故事入口" // 品牌故事入口
        const val ELEMENT_NAME_MESSAGE_ACTIVITY_CONTENT = "活动资讯内容位"   // 活动资讯内容位
        const val ELEMENT_NAME_MESSAGE_ACTIVITY_ICON = "活动资讯入口"   // 活动资讯入口
        /**
         * Labels for the clear, setting and online-service codes.
         */
        const val ELEMENT_NAME_MESSAGE_CLEAR = "消息清除快捷键"   // 一键清除
        const val ELEMENT_NAME_MESSAGE_SETTING_ICON = "设置入口"   // 设置入口
        const val ELEMENT_NAME_MESSAGE_ONLINE_SERVICE_ICON = "客服入口"   // 客服入口


        /**
         * Home module codes. getModuleCode produces these from operation codes, and getModuleName
         * labels each one with a literal.
         */
        const val MODULE_CODE_HOME_APP_BANNER = "TCappHomePage_Banner"
        /**
         * TC_Home_Icon, APP_Home_qd, APP_Home_Member and APP_Home_Icon_new all map to this one
         * module code.
         */
        const val MODULE_CODE_HOME_ICON = "TCappHomePage_Icon"

        /**
         * Reached from TC_Home_Feedsad and TC_Home_Feedsbarnew; TC_Home_Feedsbar has no branch and
         * yields an empty module code.
         */
        const val MODULE_CODE_HOME_FEEDS = "TCappHomePage_Feeds"
        /**
         * All four Ashibs and Ashreserved cardinfo/cardlink codes map here; the cardtext codes do
         * not.
         */
        const val MODULE_CODE_HOME_ASHIBS = "TCappHomePage_Ashibs"
        /**
         * Every TC_BrandBlock1 to 15 code, TC_BrandBar, APP_brand and APP_Home_Brand, plus codes
         * starting with those last two, map here.
         */
        const val MODULE_CODE_HOME_BRAND = "TCappHomePage_Brand"
        const val MODULE_CODE_HOME_AT = "TCappHomePage_Sales_AT"
        /**
         * Sales1 to Sales4, SalesBar, APP_Home_Feeds, APP_Home_Items, APP_Home_Select and
         * APP_Home_Feeds_marketing all share this module code.
         */
        const val MODULE_CODE_HOME_SALES = "TCappHomePage_Sales"
        /**
         * Both new-card operation codes, background and sales slot, map here.
         */
        const val MODULE_CODE_HOME_NEW_CARD = "TCappHomePage_NewCard"
        const val MODULE_CODE_HOME_SALES_BG = "TCappHomePage_Sales_SalesBG"
        const val MODULE_CODE_HOME_POPUP = "TCappHomePage_Sales_Popup"
        /**
         * Only APP_home_Launch maps to this module code.
         */
        const val MODULE_CODE_HOME_LAUNCH = "TCappHomePage_Launch"


        // 元素名称:我的界面元素 ->myInfo
        private const val ELEMENT_NAME_MY_INFO_PrivatePolicy: String = "隐私政策"//	隐私政策
        /**
         * Private MyInfo element names; getElementName repeats these texts as literals.
         */
        private const val ELEMENT_NAME_MY_INFO_VerifyReason: String = "为何实名认证"//	为何实名认证
        private const val ELEMENT_NAME_MY_INFO_ScanIDcard: String = "扫描身份证"//	扫描身份证
        private const val ELEMENT_NAME_MY_INFO_AgreeUpdateBirthday: String = "同意更新生日"//	同意更新生日
        private const val ELEMENT_NAME_MY_INFO_CardnoCopy: String = "复制会员号"//	复制会员号
        private const val ELEMENT_NAME_MY_INFO_ViewRecords: String = "查看权益核销记录"//	查看权益核销记录
        private const val ELEMENT_NAME_MY_INFO_ContactCustomerService: String = "联系客服"//	联系客服
        private const val ELEMENT_NAME_MY_INFO_UploadTip: String = "上传提示"//	上传提示
        private const val ELEMENT_NAME_MY_INFO_Confirm: String = "确定"//	确定
        private const val ELEMENT_NAME_MY_INFO_MemberImage: String = "会员头像"//	会员头像
        private const val ELEMENT_NAME_MY_INFO_ViewMemberCode: String = "查看会员码"//	查看会员码
        private const val ELEMENT_NAME_MY_INFO_MyCity: String = "所在城市"//	所在城市
        private const val ELEMENT_NAME_MY_INFO_Birthday: String = "出生日期"//	出生日期
        private const val ELEMENT_NAME_MY_INFO_Nickname: String = "用户昵称"//	用户昵称
        private const val ELEMENT_NAME_MY_INFO_SubmitInfo: String = "提交信息"//	提交信息

        // 元素名称:搜索页面 ->search
        const val ELEMENT_NAME_SEARCH_HOTPRODUCT: String = "热度排行商品卡" // 热度排行商品卡
        /**
         * Public names for the two billboard product cards.
         */
        const val ELEMENT_NAME_SEARCH_SALESPRODUCT: String = "销量排行商品卡" //销量排行商品卡
        /**
         * Same text getElementName returns for both APP_Search_Keyword_New and
         * TC_Search_Keyword_New.
         */
        private const val ELEMENT_NAME_SEARCH_KEYWORD: String = "热词推荐" // 热词推荐
        private const val ELEMENT_NAME_SEARCH_BILLBOARDTITLE: String = "榜单Tab" // 榜单Tab
        private const val ELEMENT_NAME_SEARCH_BILLBOARDBTN: String = "查看完整榜单按钮" // 查看完整榜单按钮
        /**
         * Discovery module codes; getModuleName has a label for each of the five.
         */
        const val MODULE_CODE_DISCOVERY_TOP = "Discovery_Top"
        const val MODULE_CODE_DISCOVERY_NAVIGATIONBAR = "Discovery_NavigationBar"
        const val MODULE_CODE_DISCOVERY_BANNER = "Discovery_Banner"
        const val MODULE_CODE_DISCOVERY_CONTENTRECOMMEND = "Discovery_ContentRecommend"
        const val MODULE_CODE_DISCOVERY_FEEDS = "Discovery_Feeds"

        /**
         * Article detail module codes, all of which getModuleName labels.
         */
        const val MODULE_CODE_ARTICLEDETAILPAGE_TOP = "ArticleDetailPage_Top"
        const val MODULE_CODE_ARTICLEDETAILPAGE_PICTURE = "ArticleDetailPage_Picture"
        const val MODULE_CODE_ARTICLEDETAILPAGE_TOPICTAG = "ArticleDetailPage_TopicTag"
        const val MODULE_CODE_ARTICLEDETAILPAGE_PRODUCTLIST = "ArticleDetailPage_ProductList"
        const val MODULE_CODE_ARTICLEDETAILPAGE_BOTTOM = "ArticleDetailPage_Bottom"
        const val MODULE_CODE_ARTICLEDETAILPAGE_COMMENTLIST = "ArticleDetailPage_CommentList"
        const val MODULE_CODE_ARTICLEDETAILPAGE_CONTENTRECOMMENDLIST = "ArticleDetailPage_ContentRecommendList"
        /**
         * Comment list module codes with matching labels in getModuleName.
         */
        const val MODULE_CODE_COMMENTLISTPAGE_TOP = "CommentListPage_Top"
        const val MODULE_CODE_COMMENTLISTPAGE_COMMENTLIST = "CommentListPage_CommentList"
        const val MODULE_CODE_COMMENTLISTPAGE_BOTTOM = "CommentListPage_Bottom"
        /**
         * Content publish module codes with matching private names below.
         */
        const val MODULE_CODE_CONTENTPUBLISH_TOPIC = "ContentPublish_Topic"
        const val MODULE_CODE_CONTENTPUBLISH_LOCATION = "ContentPublish_Location"
        const val MODULE_CODE_CONTENTPUBLISH_CLOSE = "ContentPublish_Close"


        // 元素名称:会员页面 ->member
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_WELFARE: String = "福利社" // 福利社
        /**
         * Member center element names, kept private; getElementName carries its own copies of the
         * texts.
         */
        private const val ELEMENT_NAME_MEMBER_CENTER_AVATAR: String = "会员头像" // 头像
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_CODE: String = "会员码" // 会员码
        private const val ELEMENT_NAME_MEMBER_NOTICE: String = "通知" // 通知
        private const val ELEMENT_NAME_MEMBER_CENTER_SETUP: String = "设置" // 设置
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_BENEFITS: String = "会员权益" // 会员权益
        private const val ELEMENT_NAME_MEMBER_CENTER_VIP_CARD: String = "超级会员卡" // 超级会员卡
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_COUPON: String = "我的优惠券" // 我的优惠券
        /**
         * The label for MyScores; the points module code is MODULE_CODE_MEMBER_CENTER_POINTS.
         */
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_POINTS: String = "我的积分" // 我的积分
        private const val ELEMENT_NAME_MEMBER_CENTER_COUPON_EXCHANGE: String = "卡券兑换" // 卡券兑换
        private const val ELEMENT_NAME_MEMBER_CENTER_NEW_PACKAGE: String = "新人礼包" // 新人礼包
        private const val ELEMENT_NAME_MEMBER_CENTER_CUSTOMER_SERVICE: String = "客服" // 客服
        private const val ELEMENT_NAME_MEMBER_CENTER_RECOMMEND: String = "精选推荐" // 精选推荐
        private const val ELEMENT_NAME_MEMBER_CENTER_INTERACTIVE: String = "会员互动" // 会员互动
        private const val ELEMENT_NAME_MEMBER_CENTER_BANNER: String = "会员banner" // 会员banner
        private const val ELEMENT_NAME_MEMBER_CENTER_FUNCTIONS: String = "常用功能" // 常用功能
        private const val ELEMENT_NAME_MEMBER_CENTER_GROWTH_BAR: String = "成长值进度条" // 成长值进度条
        /**
         * Same text as ELEMENT_NAME_FOLIDAY_TOWN_CARD.
         */
        private const val ELEMENT_NAME_MEMBER_CENTER_FOCITY_CARD: String = "复游城业主卡" // 复游城业主卡


        // 元素名称：未登录点击常用功能栏目
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_PAGE: String = "个人主页" // 个人主页
        /**
         * Names for the order shortcuts shown on the member page; the pay, processing, book and
         * after-sale texts equal the order-list ones below.
         */
        private const val ELEMENT_NAME_MEMBER_CENTER_ALL_ORDER: String = "全部订单" // 全部订单
        private const val ELEMENT_NAME_MEMBER_CENTER_PENDING_PAY_ORDER: String = "待付款" // 待付款
        private const val ELEMENT_NAME_MEMBER_CENTER_PROCESSING_ORDER: String = "进行中" // 进行中
        private const val ELEMENT_NAME_MEMBER_CENTER_TO_BOOK_ORDER: String = "待预约" // 待预约
        private const val ELEMENT_NAME_MEMBER_CENTER_AFTER_SALE_ORDER: String = "退款/售后" // 退款/售后

        // 元素名称:会员码模块
        private const val ELEMENT_NAME_TCAPPHOMEPAGE_MEMBERSHIP_GRADE: String = "TC首页会员等级" // 会员等级
        /**
         * Names for the member-code area codes. getElementName returns the membership-grade text
         * for APP_home_Membership_grade and the records text for ViewRecords.
         */
        private const val ELEMENT_NAME_LBS_AUTHORIZATION: String = "开启位置授权弹窗取消/关闭"  // 开启位置授权弹窗取消/关闭
        private const val ELEMENT_NAME_SUPEMEMBER_SHIPCARD: String = "超级会员卡(单卡)"   // 会员登陆&持有会员卡
        private const val ELEMENT_NAME_MEMBER_LEVEL_INFO: String = "会员等级信息"   // 会员登陆&持有会员卡
        private const val ELEMENT_NAME_MEMBER_RECORDS: String = "查看权益核销记录"   // 会员登陆&持有会员卡

        // 元素名称:订单列表元素 ->order
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_ALL: String = "全部分类" // 全部分类
        /**
         * Order list names; AllCategories has a name here but no branch in getElementName.
         */
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_PAY: String = "待付款" // 待付款
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PROCESSING: String = "进行中" // 进行中
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_BOOKING: String = "待预约" // 待预约
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_COMPLETED: String = "已完成" // 已完成
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_AFTER_SALE: String = "退款/售后" // 退款/售后
        /**
         * Order-list recommendation name; the Recommendations code itself resolves to a shorter
         * label.
         */
        private const val ELEMENT_NAME_ORDER_LIST_RECOMMEND: String = "订单精选推荐" // 订单精选推荐
        private const val ELEMENT_NAME_ORDER_LIST_ORDER_NOTICE: String = "订单通知" // 订单通知
        private const val ELEMENT_NAME_ORDER_LIST_INFO_STORE_NAME: String = "店铺名称" // 店铺名称
        private const val ELEMENT_NAME_ORDER_LIST_INFO_PAY_BUTTON: String = "立即支付按钮" // 立即支付按钮
        private const val ELEMENT_NAME_ORDER_LIST_INFO_BOOK_BUTTON: String = "立即预约按钮" // 立即预约按钮
        private const val ELEMENT_NAME_ORDER_LIST_INFO_DETAILS_BUTTON: String = "查看详情按钮" // 查看详情按钮

        // 元素名称:支付结果 ->payResult
        private const val ELEMENT_NAME_PAYRESULT_CATEGORYTN: String = "分类聚合"
        /**
         * Pay result names; the category text is what getElementName returns for CategoryButton.
         */
        private const val ELEMENT_NAME_PAYRESULT_MOREBTN: String = "更多推荐按钮"
        const val ELEMENT_NAME_PAYRESULT_RECOMMENDCARD: String = "推荐商品卡"

        // 短视频详情页面
        const val ELEMENT_NAME_VIDEO_DEL_AUTHORPROFILEPHOTO: String = "作者头像"       // 作者头像
        /**
         * Public video detail names. getElementName gives the same texts for most of these codes,
         * but its MoreButton label is the pay-result one, not this more-button text.
         */
        const val ELEMENT_NAME_VIDEO_DEL_TOPICTAG: String = "话题标签"             // 话题标签
        const val ELEMENT_NAME_VIDEO_DEL_PRODUCTLISTBUTTON: String = "商品列表按钮"       // 商品列表按钮
        const val ELEMENT_NAME_VIDEO_DEL_MOREBUTTON: String = "更多按钮"             // 更多按钮
        const val ELEMENT_NAME_VIDEO_DEL_LIKEBUTTON: String = "点赞按钮"             // 点赞按钮
        const val ELEMENT_NAME_VIDEO_DEL_CREATECOMMENTBUTTON: String = "评论按钮"       // 评论按钮
        const val ELEMENT_NAME_VIDEO_DEL_SHAREBUTTON: String = "转发按钮"             // 转发按钮
        const val ELEMENT_NAME_VIDEO_DEL_PRODUCTCARD: String = "商品卡"             // 商品卡
    

    /**
     * The home page module label, equal to what getModuleName returns for TCappHomePage.
     */
    const val MODULE_NAME_HOME_PAGE = "TC app首页"
    /**
     * Login module name and code pairs; getModuleName returns these names for the two codes.
     */
    const val MODULE_NAME_LOGIN = "TCAPP普通登录注册页面_按钮"
    const val MODULE_CODE_LOGIN = "TcappLogin_Button"
    const val MODULE_NAME_LOGIN_QUICK = "TCAPP一键登录注册页面_按钮"
    const val MODULE_CODE_LOGIN_QUICK = "TcappLoginQuick_Button"
    /**
     * Equal to getModuleName's label for TCappHomePage_Feeds.
     */
    const val MODULE_NAME_HOME_FEEDS = "TC app首页_Feeds"
    /**
     * Private module names that getModuleName repeats as literals; keep both in step when
     * renaming.
     */
    private const val MODULE_NAME_HOME_BANNER = "TC app首页_Banner"
    private const val MODULE_NAME_HOME_ICON = "TC app首页_金刚区"
    /**
     * Label of TCappHomePage_Sales_AT, the module for TC_Home_ATBG.
     */
    private const val MODULE_NAME_HOME_AT = "TC app首页_智能卡片图片"
    private const val MODULE_NAME_HOME_ASHIBS = "TC app首页_智能管家卡片"
    private const val MODULE_NAME_HOME_SALES_BG = "TC app首页_大促背景"
    private const val MODULE_NAME_HOME_SALES = "TC app首页_营销块"
    /**
     * Label of TCappHomePage_members, which both MODULE_CODE_TCAPPHOMEPAGE_MEMBERS and
     * MODULE_CODE_ hold.
     */
    private const val MODULE_NAME_HOME_MEMBERS = "TC app首页_会员等级"
    private const val MODULE_NAME_HOME_BRAND = "TC app首页_品牌位"
    private const val MODULE_NAME_HOME_LAUNCH = "TC app_开屏广告"
    private const val MODULE_NAME_HOME_POPUP = "TC app首页_Popup广告"
    private const val MODULE_NAME_HOME_NEW_CARD = "TC app首页_新人专区"
    /**
     * Top, search and sidebar module names, labelled in getModuleName under TCappHomePage_Top,
     * _Search and _Sidebar.
     */
    private const val MODULE_NAME_HOME_TOP = "TC app首页_顶部功能模块"
    private const val MODULE_NAME_HOME_SEARCH = "TC app首页_搜索块"
    private const val MODULE_NAME_HOME_SIDEBAR = "TC app首页_主导航"
    private const val MODULE_NAME_HOME_WAIST_BANNER = "TC app首页_腰部Banner"
    /**
     * Label of TCappHomePage_Search_Keyword, the module for TC_Search_Keyword_New.
     */
    private const val MODULE_NAME_HOME_SEARCH_KETWORD = "TC app首页_顶部搜索缺省关键词"
    private const val MODULE_NAME_HOME_SALES_PIC = "TC app首页_悬浮"
    /**
     * Label of TopicDetailPage_Banner in getModuleName.
     */
    private const val MODULE_NAME_TOPICDETAILPAGE_BANNER = "话题详情页_banner"


    /**
     * Discovery module names, matching getModuleName's literals.
     */
    private const val MODULE_NAME_DISCOVERY_TOP = "发现频道首页_顶部"
    private const val MODULE_NAME_DISCOVERY_NAVIGATIONBAR = "发现频道首页_内容导航栏"
    private const val MODULE_NAME_DISCOVERY_BANNER = "发现频道首页_Banner"
    private const val MODULE_NAME_DISCOVERY_CONTENTRECOMMEND = "发现频道首页_内容推荐位"
    private const val MODULE_NAME_DISCOVERY_FEEDS = "发现频道首页_信息流"

    private const val MODULE_NAME_CONTENTPUBLISH_TOPIC = "内容发布页_关联话题模块"

    /**
     * Public video detail module names used alongside the MODULE_CODE_VIDEODETAILPAGE_* codes.
     */
    const val MODULE_NAME_VIDEODETAILPAGE_TOPICTAG = "视频详情页_话题标签"
    const val MODULE_NAME_VIDEODETAILPAGE_TOP = "视频详情页_顶部"
    private const val MODULE_NAME_CONTENTPUBLISH_LOCATION = "内容发布页_定位模块"

    /**
     * Comment list module names.
     */
    private const val MODULE_NAME_COMMENTLISTPAGE_TOP = "评论列表页_顶部"
    private const val MODULE_NAME_COMMENTLISTPAGE_BOTTOM = "评论列表页_底部"
    private const val MODULE_NAME_COMMENTLISTPAGE_COMMENTLIST = "评论列表页_评论列表"
    private const val MODULE_NAME_CONTENTPUBLISH_CLOSE = "内容发布页_关闭页面"

    /**
     * getModuleCode maps TC_Member_Cards_new here, but getModuleName has no branch for
     * MemberCenter_Card. trackOperationClick therefore reports such a click with the component
     * name as its module name.
     */
    const val MODULE_CODE_MEMBERCENTER_CARD = "MemberCenter_Card"
    private const val MODULE_NAME_MEMBERCENTER_NOTICE = "个人中心首页_通知"
    /**
     * Reached from TC_Member_Banner in getModuleCode.
     */
    const val MODULE_CODE_MEMBER_CENTER_BANNER = "MemberCenter_Banner"
    /**
     * getModuleName labels MemberCenter_MemberRights; no operation code maps to it.
     */
    const val MODULE_CODE_MEMBER_CENTER_RIGHTS = "MemberCenter_MemberRights"
    private const val MODULE_NAME_MEMBER_CENTER_BANNER = "个人中心首页_会员Banner"
    private const val MODULE_NAME_MEMBER_CENTER_RIGHTS = "个人中心首页_会员权益模块"
    /**
     * TC_NewMember_Gift maps to MemberCenter_Top.
     */
    private const val MODULE_NAME_MEMBER_CENTER_TOP = "个人中心首页_顶部功能模块"
    const val MODULE_CODE_MEMBER_CENTER_TOP = "MemberCenter_Top"
    private const val MODULE_NAME_MEMBER_CENTER_FUNCTIONS = "个人中心首页_常用功能"
    /**
     * TC_CommerTool_Icon maps to this module code.
     */
    const val MODULE_CODE_MEMBER_CENTER_FUNCTIONS = "MemberCenter_GeneralTools"
    /**
     * Both TC_Interactive_Ad and TC_MemberCenter_Notice map here.
     */
    const val MODULE_CODE_MEMBER_CENTER_INTERACTIVE = "MemberCenter_Interactive"
    private const val MODULE_NAME_MEMBER_CENTER_INTERACTIVE = "个人中心首页_互动模块"
    const val MODULE_CODE_MEMBER_CENTER_ORDER = "MemberCenter_MyOrder"
    private const val MODULE_NAME_MEMBER_CENTER_ORDER = "个人中心首页_我的订单模块"
    const val MODULE_CODE_MEMBER_CENTER_POINTS = "MemberCenter_Points"
    private const val MODULE_NAME_MEMBER_CENTER_POINTS = "个人中心首页_积分卡券模块"
    /**
     * Reached from TC_Me_Recommend.
     */
    const val MODULE_CODE_MEMBER_CENTER_RECOMMEND = "MemberCenter_Recommendations"
    private const val MODULE_NAME_MEMBER_CENTER_RECOMMEND = "个人中心首页_精选推荐"
    private const val MODULE_NAME_ORDER_LIST_TOP = "我的订单列表页_顶部状态"
    /**
     * getModuleCode maps TC_OrderList_Notice_New to this top-status module, not to
     * MyOrderList_Notice.
     */
    const val MODULE_CODE_ORDER_LIST_TOP = "MyOrderList_TopStatus"
    private const val MODULE_NAME_ORDER_LIST_NOTICE = "我的订单列表页_订单通知"
    const val MODULE_CODE_ORDER_LIST_NOTICE = "MyOrderList_Notice"
    private const val MODULE_NAME_ORDER_LIST_INFO = "我的订单列表页_订单信息"
    const val MODULE_CODE_ORDER_LIST_INFO = "MyOrderList_OrderInfo"
    private const val MODULE_NAME_ORDER_LIST_RECOMMEND = "我的订单列表页_精选推荐"
    /**
     * Reached from TC_MyOrder_Recommend.
     */
    const val MODULE_CODE_ORDER_LIST_RECOMMEND = "MyOrderList_Recommendations"
    /**
     * Public pay-result module pair; getModuleName returns this name for the code.
     */
    const val MODULE_NAME_PAYRESULT_RECOMMEND = "支付结果页_商品推荐"
    const val MODULE_CODE_PAYRESULT_RECOMMEND = "PayResultPage_ProductRecommend"

    /**
     * Message page module name and code pairs; each code has a label in getModuleName.
     */
    private const val MODULE_NAME_MESSAGE_TOP: String = "TC app消息首页_顶部功能模块"
    const val MODULE_CODE_MESSAGE_TOP: String = "TCappMessagePage_Top"
    private const val MODULE_NAME_MESSAGE_CONVERSATION: String = "TC app消息首页_会话消息模块"
    const val MODULE_CODE_MESSAGE_CONVERSATION: String = "TCappMessagePage_Conversation"
    private const val MODULE_NAME_MESSAGE_TOOLS: String = "TC app消息首页_工具消息模块"
    const val MODULE_CODE_MESSAGE_TOOLS: String = "TCappMessagePage_Tools"
    private const val MODULE_NAME_MESSAGE_ACTIVITY: String = "TC app消息首页_营销消息模块"
    const val MODULE_CODE_MESSAGE_ACTIVITY: String = "TCappMessagePage_Activity"
    private const val MODULE_NAME_MESSAGE_INTERACTION_LIST: String = "TC app消息5.0互动通知列表_消息内容"
    /**
     * The code's string continues on the next line; the value is one literal.
     */
    const val MODULE_CODE_MESSAGE_INTERACTION_LIST: String =
        "TCappMessageInteractionListPage_Content"
    /**
     * Order, activity, service and housekeeper list content modules of the message screens.
     */
    private const val MODULE_NAME_MESSAGE_ORDER_LIST: String = "TC app消息5.0订单通知列表_消息内容"
    const val MODULE_CODE_MESSAGE_ORDER_LIST: String = "TCappMessageOrderListPage_Content"
    private const val MODULE_NAME_MESSAGE_ACTIVITY_LIST: String = "TC app消息5.0营销活动通知列表_消息内容"
    const val MODULE_CODE_MESSAGE_ACTIVITY_LIST: String = "TCappMessageActivityListPage_Content"
    private const val MODULE_NAME_MESSAGE_SERVICE_LIST: String = "TC app消息5.0服务通知列表_消息内容"
    const val MODULE_CODE_MESSAGE_SERVICE_LIST: String = "TCappMessageServiceListPage_Content"
    private const val MODULE_NAME_MESSAGE_HOUSEKEEPER_LIST: String = "TC app消息5.0智能管家通知列表_消息内容"
    const val MODULE_CODE_MESSAGE_HOUSEKEEPER_LIST: String =
        "TCappMessageHouseKeeperListPage_Content"
    /**
     * Brand-story subfield module.
     */
    private const val MODULE_NAME_MESSAGE_SUBFIELD_BRANDSTORY: String = "TC app消息5.0_品牌分栏"
    const val MODULE_CODE_MESSAGE_SUBFIELD_BRANDSTORY: String =
        "TCappMessagePage_Subfield_BrandStory"

    /**
     * MyInfo page module pairs; getModuleName labels the three MyInfo_* codes.
     */
    private const val MODULE_NAME_MY_INFO_BASICINFO: String = "个人信息页_基础信息"
    const val MODULE_CODE_MY_INFO_BASICINFO: String = "MyInfo_Basicinfo"

    private const val MODULE_NAME_MY_INFO_USERINFO: String = "个人信息页_用户资料"
    const val MODULE_CODE_MY_INFO_USERINFO: String = "MyInfo_Userinfo"

    private const val MODULE_NAME_MY_INFO_TIPS: String = "个人信息页_提示区域"
    const val MODULE_CODE_MY_INFO_TIPS: String = "MyInfo_Tips"

    /**
     * Real-name verification module pairs for tips, operations and result.
     */
    private const val MODULE_NAME_MY_INFO_UserinfoVerify_Tips: String = "实名验证页_提示区域"
    const val MODULE_CODE_MY_INFO_UserinfoVerify_Tips: String = "UserinfoVerify_Tips"

    /**
     * MODULE_CODE_MEMBER_CODE further down has the same value.
     */
    private const val MODULE_NAME_MY_INFO_MemberCode_Bottom: String = "会员码页_底部"
    const val MODULE_CODE_MY_INFO_MemberCode_Bottom: String = "MemberCode_Bottom"

    private const val MODULE_NAME_MY_INFO_UserinfoVerify_Opera: String = "实名验证页_操作区域"
    const val MODULE_CODE_MY_INFO_UserinfoVerify_Opera: String = "UserinfoVerify_Opera"

    private const val MODULE_NAME_MY_INFO_Verify_Result_Bottom: String = "实名验证页_结果"
    const val MODULE_CODE_MY_INFO_Verify_Result_Bottom: String = "UserinfoVerify_Result"

    /**
     * Nickname page module pair.
     */
    private const val MODULE_NAME_MY_INFO_ModifyNickname_Top: String = "修改昵称_顶部"
    const val MODULE_CODE_MY_INFO_ModifyNickname_Top: String = "ModifyNickname_Top"

    /**
     * Same value as ELEMENT_CODE_APP_home_Brandcategory; maps to TCappHomePage_Brandcategory.
     */
    const val OPERATION_CODE_BRANDCATEGORY: String = "APP_home_Brandcategory"
    /**
     * Maps to TCappHomePage_Brand, and getElementName gives it the brand-navigation label.
     */
    const val OPERATION_CODE_BRAND_BAR = "TC_BrandBar"


    /**
     * TC_Member_Benefit maps here, but getModuleName has no branch for it, so the module name
     * falls back to the component name.
     */
    const val MODULE_CODE_MEMBER_BENEFIT: String = "MemberCenter_Benefit"
    /**
     * Labelled by getModuleName; no operation code in getModuleCode maps to it.
     */
    const val MODULE_CODE_MEMBERCENTER_NOTICE = "MemberCenter_Notice"
    /**
     * Duplicate of the MyInfo member-code pair above under a shorter name.
     */
    private const val MODULE_NAME_MEMBER_CODE: String = "会员码页_底部"
    const val MODULE_CODE_MEMBER_CODE: String = "MemberCode_Bottom"
    /**
     * Reached from APP_home_identity.
     */
    const val MODULE_CODE_TCAPPHOMEPAGE_IDENTITY: String = "TCappHomePage_identity"
    const val MODULE_CODE_TCAPPHOME_FEEDSITEM: String = "TCappHomePage_feedsitem"
    /**
     * Video detail module pairs; getModuleName labels both codes.
     */
    const val MODULE_CODE_VIDEODETAILPAGE_RELATEDPRODCT = "VideoDetailPage_RelatedProdct"
    const val MODULE_NAME_VIDEODETAILPAGE_RELATEDPRODCT = "视频详情页_相关商品模块"
    const val MODULE_CODE_VIDEODETAILPAGE_SIDE = "VideoDetailPage_Side"
    const val MODULE_NAME_VIDEODETAILPAGE_SIDE = "视频详情页_侧边"
    /**
     * Loading popup pairs whose name equals the code; getModuleName has no branch for them and
     * returns an empty string.
     */
    private const val MODULE_NAME_LOADING_POP1 = "TcappLoading_Popup1"
    const val MODULE_CODE_LOADING_POP1 = "TcappLoading_Popup1"
    private const val MODULE_NAME_LOADING_POP2 = "TcappLoading_Popup2"
    const val MODULE_CODE_LOADING_POP2 = "TcappLoading_Popup2"

    /**
     * Topic detail module codes. getModuleName labels the content list and create content ones
     * with texts that begin with the discovery page name.
     */
    const val MODULE_CODE_TOPICDETAILPAGE_BANNER = "TopicDetailPage_Banner"
    const val MODULE_CODE_TOPICDETAILPAGE_CONTENTLIST = "TopicDetailPage_ContentList"
    const val MODULE_CODE_TOPICDETAILPAGE_CREATECONTENT = "TopicDetailPage_CreateContent"

    const val MODULE_CODE_VIDEODETAILPAGE_TOP = "VideoDetailPage_Top"
    const val MODULE_CODE_VIDEODETAILPAGE_TOPICTAG = "VideoDetailPage_TopicTag"
    /**
     * Home top, search and sidebar codes; only the search and keyword ones are produced by
     * getModuleCode.
     */
    const val MODULE_CODE_HOME_TOP = "TCappHomePage_Top"
    const val MODULE_CODE_HOME_SEARCH_PRODUCT = "TCappHomePage_Search"
    const val MODULE_CODE_HOME_SEARCH_KEYWORD = "TCappHomePage_Search_Keyword"
    const val MODULE_CODE_HOME_SIDEBAR = "TCappHomePage_Sidebar"
    const val MODULE_CODE_HOME_WAIST_BANNER = "TCappHomePage_WaistBanner"
    const val MODULE_CODE_HOME_SALES_PIC = "TCappHomePage_Sales_SalesPic"
    /**
     * Reached from APP_Menu; every menu click reports this module code.
     */
    const val MODULE_CODE_TCAPPHOMEPAGE = "TCappHomePage"
    const val MODULE_CODE_TCAPPHOMEPAGE_COKO = "TCappHomePage_coko"
    const val MODULE_CODE_TCAPPHOMEPAGE_HOUSEKEEPER = "TCappHomePage_housekeeper"
    const val MODULE_CODE_TCAPPHOMEPAGE_BRANDCATEGORY = "TCappHomePage_Brandcategory"
    const val MODULE_CODE_TCAPPHOMEPAGE_LOCAL = "TCappHomePage_local"
    const val MODULE_CODE_TCAPPHOMEPAGE_MEMBERS = "TCappHomePage_members"
    const val MODULE_CODE_TCAPPHOMEPAGE_HOLIDAY = "TCappHomePage_holiday"
    const val MODULE_CODE_TCAPPHOMEPAGE_NOLOGIN = "TCappHomePage_nologin"
    /**
     * Same value as MODULE_CODE_TCAPPHOMEPAGE_MEMBERS.
     */
    const val MODULE_CODE_ = "TCappHomePage_members"
    /**
     * Labelled by getModuleName, but no operation code maps to it.
     */
    const val MODULE_CODE_TCAPPHOMEPAGE_FUNCTION = "TCappHomePage_Function"
    const val MODULE_CODE_TCAPPHOMEPAGE_PROMOTION = "TCappHomePage_promotion"
    const val MODULE_CODE_TCAPPHOMEPAGE_YATE = "TCappHomePage_yate"
    const val MODULE_CODE_TCAPPPERSONALPAGE_FEEDS = "TCappPersonalPage_feeds"
    const val MODULE_CODE_TCAPPORDERPAGE_FEEDS = "TCappOrderPage_feeds"
    const val MODULE_CODE_TCAPPHOMEPAGE_PLAY = "TCappHomePage_play"
    /**
     * Has a label in getModuleName, while TC_APP_zhandian has no getModuleCode branch.
     */
    const val MODULE_CODE_TCAPPHOMEPAGE_ZHANDIAN = "TCappHomePage_zhandian"
    /**
     * Search recommendation list and tool modules.
     */
    const val MODULE_CODE_TCAPPSEARCH_RECOMMEND_LIST = "TCAPPSearchRecommend_List"
    const val MODULE_CODE_TCAPPSEARCH_RECOMMEND_TOOL = "TCAPPSearchRecommend_Tool"
    /**
     * Reached from the List1 operation code.
     */
    const val MODULE_NAME_SEARCH_BILLBOARD = "搜索页_排行榜"
    const val MODULE_CODE_SEARCH_BILLBOARD = "SearchPage_Billboard"

    // 页面访问
    const val PAGE_NAME_HOME = "TCappHomePage"          //首页

    /**
     * getPageTitle returns a literal with this same text for TCappHomePage, so editing this
     * constant alone does not change reported titles.
     */
    const val PAGE_TITLE_HOME = "TC app首页5.2"

    /**
     * getPageTitle returns the article title from a literal equal to PAGE_TITLE_ARTICLEDETAILPAGE.
     */
    const val PAGE_NAME_ARTICLEDETAILPAGE = "ArticleDetailPage"    //文章详情页
    private const val PAGE_TITLE_ARTICLEDETAILPAGE = "文章详情页"

    /**
     * getPageTitle reads PAGE_TITLE_DISCOVERY for this page name.
     */
    const val PAGE_NAME_DISCOVERY = "Discovery"        //发现频道首页
    const val PAGE_TITLE_DISCOVERY = "发现频道首页"

    /**
     * Its title comes from PAGE_TITLE_MESSGAE_TCAPP_MSG.
     */
    const val PAGE_NAME_MESSGAE_TCAPP_MSG = "TCappMessagePage"  //TCAPP5.0消息首页
    /**
     * The four message list pages each have a title in getPageTitle, written as literals equal to
     * these private constants.
     */
    const val PAGE_NAME_MESSAGE_ACTIVITY_LISTPAGE = "TCappMessageActivityListPage"     //TCapp消息5.0营销活动通知列表
    private const val PAGE_TITLE_MESSAGE_ACTIVITY_LISTPAGE = "TC app消息5.0营销活动通知列表"
    const val PAGE_NAME_MESSAGE_SERVICE_LISTPAGE = "TCappMessageServiceListPage" //TCAPP消息5.0服务通知列表
    private const val PAGE_TITLE_MESSAGE_SERVICE_LISTPAGE = "TC app消息5.0服务通知列表"
    const val PAGE_NAME_MESSAGE_ORDER_LISTPAGE = "TCappMessageOrderListPage"   //TCAPP消息5.0订单通知列表
    private const val PAGE_TITLE_MESSAGE_ORDER_LISTPAGE = "TC app消息5.0订单通知列表"
    const val PAGE_NAME_MESSAGE_INTERACTION_LISTPAGE = "TCappMessageInteractionListPage"   //TCapp消息5.0互动通知列表
    private const val PAGE_TITLE_MESSAGE_INTERACTION_LISTPAGE = "TC app消息5.0互动通知列表"



    /**
     * PAGE_NAME_MINE_MESSAGE has the same value; getPageTitle has no branch for it and returns an
     * empty title.
     */
    const val PAGE_NAME_MESSGAE_MYMESSAGELIST = "MyMessageList"   //消息首页


    const val PAGE_NAME_MINE_MESSAGE = "MyMessageList"   //我的->消息首页


    /**
     * No title branch exists for this page name.
     */
    const val PAGE_NAME_SECOND_MESSAGE = "MySecondMessageList"   //二级页面


    /**
     * Titled through PAGE_TITLE_COMMENT_LIST_PAGE, which is declared after getPageTitle and holds
     * the same text as the constant below.
     */
    const val PAGE_NAME_COMMENTLISTPAGE = "CommentListPage"  //评论列表页
    private const val PAGE_TITLE_COMMENTLISTPAGE = "评论列表页"

    /**
     * Of the hotel pages, only HotelDetailPage has a title in getPageTitle; the others report an
     * empty title.
     */
    const val PAGE_NAME_HOTEL_HOME_PAGE = "HotelHomePage"  //酒店首页
    const val PAGE_NAME_HOTEL_SEARCH_PAGE = "HotelSearchPage"  //酒店搜索页
    const val PAGE_NAME_HOTEL_MAP_PAGE ="HotelMapPage" //酒店地图
    const val PAGE_NAME_HOTEL_DETAIL_PAGE ="HotelDetailPage" //酒店详情页
    /**
     * Same text as PAGE_TITLE_HotelDetailPage, which getPageTitle reads instead.
     */
    private const val PAGE_TITLE_HOTEL_DETAIL_PAGE ="酒店频道详情页" //酒店页面
    const val PAGE_NAME_HOTEL_COMMENT_PAGE ="HotelCommentPage" //酒店评论页面
    const val PAGE_NAME_HOTEL_ORDER_SUBMIT_PAGE ="HotelOrderSubmitPage" //酒店订单提交页面
    const val PAGE_NAME_HOTEL_ALBUM_PAGE ="HotelAlbumPage" //酒店照片页面



    /**
     * Topic and video detail pages have titles; search, POI, brand and result pages here do not.
     */
    const val PAGE_NAME_TOPICDETAILPAGE = "TopicDetailPage"  //专题详情页
    const val PAGE_NAME_VIDEODETAILPAGE = "VideoDetailPage"  //视频详情页
    const val PAGE_NAME_SEARCH_PAGE = "SearchPage"
    const val PAGE_NAME_SEARCH_RESULT = "SearchResultPage"  //首页关键搜索页
    const val PAGE_NAME_POI_DETAIL = "PoiDetailPage"  //位置详情页
    const val PAGE_NAME_BRAND_SHOP = "BrandShopPage"  //品牌频道
    const val PAGE_NAME_BRAND_HOTEL = "BrandHotelPage"  //品牌-酒店频道
    /**
     * Titled through PAGE_TITLE_PRODUCT_DETAIL.
     */
    const val PAGE_NAME_PRODUCT_DETAIL = "ProductDetail"  //商品详情页面
    /**
     * Titled through PAGE_TITLE_TCAPPSEARCHR_ECOMMEND.
     */
    const val PAGE_NAME_TCAPPSEARCHR_ECOMMEND = "TCAPPSearchRecommend" //   TCApp商品搜索推荐埋点



    // 页面时长埋点
    const val PAGE_NAME_LOADING = "TcappLoading"                   //App启动页面
    /**
     * getPageTitle has no branch for TcappLoading, so its title must be supplied by the caller.
     */
    const val PAGE_TITLE_LOADING = "TCAPP开启页面"
    /**
     * Same value as PAGE_NAME_MEMBER_LOGIN; getPageTitle returns a literal equal to
     * PAGE_TITLE_LOGIN for it, not PAGE_TITLE_MEMBER_LOGIN.
     */
    const val PAGE_NAME_LOGIN = "TcappLogin"                       //登录页面
    const val PAGE_TITLE_LOGIN = "TCAPP登录页面"

    const val PAGE_NAME_GUIDE_PAGE = "GuidePage" //引导页
    /**
     * Same value as PAGE_NAME_MemberCode. getPageTitle returns PAGE_TITLE_MEMBER_CODE for it, not
     * PAGE_TITLE_MemberCode.
     */
    const val PAGE_NAME_MEMBER_CODE = "MemberCode" //个人中心会员码页
    private const val PAGE_TITLE_MEMBER_LOGIN = "注册登录页"
    private const val PAGE_TITLE_APP_SETUP = "APP设置页"
    private const val PAGE_TITLE_LICENSE_INFORMATION = "证照信息页"
    private const val PAGE_TITLE_ABOUT_US = "关于我们"
    private const val PAGE_TITLE_COUPON_EXCHANGE_PAGE = "卡券兑换"
    /**
     * getPageTitle returns a literal with this text for MemberBenefitsList.
     */
    private const val PAGE_TITLE_MEMBER_BENEFITS = "会员权益列表页"
    private const val PAGE_TITLE_LIFE_DETAIL = "活动详情页"


    // 点击埋点页面
    const val PAGE_NAME_ABOUT_US = "AboutUs" //关于我们
    /**
     * Page names for click events. Titles exist only for those listed in getPageTitle; the rest
     * report an empty title.
     */
    const val PAGE_NAME_APP_SETUP = "APPSetup" //APP设置页
    /**
     * Titled through PAGE_TITLE_PRIVACY_POLICY; UserPolicy uses PAGE_TITLE_USER_POLICY.
     */
    const val PAGE_NAME_PRIVACY_POLICY ="PrivacyPolicy" //隐私协议
    const val PAGE_NAME_USER_POLICY ="UserPolicy" //用户协议
    const val PAGE_NAME_MEMBER_INFO_FILL ="MemberInfoFill" //会员信息填写页面
    const val PAGE_NAME_LICENSE_INFORMATION = "LicenseInformation" //证照信息页
    const val PAGE_NAME_ORDER_LIST = "MyOrderList" // 我的订单列表页
    const val PAGE_NAME_ORDER_DETAIL = "MyOrderDetail" // 我的订单详情
    const val PAGE_NAME_MEMBER_BENEFITS_LIST ="MemberBenefitsList" //会员权益列表页
    const val PAGE_NAME_MEMBER_CENTER = "MemberCenter" //会员中心
    const val PAGE_NAME_MEMBER_LOGIN = "TcappLogin" //会员登录页面
    const val PAGE_NAME_MEMBER_AGREEMENT = "MemberAgreement" //注册会员协议页面
    const val PAGE_NAME_COUPON_EXCHANGE_PAGE ="CardExchangePage" //卡券兑换页面
    /**
     * Both MyHomePage and MemberHomepage exist; only MyHomePage has a title.
     */
    const val PAGE_NAME_MY_HOME_PAGE ="MyHomePage" //个人中心
    const val PAGE_NAME_MY_INFO = "MyInfo" //我的资料
    const val PAGE_NAME_COLUMN_LIST_PAGE ="ColumnListPage" //专栏列表
    const val PAGE_NAME_COLUMN_DETAIL_PAGE ="ColumnDetailPage" //专栏详情页面
    /**
     * The IM page names have no titles in getPageTitle.
     */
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
     * PAGE_NAME_CONTENTPUBLISH on the next line holds the same value.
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
    /**
     * None of the AHX page names have a title branch.
     */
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
    /**
     * Only LifeDetail among the life-circle pages has a title, returned as a literal.
     */
    const val PAGE_NAME_LIFECIRCKE_ACTIVITYLIST = "LifeCircleActivityList" //活动列表页面
    const val PAGE_NAME_LIFECIRCKE_ACTIVITYPUBLISH = "LifeCircleActivityPublish" //活动创建页面
    const val PAGE_NAME_LIFE_DETAIL = "LifeDetail" //活动详情页面
    const val PAGE_NAME_LIFECIRCKE_ACTIVITY_APPLY_LIST = "LifeCircleActivityApplyList" //活动报名列表页面
    const val PAGE_NAME_LIFECIRCKE_ACTIVITY_SELECT_LOCATIE= "LifeCircleActivitySelectLocation" //活动创建页面 位置选择
    const val PAGE_NAME_AHX_ORDER_LIST = "AHXTourOrderList" //爱匣旅途订单列表
    const val PAGE_NAME_CONTENT_PHOTO_PAGE = "ContentPhotoPage" //照片编辑页
    const val PAGE_NAME_PERMISSION_MANAGE = "PermissionManage" //权限管理
    /**
     * WelfareAgency is also an element code; as a page name it gets the welfare page title, and as
     * an element code it gets the welfare label.
     */
    const val PAGE_NAME_WELFARE_AGENCY = "WelfareAgency"   //惠民权益薄
    const val PAGE_NAME_WELFARE_AGENCY_DETAIL = "WelfareAgencyDetail"   //惠民权益薄详情
    const val PAGE_NAME_PERSONALIZED_SETTING = "PersonalizedNotifySetting"   //个性化设置
    /**
     * Pay pages have no title branch.
     */
    const val PAGE_NAME_PAY = "PayPage"                             //支付中心
    const val PAGE_NAME_PAY_RESULT = "PayResultPage"
    const val PAGE_NAME_SUMPAY_ALIPAY = "SumpayAlipayPage"
    /**
     * Titled through PAGE_TITLE_MY_POINT_PAGE.
     */
    const val PAGE_NAME_MY_POINT_PAGE = "MyPointPage" // 我的积分页
    /**
     * Titled through PAGE_TITLE_PROBLEM_COMPLAINT.
     */
    const val PAGE_NAME_PROBLEM_COMPLAINT = "ProblemComplaint"

    /**
     * Both have titles in getPageTitle.
     */
    const val PAGE_NAME_ModifyNickname = "ModifyNickname"
    const val PAGE_NAME_UserinfoVerify = "UserinfoVerify"

    /**
     * MyCoupons has a title; MemberCode shares its value with PAGE_NAME_MEMBER_CODE.
     */
    const val PAGE_NAME_MY_COUPONS_PAGE = "MyCoupons"  //我的卡券列表页
    const val PAGE_NAME_MemberCode = "MemberCode"   //会员码页面


    /**
     * No title branch exists for ScanCode.
     */
    const val PAGE_NAME_SCAN_CODE = "ScanCode"//扫一扫


    /**
     * Titled through PAGE_TITLE_Verify_Result.
     */
    const val PAGE_NAME_Verify_Result = "Verify_Result"//用户信息验证结果


    /**
     * Operation codes arrive as ContentBean.buryingPoit.componentCode; getModuleCode turns each
     * into a module code, and getElementCode passes it on as the element code.
     */
    const val OPERATION_CODE_HOUSEKEEPER = "APP_home_housekeeper" //管家
    const val OPERATION_CODE_PLAY = "APP_home_play" //玩乐
    const val OPERATION_CODE_PROMOTION = "APP_home_promotion" //营销
    const val OPERATION_CODE_NOLOGIN = "APP_home_nologin" //未登录


    /**
     * Identity, coko and holiday map to the TCappHomePage module with the same suffix.
     */
    const val OPERATION_CODE_IDENTITY = "APP_home_identity" //身份
    const val OPERATION_CODE_COKO = "APP_home_coko"
    const val OPERATION_CODE_HOLIDAY = "APP_home_holiday"      //休假

    const val OPERATION_CODE_LOCAL = "APP_home_local"
    const val OPERATION_CODE_YATE = "APP_home_yate"
    /**
     * Maps to TCappHomePage_Sales_Popup, like TC_Home_Popup.
     */
    const val OPERATION_CODE_HOME_LOGOUT_POPUP = "TC_Home_LogoutPopup" //登出弹窗
    /**
     * Maps to TCappHomePage_Sales_AT.
     */
    const val OPERATION_CODE_TC_Home_ATBG = "TC_Home_ATBG"//购物车新的浮层
    /**
     * Maps to TCappHomePage_Banner.
     */
    const val OPERATION_CODE_HOME_APP_BANNER = "TC_home_newbanner"     //首页banner轮播图
    /**
     * Maps to TCappHomePage_Search.
     */
    const val OPERATION_CODE_HOME_APP_SEARCH_KEYWORD = "APP_Search_Keyword_New" //app关键字点击搜索
    const val OPERATION_CODE_HOME_ICON = "TC_Home_Icon"     //金刚区
    /**
     * Cardinfo and cardlink codes map to TCappHomePage_Ashibs.
     */
    const val OPERATION_CODE_HOME_ASHIBS_CARDINFO = "TCAPP_Ashibs_Cardinfo"
    const val OPERATION_CODE_HOME_ASHIBS_CARDLINK = "TCAPP_Ashibs_Cardlink"
    /**
     * getModuleCode and getElementName have no branch for the Ashibs cardtext code, so its module
     * name falls back to the component name and its element name is empty.
     */
    const val OPERATION_CODE_HOME_ASHIBS_CARDTEXT = "TCAPP_Ashibs_Cardtext"
    const val OPERATION_CODE_HOME_ASHRESERVED_CARDINFO = "TCAPP_Ashreserved_Cardinfo"
    const val OPERATION_CODE_HOME_ASHRESERVED_CARDLINK = "TCAPP_Ashreserved_Cardlink"
    /**
     * The Ashreserved cardtext code gets the same treatment: empty module code and empty element
     * name.
     */
    const val OPERATION_CODE_HOME_ASHRESERVED_CARDTEXT = "TCAPP_Ashreserved_Cardtext"
    /**
     * Maps to TCappHomePage_Feeds, with an exact feeds-navigation label.
     */
    const val OPERATION_CODE_HOME_FEEDS_BAR = "TC_Home_Feedsbarnew"    //tc-ad
    /**
     * TC_Home_Feedsbar has no getModuleCode branch and yields an empty module code. getElementName
     * matches it by prefix and returns the feeds-navigation label followed by the code itself.
     */
    const val OPERATION_CODE_HOME_FEEDS_BAR_N = "TC_Home_Feedsbar"    //tc-ad
    /**
     * Maps to TCappHomePage_Feeds.
     */
    const val OPERATION_CODE_HOME_FEEDSAD = "TC_Home_Feedsad"    //tc-ad
    const val OPERATION_CODE_HOME_POPUP = "TC_Home_Popup"    //开屏广告
    /**
     * Maps to TCappHomePage_Search, the same as APP_Search_Keyword_New.
     */
    const val OPERATION_CODE_HOME_SEARCH_PRODUCT = "APP_Search_Product"    //首页搜索点击
    const val OPERATION_CODE_HOME_NEW_CARD_BG = "TC_Home_NewCardBG"     //新手卡券-背景
    const val OPERATION_CODE_HOME_NEW_CARD_SALES = "TC_Home_NewCardSales"     //新手卡券-卡券
    const val OPERATION_CODE_HOME_WAIST_BANNER = "TC_Home_WaistBanner"     //腰部菱格广告-楼层广告
    /**
     * Maps to TCappHomePage_Launch.
     */
    const val OPERATION_CODE_HOME_HOME_LAUNCH = "APP_home_Launch"     //启动页面/开屏广告检测
    /**
     * Maps to TCappHomePage_Search_Keyword, a module separate from the search block.
     */
    const val OPERATION_CODE_HOME_SEARCH_KEYWORD = "TC_Search_Keyword_New" //首页关键字点击搜索
    //  ================================================首页楼层区域 start
    const val OPERATION_CODE_HOME_SALES1 = "TC_Home_Sales1"
    /**
     * All sales-floor codes except SalesPic and SalesBG map to TCappHomePage_Sales, so their
     * element code is the only thing that tells the floors apart.
     */
    const val OPERATION_CODE_HOME_SALES_PIC = "TC_Home_SalesPic"
    const val OPERATION_CODE_HOME_SALES_BAR = "TC_Home_SalesBar"
    const val OPERATION_CODE_HOME_SALES2 = "TC_Home_Sales2"
    const val OPERATION_CODE_HOME_SALES3 = "TC_Home_Sales3"
    const val OPERATION_CODE_HOME_SALES4 = "TC_Home_Sales4"
    /**
     * Maps to TCappHomePage_Sales_SalesBG.
     */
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
    /**
     * Notice codes: TC_MemberCenter_Notice maps to MemberCenter_Interactive and
     * TC_OrderList_Notice_New to MyOrderList_TopStatus.
     */
    const val OPERATION_CODE_MEMBERCENTER_NOTICE = "TC_MemberCenter_Notice"
    const val OPERATION_CODE_ORDERLIST_NOTICE = "TC_OrderList_Notice_New"

    //<!-- 品牌简介 -->
    const val OPERATION_CODE_BRAND_BLOCK1 = "TC_BrandBlock1"
    /**
     * Every TC_BrandBlock code from 1 to 15 maps to TCappHomePage_Brand and has its own numbered
     * label in getElementName.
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
     * Maps to MemberCenter_GeneralTools.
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
    /**
     * Maps to MemberCenter_Interactive.
     */
    const val OPERATION_CODE_INTERACTIVE_AD = "TC_Interactive_Ad"
    /**
     * APP_brand maps to TCappHomePage_Brand exactly, and codes that start with it map there by
     * prefix. getElementName gives such codes its default label.
     */
    const val OPERATION_CODE_HOME_APP_BRAND = "APP_brand"
    /**
     * Codes that start with APP_Home_Brand map to the brand module and get the brand-slot label in
     * getElementName.
     */
    const val OPERATION_CODE_HOME_APP_HOME_BRAND = "APP_Home_Brand"
    const val OPERATION_CODE_HOME_APP_HOME_ITEMS = "APP_Home_Items"
    const val OPERATION_CODE_HOME_APP_HOME_FEEDS = "APP_Home_Feeds"
    const val OPERATION_CODE_HOME_APP_HOME_MEMBER = "APP_Home_Member"
    /**
     * Maps to the icon module, and getElementName gives it the check-in entry label.
     */
    const val OPERATION_CODE_HOME_APP_HOME_QD = "APP_Home_qd"
    /**
     * Maps to TCappHomePage_Sales; getElementName returns an empty name for it explicitly.
     */
    const val OPERATION_CODE_HOME_APP_HOME_SELECT = "APP_Home_Select"
    const val OPERATION_CODE_HOME_APP_HOME_ICON_NEW = "APP_Home_Icon_new"


//    ================================================莲蓬埋点数据 end

        private const val PAGE_TITLE_TOPICDETAILPAGE = "话题详情页"               //TopicDetailPage
        /**
         * Private page titles that getPageTitle reads; their trailing comments give the page name
         * each one belongs to.
         */
        private const val PAGE_TITLE_VIDEODETAILPAGE = "视频详情页"                 //VideoDetailPage
        private const val PAGE_TITLE_TCAPPSEARCHR_ECOMMEND = "TCAPP搜索关联词推荐列表页"    //TCAPPSearchRecommend
        private const val PAGE_TITLE_MY_INFO = "个人信息页"                         //MyInfo
        private const val PAGE_TITLE_MEMBER_INFO_FILL = "资料填写页"                  //MemberInfoFill
        private const val PAGE_TITLE_MY_COUPONS_PAGE = "券包列表页"                  //MyCoupons
        private const val PAGE_TITLE_PRIVACY_POLICY = "隐私政策页"               //PrivacyPolicy
        private const val PAGE_TITLE_AboutUs = "关于我们"                   //AboutUs
        private const val PAGE_TITLE_MY_HOME_PAGE = "个人主页"                      //MyHomePage
        /**
         * Public, and returned by getPageTitle for ContentPublish.
         */
        const val PAGE_TITLE_ContentPublish = "内容发布页"                  //ContentPublish
        private const val PAGE_TITLE_MY_COLLECTION = "收藏列表页"                   //MyCollection
        private const val PAGE_TITLE_MY_POINT_PAGE = "我的积分"                  //MyPointPage
        /**
         * Public, and returned by getPageTitle for MemberCenter.
         */
        const val PAGE_TITLE_MEMBER_CENTER = "个人中心首页"               //MemberCenter
        private const val PAGE_TITLE_MemberCode = "会员码页"                     //MemberCode

        //钱包
        const val PAGE_TITLE_MEMBER_CODE = "会员码页面"                     //会员码页面
        /**
         * Returned for CardExchangePage.
         */
        const val PAGE_TITLE_CARD_EXCHANGE_PAGE = "卡券兑换"                 //CardExchangePage
        /**
         * Returned for LicenseInformation.
         */
        const val PAGE_TITLE_LicenseInformation = "证照信息页"                //LicenseInformation 证照信息页

        private const val PAGE_TITLE_ORDER_DETAIL = "订单详情页"           //MyOrderDetail
        private const val PAGE_TITLE_ORDER_LIST = "我的订单列表页"           //MyOrderList

        //设置模块
        const val PAGE_TITLE_MEMBER_AGREEMENT = "注册用户协议页面"             //MemberAgreement
        private const val PAGE_TITLE_ModifyNickname = "修改昵称页"                 //ModifyNickname
        private const val PAGE_TITLE_UserinfoVerify = "实名验证页"                 //UserinfoVerify
        private const val PAGE_TITLE_Verify_Result = "实名验证结果页"                //Verify_Result
        private const val PAGE_TITLE_PROBLEM_COMPLAINT = "问题投诉页"             //ProblemComplaint
        private const val PAGE_TITLE_Q_A = "Q&A"                               //Q&A

        //福利社
        private const val PAGE_TITLE_WELFARE_AGENCY = "福利社首页"                     //WelfareAgency
        private const val PAGE_TITLE_WELFARE_AGENCY_DETAIL = "福利社详情页"             //WelfareAgencyDetail

        private const val PAGE_TITLE_PRODUCT_DETAIL = "商品详情页"        //ProductDetail
        /**
         * Returned for TCappMessagePage.
         */
        const val PAGE_TITLE_MESSGAE_TCAPP_MSG = "TC app消息5.0"               //TCappMessagePage

        /**
         * Resolves a page name to its display title by exact, case-sensitive match. Null, empty or
         * unlisted names give an empty string. For example, MyOrderList yields the order-list
         * title, while HotelHomePage yields an empty string.
         */
        fun getPageTitle(pageName: String?): String {
            // run is entered only for a non-null name. Each branch returns from getPageTitle
            // directly, so the fallback below is reached only for null.
            pageName?.run {
                // Some branches read constants and others return literals, so a title has to be
                // changed wherever its text actually appears.
                when (pageName) {
                    "MemberCenter" -> return PAGE_TITLE_MEMBER_CENTER
                    "MemberBenefitsList" -> return "会员权益列表页"
                    "MemberInfoFill" -> return PAGE_TITLE_MEMBER_INFO_FILL
                    "MemberAgreement" -> return PAGE_TITLE_MEMBER_AGREEMENT
                    "TopicDetailPage" -> return PAGE_TITLE_TOPICDETAILPAGE
                    "VideoDetailPage" -> return PAGE_TITLE_VIDEODETAILPAGE
                    "ArticleDetailPage" -> return "文章详情页"
                    "ContentPublish" -> return PAGE_TITLE_ContentPublish
                    "AboutUs" -> return PAGE_TITLE_AboutUs
                    "UserPolicy" -> return PAGE_TITLE_USER_POLICY
                    "MyCollection" -> return PAGE_TITLE_MY_COLLECTION
                    "WelfareAgency" -> return PAGE_TITLE_WELFARE_AGENCY
                    "WelfareAgencyDetail" -> return PAGE_TITLE_WELFARE_AGENCY_DETAIL
                    "TCAPPSearchRecommend" -> return PAGE_TITLE_TCAPPSEARCHR_ECOMMEND
                    "LicenseInformation" -> return PAGE_TITLE_LicenseInformation
                    "MemberCode" -> return PAGE_TITLE_MEMBER_CODE
                    "MyInfo" -> return PAGE_TITLE_MY_INFO
                    "MyCoupons" -> return PAGE_TITLE_MY_COUPONS_PAGE
                    "CardExchangePage"-> return PAGE_TITLE_CARD_EXCHANGE_PAGE
                    "MyOrderList" -> return PAGE_TITLE_ORDER_LIST
                    "MyOrderDetail" -> return PAGE_TITLE_ORDER_DETAIL
                    "MyHomePage" -> return PAGE_TITLE_MY_HOME_PAGE
                    "PrivacyPolicy" -> return PAGE_TITLE_PRIVACY_POLICY
                    "QAPage" -> return PAGE_TITLE_Q_A
                    "CommentListPage" -> return PAGE_TITLE_COMMENT_LIST_PAGE
                    "APPSetup" -> return PAGE_TITLE_APPSETUP
                    "ModifyNickname" -> return PAGE_TITLE_ModifyNickname
                    "UserinfoVerify" -> return PAGE_TITLE_UserinfoVerify
                    "Verify_Result" -> return PAGE_TITLE_Verify_Result
                    "ProblemComplaint" -> return PAGE_TITLE_PROBLEM_COMPLAINT
                    "TCappHomePage" -> return "TC app首页5.2"
                    "TcappLogin" -> return "TCAPP登录页面"
                    "TCappMessagePage" -> return PAGE_TITLE_MESSGAE_TCAPP_MSG
                    "TCappMessageInteractionListPage" -> return "TC app消息5.0互动通知列表"
                    "TCappMessageServiceListPage" -> return "TC app消息5.0服务通知列表"
                    "TCappMessageOrderListPage" -> return "TC app消息5.0订单通知列表"
                    "TCappMessageActivityListPage" -> return "TC app消息5.0营销活动通知列表"
                    "HotelDetailPage" -> return PAGE_TITLE_HotelDetailPage
                    "ProductDetail" -> return PAGE_TITLE_PRODUCT_DETAIL
                    "Discovery" -> return PAGE_TITLE_DISCOVERY
                    "MyPointPage" -> return PAGE_TITLE_MY_POINT_PAGE
                    "LifeDetail" -> return "活动详情页"

                    else -> return ""
                }
            }
            // Reached only when pageName is null.
            return ""
        }

        /**
         * These constants can be declared below getPageTitle because const vals are compile-time
         * constants, so their position in the object doesn't matter.
         */
        private const val PAGE_TITLE_COMMENT_LIST_PAGE = "评论列表页"
        /**
         * Titles for APPSetup and UserPolicy; UserPolicy's text differs from other policy titles
         * in this object.
         */
        private const val PAGE_TITLE_APPSETUP = "APP设置页"                 //APPSetup
        private const val PAGE_TITLE_USER_POLICY = "系统设置_用户协议页"                  //UserPolicy

        /**
         * Read by getPageTitle for HotelDetailPage.
         */
        private const val PAGE_TITLE_HotelDetailPage = "酒店频道详情页"       //HotelDetailPage

        /**
         * Maps an operation code to the module code it is reported under; several codes can share
         * one module. For example, TC_Home_Sales3 gives TCappHomePage_Sales and List1 gives
         * SearchPage_Billboard.
         */
        fun getModuleCode(operationCode: String?): String {

            // Null returns an empty string without entering the table.
            return if (null != operationCode) {
                // Exact matches are tried first. Codes without an exact branch reach the prefix
                // checks in else, and anything else, such as TC_BrandBlock or a cardtext code,
                // gives an empty string.
                when (operationCode) {
                    "APP_home_housekeeper" -> "TCappHomePage_housekeeper"
                    "APP_home_promotion" -> "TCappHomePage_promotion"
                    "APP_home_coko" -> "TCappHomePage_coko"
                    "APP_home_play" -> "TCappHomePage_play"
                    "APP_home_yate" -> "TCappHomePage_yate"
                    "TC_home_newbanner" -> "TCappHomePage_Banner"
                    "APP_Home_qd" -> "TCappHomePage_Icon"
                    "TC_Home_NewCardBG" -> "TCappHomePage_NewCard"
                    "APP_home_nologin" -> "TCappHomePage_nologin"
                    "TC_Home_SalesBG" -> "TCappHomePage_Sales_SalesBG"
                    "TC_OrderList_Notice_New" -> "MyOrderList_TopStatus"
                    "TC_Me_Recommend" -> "MemberCenter_Recommendations"
                    "TC_MyOrder_Recommend" -> "MyOrderList_Recommendations"
                    "APP_home_local" -> "TCappHomePage_local"
                    "APP_home_identity" -> "TCappHomePage_identity"
                    "APP_Home_Member" -> "TCappHomePage_Icon"
                    "TC_Member_Banner" -> "MemberCenter_Banner"
                    "TC_Home_Sales1" -> "TCappHomePage_Sales"
                    "TC_Home_Sales2" -> "TCappHomePage_Sales"
                    "TC_Home_Sales3" -> "TCappHomePage_Sales"
                    "TC_Home_Sales4" -> "TCappHomePage_Sales"
                    "TC_Member_Cards_new" -> "MemberCenter_Card"
                    "APP_Search_Keyword_New" -> "TCappHomePage_Search"
                    "APP_Search_Product" -> "TCappHomePage_Search"
                    "TC_BrandBlock1" -> "TCappHomePage_Brand"
                    "TC_Interactive_Ad" -> "MemberCenter_Interactive"
                    "TC_MemberCenter_Notice" -> "MemberCenter_Interactive"
                    "TC_BrandBar" -> "TCappHomePage_Brand"
                    "TCAPP_Ashibs_Cardinfo" -> "TCappHomePage_Ashibs"
                    "TCAPP_Ashibs_Cardlink" -> "TCappHomePage_Ashibs"
                    "TCAPP_Ashreserved_Cardinfo" -> "TCappHomePage_Ashibs"
                    "TCAPP_Ashreserved_Cardlink" -> "TCappHomePage_Ashibs"
                    "TC_Home_ATBG" -> "TCappHomePage_Sales_AT"
                    "TC_Home_LogoutPopup" -> "TCappHomePage_Sales_Popup"
                    "APP_brand" -> "TCappHomePage_Brand"
                    "TC_BrandBlock2" -> "TCappHomePage_Brand"
                    "APP_Home_Feeds" -> "TCappHomePage_Sales"
                    "TC_NewMember_Gift" -> "MemberCenter_Top"
                    "APP_Home_Brand" -> "TCappHomePage_Brand"
                    "APP_Home_Icon_new" -> "TCappHomePage_Icon"
                    "TC_Home_Feedsad" -> "TCappHomePage_Feeds"
                    "TC_BrandBlock3" -> "TCappHomePage_Brand"
                    "TC_Home_Popup" -> "TCappHomePage_Sales_Popup"
                    "APP_Home_Items" -> "TCappHomePage_Sales"
                    "TC_Home_FeedsContent" -> ""
                    "APP_Home_Feeds_marketing" -> "TCappHomePage_Sales"
                    "TC_Search_Keyword_New" -> "TCappHomePage_Search_Keyword"
                    "TC_Home_SalesBar" -> "TCappHomePage_Sales"
                    "TC_BrandBlock4" -> "TCappHomePage_Brand"
                    "APP_Home_Select" -> "TCappHomePage_Sales"
                    "TC_BrandBlock5" -> "TCappHomePage_Brand"
                    "TC_Member_Benefit" -> "MemberCenter_Benefit"
                    "TC_BrandBlock6" -> "TCappHomePage_Brand"
                    "List1" -> "SearchPage_Billboard"
                    "TC_Home_Icon" -> "TCappHomePage_Icon"
                    "TC_BrandBlock7" -> "TCappHomePage_Brand"
                    "TC_Home_Feedsbarnew" -> "TCappHomePage_Feeds"
                    "TC_Home_SalesPic" -> "TCappHomePage_Sales_SalesPic"
                    "TC_BrandBlock8" -> "TCappHomePage_Brand"
                    "TC_Home_NewCardSales" -> "TCappHomePage_NewCard"
                    "TC_BrandBlock9" -> "TCappHomePage_Brand"
                    "APP_home_Brandcategory" -> "TCappHomePage_Brandcategory"
                    "APP_home_holiday" -> "TCappHomePage_holiday"
                    "TC_Home_WaistBanner"->"TCappHomePage_WaistBanner"
                    "TC_BrandBlock10" -> "TCappHomePage_Brand"
                    "TC_BrandBlock11" -> "TCappHomePage_Brand"
                    "TC_BrandBlock12" -> "TCappHomePage_Brand"
                    "TC_BrandBlock13" -> "TCappHomePage_Brand"
                    "TC_CommerTool_Icon"->"MemberCenter_GeneralTools"
                    "TC_BrandBlock14" -> "TCappHomePage_Brand"
                    "TC_BrandBlock15" -> "TCappHomePage_Brand"
                    "APP_home_Launch" -> "TCappHomePage_Launch"
                    "APP_Menu" -> "TCappHomePage"

                    // Unlisted codes of the brand family still belong to the brand module
                    else -> if (operationCode.startsWith("APP_Home_Brand")) {
                        "TCappHomePage_Brand"
                    } else if (operationCode.startsWith("APP_brand")) {
                        "TCappHomePage_Brand"
                    } else {
                        ""
                    }
                }
            } else {
                ""
            }
        }
    

    /**
     * Turns a module code into its display name; null and unlisted codes give an empty string. For
     * example, TCappHomePage_Brand yields the brand-slot module text, while MemberCenter_Card has
     * no branch and yields an empty string.
     */
    fun getModuleName(moduleCode: String?): String {
        // let runs only for a non-null code, and each branch returns from the function, so the
        // final return handles only null.
        moduleCode?.let {
            // The table matches getModuleCode's outputs, except for MemberCenter_Card and
            // MemberCenter_Benefit. trackOperationClick covers those with the component name.
            return when (it) {
                "TCappHomePage" -> return "TC app首页"
                "TCappHomePage_Top" -> return "TC app首页_顶部功能模块"
                "TCappHomePage_Banner" -> return "TC app首页_Banner"
                "TCappHomePage_Feeds" -> return "TC app首页_Feeds"
                "TCappPersonalPage_feeds" -> return "TC app个人中心_feeds单品"
                "TCappHomePage_Sales" -> return "TC app首页_营销块"
                "TCappHomePage_Search" -> return "TC app首页_搜索块"
                "TCappHomePage_Search_Keyword" -> return "TC app首页_顶部搜索缺省关键词"
                "TCappHomePage_Function" -> return "TC app首页_功能模块"
                "TCappHomePage_Sidebar" -> return "TC app首页_主导航"
                "TCappHomePage_Brandcategory" -> return "TC app首页_酷客精选关联资源位模"
                "TCappHomePage_WaistBanner" -> return "TC app首页_腰部Banner"
                "TCappHomePage_identity" -> return "TC app首页_会员新用户模块"
                "TCappHomePage_Icon" -> return "TC app首页_金刚区"
                "TCappHomePage_Brand" -> return "TC app首页_品牌位"
                "TCappHomePage_Ashibs" -> return "TC app首页_智能管家卡片"
                "TCappHomePage_local" -> return "TC app首页_单品推广模块"
                "TCappHomePage_Launch" -> return "TC app_开屏广告"
                "TCappHomePage_coko" -> return "TC app首页_酷客精选模块"
                "TCappHomePage_NewCard" -> return "TC app首页_新人专区"
                "TCappHomePage_holiday" -> return "TC app首页_城市微度假模块"
                "TCappHomePage_promotion" -> return "TC app首页_大促模块"
                "TCappHomePage_members" -> return "TC app首页_会员等级"
                "TCappHomePage_yate" -> return "TC app首页_智能管家入口广告模块"
                "TCappHomePage_play" -> return "TC app首页_玩转目的地模块"
                "TCappHomePage_zhandian" -> return "TC app首页_站点列表页"
                "TCappHomePage_nologin" -> return "TC app首页_未登录模块"
                "TCappHomePage_Sales_SalesBG" -> return "TC app首页_大促背景"
                "TCappHomePage_Sales_SalesPic" -> return "TC app首页_悬浮"
                "TCappHomePage_Sales_AT" -> return "TC app首页_智能卡片图片"
                "TCappHomePage_Sales_Popup" -> return "TC app首页_Popup广告"
                "TCappHomePage_feedsitem" -> return "TC app首页_feeds单品"
                "TCappHomePage_housekeeper" -> return "TC app首页_智能管家入口模块"
                //app消息首页
                "TCappMessagePage_Top" -> return "TC app消息首页_顶部功能模块"
                "TCappMessagePage_Tools" -> return "TC app消息首页_工具消息模块"
                "TCappMessagePage_Activity" -> return "TC app消息首页_营销消息模块"
                "TCappMessagePage_Conversation" -> return "TC app消息首页_会话消息模块"
                "TCappMessagePage_Subfield_BrandStory" -> return "TC app消息5.0_品牌分栏"
                //app系统消息5.0
                "TCappMessageHouseKeeperListPage_Content" -> return "TC app消息5.0智能管家通知列表_消息内容"
                "TCappMessageActivityListPage_Content" -> return "TC app消息5.0营销活动通知列表_消息内容"
                "TCappMessageInteractionListPage_Content" -> return "TC app消息5.0互动通知列表_消息内容"
                "TCappMessageServiceListPage_Content" -> return "TC app消息5.0服务通知列表_消息内容"
                "TCappMessageOrderListPage_Content" -> return "TC app消息5.0订单通知列表_消息内容"
                //个人中心
                "MemberCenter_Top" -> return "个人中心首页_顶部功能模块"
                "MemberCenter_Banner" -> return "个人中心首页_会员Banner"
                "MemberCenter_Recommendations" -> return "个人中心首页_精选推荐"
                "MemberCenter_MemberRights" -> return "个人中心首页_会员权益模块"
                "MemberCenter_Points" -> return "个人中心首页_积分卡券模块"
                "MemberCenter_MyOrder" -> return "个人中心首页_我的订单模块"
                "MemberCenter_Interactive" -> return "个人中心首页_互动模块"
                "MemberCenter_Notice" -> return "个人中心首页_通知"
                "MemberCenter_GeneralTools" -> return "个人中心首页_常用功能"
                //-------------------个人中心
                //我的订单列表
                "MyOrderList_TopStatus" -> return "我的订单列表页_顶部状态"
                "MyOrderList_OrderInfo" -> return "我的订单列表页_订单信息"
                "MyOrderList_Recommendations" -> return "我的订单列表页_精选推荐"
                "MyOrderList_Notice" -> return "我的订单列表页_订单通知"
                //会员码页
                "MemberCode_Bottom" -> return "会员码页_底部"
                //实名验证页
                "UserinfoVerify_Tips" -> return "实名验证页_提示区域"
                "UserinfoVerify_Result" -> return "实名验证页_结果"
                "UserinfoVerify_Opera" -> return "实名验证页_操作区域"
                //个人信息页
                "MyInfo_Userinfo" -> return "个人信息页_用户资料"
                "MyInfo_Basicinfo" -> return "个人信息页_基础信息"
                "MyInfo_Tips" -> return "个人信息页_提示区域"
                //---------------
                //发现频道
                "Discovery_Top" -> return "发现频道首页_顶部"
                "Discovery_Banner" -> return "发现频道首页_Banner"
                "Discovery_NavigationBar" -> return "发现频道首页_内容导航栏"
                "Discovery_ContentRecommend" -> return "发现频道首页_内容推荐位"
                "Discovery_Feeds" -> return "发现频道首页_信息流"
                //内容发布页
                "ContentPublish_Close" -> return "内容发布页_关闭页面"
                "ContentPublish_Topic" -> return "内容发布页_关联话题模块"
                "ContentPublish_Location" -> return "内容发布页_定位模块"
                //文章详情页
                "ArticleDetailPage_Top" -> return "文章详情页_顶部"
                "ArticleDetailPage_Picture" -> return "文章详情页_文章图片"
                "ArticleDetailPage_TopicTag" -> return "文章详情页_话题标签"
                "ArticleDetailPage_CommentList" -> return "文章详情页_评论列表"
                "ArticleDetailPage_ProductList" -> return "文章详情页_ 商品列表"
                "ArticleDetailPage_ContentRecommendList" -> return "文章详情页_内容推荐列表"
                "ArticleDetailPage_Bottom" -> return "文章详情页_底部"
                //视频详情页
                "VideoDetailPage_TopicTag" -> return "视频详情页_话题标签"
                "VideoDetailPage_RelatedProdct" -> return "视频详情页_相关商品模块"
                "VideoDetailPage_Top" -> return "视频详情页_顶部"
                "VideoDetailPage_Side" -> return "视频详情页_侧边"
                //评论列表页
                "CommentListPage_Top" -> return "评论列表页_顶部"
                "CommentListPage_CommentList" -> return "评论列表页_评论列表"
                "CommentListPage_Bottom" -> return "评论列表页_底部"
                //支付结果页
                "PayResultPage_ProductRecommend" -> return "支付结果页_商品推荐"
                //修改昵称页
                "ModifyNickname_Top" -> return "修改昵称_顶部"
                //搜索页
                "SearchPage_Billboard" -> return "搜索页_排行榜"
                //---------------话题------------
                "TopicDetailPage_Banner" -> return "话题详情页_banner"
                "TopicDetailPage_CreateContent" -> return "发现频道首页_内容发布"
                "TopicDetailPage_ContentList" -> return "发现频道首页_内容列表"
                // TCAPP搜索关联词列表页
                "TCAPPSearchRecommend_Tool" -> return "TCAPP搜索关联词列表页_工具栏"
                "TCAPPSearchRecommend_List" -> return "TCAPP搜索关联词列表页_结果集"
                //登录注册页
                "TcappLogin_Button" -> return "TCAPP普通登录注册页面_按钮"
                "TcappLoginQuick_Button" -> return "TCAPP一键登录注册页面_按钮"
                //订单页
                "TCappOrderPage_feeds" -> return "TC app订单页feeds单品"
                else -> return ""
            }
        }
        // Reached only for a null module code.
        return ""
    }

    // 获取区块对应的元素
    fun getElementCode(operationCode: String?): String? {
        // Only List1 is rewritten, to HotProductCard; any other value, including null, passes
        // through unchanged.
        return if (operationCode == "List1") "HotProductCard" else operationCode
    }

    

        /**
         * Gives the display name for an element code. Exact branches return at once. Otherwise
         * prefix rules decide: APP_Home_Brand…, APP_Menu…, APP_brand…, TC_Home_Feedsbar… and
         * TCAPPSearchRecommend_List_Content…, and anything else, including null, yields an empty
         * string.
         */
        fun getElementName(elementCode: String?): String {
            // This default survives only for codes starting with APP_brand that have no exact
            // branch, such as APP_brand_3. Every other prefix rule or the final else overwrites
            // it.
            var elementName = "TC首页精品推荐"
            // A null code matches no branch and falls through to the prefix checks, each of which
            // guards against null.
            when (elementCode) {
                "Tab" -> return "Feeds标签"
                "TCAPPSearchRecommend_Tool_Search" -> return "搜索按钮"
                "TCAPPSearchRecommend_Tool_Clear" -> return "清除按钮"
                "TCAPPSearchRecommend_Tool_Back" -> return "返回按钮"
                "RecommendProductCard" -> return "推荐商品卡"
                "CommentInputBox" -> return "评论输入框"
                "MidCommentInputBox" -> return "腰部评论输入框"
                "MoreButton" -> return "更多推荐按钮"
                "PersonalHomePageButton" -> return "个人主页按钮"
                "MentionedButton" -> return "文中提及按钮"
                "TCAPPSearchRecommend_Tool_Button" -> return "输入词框"
                "TCappHomePage_Brand" -> return "TC首页精品推荐"
                "WelfareAgency" -> return "福利社"
                "ContentCard" -> return "内容卡"
                "GeneralTools" -> return "常用功能"
                "CloseButton" -> return "关闭按钮"
                "LikeButton" -> return "点赞按钮"
                "CommentLikeButton" -> return "评论点赞按钮"
                "CommentReplyButton" -> return "评论回复按钮"
                "MoreCommentReplyButton" -> return "更多评论回复按钮"
                "ServiceMessage_Icon" -> return "服务通知入口"
                "InteractionMessage_Icon" -> return "互动通知入口"
                "BrandStoryMessage_Icon" -> return "品牌故事入口"
                "ActivityMessage_Icon" -> return "活动资讯入口"
                "OrderMessage_Icon" -> return "订单通知入口"
                "Recommendations" -> return "精选推荐"
                "Notice" -> return "通知"
                "OrderNotice" -> return "订单通知"
                "AllOrders" -> return "全部订单"
                "ToPayOrder" -> return "待付款"
                "ToBookOrder" -> return "待预约"
                "ProcessingOrder" -> return "进行中"
                "CompletedOrder" -> return "已完成"
                "AfterSaleOrder" -> return "退款/售后"
                "NOpaymen" -> return "待付款页"
                "NOappointment" -> return "待预约页"
                "ongoing" -> return "进行中页"
                "complete" -> return "已完成页"
                "after_sales" -> return "退款售后页"
                "Index" -> return "首页频道"
                "Clear" -> return "消息清除快捷键"
                "CreateCommentButton" -> return "评论按钮"
                "AllCommentButton" -> return "全部评论按钮"
                "ProductCard" -> return "商品卡"
                "RelatePresetTopic" -> return "关联预设标签"
                "SelectLocation" -> return "选择地址位置"
                "SelectTopic" -> return "选择话题"
                "Content" -> return "消息内容"
                "Signin" -> return "签到"
                "MessageIndex" -> return "消息频道"
                "CardExchange" -> return "卡券兑换"
                "TopicTag" -> return "话题标签"
                "AuthorProfilePhoto" -> return "作者头像"
                "CreateContentButton" -> return "发布内容按钮"
                "CustomeruService" -> return "客服"
                "AllBenefits" -> return "全部权益"
                "MyScores" -> return "我的积分"
                "MyCoupon" -> return "我的优惠券"
                "MyCity" -> return "所在城市"
                "MyPage" -> return "个人主页"
                "RichScan" -> return "扫一扫"
                "GrowthProgressBar" -> return "成长值进度条"
                "ShoppingCart" -> return "购物车"
                "shopping_car" -> return "购物车"
                "MemberInteractive" -> return "会员互动"
                "ViewMemberCode" -> return "查看会员码"
                "ViewRecords" -> return "查看权益核销记录"
                "SubmitInfo" -> return "提交信息"
                "VerifyReason" -> return "为何实名认证"
                "ShareButton" -> return "转发按钮"
                "Confirm" -> return "确定"
                "APP_Menu" -> return "TC app首页"
                "APP_Home_qd" -> return "签到专区入口"
                "APP_Home_Member" -> return "会员专区入口"
                "APP_Home_Brand" -> return "TC app首页_品牌位"
                "APP_Home_Items" -> return "精选活动"
                "AgreeUpdateBirthday" -> return "同意更新生日"
                "Setting_Icon" -> return "设置入口"
                "Birthday" -> return "出生日期"
                "Nickname" -> return "用户昵称"
                "MemberBenefits" -> return "会员权益"
                "MemberImage" -> return "会员头像"
                "MemberuImage" -> return "会员头像"
                "MemberCode" -> return "会员码"
                "CardnoCopy" -> return "复制会员号"
                "BenefitCard" -> return "会员权益卡"
                "SupeMembershipCard" -> return "超级会员卡"
                "APP_Home_Feeds" -> return ""
                "APP_Home_Feeds_marketing" -> return "TC首页Feeds广告"
                "TC_Home_Feedsbarnew" -> return "TC首页Feeds导航"
                "TC_Home_FeedsContent" -> return "TC首页Feeds信息"
                "TC_Home_Feedsad" -> return "TC首页Feeds广告"
                "APP_home_feedsitem" -> return "TC首页feeds单品"
                "TCappPersonalPage_feedsitem" -> return "TC个人中心feeds单品"
                "TCappOrderPage_feedsitem_all" -> return "TC订单页feeds单品_全部页"
                "TCAPP_Ashibs_Cardinfo" -> return "TC首页智能管家卡片激活状态"
                "TCAPP_Ashibs_Cardlink" -> return "TC首页智能管家卡片激活状态"
                "TCAPP_Ashreserved_Cardinfo" -> return "TC首页智能管家卡片行前状态"
                "TCAPP_Ashreserved_Cardlink" -> return "TC首页智能管家卡片行前状态"
                "APP_home_Membership_grade" -> return "TC首页会员等级"
                "APP_home_promotion" -> return "TC首页大促"
                "APP_home_housekeeper" -> return "TC首页智能管家"
                "HouseKeeperContent" -> return "智能管家内容位"
                "ActivityContent" -> return "活动资讯内容位"
                "BrandStoryContent" -> return "品牌故事内容位"
                "TC_Home_SalesBG" -> return "TC首页大促背景"
                "TC_Home_SalesBar" -> return "TC首页营销块标题"
                "APP_home_Brandcategory" -> return "TC首页酷客品牌馆关联资源位"
                "TC_Home_ATBG" -> return "TC首页智能管家背景"
                "TC_Home_Icon" -> return "横排快捷按钮"
                "APP_home_identity" -> return "TC首页会员新用户"
                "APP_home_yate" -> return "TC首页亚特入口广告"
                "APP_home_coko" -> return "TC首页酷客精选"
                "APP_home_play" -> return "TC首页玩转目的地"
                "TC_Home_NewCardBG" -> return "TC首页专区背景"
                "TC_Home_NewCardSales" -> return "TC首页专区营销位"
                "APP_home_holiday" -> return "TC首页城市微度假"
                "APP_home_local" -> return "TC首页单产品推广"
                "TC_Home_Sales1" -> return "TC首页营销块1"
                "TC_Home_Sales2" -> return "TC首页营销块2"
                "TC_Home_Sales3" -> return "TC首页营销块3"
                "TC_Home_Sales4" -> return "TC首页营销块4"
                "TC_Home_SalesPic" -> return "TC首页悬浮组件"
                "APP_home_Launch" -> return "TC开屏广告"
                "TC_home_newbanner" -> return "TC首页Banner"
                "ContactCustomerService" -> return "联系客服"
                "TC_Home_Popup" -> return "TC首页弹窗广告"
                "TC_APP_zhandian" -> return "站点列表推荐"
                "APP_home_nologin" -> return "TC首页未登录"
                "NewUserGift" -> return "新人礼包"
                "site" -> return "站点"
                "MemberBanner" -> return "会员banner"
                "Remind" -> return "提醒引导位置"
                "ContentPictute" -> return "文章图片"
                "AfterSalesOrder" -> return "退款/售后"
                "Search" -> return "搜索框"
                "Button" -> return "事件按钮"
                "PrivatePolicy" -> return "隐私政策"
                "TopBanner" -> return "顶部banner"
                "FirstContentRecommend" -> return "第一推荐内容"
                "SecondContentRecommend" -> return "第二推荐内容"
                "APP_Home_Select" -> return ""
                "APP_Search_Product" -> return "TC首页搜索块"
                "APP_Search_Keyword_New" -> return "热词推荐"
                "TC_Home_WaistBanner" -> return "TC首页banner"
                "CommentAuthorProfilePhoto" -> return "评论者头像"
                "Conversation" -> return "客服会话"
                "TC_Search_Keyword_New" -> return "热词推荐"
                "guide_site_switch" -> return "底部引导切换当前城市/关闭"
                "site_switch" -> return "点击切换的具体站点名"
                "historical_data" -> return "点击历史数据的具体站点名"
                "DiscoverIndex" -> return "发现频道"
                "MyIndex" -> return "我的频道"
                "HouseKeeperMessage_Icon" -> return "智能管家入口"
                "APP_Home_Icon_new" -> return "TC首页金刚位"
                "BillboardTitle" -> return "榜单Tab"
                "ViewTheBillboardButton" -> return "查看完整榜单按钮"
                "StoreName" -> return "店铺名称"
                "ScanIDcard" -> {
                    // The block-bodied branches below return exactly as the single-line ones above
                    // do.
                    return "扫描身份证"
                }
                "TC_Home_LogoutPopup" -> {
                    return "TC首页未登入弹窗广告"
                }
                "LBS_authorization" -> {
                    return "开启位置授权弹窗取消/关闭"
                }
                "ChangeRankRuleButton" -> {
                    return "排序切换按钮"
                }
                "ToBookButton" -> {
                    return "立即预约按钮"
                }
                "UploadTip" -> {
                    return "上传提示"
                }
                "ToPayButton" -> {
                    return "立即支付按钮"
                }
                "ViewDetailsButton" -> {
                    return "查看详情按钮"
                }
                "SearchButton" -> {
                    return "搜索按钮"
                }
                "HotProductCard" -> {
                    return "热度排行商品卡"
                }
                "SalesProductCard" -> {
                    return "销量排行商品卡"
                }
                "CategoryButton" -> {
                    return "分类聚合"
                }
                "FollowButton" -> {
                    return "关注按钮"
                }
                "FolidayTownCard" -> {
                    return "复游城业主卡"
                }
                "ProductListButton" -> {
                    return "商品列表按钮"
                }
                "Setup" -> {
                    return "设置"
                }
                "TC_BrandBar" -> {
                    // The brand navigation bar and the fifteen brand blocks below each have a
                    // fixed name, so adding a sixteenth block needs a new branch here.
                    return "TC首页品牌导航"
                }
                "TC_BrandBlock1" -> {
                    return "TC首页品牌第一露出位"
                }
                "TC_BrandBlock2" -> {
                    return "TC首页品牌第二露出位"
                }
                "TC_BrandBlock3" -> {
                    return "TC首页品牌第三露出位"
                }
                "TC_BrandBlock4" -> {
                    return "TC首页品牌第四露出位"
                }
                "TC_BrandBlock5" -> {
                    return "TC首页品牌第五露出位"
                }
                "TC_BrandBlock6" -> {
                    return "TC首页品牌第六露出位"
                }
                "TC_BrandBlock7" -> {
                    return "TC首页品牌第七露出位"
                }
                "TC_BrandBlock8" -> {
                    return "TC首页品牌第八露出位"
                }
                "TC_BrandBlock9" -> {
                    return "TC首页品牌第九露出位"
                }
                "TC_BrandBlock10" -> {
                    return "TC首页品牌第十露出位"
                }
                "TC_BrandBlock11" -> {
                    return "TC首页品牌第十一露出位"
                }
                "TC_BrandBlock12" -> {
                    return "TC首页品牌第十二露出位"
                }
                "TC_BrandBlock13" -> {
                    return "TC首页品牌第十三露出位"
                }
                "TC_BrandBlock14" -> {
                    return "TC首页品牌第十四露出位"
                }
                "TC_BrandBlock15" -> {
                    return "TC首页品牌第十五露出位"
                }
                "OnlineService_Icon" -> {
                    // After this last branch, control reaches the prefix rules only for codes with
                    // no exact match.
                    return "客服入口"
                }
            }
            // codes without an exact match are resolved by prefix
            if (elementCode != null && elementCode.startsWith("APP_Home_Brand")) {
                // Catches brand codes with suffixes, for example APP_Home_Brand_2, which is
                // reported with the brand-slot label.
                elementName = "TC app首页_品牌位"
            } else if (elementCode != null && elementCode.startsWith("APP_Menu")) {
                // Menu codes arrive here with a position suffix added by trackOperationClick, such
                // as APP_Menu_2, and all of them share one main-navigation label. APP_Menu with no
                // suffix hits its exact branch instead.
                elementName = "TC首页主导航"
            } else if (elementCode != null && elementCode.startsWith("APP_brand")) {
                // keeps the default name
            } else if (elementCode != null && elementCode.startsWith("TC_Home_Feedsbar")) {
                // TC_Home_Feedsbarnew is caught by its exact branch earlier, so only other codes
                // with this prefix reach here.
                elementName = "TC首页Feeds导航"
                // The try only wraps the substring step, and nothing is done if it throws, so
                // elementName then keeps the plain navigation label.
                try {
                    // startsWith already held, so the index is 0 and the subsequence covers the
                    // whole code.
                    val index = elementCode.indexOf("TC_Home_Feedsbar")
                    val newElementCode =
                        elementCode.subSequence(
                            index, elementCode.length
                        )
                    // Adds the code itself to the navigation label. For example, TC_Home_Feedsbar
                    // reports the navigation label followed directly by TC_Home_Feedsbar.
                    elementName += newElementCode
                } catch (_: Exception) {
                }
            } else if (elementCode != null && elementCode.startsWith("TCAPPSearchRecommend_List_Content")) {
                // As with the feeds bar, the index is 0 here, so substring returns the entire
                // code.
                val index = elementCode.indexOf("TCAPPSearchRecommend_List_Content")
                val newElementCode =
                    elementCode.substring(startIndex = index)
                val newElementName = "推荐内容"
                // For example, TCAPPSearchRecommend_List_Content5 reports the fixed recommendation
                // text followed by TCAPPSearchRecommend_List_Content5.
                elementName = newElementName + newElementCode
            } else {
                // Codes with no branch and no matching prefix, such as AllCategories or
                // MemberLevelInfo, report an empty name.
                elementName = ""
            }
            // Only prefix-matched or unmatched codes reach this return; exact branches returned
            // earlier.
            return elementName
        }
    

        /**
         * 首页运营位点击后，跳转到指定页面
         */
        @JvmOverloads
        fun trackOperationClickAndOpenPage(pageName: String?, contentBean: ContentBean?, isShouldLogin: Boolean = false) {
            // The page name is stored on the bean first, so the later tracking call and anything
            // that reads buryingPoit see it. A null bean skips the assignment.
            contentBean?.buryingPoit?.pageName = pageName
            // With @JvmOverloads, Java callers can omit isShouldLogin, which then defaults to
            // false, and the page opens without a check.
            if (isShouldLogin) {
                // When a login is demanded, the page opens only if checkUser returns true;
                // otherwise nothing is opened here.
                if (App.getInstance().checkUser()) {

                    PageUtils.openActivity(App.getInstance(), contentBean, false)
                }
            } else {
                PageUtils.openActivity(App.getInstance(), contentBean, false)
            }
            // The click is recorded after the open attempt whether or not the page was opened, so
            // a tap blocked by the login check is still tracked.
            trackOperationClick(pageName, contentBean)
        }

        /**
         * 首页运营位点击事件
         */
        fun trackOperationClick(pageName: String?, contentBean: ContentBean?) {
            // A null bean records nothing, since every field below comes from it.
            if (contentBean == null) {
                return
            }
            // Labels are resolved in order: page title from the page name, then module code and
            // name from componentCode, then the element.
            val pageTitle = getPageTitle(pageName)
            // For example, componentCode TC_Home_Sales2 gives module code TCappHomePage_Sales,
            // element code TC_Home_Sales2 and the sales-block-2 element name.
            val moduleCode = getModuleCode(contentBean.buryingPoit.componentCode)
            var moduleName = getModuleName(moduleCode)
            // For List1 the element code becomes HotProductCard, while the module code stays
            // SearchPage_Billboard.
            var elementCode = getElementCode(contentBean.buryingPoit.componentCode)
            // Menu elements are told apart by their position
            if (elementCode == "APP_Menu") {
                // For example, position 3 turns APP_Menu into APP_Menu_3, which getElementName
                // then resolves by its APP_Menu prefix. If the position is null, StringBuilder
                // writes the word null into the code.
                elementCode = StringBuilder(elementCode).append('_').append(contentBean.buryingPoit?.position).toString()
            }
            val elementName = getElementName(elementCode)
            // Covers codes whose module has no label, such as TC_Member_Cards_new or a cardtext
            // code. The module code itself stays empty or unlabelled; only the name is replaced.
            if (moduleName.isNullOrEmpty()) {
                moduleName = contentBean.buryingPoit.componentName
            }
            // linkPageName is filled from PageUtils.getWebPageUrl just before reporting, because
            // SensorsUtils also receives the bean.
            contentBean.buryingPoit?.linkPageName = PageUtils.getWebPageUrl(null, contentBean)
            // All six resolved labels and the bean go to SensorsUtils in one call. Empty strings
            // are passed through as they are.
            SensorsUtils.trackOperationClick(pageName, pageTitle, moduleCode, moduleName, elementCode, elementName, contentBean)
        }

        /**
         * 页面点击事件
         */
        @JvmStatic
        fun trackPageClick(pageName: String?, moduleCode: String?, elementCode: String?, contentId: String?, contentName: String?) {
            // Unlike trackOperationClick, no fallback is applied: an unlabelled page, module or
            // element is reported with an empty name. @JvmStatic makes this callable as a static
            // method from Java.
            val pageTitle = getPageTitle(pageName)
            val moduleName = getModuleName(moduleCode)
            val elementName = getElementName(elementCode)
            // contentId and contentName are forwarded unchanged, and null values are allowed.
            SensorsUtils.trackPageClick(pageName, pageTitle, moduleCode, moduleName, elementCode, elementName, contentId, contentName)
        }

        /**
         * 首页运营位点击后，页面点击事件埋点
         */
        fun trackOperationPageClick(pageName: String?, contentBean: ContentBean?) {
            // The module code, not the component code, is used as the element code. For example,
            // TC_Home_Icon yields TCappHomePage_Icon as the element, which getElementName resolves
            // to an empty name, while TCappHomePage_Brand resolves to its exact label.
            val elementCode = getElementCode(
                getModuleCode(
                    contentBean?.buryingPoit?.componentCode
                )
            )
            // With a null bean, the element code is an empty string and the overload below returns
            // without tracking.
            trackOperationPageClick(pageName, contentBean, elementCode)
        }

        /**
         * 首页运营位点击后，页面点击事件埋点
         */
        fun trackOperationPageClick(pageName: String?, contentBean: ContentBean?, elementCode: String?) {
            // A null bean returns before any lookup.
            if (contentBean == null) {
                return
            }
            // The module code is derived from componentCode again, independently of the
            // elementCode argument.
            val moduleCode = getModuleCode(contentBean.buryingPoit.componentCode)
            // The bean's id and title become the content id and name of the page click.
            trackPageClick(pageName, moduleCode, elementCode, contentBean.id, contentBean.title)
        }
    
}
