/*
 * Builds analytics events for page-element clicks, element exposures, operation-card clicks and
 * ongoing-order clicks, and sends them through SensorsDataAPI. Each of the four top-level inline
 * functions creates a fresh event object, runs the caller's block on it to fill its fields, and
 * then calls track(). Each track() turns those fields into a JSONObject and hands it to
 * SensorsDataAPI.sharedInstance().track under a fixed event name. Along the way it adds readable
 * Chinese page titles, module names and element names, which it looks up from the caller's codes
 * in the companion's when tables. BaseEvent.setProperty drops null or blank values, so a code with
 * no entry in a table yields "" and its name key is left out of the event. No state carries over
 * between events: the companion holds only constants and the lookup functions.
 */
package com.prisavex.fx.util.sensors

import com.prisavex.fx.R
import com.prisavex.fx.app.App
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Typical use is operationClickCommon { pageName = SensorsTracker.PAGE_NAME_MEMBER_CENTER;
 * priorityNum = 2 }. This builds a ClickCommonEvent, runs the block with the event as receiver,
 * and sends it at once. Because track() runs as soon as the block returns and the event object is
 * not handed back, every field must be set inside the block; nothing can be added afterwards.
 */
inline fun operationClickCommon(block: SensorsTracker.ClickCommonEvent.() -> Unit) {
    SensorsTracker.ClickCommonEvent()
        .apply(block)
        .track()
}

/**
 * Each call builds a new PageElementExposureCommon and sends it right away, so calling this twice
 * for the same element sends two exposure events. Nothing in this file removes duplicates.
 */
inline fun pageElementExposureCommon(block: SensorsTracker.PageElementExposureCommon.() -> Unit) {
    SensorsTracker.PageElementExposureCommon()
        .apply(block)
        .track()
}

/**
 * Sends a PageElementClick_Common event. For example, pageElementClickCommon { pageName =
 * PAGE_NAME_DISCOVERY; elementCode = ELEMENT_CODE_DISCOVERY_TAB } yields page_title 发现频道首页 and
 * element_name Feeds标签, both filled in by the lookups, with no module keys because moduleCode
 * stays null.
 */
inline fun pageElementClickCommon(block: SensorsTracker.ClickPageElementEvent.() -> Unit) {
    SensorsTracker.ClickPageElementEvent()
        .apply(block)
        .track()
}

/**
 * Sends nothing unless the block sets both orderStatus and orderNo to non-blank strings, because
 * ClickProcessingOrderEvent.track returns early otherwise.
 */
inline fun processOrderClick(block: SensorsTracker.ClickProcessingOrderEvent.() -> Unit) {
    SensorsTracker.ClickProcessingOrderEvent()
        .apply(block)
        .track()
}

/**
 * SensorsTracker has no instance state of its own. It groups the constant tables, the three lookup
 * functions and the nested event classes that the builder functions above create.
 */
class SensorsTracker {

    /**
     * Most constants come in pairs: a public code that callers pass in (PAGE_NAME_*,
     * MODULE_CODE_*, ELEMENT_CODE_*) and a Chinese label (PAGE_TITLE_*, MODULE_NAME_*,
     * ELEMENT_NAME_*) that the lookup functions below return. To add a new code, add its label and
     * a branch in the matching lookup. Without the branch, the event still carries the code but no
     * name, because the lookup returns "" and setProperty drops it.
     */
    companion object {
        /**
         * These three values are the same strings that the track methods of ClickCommonEvent,
         * PageElementExposureCommon and ClickPageElementEvent pass as event names. Those methods
         * use string literals rather than these constants, so the two must be kept equal by hand.
         */
        const val OPERATION_CLICK_COMMON = "OperationClick_Common"//装修卡片点击事件-公共
        const val PAGE_ELEMENT_EXPOSURE_COMMON = "PageElementExposure_Common"//app商城发现页模块公共曝光事件
        const val PAGE_ELEMENT_CLICK_COMMON = "PageElementClick_Common"//模块点击事件-公共

        /**
         * PAGE_NAME values are sent as page_name and are also the keys of getPageTitle. For
         * example, passing PAGE_NAME_ABOUT_US with no pageTitle makes the event carry page_title
         * 关于我们.
         */
        const val PAGE_NAME_ABOUT_US = "AboutUs"
        private const val PAGE_TITLE_ABOUT_US = "关于我们"
        const val PAGE_NAME_PRIVACY_POLICY = "PrivacyPolicy"
        private const val PAGE_TITLE_PRIVACY_POLICY = "隐私政策页"
        const val PAGE_NAME_MEMBER_BENEFITS_LIST = "MemberBenefitsList"
        private const val PAGE_TITLE_MEMBER_BENEFITS = "会员权益列表页"
        const val PAGE_NAME_Q_A = "QAPage"
        private const val PAGE_TITLE_Q_A = "Q&A"

        /**
         * The comment list page's module codes all start with the page name and an underscore.
         * Each maps through getModuleName to a label built the same way, with the Chinese page
         * title, an underscore and the area name.
         */
        const val PAGE_NAME_COMMENTLISTPAGE = "CommentListPage"
        private const val PAGE_TITLE_COMMENTLISTPAGE = "评论列表页"
        const val MODULE_CODE_COMMENTLISTPAGE_TOP = "CommentListPage_Top"
        private const val MODULE_NAME_COMMENTLISTPAGE_TOP = "评论列表页_顶部"
        const val MODULE_CODE_COMMENTLISTPAGE_COMMENTLIST = "CommentListPage_CommentList"
        private const val MODULE_NAME_COMMENTLISTPAGE_COMMENTLIST = "评论列表页_评论列表"
        const val MODULE_CODE_COMMENTLISTPAGE_BOTTOM = "CommentListPage_Bottom"
        private const val MODULE_NAME_COMMENTLISTPAGE_BOTTOM = "评论列表页_底部"
        /**
         * Element codes here have no label constant of their own. getElementName returns
         * ELEMENT_NAME_VIDEO_DEL_SHAREBUTTON for ShareButton and inline literals for the three
         * comment codes, for example 评论输入框 for CommentInputBox.
         */
        const val ELEMENT_CODE_SHAREBUTTON = "ShareButton"
        const val ELEMENT_CODE_COMMENTAUTHORPROFILEPHOTO = "CommentAuthorProfilePhoto"
        const val ELEMENT_CODE_COMMENTINPUTBOX = "CommentInputBox"
        const val ELEMENT_CODE_COMMENTLIKEBUTTON = "CommentLikeButton"


        /**
         * Personal-info page: its title is returned by getPageTitle, and its three module codes
         * map to labels in getModuleName.
         */
        const val PAGE_NAME_MY_INFO = "MyInfo"
        private const val PAGE_TITLE_MY_INFO = "个人信息页"
        const val MODULE_CODE_MY_INFO_USERINFO = "MyInfo_Userinfo"
        private const val MODULE_NAME_MY_INFO_USERINFO = "个人信息页_用户资料"
        const val MODULE_CODE_MY_INFO_BASICINFO = "MyInfo_Basicinfo"
        private const val MODULE_NAME_MY_INFO_BASICINFO = "个人信息页_基础信息"
        const val MODULE_CODE_MY_INFO_TIPS = "MyInfo_Tips"
        private const val MODULE_NAME_MY_INFO_TIPS = "个人信息页_提示区域"
        /**
         * These element codes are bare words with no page prefix. getElementName looks up by code
         * alone, so the same code used on two pages always gets the same element_name.
         */
        const val ELEMENT_CODE_MY_INFO_MemberImage = "MemberImage"
        const val ELEMENT_CODE_MY_INFO_Nickname = "Nickname"
        const val ELEMENT_CODE_MY_INFO_Birthday = "Birthday"
        const val ELEMENT_CODE_MY_INFO_MyCity = "MyCity"
        const val ELEMENT_CODE_MY_INFO_ViewMemberCode = "ViewMemberCode"
        const val ELEMENT_CODE_MY_INFO_SubmitInfo = "SubmitInfo"
        const val ELEMENT_CODE_MY_INFO_AgreeUpdateBirthday = "AgreeUpdateBirthday"
        const val ELEMENT_CODE_MY_INFO_ScanIDcard = "ScanIDcard"
        const val ELEMENT_CODE_MY_INFO_VerifyReason = "VerifyReason"
        const val ELEMENT_CODE_MY_INFO_UploadTip = "UploadTip"
        const val ELEMENT_CODE_MY_INFO_PrivatePolicy = "PrivatePolicy"
        private const val ELEMENT_NAME_MY_INFO_MemberImage = "会员头像"
        private const val ELEMENT_NAME_MY_INFO_Nickname = "用户昵称"
        private const val ELEMENT_NAME_MY_INFO_Birthday = "出生日期"
        private const val ELEMENT_NAME_MY_INFO_MyCity = "所在城市"
        private const val ELEMENT_NAME_MY_INFO_ViewMemberCode = "查看会员码"
        private const val ELEMENT_NAME_MY_INFO_SubmitInfo = "提交信息"
        private const val ELEMENT_NAME_MY_INFO_AgreeUpdateBirthday = "同意更新生日"
        private const val ELEMENT_NAME_MY_INFO_ScanIDcard = "扫描身份证"
        private const val ELEMENT_NAME_MY_INFO_VerifyReason = "为何实名认证"
        private const val ELEMENT_NAME_MY_INFO_UploadTip = "上传提示"
        private const val ELEMENT_NAME_MY_INFO_PrivatePolicy = "隐私政策"

        /**
         * Despite the MY_INFO prefix, the code string is ModifyNickname_Top. getModuleName maps it
         * to 修改昵称_顶部.
         */
        const val MODULE_CODE_MY_INFO_ModifyNickname_Top = "ModifyNickname_Top"
        private const val MODULE_NAME_MY_INFO_ModifyNickname_Top = "修改昵称_顶部"


        /**
         * This shares the string MemberCode with PAGE_NAME_MEMBER_CODE further down. getPageTitle
         * has a branch only for the latter, so a page_name of MemberCode resolves to 会员码页面
         * whichever constant the caller used, and PAGE_TITLE_MemberCode is not what gets returned.
         */
        const val PAGE_NAME_MemberCode = "MemberCode"
        private const val PAGE_TITLE_MemberCode = "会员码页"

        const val PAGE_NAME_ModifyNickname = "ModifyNickname"
        private const val PAGE_TITLE_ModifyNickname = "修改昵称页"

        const val PAGE_NAME_UserinfoVerify = "UserinfoVerify"
        private const val PAGE_TITLE_UserinfoVerify = "实名验证页"

        const val PAGE_NAME_Verify_Result = "Verify_Result"
        private const val PAGE_TITLE_Verify_Result = "实名验证结果页"

        /**
         * getModuleName maps MemberCode_Bottom to 会员码页_底部. The two element codes below belong to
         * that area and resolve through getElementName.
         */
        const val MODULE_CODE_MY_INFO_MemberCode_Bottom = "MemberCode_Bottom"
        private const val MODULE_NAME_MY_INFO_MemberCode_Bottom = "会员码页_底部"

        const val ELEMENT_CODE_MY_INFO_CardnoCopy = "CardnoCopy"
        const val ELEMENT_CODE_MY_INFO_ViewRecords = "ViewRecords"
        private const val ELEMENT_NAME_MY_INFO_CardnoCopy = "复制会员号"
        private const val ELEMENT_NAME_MY_INFO_ViewRecords = "查看权益核销记录"

        /**
         * The code string sent is UserinfoVerify_Result, not a name derived from the constant.
         * Callers should pass the constant so that getModuleName finds 实名验证页_结果.
         */
        const val MODULE_CODE_MY_INFO_Verify_Result_Bottom = "UserinfoVerify_Result"
        private const val MODULE_NAME_MY_INFO_Verify_Result_Bottom = "实名验证页_结果"

        const val MODULE_CODE_MY_INFO_UserinfoVerify_Tips = "UserinfoVerify_Tips"
        private const val MODULE_NAME_MY_INFO_UserinfoVerify_Tips = "实名验证页_提示区域"

        const val MODULE_CODE_MY_INFO_UserinfoVerify_Opera = "UserinfoVerify_Opera"
        private const val MODULE_NAME_MY_INFO_UserinfoVerify_Opera = "实名验证页_操作区域"

        /**
         * Confirm and ContactCustomerService resolve to 确定 and 联系客服 in getElementName.
         */
        const val ELEMENT_CODE_MY_INFO_Confirm = "Confirm"
        const val ELEMENT_CODE_MY_INFO_ContactCustomerService = "ContactCustomerService"
        private const val ELEMENT_NAME_MY_INFO_Confirm = "确定"
        private const val ELEMENT_NAME_MY_INFO_ContactCustomerService = "联系客服"

        // DISCOVERY
        const val PAGE_NAME_DISCOVERY = "Discovery"
        /**
         * Unlike most titles, this one is public, so callers may pass it directly as pageTitle.
         * getPageTitle(PAGE_NAME_DISCOVERY) returns the same value anyway.
         */
        const val PAGE_TITLE_DISCOVERY = "发现频道首页"
        const val MODULE_CODE_DISCOVERY_TOP = "Discovery_Top"
        private const val MODULE_NAME_DISCOVERY_TOP = "发现频道首页_顶部"
        const val MODULE_CODE_DISCOVERY_NAVIGATIONBAR = "Discovery_NavigationBar"
        private const val MODULE_NAME_DISCOVERY_NAVIGATIONBAR = "发现频道首页_内容导航栏"
        const val MODULE_CODE_DISCOVERY_FEEDS = "Discovery_Feeds"
        private const val MODULE_NAME_DISCOVERY_FEEDS = "发现频道首页_信息流"
        const val MODULE_CODE_DISCOVERY_BANNER = "Discovery_Banner"
        private const val MODULE_NAME_DISCOVERY_BANNER = "发现频道首页_Banner"
        const val MODULE_CODE_DISCOVERY_CONTENTRECOMMEND = "Discovery_ContentRecommend"
        private const val MODULE_NAME_DISCOVERY_CONTENTRECOMMEND = "发现频道首页_内容推荐位"
        /**
         * The tab element code is the bare word Tab, and getElementName maps it to Feeds标签. Any
         * page that reports element code Tab gets that label.
         */
        const val ELEMENT_CODE_DISCOVERY_TAB = "Tab"
        private const val ELEMENT_NAME_DISCOVERY_TAB = "Feeds标签"
        const val ELEMENT_CODE_DISCOVERY_SEARCHBUTTON = "SearchButton"
        private const val ELEMENT_NAME_DISCOVERY_SEARCHBUTTON = "搜索按钮"
        const val ELEMENT_CODE_DISCOVERY_PERSONALHOME = "PersonalHomePageButton"
        private const val ELEMENT_NAME_DISCOVERY_PERSONALHOME = "个人主页按钮"
        const val ELEMENT_CODE_DISCOVERY_TOPBANNER = "TopBanner"
        private const val ELEMENT_NAME_DISCOVERY_TOPBANNER = "顶部banner"
        const val ELEMENT_CODE_DISCOVERY_FIRSTCONTENT = "FirstContentRecommend"
        private const val ELEMENT_NAME_DISCOVERY_FIRSTCONTENT = "第一推荐内容"
        const val ELEMENT_CODE_DISCOVERY_SECONDCONTENT = "SecondContentRecommend"
        private const val ELEMENT_NAME_DISCOVERY_SECONDCONTENT = "第二推荐内容"
        /**
         * Codes without a DISCOVERY prefix, from here on, are shared across the discovery,
         * article, video and topic pages. getElementName gives each one a single label whichever
         * page sends it.
         */
        const val ELEMENT_CODE_CONTENTCARD = "ContentCard"
        private const val ELEMENT_NAME_DISCOVERY_CONTENTCARD = "内容卡"
        const val ELEMENT_CODE_TOPICTAG = "TopicTag"
        /**
         * The when lookups compare strings exactly and case-sensitively. Callers should pass these
         * constants rather than retyping the strings, or the name lookup falls through to "".
         */
        const val ELEMENT_CODE_CONTENTPICTUTE = "ContentPictute"
        const val ELEMENT_CODE_ALLCOMMENTBUTTON = "AllCommentButton"
        const val ELEMENT_CODE_COMMENTREPLYBUTTON = "CommentReplyButton"
        const val ELEMENT_CODE_MOREBUTTON = "MoreButton"
        const val ELEMENT_CODE_MIDCOMMENTINPUTBOX = "MidCommentInputBox"
        const val ELEMENT_CODE_CREATECOMMENTBUTTON = "CreateCommentButton"
        const val ELEMENT_CODE_MORECOMMENTREPLYBUTTON = "MoreCommentReplyButton"
        const val ELEMENT_CODE_MENTIONEDBUTTON = "MentionedButton"

        /**
         * These ELEMENT_NAME_VIDEO_DEL_* labels are public. getElementName also returns them for
         * the shared codes, for example LikeButton gives 点赞按钮 and ProductListButton gives 商品列表按钮.
         */
        const val ELEMENT_NAME_VIDEO_DEL_PRODUCTLISTBUTTON = "商品列表按钮"
        const val ELEMENT_CODE_VIDEO_DEL_PRODUCTLISTBUTTON = "ProductListButton"

        const val ELEMENT_NAME_VIDEO_DEL_AUTHORPROFILEPHOTO = "作者头像"
        const val ELEMENT_CODE_AUTHORPROFILEPHOTO = "AuthorProfilePhoto"

        const val ELEMENT_NAME_VIDEO_DEL_PRODUCTCARD = "商品卡"
        const val ELEMENT_CODE_PRODUCTCARD = "ProductCard"

        const val ELEMENT_NAME_VIDEO_DEL_LIKEBUTTON = "点赞按钮"
        const val ELEMENT_CODE_LIKEBUTTON = "LikeButton"

        /**
         * 更多按钮 and 评论按钮 are returned for MoreButton and CreateCommentButton respectively.
         */
        const val ELEMENT_NAME_VIDEO_DEL_MOREBUTTON = "更多按钮"
        const val ELEMENT_NAME_VIDEO_DEL_CREATECOMMENTBUTTON = "评论按钮"

        const val ELEMENT_NAME_VIDEO_DEL_SHAREBUTTON = "转发按钮"
        /**
         * FollowButton has no label constant; getElementName returns the literal 关注按钮 for it.
         */
        const val ELEMENT_CODE_FOLLOWBUTTON = "FollowButton"

        const val ELEMENT_NAME_VIDEO_DEL_TOPICTAG = "话题标签"

        // CONTENTPUBLISH
        const val PAGE_NAME_CONTENTPUBLISH = "ContentPublish"
        /**
         * A public title, like the discovery title. getPageTitle(PAGE_NAME_CONTENTPUBLISH) returns
         * the same 内容发布页.
         */
        const val PAGE_TITLE_CONTENTPUBLISH = "内容发布页"
        const val MODULE_CODE_CONTENTPUBLISH_CLOSE = "ContentPublish_Close"
        private const val MODULE_NAME_CONTENTPUBLISH_CLOSE = "内容发布页_关闭页面"
        const val MODULE_CODE_CONTENTPUBLISH_TOPIC = "ContentPublish_Topic"
        private const val MODULE_NAME_CONTENTPUBLISH_TOPIC = "内容发布页_关联话题模块"
        const val MODULE_CODE_CONTENTPUBLISH_LOCATION = "ContentPublish_Location"
        private const val MODULE_NAME_CONTENTPUBLISH_LOCATION = "内容发布页_定位模块"

        /**
         * The four content-publish element codes each pair with the private label on the line
         * after them. getElementName returns those labels.
         */
        const val ELEMENT_CODE_CONTENTPUBLISH_CLOSEBUTTON = "CloseButton"
        private const val ELEMENT_NAME_CONTENTPUBLISH_CLOSEBUTTON = "关闭按钮"
        const val ELEMENT_CODE_CONTENTPUBLISH_SELECTTOPIC = "SelectTopic"
        private const val ELEMENT_NAME_CONTENTPUBLISH_SELECTTOPIC = "选择话题"
        const val ELEMENT_CODE_CONTENTPUBLISH_SELECTLOCATION = "SelectLocation"
        private const val ELEMENT_NAME_CONTENTPUBLISH_SELECTLOCATION = "选择地址位置"
        const val ELEMENT_CODE_CONTENTPUBLISH_RELATEPRESETTOPIC = "RelatePresetTopic"
        private const val ELEMENT_NAME_CONTENTPUBLISH_RELATEPRESETTOPIC = "关联预设标签"

        // MyMessage
        const val PAGE_NAME_MESSGAE_TCAPP_MSG = "TCappMessagePage"
        const val PAGE_NAME_MESSGAE_MYMESSAGELIST = "MyMessageList"
        const val PAGE_TITLE_MESSGAE_TCAPP_MSG = "TC app消息5.0"

        /**
         * Message-home modules: each MODULE_CODE_MESSAGE_* is paired with a private
         * MODULE_NAME_MESSAGE_* that getModuleName returns. The element labels in this block are
         * public.
         */
        const val MODULE_CODE_MESSAGE_TOP = "TCappMessagePage_Top"
        const val ELEMENT_NAME_MESSAGE_SETTING_ICON = "设置入口"
        const val ELEMENT_CODE_MESSAGE_SETTING_ICON = "Setting_Icon"
        const val ELEMENT_NAME_MESSAGE_CLEAR = "消息清除快捷键"
        const val ELEMENT_CODE_MESSAGE_CLEAR = "Clear"
        private const val MODULE_NAME_MESSAGE_TOP = "TC app消息首页_顶部功能模块"

        const val MODULE_CODE_MESSAGE_ACTIVITY = "TCappMessagePage_Activity"
        const val ELEMENT_NAME_MESSAGE_ACTIVITY_ICON = "活动资讯入口"
        const val ELEMENT_CODE_MESSAGE_ACTIVITY_ICON = "ActivityMessage_Icon"
        const val ELEMENT_NAME_MESSAGE_ACTIVITY_CONTENT = "活动资讯内容位"
        const val ELEMENT_CODE_MESSAGE_ACTIVITY_CONTENT = "ActivityContent"
        private const val MODULE_NAME_MESSAGE_ACTIVITY = "TC app消息首页_营销消息模块"

        const val MODULE_CODE_MESSAGE_SUBFIELD_BRANDSTORY = "TCappMessagePage_Subfield_BrandStory"
        const val ELEMENT_NAME_MESSAGE_BRANDSTORY_ICON = "品牌故事入口"
        const val ELEMENT_CODE_MESSAGE_BRANDSTORY_ICON = "BrandStoryMessage_Icon"
        const val ELEMENT_NAME_MESSAGE_BRANDSTORY_CONTENT = "品牌故事内容位"
        const val ELEMENT_CODE_MESSAGE_BRANDSTORY_CONTENT = "BrandStoryContent"
        private const val MODULE_NAME_MESSAGE_SUBFIELD_BRANDSTORY = "TC app消息5.0_品牌分栏"

        const val MODULE_CODE_MESSAGE_CONVERSATION = "TCappMessagePage_Conversation"
        const val ELEMENT_NAME_MESSAGE_CONVERSATION = "客服会话"
        const val ELEMENT_CODE_MESSAGE_CONVERSATION = "Conversation"
        private const val MODULE_NAME_MESSAGE_CONVERSATION = "TC app消息首页_会话消息模块"

        const val MODULE_CODE_MESSAGE_TOOLS = "TCappMessagePage_Tools"
        /**
         * The housekeeper element labels are private, unlike the other message labels, so only
         * getElementName can return them.
         */
        private const val ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT_ICON = "智能管家入口"
        const val ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT_ICON = "HouseKeeperMessage_Icon"
        private const val ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT = "智能管家内容位"
        const val ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT = "HouseKeeperContent"
        const val ELEMENT_NAME_MESSAGE_SERVICE_ICON = "服务通知入口"
        const val ELEMENT_CODE_MESSAGE_SERVICE_ICON = "ServiceMessage_Icon"
        const val ELEMENT_NAME_MESSAGE_ORDER_ICON = "订单通知入口"
        const val ELEMENT_CODE_MESSAGE_ORDER_ICON = "OrderMessage_Icon"
        const val ELEMENT_NAME_MESSAGE_INTERACTION_ICON = "互动通知入口"
        const val ELEMENT_CODE_MESSAGE_INTERACTION_ICON = "InteractionMessage_Icon"
        private const val MODULE_NAME_MESSAGE_TOOLS = "TC app消息首页_工具消息模块"

        /**
         * Notification list pages: each PAGE_NAME_MESSAGE_*_LISTPAGE has a private title returned
         * by getPageTitle.
         */
        const val PAGE_NAME_MESSAGE_ACTIVITY_LISTPAGE = "TCappMessageActivityListPage"
        private const val PAGE_TITLE_MESSAGE_ACTIVITY_LISTPAGE = "TC app消息5.0营销活动通知列表"

        const val PAGE_NAME_MESSAGE_SERVICE_LISTPAGE = "TCappMessageServiceListPage"
        private const val PAGE_TITLE_MESSAGE_SERVICE_LISTPAGE = "TC app消息5.0服务通知列表"

        const val PAGE_NAME_MESSAGE_ORDER_LISTPAGE = "TCappMessageOrderListPage"
        private const val PAGE_TITLE_MESSAGE_ORDER_LISTPAGE = "TC app消息5.0订单通知列表"

        const val PAGE_NAME_MESSAGE_INTERACTION_LISTPAGE = "TCappMessageInteractionListPage"
        private const val PAGE_TITLE_MESSAGE_INTERACTION_LISTPAGE = "TC app消息5.0互动通知列表"

        /**
         * Each list page's content module ends in _Content. All five of these codes, including the
         * housekeeper one, have branches in getModuleName.
         */
        const val MODULE_CODE_MESSAGE_INTERACTION_LIST = "TCappMessageInteractionListPage_Content"
        private const val MODULE_NAME_MESSAGE_INTERACTION_LIST = "TC app消息5.0互动通知列表_消息内容"

        const val MODULE_CODE_MESSAGE_ORDER_LIST = "TCappMessageOrderListPage_Content"
        private const val MODULE_NAME_MESSAGE_ORDER_LIST = "TC app消息5.0订单通知列表_消息内容"

        const val MODULE_CODE_MESSAGE_SERVICE_LIST = "TCappMessageServiceListPage_Content"
        private const val MODULE_NAME_MESSAGE_SERVICE_LIST = "TC app消息5.0服务通知列表_消息内容"

        const val MODULE_CODE_MESSAGE_HOUSEKEEPER_LIST = "TCappMessageHouseKeeperListPage_Content"
        private const val MODULE_NAME_MESSAGE_HOUSEKEEPER_LIST = "TC app消息5.0智能管家通知列表_消息内容"

        const val MODULE_CODE_MESSAGE_ACTIVITY_LIST = "TCappMessageActivityListPage_Content"
        private const val MODULE_NAME_MESSAGE_ACTIVITY_LIST = "TC app消息5.0营销活动通知列表_消息内容"

        /**
         * Content, Remind and OnlineService_Icon are short generic codes. Any page that sends them
         * gets the same element_name from getElementName.
         */
        const val ELEMENT_NAME_MESSAGE_ONLINE_SERVICE_ICON = "客服入口"
        const val ELEMENT_CODE_MESSAGE_ONLINE_SERVICE_ICON = "OnlineService_Icon"
        const val ELEMENT_NAME_MESSAGE_ONLINE_REMIND = "提醒引导位置"
        const val ELEMENT_CODE_MESSAGE_ONLINE_REMIND = "Remind"
        const val ELEMENT_NAME_MESSAGE_CONTENT = "消息内容"
        const val ELEMENT_CODE_MESSAGE_CONTENT = "Content"

        // My Wallet
        const val PAGE_NAME_MY_POINT_PAGE = "MyPointPage"
        /**
         * Wallet pages: MyPointPage and MyCoupons map to 我的积分 and 券包列表页 in getPageTitle.
         */
        private const val PAGE_TITLE_MY_POINT_PAGE = "我的积分"
        const val PAGE_NAME_MY_COUPONS_PAGE = "MyCoupons"
        private const val PAGE_TITLE_MY_COUPONS_PAGE = "券包列表页"

        // COUPON_EXCHANGE
        const val PAGE_NAME_COUPON_EXCHANGE_PAGE = "CardExchangePage"
        private const val PAGE_TITLE_COUPON_EXCHANGE_PAGE = "卡券兑换"

        // setup
        const val PAGE_NAME_APP_SETUP = "APPSetup"
        /**
         * The setup-area pages below all have titles in getPageTitle, except PermissionManage and
         * PersonalizedNotifySetting, which have no title constant at all.
         */
        private const val PAGE_TITLE_APP_SETUP = "APP设置页"

        const val PAGE_NAME_USER_POLICY = "UserPolicy"
        private const val PAGE_TITLE_USER_POLICY = "系统设置_用户协议页"

        const val PAGE_NAME_PROBLEM_COMPLAINT = "ProblemComplaint"
        private const val PAGE_TITLE_PROBLEM_COMPLAINT = "问题投诉页"

        const val PAGE_NAME_MEMBER_AGREEMENT = "MemberAgreement"
        private const val PAGE_TITLE_MEMBER_AGREEMENT = "注册用户协议页面"

        /**
         * getPageTitle has no branch for PermissionManage, so this page is sent without page_title
         * unless the caller sets pageTitle.
         */
        const val PAGE_NAME_PERMISSION_MANAGE = "PermissionManage";

        const val PAGE_NAME_MEMBER_CODE = "MemberCode"
        private const val PAGE_TITLE_MEMBER_CODE = "会员码页面"
        /**
         * Like PermissionManage, this page name has no title branch, so getPageTitle returns ""
         * for it.
         */
        const val PAGE_NAME_PERSONALIZED_SETTING = "PersonalizedNotifySetting"

        const val PAGE_NAME_MY_COLLECTION = "MyCollection"
        private const val PAGE_TITLE_MY_COLLECTION = "收藏列表页"

        const val PAGE_NAME_MY_HOME_PAGE = "MyHomePage"
        private const val PAGE_TITLE_MY_HOME_PAGE = "个人主页"

        const val PAGE_NAME_WELFARE_AGENCY = "WelfareAgency"
        private const val PAGE_TITLE_WELFARE_AGENCY = "福利社首页"
        const val PAGE_NAME_WELFARE_AGENCY_DETAIL = "WelfareAgencyDetail"
        private const val PAGE_TITLE_WELFARE_AGENCY_DETAIL = "福利社详情页"

        const val PAGE_NAME_LIFE_DETAIL = "LifeDetail"
        private const val PAGE_TITLE_LIFE_DETAIL = "活动详情页"

        /**
         * The page_name sent for login is TcappLogin, and it resolves to 注册登录页.
         */
        const val PAGE_NAME_MEMBER_LOGIN = "TcappLogin"
        private const val PAGE_TITLE_MEMBER_LOGIN = "注册登录页"

        const val PAGE_NAME_MEMBER_INFO_FILL = "MemberInfoFill"
        private const val PAGE_TITLE_MEMBER_INFO_FILL = "资料填写页"


        const val PAGE_NAME_LICENSE_INFORMATION = "LicenseInformation"
        private const val PAGE_TITLE_LICENSE_INFORMATION = "证照信息页"

        // hotel

        const val PAGE_NAME_HOTEL_DETAIL_PAGE = "HotelDetailPage"
        private const val PAGE_TITLE_HOTEL_DETAIL_PAGE = "酒店频道详情页"

        // productDetail

        const val PAGE_NAME_PRODUCT_DETAIL = "ProductDetail"
        private const val PAGE_TITLE_PRODUCT_DETAIL = "商品详情页"

        // ArticleDetailPage
        const val PAGE_NAME_ARTICLEDETAILPAGE = "ArticleDetailPage"
        private const val PAGE_TITLE_ARTICLEDETAILPAGE = "文章详情页"
        /**
         * The article-detail module codes have no MODULE_NAME constants. getModuleName returns
         * inline Chinese literals for them, and these are sent exactly as written.
         */
        const val MODULE_CODE_ARTICLEDETAILPAGE_TOP = "ArticleDetailPage_Top"
        const val MODULE_CODE_ARTICLEDETAILPAGE_PICTURE = "ArticleDetailPage_Picture"
        const val MODULE_CODE_ARTICLEDETAILPAGE_COMMENTLIST = "ArticleDetailPage_CommentList"
        const val MODULE_CODE_ARTICLEDETAILPAGE_BOTTOM = "ArticleDetailPage_Bottom"
        const val MODULE_CODE_ARTICLEDETAILPAGE_TOPICTAG = "ArticleDetailPage_TopicTag"
        const val MODULE_CODE_ARTICLEDETAILPAGE_PRODUCTLIST = "ArticleDetailPage_ProductList"
        const val MODULE_CODE_ARTICLEDETAILPAGE_CONTENTRECOMMENDLIST = "ArticleDetailPage_ContentRecommendList"

        /**
         * ChangeRankRuleButton resolves to 排序切换按钮 through an inline literal in getElementName.
         */
        const val ELEMENT_CODE_CHANGERANKRULEBUTTON = "ChangeRankRuleButton"

        // TopicDetailPage
        const val PAGE_NAME_TOPICDETAILPAGE = "TopicDetailPage"
        private const val PAGE_TITLE_TOPICDETAILPAGE = "话题详情页"
        /**
         * Only the topic banner module has a label constant here. getModuleName gives the
         * create-content and content-list modules inline literals, and CreateContentButton
         * resolves to 发布内容按钮.
         */
        const val MODULE_CODE_TOPICDETAILPAGE_BANNER = "TopicDetailPage_Banner"
        private const val MODULE_NAME_TOPICDETAILPAGE_BANNER = "话题详情页_banner"
        const val MODULE_CODE_TOPICDETAILPAGE_CREATECONTENT = "TopicDetailPage_CreateContent"
        const val ELEMENT_CODE_CREATECONTENTBUTTON = "CreateContentButton"
        const val MODULE_CODE_TOPICDETAILPAGE_CONTENTLIST = "TopicDetailPage_ContentList"

        //VideoDetailPage
        const val PAGE_NAME_VIDEODETAILPAGE = "VideoDetailPage"
        private const val PAGE_TITLE_VIDEODETAILPAGE = "视频详情页"
        /**
         * The video-detail module labels are public. getModuleName returns them for the four
         * VideoDetailPage_* codes.
         */
        const val MODULE_CODE_VIDEODETAILPAGE_TOP = "VideoDetailPage_Top"
        const val MODULE_NAME_VIDEODETAILPAGE_TOP = "视频详情页_顶部"
        const val MODULE_CODE_VIDEODETAILPAGE_TOPICTAG = "VideoDetailPage_TopicTag"
        const val MODULE_NAME_VIDEODETAILPAGE_TOPICTAG = "视频详情页_话题标签"
        const val MODULE_CODE_VIDEODETAILPAGE_RELATEDPRODCT = "VideoDetailPage_RelatedProdct"
        const val MODULE_NAME_VIDEODETAILPAGE_RELATEDPRODCT = "视频详情页_相关商品模块"
        const val MODULE_CODE_VIDEODETAILPAGE_SIDE = "VideoDetailPage_Side"
        const val MODULE_NAME_VIDEODETAILPAGE_SIDE = "视频详情页_侧边"

        // MyOrderList
        const val PAGE_NAME_ORDER_LIST = "MyOrderList"
        private const val PAGE_TITLE_ORDER_LIST = "我的订单列表页"
        /**
         * The order-list status tab codes are shared in part with the member-center order
         * shortcuts. ToPayOrder, ToBookOrder and ProcessingOrder are the same strings as
         * ELEMENT_CODE_MEMBER_CENTER_PENDING_PAY_ORDER, TO_BOOK_ORDER and PROCESSING_ORDER. Both
         * tables give those codes the same labels (待付款, 待预约, 进行中), so element_name does not depend
         * on which branch matches. AfterSalesOrder and AfterSaleOrder are different strings, and
         * each has its own branch.
         */
        const val MODULE_CODE_ORDER_LIST_TOP = "MyOrderList_TopStatus"
        private const val MODULE_NAME_ORDER_LIST_TOP = "我的订单列表页_顶部状态"
        const val ELEMENT_CODE_ORDER_LIST_STATUS_ALL = "AllCategories"
        const val ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_PAY = "ToPayOrder"
        const val ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_BOOKING = "ToBookOrder"
        const val ELEMENT_CODE_ORDER_LIST_STATUS_PROCESSING = "ProcessingOrder"
        const val ELEMENT_CODE_ORDER_LIST_STATUS_COMPLETED = "CompletedOrder"
        const val ELEMENT_CODE_ORDER_LIST_STATUS_AFTER_SALE = "AfterSalesOrder"
        const val MODULE_CODE_ORDER_LIST_INFO = "MyOrderList_OrderInfo"
        private const val MODULE_NAME_ORDER_LIST_INFO = "我的订单列表页_订单信息"
        const val ELEMENT_CODE_ORDER_LIST_INFO_STORE_NAME = "StoreName"
        const val ELEMENT_CODE_ORDER_LIST_INFO_PAY_BUTTON = "ToPayButton"
        const val ELEMENT_CODE_ORDER_LIST_INFO_BOOK_BUTTON = "ToBookButton"
        const val ELEMENT_CODE_ORDER_LIST_INFO_DETAILS_BUTTON = "ViewDetailsButton"
        const val MODULE_CODE_ORDER_LIST_NOTICE = "MyOrderList_Notice"
        private const val MODULE_NAME_ORDER_LIST_NOTICE = "我的订单列表页_订单通知"
        const val ELEMENT_CODE_ORDER_LIST_ORDER_NOTICE = "OrderNotice"
        /**
         * Recommendations is also the value of ELEMENT_CODE_MEMBER_CENTER_RECOMMEND.
         * getElementName takes the first matching branch, which is the member-center one, so this
         * code always reports element_name 精选推荐.
         */
        const val ELEMENT_CODE_ORDER_LIST_RECOMMEND = "Recommendations"
        const val MODULE_CODE_ORDER_LIST_RECOMMEND = "MyOrderList_Recommendations"
        private const val MODULE_NAME_ORDER_LIST_RECOMMEND = "我的订单列表页_精选推荐"
        /**
         * The order detail page name maps to 订单详情页 in getPageTitle. No module or element codes for
         * it are defined here.
         */
        const val PAGE_NAME_ORDER_DETAIL = "MyOrderDetail"
        private const val PAGE_TITLE_ORDER_DETAIL = "订单详情页"

        // MemberCenter
        const val PAGE_NAME_MEMBER_CENTER = "MemberCenter"
        private const val PAGE_TITLE_MEMBER_CENTER = "个人中心首页"
        const val MODULE_CODE_MEMBER_CENTER_TOP = "MemberCenter_Top"
        private const val MODULE_NAME_MEMBER_CENTER_TOP = "个人中心首页_顶部功能模块"
        /**
         * The code strings in the member-center block are sent exactly as they stand (for example
         * MemberuImage and CustomeruService). getElementName matches on these exact strings.
         */
        const val ELEMENT_CODE_MEMBER_CENTER_AVATAR = "MemberuImage"
        const val ELEMENT_CODE_MEMBER_CENTER_RECOMMEND = "Recommendations"
        /**
         * These two constants share the string SupeMembershipCard. getElementName has a branch
         * only for VIP_CARD, so either constant yields 超级会员卡; ELEMENT_NAME_SUPEMEMBER_SHIPCARD is
         * not what it returns.
         */
        const val ELEMENT_CODE_MEMBER_CENTER_VIP_CARD = "SupeMembershipCard"
        const val ELEMENT_CODE_SUPEMEMBER_SHIPCARD = "SupeMembershipCard"
        const val ELEMENT_CODE_MEMBER_LEVEL_INFO = "MemberLevelInfo"
        const val MODULE_CODE_MEMBER_CENTER_BANNER = "MemberCenter_Banner"
        private const val MODULE_NAME_MEMBER_CENTER_BANNER = "个人中心首页_会员Banner"
        const val MODULE_CODE_MEMBER_CENTER_RIGHTS = "MemberCenter_MemberRights"
        private const val MODULE_NAME_MEMBER_CENTER_RIGHTS = "个人中心首页_会员权益模块"
        const val MODULE_CODE_MEMBER_CENTER_POINTS = "MemberCenter_Points"
        private const val MODULE_NAME_MEMBER_CENTER_POINTS = "个人中心首页_积分卡券模块"
        const val MODULE_CODE_MEMBER_CENTER_ORDER = "MemberCenter_MyOrder"
        private const val MODULE_NAME_MEMBER_CENTER_ORDER = "个人中心首页_我的订单模块"
        const val MODULE_CODE_MEMBER_CENTER_FUNCTIONS = "MemberCenter_GeneralTools"
        private const val MODULE_NAME_MEMBER_CENTER_FUNCTIONS = "个人中心首页_常用功能"
        const val MODULE_CODE_MEMBER_CENTER_INTERACTIVE = "MemberCenter_Interactive"
        private const val MODULE_NAME_MEMBER_CENTER_INTERACTIVE = "个人中心首页_互动模块"
        const val MODULE_CODE_MEMBER_CENTER_RECOMMEND = "MemberCenter_Recommendations"
        private const val MODULE_NAME_MEMBER_CENTER_RECOMMEND = "个人中心首页_精选推荐"
        const val MODULE_CODE_MEMBERCENTER_NOTICE = "MemberCenter_Notice"
        private const val MODULE_NAME_MEMBERCENTER_NOTICE = "个人中心首页_通知"

        /**
         * Private member-center labels, reachable only through getElementName. Each sits beside or
         * below the public code it names.
         */
        private const val ELEMENT_NAME_MEMBER_CENTER_AVATAR = "会员头像"
        private const val ELEMENT_NAME_MEMBER_CENTER_BANNER = "会员banner"
        private const val ELEMENT_NAME_MEMBER_CENTER_RECOMMEND = "精选推荐"
        private const val ELEMENT_NAME_MEMBER_CENTER_VIP_CARD = "超级会员卡"
        private const val ELEMENT_NAME_SUPEMEMBER_SHIPCARD = "超级会员卡(单卡)"
        private const val ELEMENT_NAME_MEMBER_LEVEL_INFO = "会员等级信息"
        private const val ELEMENT_NAME_MEMBER_CENTER_COUPON_EXCHANGE = "卡券兑换"
        private const val ELEMENT_NAME_ALL_BENEFITS = "全部权益"
        private const val ELEMENT_NAME_BENEFIT_CARD = "会员权益卡"
        private const val ELEMENT_NAME_MEMBER_NOTICE = "通知"
        const val ELEMENT_CODE_MEMBER_CENTER_ALL_ORDER = "AllOrders"
        const val ELEMENT_CODE_ALL_BENEFITS = "AllBenefits"
        const val ELEMENT_CODE_BENEFIT_CARD = "BenefitCard"
        const val ELEMENT_CODE_MEMBER_CENTER_BANNER = "MemberBanner"
        const val ELEMENT_CODE_MEMBER_CENTER_TO_BOOK_ORDER = "ToBookOrder"
        const val ELEMENT_CODE_MEMBER_CENTER_PROCESSING_ORDER = "ProcessingOrder"
        /**
         * FOCITY_CARD and FOLIDAY_TOWN_CARD share the string FolidayTownCard. The lookup matches
         * the FOCITY branch, and both label constants hold the same text, 复游城业主卡.
         */
        const val ELEMENT_CODE_MEMBER_CENTER_FOCITY_CARD = "FolidayTownCard"
        const val ELEMENT_CODE_FOLIDAY_TOWN_CARD = "FolidayTownCard"
        private const val ELEMENT_NAME_FOLIDAY_TOWN_CARD = "复游城业主卡"
        const val ELEMENT_CODE_MEMBER_CENTER_AFTER_SALE_ORDER = "AfterSaleOrder"
        const val ELEMENT_CODE_MEMBER_CENTER_COUPON_EXCHANGE = "CardExchange"
        /**
         * WelfareAgency is also the value of PAGE_NAME_WELFARE_AGENCY. Page and element lookups
         * are separate tables, so as element_code it yields 福利社 and as page_name it yields 福利社首页.
         */
        const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_WELFARE = "WelfareAgency"
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_WELFARE = "福利社"
        const val ELEMENT_CODE_MEMBER_CENTER_PENDING_PAY_ORDER = "ToPayOrder"
        const val ELEMENT_CODE_MEMBER_CENTER_CUSTOMER_SERVICE = "CustomeruService"
        const val ELEMENT_CODE_MEMBER_CENTER_SETUP = "Setup"
        const val ELEMENT_CODE_MEMBER_CENTER_GROWTH_BAR = "GrowthProgressBar"
        private const val ELEMENT_NAME_MEMBER_CENTER_GROWTH_BAR = "成长值进度条"
        const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_BENEFITS = "MemberBenefits"
        const val ELEMENT_CODE_MEMBER_CENTER_MY_PAGE = "MyPage"
        const val ELEMENT_CODE_MEMBER_CENTER_NEW_PACKAGE = "NewUserGift"
        /**
         * The code sent is MyScores, and it resolves to 我的积分.
         */
        const val ELEMENT_CODE_MEMBER_CENTER_MY_POINTS = "MyScores"
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_POINTS = "我的积分"
        const val ELEMENT_CODE_MEMBER_CENTER_MY_COUPON = "MyCoupon"
        const val ELEMENT_CODE_MEMBER_NOTICE = "Notice"
        const val ELEMENT_CODE_MEMBER_CENTER_INTERACTIVE = "MemberInteractive"
        private const val ELEMENT_NAME_MEMBER_CENTER_INTERACTIVE = "会员互动"
        const val ELEMENT_CODE_MEMBER_CENTER_FUNCTIONS = "GeneralTools"
        private const val ELEMENT_NAME_MEMBER_CENTER_FUNCTIONS = "常用功能"
        const val ELEMENT_CODE_MEMBER_CENTER_MEMBER_CODE = "MemberCode"
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_CODE = "会员码"
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_BENEFITS = "会员权益"
        private const val ELEMENT_NAME_MEMBER_CENTER_NEW_PACKAGE = "新人礼包"
        private const val ELEMENT_NAME_MEMBER_CENTER_SETUP = "设置"
        private const val ELEMENT_NAME_MEMBER_CENTER_PROCESSING_ORDER = "进行中"
        private const val ELEMENT_NAME_MEMBER_CENTER_TO_BOOK_ORDER = "待预约"
        private const val ELEMENT_NAME_MEMBER_CENTER_AFTER_SALE_ORDER = "退款/售后"
        private const val ELEMENT_NAME_MEMBER_CENTER_CUSTOMER_SERVICE = "客服"
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_PAGE = "个人主页"
        private const val ELEMENT_NAME_MEMBER_CENTER_ALL_ORDER = "全部订单"
        private const val ELEMENT_NAME_MEMBER_CENTER_PENDING_PAY_ORDER = "待付款"
        private const val ELEMENT_NAME_MEMBER_CENTER_FOCITY_CARD = "复游城业主卡"
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_COUPON = "我的优惠券"

        // ORDER_LIST_INFO
        private const val ELEMENT_NAME_ORDER_LIST_INFO_STORE_NAME = "店铺名称"
        /**
         * Order-list status labels. The pending-pay, pending-booking and processing labels match
         * the member-center ones for the same code strings.
         */
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_ALL = "全部分类"
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_PAY = "待付款"
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_BOOKING = "待预约"
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PROCESSING = "进行中"
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_COMPLETED = "已完成"
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_AFTER_SALE = "退款/售后"

        // 订单通知
        private const val ELEMENT_NAME_ORDER_LIST_ORDER_NOTICE = "订单通知"
        /**
         * 订单精选推荐 is paired with ELEMENT_CODE_ORDER_LIST_RECOMMEND, but as noted at that constant,
         * the shared string Recommendations resolves to 精选推荐.
         */
        private const val ELEMENT_NAME_ORDER_LIST_RECOMMEND = "订单精选推荐"
        private const val ELEMENT_NAME_ORDER_LIST_INFO_PAY_BUTTON = "立即支付按钮"
        private const val ELEMENT_NAME_ORDER_LIST_INFO_BOOK_BUTTON = "立即预约按钮"
        private const val ELEMENT_NAME_ORDER_LIST_INFO_DETAILS_BUTTON = "查看详情按钮"

        // 神策上传数据key
        const val SENSORS_REFER_RESOURCE_CODE = "referrer_ResourceCode"
        /**
         * Property key strings for a referrer's resource code and content id. None of the track
         * methods in this class writes these keys.
         */
        const val SENSORS_REFER_RESOURCE_CONTENT_ID = "referrer_ResourceContentID"

        /**
         * Returns the Chinese title for a page_name, or "" for null or any name without a branch.
         * For example, Discovery gives 发现频道首页 and PermissionManage gives "". The track methods
         * call it only when pageTitle was left null, and setProperty drops the "" result, so an
         * unknown page is sent with no page_title key rather than an empty one. It is public,
         * unlike the module and element lookups.
         */
        fun getPageTitle(pageName: String?): String {
            when (pageName) {
                PAGE_NAME_ABOUT_US -> return PAGE_TITLE_ABOUT_US
                PAGE_NAME_PRIVACY_POLICY -> return PAGE_TITLE_PRIVACY_POLICY
                PAGE_NAME_MEMBER_BENEFITS_LIST -> return PAGE_TITLE_MEMBER_BENEFITS
                PAGE_NAME_Q_A -> return PAGE_TITLE_Q_A
                PAGE_NAME_TOPICDETAILPAGE -> return PAGE_TITLE_TOPICDETAILPAGE
                PAGE_NAME_COMMENTLISTPAGE -> return PAGE_TITLE_COMMENTLISTPAGE
                PAGE_NAME_DISCOVERY -> return PAGE_TITLE_DISCOVERY
                PAGE_NAME_ARTICLEDETAILPAGE -> return PAGE_TITLE_ARTICLEDETAILPAGE
                PAGE_NAME_VIDEODETAILPAGE -> return PAGE_TITLE_VIDEODETAILPAGE
                PAGE_NAME_MY_INFO -> return PAGE_TITLE_MY_INFO
                PAGE_NAME_CONTENTPUBLISH -> return PAGE_TITLE_CONTENTPUBLISH
                PAGE_NAME_MESSGAE_TCAPP_MSG -> return PAGE_TITLE_MESSGAE_TCAPP_MSG
                PAGE_NAME_MESSAGE_ACTIVITY_LISTPAGE -> return PAGE_TITLE_MESSAGE_ACTIVITY_LISTPAGE
                PAGE_NAME_MESSAGE_SERVICE_LISTPAGE -> return PAGE_TITLE_MESSAGE_SERVICE_LISTPAGE
                PAGE_NAME_MESSAGE_INTERACTION_LISTPAGE -> return PAGE_TITLE_MESSAGE_INTERACTION_LISTPAGE
                PAGE_NAME_MESSAGE_ORDER_LISTPAGE -> return PAGE_TITLE_MESSAGE_ORDER_LISTPAGE
                PAGE_NAME_MY_HOME_PAGE -> return PAGE_TITLE_MY_HOME_PAGE
                PAGE_NAME_MY_POINT_PAGE -> return PAGE_TITLE_MY_POINT_PAGE
                PAGE_NAME_MY_COUPONS_PAGE -> return PAGE_TITLE_MY_COUPONS_PAGE
                PAGE_NAME_LIFE_DETAIL -> return PAGE_TITLE_LIFE_DETAIL
                PAGE_NAME_MEMBER_LOGIN -> return PAGE_TITLE_MEMBER_LOGIN
                PAGE_NAME_MEMBER_INFO_FILL -> return PAGE_TITLE_MEMBER_INFO_FILL
                PAGE_NAME_LICENSE_INFORMATION -> return PAGE_TITLE_LICENSE_INFORMATION
                PAGE_NAME_MEMBER_CODE -> return PAGE_TITLE_MEMBER_CODE
                PAGE_NAME_MEMBER_CENTER -> return PAGE_TITLE_MEMBER_CENTER
                PAGE_NAME_HOTEL_DETAIL_PAGE -> return PAGE_TITLE_HOTEL_DETAIL_PAGE
                PAGE_NAME_PRODUCT_DETAIL -> return PAGE_TITLE_PRODUCT_DETAIL
                PAGE_NAME_MY_COLLECTION -> return PAGE_TITLE_MY_COLLECTION
                PAGE_NAME_WELFARE_AGENCY -> return PAGE_TITLE_WELFARE_AGENCY
                PAGE_NAME_WELFARE_AGENCY_DETAIL -> return PAGE_TITLE_WELFARE_AGENCY_DETAIL
                PAGE_NAME_MEMBER_AGREEMENT -> return PAGE_TITLE_MEMBER_AGREEMENT
                PAGE_NAME_ORDER_DETAIL -> return PAGE_TITLE_ORDER_DETAIL
                PAGE_NAME_USER_POLICY -> return PAGE_TITLE_USER_POLICY
                PAGE_NAME_ORDER_LIST -> return PAGE_TITLE_ORDER_LIST
                PAGE_NAME_APP_SETUP -> return PAGE_TITLE_APP_SETUP
                PAGE_NAME_PROBLEM_COMPLAINT -> return PAGE_TITLE_PROBLEM_COMPLAINT
                PAGE_NAME_ModifyNickname -> return PAGE_TITLE_ModifyNickname
                PAGE_NAME_UserinfoVerify -> return PAGE_TITLE_UserinfoVerify
                PAGE_NAME_Verify_Result -> return PAGE_TITLE_Verify_Result
                PAGE_NAME_COUPON_EXCHANGE_PAGE -> return PAGE_TITLE_COUPON_EXCHANGE_PAGE
            }
            // This is reached for null, for blank input and for every page name not listed above.
            return ""
        }

        /**
         * Maps a module code to its Chinese label, or "" for null or unknown codes. In that case
         * module_code is still sent, because the caller set it, but module_name is left out. For
         * example, Discovery_Feeds gives 发现频道首页_信息流, while a code with no branch gives only
         * module_code.
         */
        private fun getModuleName(moduleCode: String?): String {
            when (moduleCode) {
                MODULE_CODE_COMMENTLISTPAGE_TOP -> return MODULE_NAME_COMMENTLISTPAGE_TOP
                MODULE_CODE_COMMENTLISTPAGE_BOTTOM -> return MODULE_NAME_COMMENTLISTPAGE_BOTTOM
                MODULE_CODE_COMMENTLISTPAGE_COMMENTLIST -> return MODULE_NAME_COMMENTLISTPAGE_COMMENTLIST
                MODULE_CODE_DISCOVERY_BANNER -> return MODULE_NAME_DISCOVERY_BANNER
                MODULE_CODE_DISCOVERY_TOP -> return MODULE_NAME_DISCOVERY_TOP
                MODULE_CODE_DISCOVERY_NAVIGATIONBAR -> return MODULE_NAME_DISCOVERY_NAVIGATIONBAR
                MODULE_CODE_DISCOVERY_CONTENTRECOMMEND -> return MODULE_NAME_DISCOVERY_CONTENTRECOMMEND
                MODULE_CODE_DISCOVERY_FEEDS -> return MODULE_NAME_DISCOVERY_FEEDS
                MODULE_CODE_ORDER_LIST_TOP -> return MODULE_NAME_ORDER_LIST_TOP
                MODULE_CODE_ORDER_LIST_INFO -> return MODULE_NAME_ORDER_LIST_INFO
                MODULE_CODE_ORDER_LIST_RECOMMEND -> return MODULE_NAME_ORDER_LIST_RECOMMEND
                MODULE_CODE_ORDER_LIST_NOTICE -> return MODULE_NAME_ORDER_LIST_NOTICE
                // Inline labels in this table are sent exactly as written, including any spacing
                // inside them.
                MODULE_CODE_ARTICLEDETAILPAGE_TOP -> return "文章详情页_顶部"
                MODULE_CODE_ARTICLEDETAILPAGE_PICTURE -> return "文章详情页_文章图片"
                MODULE_CODE_ARTICLEDETAILPAGE_COMMENTLIST -> return "文章详情页_评论列表"
                MODULE_CODE_ARTICLEDETAILPAGE_BOTTOM -> return "文章详情页_底部"
                MODULE_CODE_ARTICLEDETAILPAGE_TOPICTAG -> return "文章详情页_话题标签"
                MODULE_CODE_ARTICLEDETAILPAGE_PRODUCTLIST -> return "文章详情页_ 商品列表"
                MODULE_CODE_ARTICLEDETAILPAGE_CONTENTRECOMMENDLIST -> return "文章详情页_内容推荐列表"
                MODULE_CODE_MY_INFO_USERINFO -> return MODULE_NAME_MY_INFO_USERINFO
                MODULE_CODE_MY_INFO_BASICINFO -> return MODULE_NAME_MY_INFO_BASICINFO
                MODULE_CODE_MY_INFO_TIPS -> return MODULE_NAME_MY_INFO_TIPS
                MODULE_CODE_CONTENTPUBLISH_CLOSE -> return MODULE_NAME_CONTENTPUBLISH_CLOSE
                MODULE_CODE_CONTENTPUBLISH_TOPIC -> return MODULE_NAME_CONTENTPUBLISH_TOPIC
                MODULE_CODE_CONTENTPUBLISH_LOCATION -> return MODULE_NAME_CONTENTPUBLISH_LOCATION
                MODULE_CODE_MESSAGE_TOP -> return MODULE_NAME_MESSAGE_TOP
                MODULE_CODE_MESSAGE_ACTIVITY -> return MODULE_NAME_MESSAGE_ACTIVITY
                MODULE_CODE_MESSAGE_SUBFIELD_BRANDSTORY -> return MODULE_NAME_MESSAGE_SUBFIELD_BRANDSTORY
                MODULE_CODE_MESSAGE_CONVERSATION -> return MODULE_NAME_MESSAGE_CONVERSATION
                MODULE_CODE_MESSAGE_TOOLS -> return MODULE_NAME_MESSAGE_TOOLS
                MODULE_CODE_MESSAGE_INTERACTION_LIST -> return MODULE_NAME_MESSAGE_INTERACTION_LIST
                MODULE_CODE_MESSAGE_ORDER_LIST -> return MODULE_NAME_MESSAGE_ORDER_LIST
                MODULE_CODE_MESSAGE_SERVICE_LIST -> return MODULE_NAME_MESSAGE_SERVICE_LIST
                MODULE_CODE_MESSAGE_HOUSEKEEPER_LIST -> return MODULE_NAME_MESSAGE_HOUSEKEEPER_LIST
                MODULE_CODE_MESSAGE_ACTIVITY_LIST -> return MODULE_NAME_MESSAGE_ACTIVITY_LIST
                MODULE_CODE_TOPICDETAILPAGE_BANNER -> return MODULE_NAME_TOPICDETAILPAGE_BANNER
                MODULE_CODE_TOPICDETAILPAGE_CREATECONTENT -> return "发现频道首页_内容发布"
                MODULE_CODE_TOPICDETAILPAGE_CONTENTLIST -> return "发现频道首页_内容列表"
                MODULE_CODE_VIDEODETAILPAGE_TOP -> return MODULE_NAME_VIDEODETAILPAGE_TOP
                MODULE_CODE_VIDEODETAILPAGE_TOPICTAG -> return MODULE_NAME_VIDEODETAILPAGE_TOPICTAG
                MODULE_CODE_VIDEODETAILPAGE_RELATEDPRODCT -> return MODULE_NAME_VIDEODETAILPAGE_RELATEDPRODCT
                MODULE_CODE_VIDEODETAILPAGE_SIDE -> return MODULE_NAME_VIDEODETAILPAGE_SIDE
                MODULE_CODE_MEMBER_CENTER_TOP -> return MODULE_NAME_MEMBER_CENTER_TOP
                MODULE_CODE_MEMBER_CENTER_BANNER -> return MODULE_NAME_MEMBER_CENTER_BANNER
                MODULE_CODE_MEMBER_CENTER_RIGHTS -> return MODULE_NAME_MEMBER_CENTER_RIGHTS
                MODULE_CODE_MEMBER_CENTER_POINTS -> return MODULE_NAME_MEMBER_CENTER_POINTS
                MODULE_CODE_MEMBER_CENTER_ORDER -> return MODULE_NAME_MEMBER_CENTER_ORDER
                MODULE_CODE_MEMBER_CENTER_FUNCTIONS -> return MODULE_NAME_MEMBER_CENTER_FUNCTIONS
                MODULE_CODE_MEMBER_CENTER_INTERACTIVE -> return MODULE_NAME_MEMBER_CENTER_INTERACTIVE
                MODULE_CODE_MEMBER_CENTER_RECOMMEND -> return MODULE_NAME_MEMBER_CENTER_RECOMMEND
                MODULE_CODE_MEMBERCENTER_NOTICE -> return MODULE_NAME_MEMBERCENTER_NOTICE
                MODULE_CODE_MY_INFO_MemberCode_Bottom -> return MODULE_NAME_MY_INFO_MemberCode_Bottom
                MODULE_CODE_MY_INFO_Verify_Result_Bottom ->return MODULE_NAME_MY_INFO_Verify_Result_Bottom
                MODULE_CODE_MY_INFO_UserinfoVerify_Tips ->return MODULE_NAME_MY_INFO_UserinfoVerify_Tips
                MODULE_CODE_MY_INFO_UserinfoVerify_Opera ->return MODULE_NAME_MY_INFO_UserinfoVerify_Opera
                MODULE_CODE_MY_INFO_ModifyNickname_Top ->return MODULE_NAME_MY_INFO_ModifyNickname_Top
            }
            // This is reached for null and for every code without a branch; the result is dropped
            // by setProperty.
            return ""
        }

        /**
         * 获取元素中文名
         * Parameters：元素code
         * */
        private fun getElementName(elementCode: String?): String {
            // Kotlin's when takes the first branch whose value equals elementCode. Where two
            // constants hold the same string (Recommendations, SupeMembershipCard,
            // FolidayTownCard, ToPayOrder, ToBookOrder, ProcessingOrder), the earlier branch
            // decides the label. Null matches no branch and falls to else.
            when (elementCode) {
                ELEMENT_CODE_TOPICTAG -> return ELEMENT_NAME_VIDEO_DEL_TOPICTAG
                ELEMENT_CODE_CONTENTPICTUTE -> return "文章图片"
                ELEMENT_CODE_ALLCOMMENTBUTTON -> return "全部评论按钮"
                ELEMENT_CODE_COMMENTREPLYBUTTON -> return "评论回复按钮"
                ELEMENT_CODE_MOREBUTTON -> return ELEMENT_NAME_VIDEO_DEL_MOREBUTTON
                ELEMENT_CODE_MIDCOMMENTINPUTBOX -> return "腰部评论输入框"
                ELEMENT_CODE_CREATECOMMENTBUTTON -> return ELEMENT_NAME_VIDEO_DEL_CREATECOMMENTBUTTON
                ELEMENT_CODE_MORECOMMENTREPLYBUTTON -> return "更多评论回复按钮"
                ELEMENT_CODE_AUTHORPROFILEPHOTO -> return ELEMENT_NAME_VIDEO_DEL_AUTHORPROFILEPHOTO
                ELEMENT_CODE_PRODUCTCARD -> return ELEMENT_NAME_VIDEO_DEL_PRODUCTCARD
                ELEMENT_CODE_LIKEBUTTON -> return ELEMENT_NAME_VIDEO_DEL_LIKEBUTTON
                ELEMENT_CODE_SHAREBUTTON -> return ELEMENT_NAME_VIDEO_DEL_SHAREBUTTON
                ELEMENT_CODE_FOLLOWBUTTON -> return "关注按钮"
                ELEMENT_CODE_MEMBER_CENTER_AVATAR -> return ELEMENT_NAME_MEMBER_CENTER_AVATAR
                // This branch comes before the order-list Recommendations branch, so it answers
                // for both constants.
                ELEMENT_CODE_MEMBER_CENTER_RECOMMEND -> return ELEMENT_NAME_MEMBER_CENTER_RECOMMEND
                ELEMENT_CODE_MEMBER_CENTER_VIP_CARD -> return ELEMENT_NAME_MEMBER_CENTER_VIP_CARD
                ELEMENT_CODE_MEMBER_CENTER_COUPON_EXCHANGE -> return ELEMENT_NAME_MEMBER_CENTER_COUPON_EXCHANGE
                ELEMENT_CODE_MEMBER_CENTER_ALL_ORDER -> return ELEMENT_NAME_MEMBER_CENTER_ALL_ORDER
                ELEMENT_CODE_MEMBER_CENTER_TO_BOOK_ORDER -> return ELEMENT_NAME_MEMBER_CENTER_TO_BOOK_ORDER
                ELEMENT_CODE_MEMBER_CENTER_PROCESSING_ORDER -> return ELEMENT_NAME_MEMBER_CENTER_PROCESSING_ORDER
                ELEMENT_CODE_MEMBER_CENTER_FOCITY_CARD -> return ELEMENT_NAME_MEMBER_CENTER_FOCITY_CARD
                ELEMENT_CODE_MEMBER_CENTER_AFTER_SALE_ORDER -> return ELEMENT_NAME_MEMBER_CENTER_AFTER_SALE_ORDER
                ELEMENT_CODE_MEMBER_CENTER_PENDING_PAY_ORDER -> return ELEMENT_NAME_MEMBER_CENTER_PENDING_PAY_ORDER
                ELEMENT_CODE_MEMBER_CENTER_MEMBER_WELFARE -> return ELEMENT_NAME_MEMBER_CENTER_MEMBER_WELFARE
                ELEMENT_CODE_MEMBER_CENTER_CUSTOMER_SERVICE -> return ELEMENT_NAME_MEMBER_CENTER_CUSTOMER_SERVICE
                ELEMENT_CODE_CONTENTPUBLISH_CLOSEBUTTON -> return ELEMENT_NAME_CONTENTPUBLISH_CLOSEBUTTON
                ELEMENT_CODE_CONTENTPUBLISH_SELECTTOPIC -> return ELEMENT_NAME_CONTENTPUBLISH_SELECTTOPIC
                ELEMENT_CODE_CONTENTPUBLISH_SELECTLOCATION -> return ELEMENT_NAME_CONTENTPUBLISH_SELECTLOCATION
                ELEMENT_CODE_CONTENTPUBLISH_RELATEPRESETTOPIC -> return ELEMENT_NAME_CONTENTPUBLISH_RELATEPRESETTOPIC
                ELEMENT_CODE_CHANGERANKRULEBUTTON -> return "排序切换按钮"
                ELEMENT_CODE_DISCOVERY_TAB -> return ELEMENT_NAME_DISCOVERY_TAB
                ELEMENT_CODE_DISCOVERY_SEARCHBUTTON -> return ELEMENT_NAME_DISCOVERY_SEARCHBUTTON
                ELEMENT_CODE_DISCOVERY_PERSONALHOME -> return ELEMENT_NAME_DISCOVERY_PERSONALHOME
                ELEMENT_CODE_DISCOVERY_TOPBANNER -> return ELEMENT_NAME_DISCOVERY_TOPBANNER
                ELEMENT_CODE_CONTENTCARD -> return ELEMENT_NAME_DISCOVERY_CONTENTCARD
                ELEMENT_CODE_MY_INFO_MemberImage -> return ELEMENT_NAME_MY_INFO_MemberImage
                ELEMENT_CODE_MY_INFO_Nickname -> return ELEMENT_NAME_MY_INFO_Nickname
                ELEMENT_CODE_MY_INFO_Birthday -> return ELEMENT_NAME_MY_INFO_Birthday
                ELEMENT_CODE_MY_INFO_MyCity -> return ELEMENT_NAME_MY_INFO_MyCity
                ELEMENT_CODE_MY_INFO_ContactCustomerService -> return ELEMENT_NAME_MY_INFO_ContactCustomerService
                ELEMENT_CODE_MY_INFO_Confirm -> return ELEMENT_NAME_MY_INFO_Confirm
                ELEMENT_CODE_MEMBER_CENTER_MEMBER_BENEFITS -> return ELEMENT_NAME_MEMBER_CENTER_MEMBER_BENEFITS
                ELEMENT_CODE_MEMBER_CENTER_NEW_PACKAGE -> return ELEMENT_NAME_MEMBER_CENTER_NEW_PACKAGE
                ELEMENT_CODE_MEMBER_CENTER_SETUP -> return ELEMENT_NAME_MEMBER_CENTER_SETUP
                ELEMENT_CODE_MEMBER_CENTER_MY_PAGE -> return ELEMENT_NAME_MEMBER_CENTER_MY_PAGE
                ELEMENT_CODE_MEMBER_CENTER_MEMBER_CODE -> return ELEMENT_NAME_MEMBER_CENTER_MEMBER_CODE
                ELEMENT_CODE_MEMBER_CENTER_MY_POINTS -> return ELEMENT_NAME_MEMBER_CENTER_MY_POINTS
                ELEMENT_CODE_MY_INFO_CardnoCopy -> return ELEMENT_NAME_MY_INFO_CardnoCopy
                ELEMENT_CODE_MY_INFO_ViewRecords -> return ELEMENT_NAME_MY_INFO_ViewRecords
                ELEMENT_CODE_ORDER_LIST_STATUS_ALL -> return ELEMENT_NAME_ORDER_LIST_STATUS_ALL
                ELEMENT_CODE_ORDER_LIST_STATUS_AFTER_SALE -> return ELEMENT_NAME_ORDER_LIST_STATUS_AFTER_SALE
                ELEMENT_CODE_ORDER_LIST_STATUS_COMPLETED -> return ELEMENT_NAME_ORDER_LIST_STATUS_COMPLETED
                ELEMENT_CODE_ORDER_LIST_STATUS_PROCESSING -> return ELEMENT_NAME_ORDER_LIST_STATUS_PROCESSING
                ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_BOOKING -> return ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_BOOKING
                ELEMENT_CODE_ORDER_LIST_STATUS_PENDING_PAY -> return ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_PAY
                ELEMENT_CODE_ORDER_LIST_INFO_STORE_NAME -> return ELEMENT_NAME_ORDER_LIST_INFO_STORE_NAME
                ELEMENT_CODE_ORDER_LIST_RECOMMEND -> return ELEMENT_NAME_ORDER_LIST_RECOMMEND
                ELEMENT_CODE_ORDER_LIST_ORDER_NOTICE -> return ELEMENT_NAME_ORDER_LIST_ORDER_NOTICE
                ELEMENT_CODE_ORDER_LIST_INFO_BOOK_BUTTON -> return ELEMENT_NAME_ORDER_LIST_INFO_BOOK_BUTTON
                ELEMENT_CODE_ORDER_LIST_INFO_PAY_BUTTON -> return ELEMENT_NAME_ORDER_LIST_INFO_PAY_BUTTON
                ELEMENT_CODE_ORDER_LIST_INFO_DETAILS_BUTTON -> return ELEMENT_NAME_ORDER_LIST_INFO_DETAILS_BUTTON
                ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT_ICON -> return ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT_ICON
                ELEMENT_CODE_MESSAGE_HOUSEKEEPER_CONTENT -> return ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT
                ELEMENT_CODE_MESSAGE_SETTING_ICON -> return ELEMENT_NAME_MESSAGE_SETTING_ICON
                ELEMENT_CODE_MESSAGE_CLEAR -> return ELEMENT_NAME_MESSAGE_CLEAR
                ELEMENT_CODE_MESSAGE_ACTIVITY_CONTENT -> return ELEMENT_NAME_MESSAGE_ACTIVITY_CONTENT
                ELEMENT_CODE_MESSAGE_BRANDSTORY_CONTENT -> return ELEMENT_NAME_MESSAGE_BRANDSTORY_CONTENT
                ELEMENT_CODE_MESSAGE_SERVICE_ICON -> return ELEMENT_NAME_MESSAGE_SERVICE_ICON
                ELEMENT_CODE_MESSAGE_ORDER_ICON -> return ELEMENT_NAME_MESSAGE_ORDER_ICON
                ELEMENT_CODE_MESSAGE_INTERACTION_ICON -> return ELEMENT_NAME_MESSAGE_INTERACTION_ICON
                ELEMENT_CODE_MESSAGE_ACTIVITY_ICON -> return ELEMENT_NAME_MESSAGE_ACTIVITY_ICON
                ELEMENT_CODE_MESSAGE_ONLINE_SERVICE_ICON -> return ELEMENT_NAME_MESSAGE_ONLINE_SERVICE_ICON
                ELEMENT_CODE_MESSAGE_CONVERSATION -> return ELEMENT_NAME_MESSAGE_CONVERSATION
                ELEMENT_CODE_MESSAGE_ONLINE_REMIND -> return ELEMENT_NAME_MESSAGE_ONLINE_REMIND
                ELEMENT_CODE_MESSAGE_BRANDSTORY_ICON -> return ELEMENT_NAME_MESSAGE_BRANDSTORY_ICON
                ELEMENT_CODE_MESSAGE_CONTENT -> return ELEMENT_NAME_MESSAGE_CONTENT
                ELEMENT_CODE_MEMBER_CENTER_GROWTH_BAR ->return ELEMENT_NAME_MEMBER_CENTER_GROWTH_BAR
                ELEMENT_CODE_ALL_BENEFITS ->return ELEMENT_NAME_ALL_BENEFITS
                ELEMENT_CODE_BENEFIT_CARD ->return ELEMENT_NAME_BENEFIT_CARD
                ELEMENT_CODE_MEMBER_CENTER_MY_COUPON ->return ELEMENT_NAME_MEMBER_CENTER_MY_COUPON
                ELEMENT_CODE_MEMBER_NOTICE ->return ELEMENT_NAME_MEMBER_NOTICE
                ELEMENT_CODE_MY_INFO_SubmitInfo ->return ELEMENT_NAME_MY_INFO_SubmitInfo
                ELEMENT_CODE_MY_INFO_AgreeUpdateBirthday ->return ELEMENT_NAME_MY_INFO_AgreeUpdateBirthday
                ELEMENT_CODE_MY_INFO_ScanIDcard ->return ELEMENT_NAME_MY_INFO_ScanIDcard
                ELEMENT_CODE_MY_INFO_VerifyReason ->return ELEMENT_NAME_MY_INFO_VerifyReason
                ELEMENT_CODE_MY_INFO_UploadTip ->return ELEMENT_NAME_MY_INFO_UploadTip
                ELEMENT_CODE_MY_INFO_ViewMemberCode ->return ELEMENT_NAME_MY_INFO_ViewMemberCode
                ELEMENT_CODE_MY_INFO_PrivatePolicy -> return ELEMENT_NAME_MY_INFO_PrivatePolicy
                ELEMENT_CODE_VIDEO_DEL_PRODUCTLISTBUTTON -> return ELEMENT_NAME_VIDEO_DEL_PRODUCTLISTBUTTON
                ELEMENT_CODE_MEMBER_CENTER_BANNER -> return ELEMENT_NAME_MEMBER_CENTER_BANNER
                ELEMENT_CODE_MEMBER_CENTER_INTERACTIVE -> return ELEMENT_NAME_MEMBER_CENTER_INTERACTIVE
                ELEMENT_CODE_MEMBER_CENTER_FUNCTIONS -> return ELEMENT_NAME_MEMBER_CENTER_FUNCTIONS
                ELEMENT_CODE_DISCOVERY_FIRSTCONTENT -> return ELEMENT_NAME_DISCOVERY_FIRSTCONTENT
                ELEMENT_CODE_DISCOVERY_SECONDCONTENT -> return ELEMENT_NAME_DISCOVERY_SECONDCONTENT
                ELEMENT_CODE_MENTIONEDBUTTON -> return "文中提及按钮"
                ELEMENT_CODE_COMMENTAUTHORPROFILEPHOTO -> return "评论者头像"
                ELEMENT_CODE_COMMENTINPUTBOX -> return "评论输入框"
                ELEMENT_CODE_COMMENTLIKEBUTTON -> return "评论点赞按钮"
                ELEMENT_CODE_CREATECONTENTBUTTON -> return "发布内容按钮"
                else -> return ""
            }
        }
    }

    /**
     * Subclasses expose public var fields that the builder blocks set, and each builds its own
     * JSONObject in track(). BaseEvent supplies only the blank-filtering helper.
     */
    abstract class BaseEvent {
        /**
         * Fill and upload event data
         */
        abstract fun track()

        /**
         * Puts value under key only when it is non-null and not blank: null, "" and
         * whitespace-only strings leave the key absent, while " x " is stored unchanged.
         * JSONObject.put replaces any earlier value for the same key, so a later call with a
         * non-blank value overwrites an earlier one.
         */
        fun setProperty(json: JSONObject, key: String, value: String?) {
            if (!value.isNullOrBlank()) {
                json.put(key, value)
            }
        }
    }

    /**
     * All fields default to null, so a builder block sets only what it knows. pageTitle is needed
     * only when getPageTitle has no branch for pageName, or when a different title should be sent.
     */
    class ClickPageElementEvent(
        var pageName: String? = null,
        var moduleCode: String? = null,
        var pageTitle: String? = null,
        var elementCode: String? = null,
        var contentId: String? = null,
        var contentName: String? = null
    ) : BaseEvent() {
        /**
         * Example: pageName Discovery, moduleCode Discovery_Feeds, elementCode ContentCard and
         * nothing else. This gives host, event_type click, page_name Discovery, page_title 发现频道首页,
         * module_code, module_name 发现频道首页_信息流, element_code ContentCard and element_name 内容卡.
         * There are no content_id or content_name keys because those fields are null.
         */
        override fun track() {
            val json = JSONObject().apply {
                // host is read from the app_name string resource on every call. It is added with a
                // plain put, so it is present whatever the caller set.
                put("host", App.instance.resources.getString(R.string.app_name))
                // The setProperty call at the end of this block writes the same key and value
                // again. Because put replaces by key, the JSON ends up with a single event_type
                // entry.
                put("event_type", "click")
                setProperty(this, "page_name", pageName)
                // The elvis falls back only when pageTitle is null. A caller who sets pageTitle to
                // "" gets no fallback, and setProperty then drops the blank value, so no
                // page_title is sent even for a page that getPageTitle knows.
                setProperty(this, "page_title", pageTitle ?: getPageTitle(pageName))
                setProperty(this, "module_code", moduleCode)
                // module_name and element_name are always derived from the codes, with no caller
                // override. An unknown or null code sends the code alone, or nothing at all if the
                // code is null.
                setProperty(this, "module_name", getModuleName(moduleCode))
                setProperty(this, "element_code", elementCode)
                setProperty(this, "element_name", getElementName(elementCode))
                setProperty(this, "content_id", contentId)
                setProperty(this, "content_name", contentName)
                setProperty(this, "event_type", "click")
            }
            // The event name here is a literal equal to PAGE_ELEMENT_CLICK_COMMON.
            SensorsDataAPI.sharedInstance().track("PageElementClick_Common", json)
        }
    }

    /**
     * 区域曝光上报
     * **/
    class PageElementExposureCommon(
        var pageName: String? = null,
        var pageTitle: String? = null,
        var moduleCode: String? = null,
        var elementCode: String? = null,
        var contentId: String? = null,
        var contentName: String? = null
    ) : BaseEvent() {
        /**
         * Builds the same keys as ClickPageElementEvent.track (host, event_type, page, module,
         * element and content), with the same null and blank rules. It differs only in the event
         * name it sends under.
         */
        override fun track() {
            val json = JSONObject().apply {
                put("host", App.instance.resources.getString(R.string.app_name))
                put("event_type", "click")
                setProperty(this, "page_name", pageName)
                setProperty(this, "page_title", pageTitle ?: getPageTitle(pageName))
                setProperty(this, "module_code", moduleCode)
                setProperty(this, "module_name", getModuleName(moduleCode))
                setProperty(this, "element_code", elementCode)
                setProperty(this, "element_name", getElementName(elementCode))
                setProperty(this, "content_id", contentId)
                setProperty(this, "content_name", contentName)
            }
            // The literal equals PAGE_ELEMENT_EXPOSURE_COMMON.
            SensorsDataAPI.sharedInstance().track("PageElementExposure_Common", json)
        }
    }

    /**
     * Field names differ from the JSON keys they fill: operationContentId goes to content_id,
     * operationContentTitle to content_name, linkPageName to linkpage_name, and presentModuleCode
     * to module_code and, via lookup, module_name. priorityNum is an Int that defaults to 0.
     */
    class ClickCommonEvent(
        var pageName: String? = null,
        var pageTitle: String? = null,
        var operationId: String? = null,
        var operationName: String? = null,
        var operationType: String? = null,
        var operationContentId: String? = null,
        var operationContentTitle: String? = null,
        var linkType: String? = null,
        var linkPageName: String? = null,
        var priorityNum: Int = 0,
        var presentModuleCode: String? = null
    ) : BaseEvent() {
        /**
         * Unlike the two page-element events, this payload has no host key. Every string field
         * goes through setProperty, so only non-blank values appear.
         */
        override fun track() {
            val json = JSONObject().apply {
                setProperty(this, "page_name", pageName)
                setProperty(this, "page_title", pageTitle ?: getPageTitle(pageName))
                setProperty(this, "operation_id", operationId)
                setProperty(this, "operation_name", operationName)
                setProperty(this, "operation_type", operationType)
                // This is the same content_id key the page-element events use, filled here from
                // operationContentId.
                setProperty(this, "content_id", operationContentId)
                setProperty(this, "content_name", operationContentTitle)
                setProperty(this, "link_type", linkType)
                setProperty(this, "linkpage_name", linkPageName)
                // priority_num is always put as a number. An event whose block never set
                // priorityNum reports 0, the same as an explicit 0.
                put("priority_num", priorityNum)
                setProperty(this, "module_code", presentModuleCode)
                // The module name is looked up from presentModuleCode. If that code is null or
                // unknown, module_name is omitted.
                setProperty(this, "module_name", getModuleName(presentModuleCode))
                setProperty(this, "event_type", "click")
            }
            // The literal equals OPERATION_CLICK_COMMON.
            SensorsDataAPI.sharedInstance().track("OperationClick_Common", json)
        }
    }

    /**
     * Both fields start null, so a block that sets neither makes track() return without sending
     * anything.
     */
    class ClickProcessingOrderEvent(var orderStatus: String? = null, var orderNo: String? = null) : BaseEvent() {
        override fun track() {
            // If either value is null, empty or whitespace-only, nothing is sent and no error is
            // raised. For example, orderStatus set but orderNo "" sends nothing.
            if (orderStatus.isNullOrBlank() || orderNo.isNullOrBlank()) return
            val json = JSONObject().apply {
                put("event_type", "click")
                // A plain put is enough here because the guard above has already excluded null and
                // blank values for both fields.
                put("order_status", orderStatus)
                put("order_no", orderNo)
            }
            // The event name is a literal with no matching constant in the companion. The payload
            // has only event_type, order_status and order_no, with no host or page keys.
            SensorsDataAPI.sharedInstance().track("MyOngoingOrderClick_TCAPP", json)
        }
    }
}
