package com.prisavex.fx.fragment.home.sensors

/**
 * Holds only string constants in its companion and has no instance state, so callers read them as
 * HomeSensors.NAME without creating an object.
 */
class HomeSensors {

    /**
     * Each public const val is copied into the calling code at compile time, so a changed value
     * reaches a caller only after that caller is recompiled. Private entries can be used only
     * inside HomeSensors.
     */
    companion object {
        // 元素名称:商城首页元素 ->Home
        private const val ELEMENT_NAME_HOME_INDEX: String = "首页频道" // 首页频道
        private const val ELEMENT_NAME_HOME_MESSAGEINDEX: String = "消息频道" // 消息频道
        private const val ELEMENT_NAME_HOME_FEEDS_BAR: String = "TC首页Feeds导航" // FEEDS导航栏 [发现,视频,直播]
        private const val ELEMENT_NAME_HOME_FEEDS_CONTENT: String = "TC首页Feeds信息" // FEEDS信息 [发现,视频,直播]
        private const val ELEMENT_NAME_HOME_DISCOVERINDEX: String = "发现频道" // 发现频道
        private const val ELEMENT_NAME_HOME_MYINDEX: String = "我的频道" // 我的频道
        private const val ELEMENT_NAME_HOME_SEARCH: String = "搜索框" // 搜索框
        private const val ELEMENT_NAME_HOME_SIGN: String = "签到" // 签到
        private const val ELEMENT_NAME_HOME_SCAN: String = "扫一扫" // 扫一扫
        private const val ELEMENT_NAME_HOME_ICON: String = "横排快捷按钮" // 横排快捷按钮
        private const val ELEMENT_NAME_HOME_WAIST_BANNER: String = "TC首页banner" // 腰封
        private const val ELEMENT_NAME_HOME_FEEDS_AD: String = "TC首页Feeds广告" // Feeds广告
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK2: String = "TC首页品牌第二露出位" // 品牌第二露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK3: String = "TC首页品牌第三露出位" // 品牌第三露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK4: String = "TC首页品牌第四露出位" // 品牌第四露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK5: String = "TC首页品牌第五露出位" // 品牌第五露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK6: String = "TC首页品牌第六露出位" // 品牌第六露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK7: String = "TC首页品牌第七露出位" // 品牌第七露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK8: String = "TC首页品牌第八露出位" // 品牌第八露出位
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK9: String = "TC首页品牌第九露出位" // 品牌第九露出位
        /**
         * The numeric suffix in each name matches the ordinal written in its value: BLOCK2 holds
         * 第二 and BLOCK15 holds 第十五. Keep the name and the text in step when adding a position.
         */
        private const val ELEMENT_NAME_HOME_BRAND_BLOCK15: String = "TC首页品牌第十五露出位" // 品牌第十五露出位
        /**
         * SALSE1 through SALES4 differ only in the trailing digit of their values, 1 to 4.
         */
        private const val ELEMENT_NAME_HOME_SALSE1: String = "TC首页营销块1" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        private const val ELEMENT_NAME_HOME_SALES2: String = "TC首页营销块2" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        private const val ELEMENT_NAME_HOME_SALES3: String = "TC首页营销块3" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        private const val ELEMENT_NAME_HOME_SALES4: String = "TC首页营销块4" // 营销块1,营销块2,营销块3,营销块4 图片、按钮等
        private const val ELEMENT_NAME_HOME_SALES_PIC: String = "TC首页悬浮组件" // 图片、按钮等
        private const val ELEMENT_NAME_HOME_LOGOUT_POPUP: String = "TC首页未登入弹窗广告" // 弹窗
        private const val ELEMENT_NAME_HOME_POPUP: String = "TC首页弹窗广告" // 弹窗
        private const val ELEMENT_NAME_HOME_LAUNCH: String = "TC开屏广告" // 开屏
        private const val ELEMENT_NAME_HOME_NEW_BG: String = "TC首页专区背景" // 专区背景
        private const val ELEMENT_NAME_HOME_NEW_SALES: String = "TC首页专区营销位" // 专区营销位
        private const val ELEMENT_NAME_HOME_SALES_BAR: String = "TC首页营销块标题" // 营销块标题
        private const val ELEMENT_NAME_HOME_SALES_BG: String = "TC首页大促背景" // 背景
        //引导位置授权(非持有)
        const val ELEMENT_NAME_MESSAGE_ONLINE_REMIND = "提醒引导位置"  // 在线客服提醒引导
        const val ELEMENT_NAME_MESSAGE_CONVERSATION = "客服会话"   // 在线客服会话
        const val ELEMENT_NAME_MESSAGE_CONTENT = "消息内容"


        const val ELEMENT_NAME_MESSAGE_ORDER_ICON = "订单通知入口"   // 订单通知入口
        const val ELEMENT_NAME_MESSAGE_SERVICE_ICON = "服务通知入口"   // 服务通知
        const val ELEMENT_NAME_MESSAGE_INTERACTION_ICON = "互动通知入口"   // 互动通知
        private const val ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT = "智能管家内容位" // 智能管家内容位
        private const val ELEMENT_NAME_MESSAGE_HOUSEKEEPER_CONTENT_ICON = "智能管家入口" // 智能管家入口
        const val ELEMENT_NAME_MESSAGE_BRANDSTORY_CONTENT = "品牌故事内容位" // 品牌故事内容位
        const val ELEMENT_NAME_MESSAGE_BRANDSTORY_ICON = "品牌故事入口" // 品牌故事入口
        const val ELEMENT_NAME_MESSAGE_ACTIVITY_CONTENT = "活动资讯内容位"   // 活动资讯内容位
        const val ELEMENT_NAME_MESSAGE_ACTIVITY_ICON = "活动资讯入口"   // 活动资讯入口
        const val ELEMENT_NAME_MESSAGE_CLEAR = "消息清除快捷键"   // 一键清除
        const val ELEMENT_NAME_MESSAGE_SETTING_ICON = "设置入口"   // 设置入口
        const val ELEMENT_NAME_MESSAGE_ONLINE_SERVICE_ICON = "客服入口"   // 客服入口


        /**
         * Module codes are a page prefix, an underscore and a section, for example
         * "TCappHomePage_" + "Banner". MODULE_CODE_HOME_AT, SALES_BG and POPUP sit one level
         * deeper under "TCappHomePage_Sales_". The Discovery_, ArticleDetailPage_,
         * CommentListPage_ and ContentPublish_ codes below follow the same pattern.
         */
        const val MODULE_CODE_HOME_APP_BANNER = "TCappHomePage_Banner"
        const val MODULE_CODE_HOME_ICON = "TCappHomePage_Icon"

        const val MODULE_CODE_HOME_FEEDS = "TCappHomePage_Feeds"
        const val MODULE_CODE_HOME_ASHIBS = "TCappHomePage_Ashibs"
        const val MODULE_CODE_HOME_BRAND = "TCappHomePage_Brand"
        const val MODULE_CODE_HOME_AT = "TCappHomePage_Sales_AT"
        const val MODULE_CODE_HOME_SALES = "TCappHomePage_Sales"
        const val MODULE_CODE_HOME_NEW_CARD = "TCappHomePage_NewCard"
        const val MODULE_CODE_HOME_SALES_BG = "TCappHomePage_Sales_SalesBG"
        const val MODULE_CODE_HOME_POPUP = "TCappHomePage_Sales_Popup"
        const val MODULE_CODE_HOME_LAUNCH = "TCappHomePage_Launch"


        // 元素名称:我的界面元素 ->myInfo
        private const val ELEMENT_NAME_MY_INFO_PrivatePolicy: String = "隐私政策"//	隐私政策
        private const val ELEMENT_NAME_MY_INFO_VerifyReason: String = "为何实名认证"//	为何实名认证
        private const val ELEMENT_NAME_MY_INFO_ScanIDcard: String = "扫描身份证"//	扫描身份证
        private const val ELEMENT_NAME_MY_INFO_AgreeUpdateBirthday: String = "同意更新生日"//	同意更新生日
        private const val ELEMENT_NAME_MY_INFO_CardnoCopy: String = "复制会员号"//	复制会员号
        /**
         * Same string as ELEMENT_NAME_MEMBER_RECORDS. Changing one without the other splits what
         * is now a single element name.
         */
        private const val ELEMENT_NAME_MY_INFO_ViewRecords: String = "查看权益核销记录"//	查看权益核销记录
        private const val ELEMENT_NAME_MY_INFO_ContactCustomerService: String = "联系客服"//	联系客服
        private const val ELEMENT_NAME_MY_INFO_UploadTip: String = "上传提示"//	上传提示
        private const val ELEMENT_NAME_MY_INFO_Confirm: String = "确定"//	确定
        /**
         * Same string as ELEMENT_NAME_MEMBER_CENTER_AVATAR, so the element name alone does not
         * show which page the avatar was on.
         */
        private const val ELEMENT_NAME_MY_INFO_MemberImage: String = "会员头像"//	会员头像
        private const val ELEMENT_NAME_MY_INFO_ViewMemberCode: String = "查看会员码"//	查看会员码
        private const val ELEMENT_NAME_MY_INFO_MyCity: String = "所在城市"//	所在城市
        private const val ELEMENT_NAME_MY_INFO_Birthday: String = "出生日期"//	出生日期
        private const val ELEMENT_NAME_MY_INFO_Nickname: String = "用户昵称"//	用户昵称
        private const val ELEMENT_NAME_MY_INFO_SubmitInfo: String = "提交信息"//	提交信息

        // 元素名称:搜索页面 ->search
        const val ELEMENT_NAME_SEARCH_HOTPRODUCT: String = "热度排行商品卡" // 热度排行商品卡
        const val ELEMENT_NAME_SEARCH_SALESPRODUCT: String = "销量排行商品卡" //销量排行商品卡
        private const val ELEMENT_NAME_SEARCH_KEYWORD: String = "热词推荐" // 热词推荐
        private const val ELEMENT_NAME_SEARCH_BILLBOARDTITLE: String = "榜单Tab" // 榜单Tab
        private const val ELEMENT_NAME_SEARCH_BILLBOARDBTN: String = "查看完整榜单按钮" // 查看完整榜单按钮
        const val MODULE_CODE_DISCOVERY_TOP = "Discovery_Top"
        const val MODULE_CODE_DISCOVERY_NAVIGATIONBAR = "Discovery_NavigationBar"
        const val MODULE_CODE_DISCOVERY_BANNER = "Discovery_Banner"
        const val MODULE_CODE_DISCOVERY_CONTENTRECOMMEND = "Discovery_ContentRecommend"
        const val MODULE_CODE_DISCOVERY_FEEDS = "Discovery_Feeds"

        const val MODULE_CODE_ARTICLEDETAILPAGE_TOP = "ArticleDetailPage_Top"
        const val MODULE_CODE_ARTICLEDETAILPAGE_PICTURE = "ArticleDetailPage_Picture"
        const val MODULE_CODE_ARTICLEDETAILPAGE_TOPICTAG = "ArticleDetailPage_TopicTag"
        const val MODULE_CODE_ARTICLEDETAILPAGE_PRODUCTLIST = "ArticleDetailPage_ProductList"
        const val MODULE_CODE_ARTICLEDETAILPAGE_BOTTOM = "ArticleDetailPage_Bottom"
        const val MODULE_CODE_ARTICLEDETAILPAGE_COMMENTLIST = "ArticleDetailPage_CommentList"
        const val MODULE_CODE_ARTICLEDETAILPAGE_CONTENTRECOMMENDLIST = "ArticleDetailPage_ContentRecommendList"
        const val MODULE_CODE_COMMENTLISTPAGE_TOP = "CommentListPage_Top"
        const val MODULE_CODE_COMMENTLISTPAGE_COMMENTLIST = "CommentListPage_CommentList"
        const val MODULE_CODE_COMMENTLISTPAGE_BOTTOM = "CommentListPage_Bottom"
        const val MODULE_CODE_CONTENTPUBLISH_TOPIC = "ContentPublish_Topic"
        const val MODULE_CODE_CONTENTPUBLISH_LOCATION = "ContentPublish_Location"
        const val MODULE_CODE_CONTENTPUBLISH_CLOSE = "ContentPublish_Close"


        // 元素名称:会员页面 ->member
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_WELFARE: String = "福利社" // 福利社
        private const val ELEMENT_NAME_MEMBER_CENTER_AVATAR: String = "会员头像" // 头像
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_CODE: String = "会员码" // 会员码
        private const val ELEMENT_NAME_MEMBER_NOTICE: String = "通知" // 通知
        private const val ELEMENT_NAME_MEMBER_CENTER_SETUP: String = "设置" // 设置
        private const val ELEMENT_NAME_MEMBER_CENTER_MEMBER_BENEFITS: String = "会员权益" // 会员权益
        private const val ELEMENT_NAME_MEMBER_CENTER_VIP_CARD: String = "超级会员卡" // 超级会员卡
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_COUPON: String = "我的优惠券" // 我的优惠券
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_POINTS: String = "我的积分" // 我的积分
        private const val ELEMENT_NAME_MEMBER_CENTER_COUPON_EXCHANGE: String = "卡券兑换" // 卡券兑换
        private const val ELEMENT_NAME_MEMBER_CENTER_NEW_PACKAGE: String = "新人礼包" // 新人礼包
        private const val ELEMENT_NAME_MEMBER_CENTER_CUSTOMER_SERVICE: String = "客服" // 客服
        private const val ELEMENT_NAME_MEMBER_CENTER_RECOMMEND: String = "精选推荐" // 精选推荐
        private const val ELEMENT_NAME_MEMBER_CENTER_INTERACTIVE: String = "会员互动" // 会员互动
        private const val ELEMENT_NAME_MEMBER_CENTER_BANNER: String = "会员banner" // 会员banner
        private const val ELEMENT_NAME_MEMBER_CENTER_FUNCTIONS: String = "常用功能" // 常用功能
        private const val ELEMENT_NAME_MEMBER_CENTER_GROWTH_BAR: String = "成长值进度条" // 成长值进度条
        private const val ELEMENT_NAME_MEMBER_CENTER_FOCITY_CARD: String = "复游城业主卡" // 复游城业主卡


        // 元素名称：未登录点击常用功能栏目
        private const val ELEMENT_NAME_MEMBER_CENTER_MY_PAGE: String = "个人主页" // 个人主页
        private const val ELEMENT_NAME_MEMBER_CENTER_ALL_ORDER: String = "全部订单" // 全部订单
        /**
         * These four names hold exactly the same strings as
         * ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_PAY, PROCESSING, PENDING_BOOKING and AFTER_SALE.
         * A tap on either screen therefore carries the same element name, and only other fields
         * can tell the two screens apart.
         */
        private const val ELEMENT_NAME_MEMBER_CENTER_PENDING_PAY_ORDER: String = "待付款" // 待付款
        private const val ELEMENT_NAME_MEMBER_CENTER_PROCESSING_ORDER: String = "进行中" // 进行中
        private const val ELEMENT_NAME_MEMBER_CENTER_TO_BOOK_ORDER: String = "待预约" // 待预约
        private const val ELEMENT_NAME_MEMBER_CENTER_AFTER_SALE_ORDER: String = "退款/售后" // 退款/售后

        // 元素名称:会员码模块
        private const val ELEMENT_NAME_TCAPPHOMEPAGE_MEMBERSHIP_GRADE: String = "TC首页会员等级" // 会员等级
        private const val ELEMENT_NAME_LBS_AUTHORIZATION: String = "开启位置授权弹窗取消/关闭"  // 开启位置授权弹窗取消/关闭
        private const val ELEMENT_NAME_SUPEMEMBER_SHIPCARD: String = "超级会员卡(单卡)"   // 会员登陆&持有会员卡
        private const val ELEMENT_NAME_MEMBER_LEVEL_INFO: String = "会员等级信息"   // 会员登陆&持有会员卡
        private const val ELEMENT_NAME_MEMBER_RECORDS: String = "查看权益核销记录"   // 会员登陆&持有会员卡
        private const val ELEMENT_NAME_SITE_SWITCH: String = "点击切换的具体站点名"  //点击切换的具体站点名

        // 元素名称:订单列表元素 ->order
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_ALL: String = "全部分类" // 全部分类
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_PAY: String = "待付款" // 待付款
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PROCESSING: String = "进行中" // 进行中
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_PENDING_BOOKING: String = "待预约" // 待预约
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_COMPLETED: String = "已完成" // 已完成
        private const val ELEMENT_NAME_ORDER_LIST_STATUS_AFTER_SALE: String = "退款/售后" // 退款/售后
        private const val ELEMENT_NAME_ORDER_LIST_RECOMMEND: String = "订单精选推荐" // 订单精选推荐
        private const val ELEMENT_NAME_ORDER_LIST_ORDER_NOTICE: String = "订单通知" // 订单通知
        private const val ELEMENT_NAME_ORDER_LIST_INFO_STORE_NAME: String = "店铺名称" // 店铺名称
        private const val ELEMENT_NAME_ORDER_LIST_INFO_PAY_BUTTON: String = "立即支付按钮" // 立即支付按钮
        private const val ELEMENT_NAME_ORDER_LIST_INFO_BOOK_BUTTON: String = "立即预约按钮" // 立即预约按钮
        private const val ELEMENT_NAME_ORDER_LIST_INFO_DETAILS_BUTTON: String = "查看详情按钮" // 查看详情按钮

        // 元素名称:支付结果 ->payResult
        private const val ELEMENT_NAME_PAYRESULT_CATEGORYTN: String = "分类聚合"
        private const val ELEMENT_NAME_PAYRESULT_MOREBTN: String = "更多推荐按钮"
        const val ELEMENT_NAME_PAYRESULT_RECOMMENDCARD: String = "推荐商品卡"

        // 短视频详情页面
        const val ELEMENT_NAME_VIDEO_DEL_AUTHORPROFILEPHOTO: String = "作者头像"       // 作者头像
        const val ELEMENT_NAME_VIDEO_DEL_TOPICTAG: String = "话题标签"             // 话题标签
        const val ELEMENT_NAME_VIDEO_DEL_PRODUCTLISTBUTTON: String = "商品列表按钮"       // 商品列表按钮
        const val ELEMENT_NAME_VIDEO_DEL_MOREBUTTON: String = "更多按钮"             // 更多按钮
        const val ELEMENT_NAME_VIDEO_DEL_LIKEBUTTON: String = "点赞按钮"             // 点赞按钮
        const val ELEMENT_NAME_VIDEO_DEL_CREATECOMMENTBUTTON: String = "评论按钮"       // 评论按钮
        const val ELEMENT_NAME_VIDEO_DEL_SHAREBUTTON: String = "转发按钮"             // 转发按钮
        const val ELEMENT_NAME_VIDEO_DEL_PRODUCTCARD: String = "商品卡"             // 商品卡
    }
}
