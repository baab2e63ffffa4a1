package com.prisavex.fx.fragment.home.sensors

/**
 * Holds no state. The lookup lives in the companion object so callers need no instance.
 */
class HomeSensors {
    companion object {
        /**
         * Maps a tracking element code to its display name. An exact code returns at once;
         * otherwise a prefix rule decides, and anything still unmatched gives an empty string.
         * Several codes share one name (both "ShoppingCart" and "shopping_car" give "购物车"), so a
         * name cannot be mapped back to a single code.
         */
        fun getElementName(elementCode: String?): String {
            // This default survives only for codes starting with "APP_brand". Every other path
            // returns early or overwrites it.
            var elementName = "TC首页精品推荐"
            // Matching is exact and case-sensitive, and a null code matches no branch. Because
            // every exact branch returns here, a code listed below always wins over the prefix
            // rules that follow. "APP_Home_Feeds" and "APP_Home_Select" return an empty string,
            // the same result as an unknown code.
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
                    return "客服入口"
                }
            }
            // codes without an exact match are resolved by prefix
            if (elementCode != null && elementCode.startsWith("APP_Home_Brand")) {
                // Extends the exact "APP_Home_Brand" entry to suffixed codes, e.g.
                // "APP_Home_Brand3", with the same name.
                elementName = "TC app首页_品牌位"
            } else if (elementCode != null && elementCode.startsWith("APP_Menu")) {
                // The exact code "APP_Menu" has already returned "TC app首页". Only longer codes
                // such as "APP_Menu2" reach this branch and get a different name.
                elementName = "TC首页主导航"
            } else if (elementCode != null && elementCode.startsWith("APP_brand")) {
                // keeps the default name
            } else if (elementCode != null && elementCode.startsWith("TC_Home_Feedsbar")) {
                // The exact "TC_Home_Feedsbarnew" already returned "TC首页Feeds导航" with no suffix.
                // Other codes with this prefix get the code appended.
                elementName = "TC首页Feeds导航"
                // If anything here throws, the exception is swallowed and the name stays
                // "TC首页Feeds导航" with no suffix.
                try {
                    // The startsWith check above makes this index 0, so the slice below is the
                    // whole code, prefix included.
                    val index = elementCode.indexOf("TC_Home_Feedsbar")
                    val newElementCode =
                        elementCode.subSequence(
                            index, elementCode.length
                        )
                    // For example, "TC_Home_Feedsbar2" becomes "TC首页Feeds导航TC_Home_Feedsbar2".
                    elementName += newElementCode
                } catch (_: Exception) {
                }
            } else if (elementCode != null && elementCode.startsWith("TCAPPSearchRecommend_List_Content")) {
                // As with the Feeds bar rule, startsWith makes this 0, and the whole code is kept
                // as the suffix.
                val index = elementCode.indexOf("TCAPPSearchRecommend_List_Content")
                val newElementCode =
                    elementCode.substring(startIndex = index)
                val newElementName = "推荐内容"
                // For example, "TCAPPSearchRecommend_List_Content3" becomes
                // "推荐内容TCAPPSearchRecommend_List_Content3". This branch has no try/catch.
                elementName = newElementName + newElementCode
            } else {
                // Null, empty and any other unmatched code all end here with an empty string,
                // never null.
                elementName = ""
            }
            // Reached only after the prefix rules. The result is the APP_brand default, a
            // prefix-derived name or an empty string.
            return elementName
        }
    }

}
