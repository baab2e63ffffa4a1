/*
 * Builds analytics events and sends them through the Sensors Data SDK, with one nested class for
 * each event name. Callers fill a class's nullable fields and then call its track method. They can
 * do this through the constructor or Kotlin properties, or from Java through the public fields and
 * explicit setters. The track method assembles a JSONObject and hands it to
 * SensorsDataAPI.sharedInstance().track under a fixed event name. Readable names for page, module
 * and element codes come from the LabelResolver companion, which returns an empty string for any
 * code it does not list. Optional keys go through putIfNotBlank, so an empty label, like a null or
 * blank field, leaves its key out of the payload instead of sending an empty value.
 */
package unnamed

import com.prisavex.fx.app.App
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.prisavex.fx.R
import org.json.JSONObject

/**
 * Holds no state of its own. It only groups the event classes and the shared code-to-label lookup
 * in its companion.
 */
class AnalyticsEvents {

    /**
     * 事件基类：空值或空白值不写入
     */
    abstract class EventBase{
        /**
         * This is a member extension, so it can only be called where an EventBase is in scope as
         * an implicit receiver. That is the case inside the apply blocks of the subclasses' track
         * methods, where the JSONObject is the extension receiver.
         */
        fun JSONObject.putIfNotBlank(key: String, value: String?) {
            // Whitespace-only strings count as blank, so "  " is skipped just like null. Non-blank
            // values are stored exactly as given, without trimming.
            if (!value.isNullOrBlank()) put(key, value)
        }
    }


    /**
     * 通用运营点击事件
     */
    class OperationClickEvent(
        var pageName: String? = null,
        var pageTitle: String? = null,
        var operationId: String? = null,
        var operationName: String? = null,
        var operationType: String? = null,
        var contentId: String? = null,
        var contentName: String? = null,
        var linkType: String? = null,
        var linkPageName: String? = null,
        var priorityNum: Int = 0,
        var moduleCode: String? = null,
    ) : EventBase() {
        /**
         * Each call reads the current field values into a fresh JSONObject and sends it. The same
         * instance can be changed and tracked again, and nothing here stops repeated calls from
         * sending duplicate events.
         */
        fun trackClick() {
            val json = JSONObject().apply {
                putIfNotBlank("page_name", pageName)
                // An explicit pageTitle wins, and only a null one falls back to the label of
                // pageName. For example, pageName "MyOrderList" with no title gives "我的订单列表页". An
                // empty but non-null title keeps the fallback from running, so the key is dropped.
                putIfNotBlank("page_title", pageTitle ?: LabelResolver.pageLabel(pageName))
                putIfNotBlank("operation_id", operationId)
                putIfNotBlank("operation_name", operationName)
                putIfNotBlank("operation_type", operationType)
                putIfNotBlank("content_id", contentId)
                putIfNotBlank("content_name", contentName)
                putIfNotBlank("link_type", linkType)
                putIfNotBlank("linkpage_name", linkPageName)
                // Unlike the other fields, priority_num is always written, so an event whose
                // priority was never set reports 0.
                put("priority_num", priorityNum)
                putIfNotBlank("module_code", moduleCode)
                // module_name cannot be set by the caller; it is always derived from moduleCode.
                // For example, "MemberCenter_Points" gives "个人中心首页_积分卡券模块", while a null or
                // unlisted code gives "" and the key is omitted.
                putIfNotBlank("module_name", LabelResolver.moduleLabel(moduleCode))
                // The value is a constant non-blank string, so this key is always present despite
                // going through the blank check.
                putIfNotBlank("event_type", "click")
            }
            // The event name is fixed per class, and the keys written above are the properties
            // that travel with it.
            SensorsDataAPI.sharedInstance().track("OperationClick_Common", json)
        }
    }


    /**
     * 通用页面元素点击事件
     */
    class PageElementClickEvent(
        @JvmField var pageName: String? = null,
        @JvmField var moduleCode: String? = null,
        var pageTitle: String? = null,
        @JvmField var elementCode: String? = null,
        @JvmField var contentId: String? = null,
        @JvmField var contentName: String? = null,
    ) : EventBase() {
        fun setPageName(value: String?) { pageName = value }
        fun setModuleCode(value: String?) { moduleCode = value }
        fun setElementCode(value: String?) { elementCode = value }
        fun setContentId(value: String?) { contentId = value }
        fun setContentName(value: String?) { contentName = value }

        /**
         * The payload also carries host. It needs App.instance to be a context with
         * resources at the moment of tracking.
         */
        fun trackClick() {
            val json = JSONObject().apply {
                put("host", App.instance.resources.getString(R.string.app_name))
                // event_type is written here and again at the end of the block with the same
                // value. The later write replaces the earlier one in the JSONObject, so the
                // payload holds a single event_type.
                put("event_type", "click")
                putIfNotBlank("page_name", pageName)
                // Same title rule as the operation click: only a null pageTitle is replaced by the
                // label looked up for pageName.
                putIfNotBlank("page_title", pageTitle ?: LabelResolver.pageLabel(pageName))
                putIfNotBlank("module_code", moduleCode)
                putIfNotBlank("module_name", LabelResolver.moduleLabel(moduleCode))
                putIfNotBlank("element_code", elementCode)
                // element_name is derived from elementCode; for example, "LikeButton" gives
                // "点赞按钮". A null code or one missing from the table gives "", so the key is left
                // out.
                putIfNotBlank("element_name", LabelResolver.elementLabel(elementCode))
                putIfNotBlank("content_id", contentId)
                putIfNotBlank("content_name", contentName)
                putIfNotBlank("event_type", "click")             // 固定值：click
            }

            SensorsDataAPI.sharedInstance().track("PageElementClick_Common", json)
        }
    }

    /**
     * 通用页面元素曝光事件
     */
    class PageElementExposureEvent(
        @JvmField var pageName: String? = null,
        var pageTitle: String? = null,
        @JvmField var moduleCode: String? = null,
        @JvmField var elementCode: String? = null,
        @JvmField var contentId: String? = null,
        @JvmField var contentName: String? = null,
    ) : EventBase() {
        fun setPageName(value: String?) { pageName = value }
        fun setModuleCode(value: String?) { moduleCode = value }
        fun setElementCode(value: String?) { elementCode = value }
        fun setContentId(value: String?) { contentId = value }
        fun setContentName(value: String?) { contentName = value }

        /**
         * Builds the same host, page, module, element and content keys as
         * PageElementClickEvent.trackClick, so App.instance must also be able to supply resources
         * when this runs. The payload is sent under its own exposure event name.
         */
        fun trackExposure() {
            val json = JSONObject().apply {
                // Resolved from the string resource on every call rather than cached, so each
                // event carries whatever app_name the current resources return.
                put("host", App.instance.resources.getString(R.string.app_name))
                put("event_type", "click")
                putIfNotBlank("page_name", pageName)
                // Only a null pageTitle falls back to the page label. For example, pageName
                // "Discovery" without a title sends "发现频道首页", while an unknown pageName and no
                // title send no page_title at all.
                putIfNotBlank("page_title", pageTitle ?:LabelResolver.pageLabel(pageName))
                putIfNotBlank("module_code", moduleCode)
                putIfNotBlank("module_name", LabelResolver.moduleLabel(moduleCode))
                putIfNotBlank("element_code", elementCode)
                // An element code missing from the label table still appears as element_code, but
                // element_name is omitted.
                putIfNotBlank("element_name",LabelResolver.elementLabel(elementCode))
                putIfNotBlank("content_id", contentId)
                putIfNotBlank("content_name", contentName)
            }
            SensorsDataAPI.sharedInstance().track("PageElementExposure_Common", json)
        }
    }

    /**
     * 我的进行中订单点击事件
     */
    class MyOngoingOrderClickEvent(
        var orderStatus: String? = null,
        var orderNo: String? = null
    ) : EventBase() {

        fun trackClick() {
            // Nothing is sent unless both values are non-blank. For example, an orderStatus with a
            // null or "  " orderNo returns here, and no event is recorded.
            if (orderStatus.isNullOrBlank() || orderNo.isNullOrBlank())return
            // Past the guard both values are known to be non-blank, so they are written with plain
            // put instead of putIfNotBlank.
            val json = JSONObject().apply {
                put("event_type", "click")
                put("order_status", orderStatus)
                put("order_no", orderNo)
            }
            // This event carries only the three keys above: there is no host, page or module
            // information, unlike the common page element events.
            SensorsDataAPI.sharedInstance().track("MyOngoingOrderClick_TCAPP", json)
        }
    }


    /**
     * 辅助类：中文名字映射
     * pageCode -> pageName
     * moduleCode -> moduleName
     * elementCode -> elementName
     */
    companion object LabelResolver {
        //pagecode映射pagename
        fun pageLabel(code: String?) = when (code) {
            "VideoDetailPage" -> "视频详情页"
            "ArticleDetailPage" -> "文章详情页"
            "HotelDetailPage" -> "酒店频道详情页"
            "TopicDetailPage" -> "话题详情页"
            "CommentListPage" -> "评论列表页"
            "Discovery" -> "发现频道首页"
            "MyHomePage" -> "个人主页"
            "MyInfo" -> "个人信息页"
            "ModifyNickname" -> "修改昵称页"
            "MyOrderList" -> "我的订单列表页"
            "MyOrderDetail" -> "订单详情页"
            "MemberCenter" -> "个人中心首页"
            "MyCoupons" -> "券包列表页"
            "MemberCode" -> "会员码页面"
            "MyCollection" -> "收藏列表页"
            "MyPointPage" -> "我的积分"
            "CardExchangePage" -> "卡券兑换"
            "LifeDetail" -> "活动详情页"
            "WelfareAgency" -> "福利社首页"
            "WelfareAgencyDetail" -> "福利社详情页"
            "ProductDetail" -> "商品详情页"
            "MemberBenefitsList" -> "会员权益列表页"
            "PrivacyPolicy" -> "隐私政策页"
            "MemberAgreement" -> "注册用户协议页面"
            "UserPolicy" -> "系统设置_用户协议页"
            "LicenseInformation" -> "证照信息页"
            "ProblemComplaint" -> "问题投诉页"
            "QAPage" -> "Q&A"
            "APPSetup" -> "APP设置页"
            "AboutUs" -> "关于我们"
            "TCappMessagePage" -> "TC app消息5.0"
            "ContentPublish"->"内容发布页"
            "TCappMessageInteractionListPage"->"TC app消息5.0互动通知列表"
            "TCappMessageServiceListPage"->"TC app消息5.0服务通知列表"
            "TCappMessageOrderListPage"->"TC app消息5.0订单通知列表"
            "TCappMessageActivityListPage"->"TC app消息5.0营销活动通知列表"
            "TcappLogin" -> "注册登录页"
            "MemberInfoFill" -> "资料填写页"
            "Verify_Result" -> "实名验证结果页"
            "UserinfoVerify" -> "实名验证页"

            else -> ""
        }
        //modulecode映射modulename
        private fun moduleLabel(code: String?) = when (code) {
            "Discovery_ContentRecommend" -> "发现频道首页_内容推荐位"
            "Discovery_NavigationBar" -> "发现频道首页_内容导航栏"
            "Discovery_Feeds" -> "发现频道首页_信息流"
            "Discovery_Banner" -> "发现频道首页_Banner"
            "Discovery_Top" -> "发现频道首页_顶部"
            "TopicDetailPage_ContentList" -> "发现频道首页_内容列表"
            "TopicDetailPage_Banner" -> "话题详情页_banner"
            "TopicDetailPage_CreateContent" -> "发现频道首页_内容发布"
            "ArticleDetailPage_TopicTag" -> "文章详情页_话题标签"
            "ArticleDetailPage_Bottom" -> "文章详情页_底部"
            "ArticleDetailPage_CommentList" -> "文章详情页_评论列表"
            "ArticleDetailPage_Picture" -> "文章详情页_文章图片"
            "ArticleDetailPage_Top" -> "文章详情页_顶部"
            "ArticleDetailPage_ContentRecommendList" -> "文章详情页_内容推荐列表"
            "ArticleDetailPage_ProductList" -> "文章详情页_ 商品列表"
            "VideoDetailPage_RelatedProdct" -> "视频详情页_相关商品模块"
            "VideoDetailPage_Top" -> "视频详情页_顶部"
            "VideoDetailPage_TopicTag" -> "视频详情页_话题标签"
            "VideoDetailPage_Side" -> "视频详情页_侧边"
            "CommentListPage_CommentList" -> "评论列表页_评论列表"
            "CommentListPage_Bottom" -> "评论列表页_底部"
            "CommentListPage_Top" -> "评论列表页_顶部"
            "MemberCode_Bottom" -> "会员码页_底部"
            "MyInfo_Basicinfo" -> "个人信息页_基础信息"
            "MyInfo_Userinfo" -> "个人信息页_用户资料"
            "MyInfo_Tips" -> "个人信息页_提示区域"
            "MyOrderList_OrderInfo"->"我的订单列表页_订单信息"
            "MyOrderList_Notice"->"我的订单列表页_订单通知"
            "MyOrderList_Recommendations"->"我的订单列表页_精选推荐"
            "MyOrderList_TopStatus"->"我的订单列表页_顶部状态"
            "MemberCenter_Banner" -> "个人中心首页_会员Banner"
            "MemberCenter_Top" -> "个人中心首页_顶部功能模块"
            "MemberCenter_Points" -> "个人中心首页_积分卡券模块"
            "MemberCenter_Interactive" -> "个人中心首页_互动模块"
            "MemberCenter_MyOrder" -> "个人中心首页_我的订单模块"
            "MemberCenter_Notice" -> "个人中心首页_通知"
            "MemberCenter_Recommendations" -> "个人中心首页_精选推荐"
            "MemberCenter_MemberRights" -> "个人中心首页_会员权益模块"
            "MemberCenter_GeneralTools" -> "个人中心首页_常用功能"
            "ModifyNickname_Top" -> "修改昵称_顶部"
            "UserinfoVerify_Tips" -> "实名验证页_提示区域"
            "UserinfoVerify_Opera" -> "实名验证页_操作区域"
            "UserinfoVerify_Result" -> "实名验证页_结果"
            "TCappMessagePage_Subfield_BrandStory"->"TC app消息5.0_品牌分栏"
            "TCappMessageOrderListPage_Content"->"TC app消息5.0订单通知列表_消息内容"
            "TCappMessageServiceListPage_Content"->"TC app消息5.0服务通知列表_消息内容"
            "TCappMessagePage_Tools"->"TC app消息首页_工具消息模块"
            "TCappMessagePage_Top"->"TC app消息首页_顶部功能模块"
            "TCappMessagePage_Conversation"->"TC app消息首页_会话消息模块"
            "TCappMessagePage_Activity"->"TC app消息首页_营销消息模块"
            "TCappMessageActivityListPage_Content"->"TC app消息5.0营销活动通知列表_消息内容"
            "TCappMessageInteractionListPage_Content"->"TC app消息5.0互动通知列表_消息内容"
            "TCappMessageHouseKeeperListPage_Content"->"TC app消息5.0智能管家通知列表_消息内容"
            "ContentPublish_Close"->"内容发布页_关闭页面"
            "ContentPublish_Location"->"内容发布页_定位模块"
            "ContentPublish_Topic"->"内容发布页_关联话题模块"
            else -> ""
        }

     //elementcode映射elementname
        private fun elementLabel(code: String?) = when (code) {
            "SecondContentRecommend" -> "第二推荐内容"

            "MentionedButton" -> "文中提及按钮"
            "ToPayOrder" -> "待付款"
            "ShareButton" -> "转发按钮"
            "Birthday" -> "出生日期"
            "SubmitInfo" -> "提交信息"
            "AfterSaleOrder" -> "退款/售后"
            "MemberBenefits" -> "会员权益"
            "AllBenefits" -> "全部权益"
            "Conversation" -> "客服会话"
            "VerifyReason" -> "为何实名认证"
            "ViewRecords" -> "查看权益核销记录"
            "CardExchange" -> "卡券兑换"
            "ToBookOrder" -> "待预约"
            "AgreeUpdateBirthday" -> "同意更新生日"
            "SelectTopic" -> "选择话题"
            "SelectLocation" -> "选择地址位置"
            "SearchButton" -> "搜索按钮"
            "FolidayTownCard" -> "复游城业主卡"
            "MidCommentInputBox" -> "腰部评论输入框"
            "BenefitCard" -> "会员权益卡"
            "SupeMembershipCard" -> "超级会员卡"
            "LikeButton" -> "点赞按钮"
            "CommentLikeButton" -> "评论点赞按钮"
            "CommentReplyButton" -> "评论回复按钮"
            "TopicTag" -> "话题标签"
            "AuthorProfilePhoto" -> "作者头像"
            "ToPayButton" -> "立即支付按钮"
            "AllOrders" -> "全部订单"
            "CompletedOrder" -> "已完成"
            "ProcessingOrder" -> "进行中"
            "FirstContentRecommend" -> "第一推荐内容"
            "Recommendations" -> "精选推荐"
            "CreateCommentButton" -> "评论按钮"
            "CommentInputBox" -> "评论输入框"
            "AllCommentButton" -> "全部评论按钮"
            "MoreCommentReplyButton" -> "更多评论回复按钮"
            "PersonalHomePageButton" -> "个人主页按钮"
            "CommentAuthorProfilePhoto" -> "评论者头像"
            "BrandStoryContent" -> "品牌故事内容位"
            "ContentCard" -> "内容卡"
            "ProductListButton" -> "商品列表按钮"
            "TopBanner" -> "顶部banner"
            "CreateContentButton" -> "发布内容按钮"
            "MoreButton" -> "更多按钮"
            "ViewDetailsButton" -> "查看详情按钮"
            "CustomeruService" -> "客服"
            "ContactCustomerService" -> "联系客服"
            "Setup" -> "设置"
            "MyScores" -> "我的积分"
            "MyCity" -> "所在城市"
            "MemberBanner" -> "会员banner"
            "ContentPictute" -> "文章图片"
            "MemberuImage" -> "会员头像"
            "OrderNotice" -> "订单通知"
            "AfterSalesOrder" -> "退款/售后"
            "Notice" -> "通知"
            "PrivatePolicy" -> "隐私政策"
            "HouseKeeperContent" -> "智能管家内容位"
            "NewUserGift" -> "新人礼包"
            "ActivityContent" -> "活动资讯内容位"
            "GrowthProgressBar" -> "成长值进度条"
            "ViewMemberCode" -> "查看会员码"
            "MemberCode" -> "会员码"
            "MyCoupon" -> "我的优惠券"
            "Content" -> "消息内容"
            "MyPage" -> "个人主页"
            "GeneralTools" -> "常用功能"
            "WelfareAgency" -> "福利社"
            "MemberInteractive" -> "会员互动"
            "Remind" -> "提醒引导位置"
            "Clear" -> "消息清除快捷键"
            "OrderMessage_Icon" -> "订单通知入口"
            "ActivityMessage_Icon" -> "活动资讯入口"
            "BrandStoryMessage_Icon" -> "品牌故事入口"
            "HouseKeeperMessage_Icon" -> "智能管家入口"
            "InteractionMessage_Icon" -> "互动通知入口"
            "Setting_Icon" -> "设置入口"
            "OnlineService_Icon" -> "客服入口"
            "ServiceMessage_Icon" -> "服务通知入口"
            "Confirm" -> "确定"
            "Nickname" -> "用户昵称"
            "MemberImage" -> "会员头像"
            "ScanIDcard" -> "扫描身份证"
            "UploadTip" -> "上传提示"
            "RelatePresetTopic" -> "关联预设标签"
            "StoreName" -> "店铺名称"
            "Tab"->"Feeds标签"
            "CloseButton"->"关闭按钮"
            "FollowButton"->"关注按钮"
            "ChangeRankRuleButton"->"排序切换按钮"
            "ToBookButton"->"立即预约按钮"
            "CardnoCopy" -> "复制会员号"
            "ProductCard" -> "商品卡"

            else -> ""
        }


    }
}
