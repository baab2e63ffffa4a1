package com.prisavex.fx.fragment.home.sensors

// Companion helpers that map a module code to its display name and an operation code to its element code.
class HomeSensors {
    /**
     * The helpers sit in the companion so they can be called as HomeSensors.getModuleName(...)
     * without an instance. Neither helper reads or keeps any state.
     */
    companion object {

    /**
     * Never returns null. An empty string means the code was null or has no entry, and callers
     * cannot tell those two cases apart.
     */
    fun getModuleName(moduleCode: String?): String {
        moduleCode?.let {
            // Matching is exact and case-sensitive. "TCappHomePage_feeds" falls to else, while
            // "TCappHomePage_Feeds" is mapped. Longer codes such as "TCappHomePage_Sales_SalesBG"
            // are separate entries and are not built from "TCappHomePage_Sales". Each branch
            // returns from the function directly, so new codes must go above else.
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
        // This is reached only when moduleCode is null, because the let block returns on every
        // branch for a non-null code. Null and unmapped codes therefore both yield "".
        return ""
    }

    // 获取区块对应的元素
    fun getElementCode(operationCode: String?): String? {
        // Only the exact code "List1" is rewritten, to "HotProductCard". Every other value,
        // including null and "", is returned unchanged, so the result stays nullable. For example,
        // "Banner" gives "Banner".
        return if (operationCode == "List1") "HotProductCard" else operationCode
    }

    }
}
