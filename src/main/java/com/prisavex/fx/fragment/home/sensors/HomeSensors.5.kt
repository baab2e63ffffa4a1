package com.prisavex.fx.fragment.home.sensors

class HomeSensors {

    companion object {
        /**
         * The trailing comment on each title names the key getPageTitle looks it up by, e.g.
         * "TopicDetailPage" returns "话题详情页". Non-private titles can also be read outside the
         * class; private ones only through getPageTitle.
         */
        private const val PAGE_TITLE_TOPICDETAILPAGE = "话题详情页"               //TopicDetailPage
        private const val PAGE_TITLE_VIDEODETAILPAGE = "视频详情页"                 //VideoDetailPage
        private const val PAGE_TITLE_TCAPPSEARCHR_ECOMMEND = "TCAPP搜索关联词推荐列表页"    //TCAPPSearchRecommend
        private const val PAGE_TITLE_MY_INFO = "个人信息页"                         //MyInfo
        private const val PAGE_TITLE_MEMBER_INFO_FILL = "资料填写页"                  //MemberInfoFill
        private const val PAGE_TITLE_MY_COUPONS_PAGE = "券包列表页"                  //MyCoupons
        private const val PAGE_TITLE_PRIVACY_POLICY = "隐私政策页"               //PrivacyPolicy
        private const val PAGE_TITLE_AboutUs = "关于我们"                   //AboutUs
        private const val PAGE_TITLE_MY_HOME_PAGE = "个人主页"                      //MyHomePage
        const val PAGE_TITLE_ContentPublish = "内容发布页"                  //ContentPublish
        private const val PAGE_TITLE_MY_COLLECTION = "收藏列表页"                   //MyCollection
        private const val PAGE_TITLE_MY_POINT_PAGE = "我的积分"                  //MyPointPage
        const val PAGE_TITLE_MEMBER_CENTER = "个人中心首页"               //MemberCenter
        private const val PAGE_TITLE_MemberCode = "会员码页"                     //MemberCode

        //钱包
        const val PAGE_TITLE_MEMBER_CODE = "会员码页面"                     //会员码页面
        /**
         * Some public titles are returned by getPageTitle too, so changing one changes both the
         * constant and the lookup result.
         */
        const val PAGE_TITLE_CARD_EXCHANGE_PAGE = "卡券兑换"                 //CardExchangePage
        const val PAGE_TITLE_LicenseInformation = "证照信息页"                //LicenseInformation 证照信息页

        private const val PAGE_TITLE_ORDER_DETAIL = "订单详情页"           //MyOrderDetail
        private const val PAGE_TITLE_ORDER_LIST = "我的订单列表页"           //MyOrderList

        //设置模块
        const val PAGE_TITLE_MEMBER_AGREEMENT = "注册用户协议页面"             //MemberAgreement
        private const val PAGE_TITLE_ModifyNickname = "修改昵称页"                 //ModifyNickname
        private const val PAGE_TITLE_UserinfoVerify = "实名验证页"                 //UserinfoVerify
        private const val PAGE_TITLE_Verify_Result = "实名验证结果页"                //Verify_Result
        private const val PAGE_TITLE_PROBLEM_COMPLAINT = "问题投诉页"             //ProblemComplaint
        /**
         * This title is looked up by the key "QAPage", not by the "Q&A" in its comment.
         */
        private const val PAGE_TITLE_Q_A = "Q&A"                               //Q&A

        //福利社
        private const val PAGE_TITLE_WELFARE_AGENCY = "福利社首页"                     //WelfareAgency
        private const val PAGE_TITLE_WELFARE_AGENCY_DETAIL = "福利社详情页"             //WelfareAgencyDetail

        private const val PAGE_TITLE_PRODUCT_DETAIL = "商品详情页"        //ProductDetail
        const val PAGE_TITLE_MESSGAE_TCAPP_MSG = "TC app消息5.0"               //TCappMessagePage

        @JvmStatic
        fun trackPageClick(
            pageName: String?,
            moduleCode: String?,
            elementCode: String?,
            contentId: String?,
            contentName: String?
        ) {
            // A null pageName skips the block entirely, so nothing runs for it.
            pageName?.run {
                when (pageName) {
                    else -> {
                    }
                }
            }
        }

        /**
         * Maps a page name to its display title. Matching is exact and case-sensitive, so
         * "membercenter" gives "". Null and unknown names also give "", never null.
         */
        fun getPageTitle(pageName: String?): String {
            // Inside run, pageName is smart-cast to non-null, so the when compares plain Strings.
            pageName?.run {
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
            // Reached only for a null pageName, because every branch of the when returns,
            // including else.
            return ""
        }

        /**
         * These constants can be declared below getPageTitle because const vals are compile-time
         * constants, so their position in the companion doesn't matter.
         */
        private const val PAGE_TITLE_COMMENT_LIST_PAGE = "评论列表页"
        private const val PAGE_TITLE_APPSETUP = "APP设置页"                 //APPSetup
        private const val PAGE_TITLE_USER_POLICY = "系统设置_用户协议页"                  //UserPolicy
        private const val PAGE_TITLE_DISCOVERY = "发现频道首页"             //Discovery

        private const val PAGE_TITLE_HotelDetailPage = "酒店频道详情页"       //HotelDetailPage

        /**
         * Maps an operation code to the analytics module it belongs to. Many codes share a module:
         * TC_Home_Sales1 through TC_Home_Sales4 all give "TCappHomePage_Sales", and APP_Home_Qd
         * and APP_Home_Member both give "TCappHomePage_Icon". The result is "" for null, for
         * unknown codes, and for TC_Home_FeedsContent, which is mapped to "" explicitly.
         */
        fun getModuleCode(operationCode: String?): String {

            // A null code gives "" before the when runs, so the startsWith calls in else never see
            // null.
            return if (null != operationCode) {
                // Branches compare with equals and the first match wins. Exact codes are therefore
                // resolved before the prefix fallback in else. Matching is case-sensitive, so
                // "APP_home_Brandcategory" keeps its own module and is not caught by the
                // "APP_Home_Brand" prefix.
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
    }
}
