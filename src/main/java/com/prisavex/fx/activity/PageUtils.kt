/*
 * Routes taps on content slots and other entry points to native screens, web pages, mini programs,
 * live rooms and the customer service chat, and records analytics for them. openActivity(context,
 * contentBean, isTradeData) is the hub: it picks a target from redirectType and jumpPath, opens it
 * through the small openActivity overloads or the web page helpers, writes pageName and pageTitle,
 * then reports the click through tradeData. pageName and pageTitle are shared mutable state that
 * routing branches overwrite and countScanCode later reads. Tracking codes found in links are
 * checked by savePassCode, kept in preferences with a timestamp, and read back by getTrackCode.
 * The release and event-creation pages open only after an asynchronous content-freeze check.
 */
package com.prisavex.fx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig
import cn.udesk.model.UdeskCommodityItem

import com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity
import com.prisavex.fx.activity.albion.ugc.release.AlblionReleaseActivity
import com.prisavex.fx.activity.articlecolumn.ui.ColumnDetailActivity
import com.prisavex.fx.activity.brand.fshow.FunxiuActivity
import com.prisavex.fx.activity.brand.hotel.ui.HotelBrandAc
import com.prisavex.fx.activity.brand.miniversity.MiniActivity
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PassCodeBean
import com.prisavex.fx.activity.common.presenter.BuriedPointPresenter
import com.prisavex.fx.activity.common.presenter.IBuriedPointPresenter
import com.prisavex.fx.activity.home.search.ui.SearchResultActivity
import com.prisavex.fx.activity.home.search.ui.SearchResultNewAc
import com.prisavex.fx.activity.hotel.PoiHotelActivity
import com.prisavex.fx.activity.hotel.detail.HotelDetailActivity
import com.prisavex.fx.activity.hotelbrand.HotelBrandListActivity
import com.prisavex.fx.activity.hotellist.HotelListScrollingActivity
import com.prisavex.fx.activity.life.presenter.ICheckUserContentFreezeCallback
import com.prisavex.fx.activity.life.presenter.ReportPresenter
import com.prisavex.fx.activity.life.ui.ContentFrameActivity
import com.prisavex.fx.activity.lifecircle.editcontent.LifecircleEditActivity
import com.prisavex.fx.activity.lifecircle.ui.LifeCircleInfoListActivity
import com.prisavex.fx.activity.lifecircle.ui.MyLifeCircleApplyListActivity
import com.prisavex.fx.activity.mine.comment.CommentEditActivity
import com.prisavex.fx.activity.ugc.find.FindSquareActivity
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity
import com.prisavex.fx.activity.ugc.release.UGCReleaseActivity
import com.prisavex.fx.activity.ugc.tags.TagArticleCollectionActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.bean.JumpParamesBean
import com.prisavex.fx.bean.SourceBean
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.repository.CommonRepository
import com.prisavex.fx.repository.RepositoryCallBack
import com.prisavex.fx.util.AppUtils
import com.prisavex.fx.util.GlobalUtils
import unnamed.BoolPrefs
import unnamed.StringUtils
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.util.time.TimeUtil
import com.prisavex.fx.webutils.WebPagerUtil
import com.prisavex.fx.webutils.jsbridge.model.JSServerEntity
import com.prisavex.fx.wxapi.wxutil.Wechat_API_Tool
import com.tencent.qcloud.xiaozhibo.common.utils.TCPagerUtil
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoListMgr

import java.net.URLDecoder

import org.json.JSONObject

object PageUtils {

    /**
     * Name of the last page the router opened. Each branch of openActivity overwrites it, and
     * countScanCode sends it with scan events. As a field of a singleton, it is shared by every
     * caller.
     */
    var pageName = ""

    /**
     * Title paired with pageName. Many branches set only pageName, among them the live room,
     * coupon list, order detail, UGC, customer service and event branches. In those cases this
     * still holds the title of whatever page was opened earlier.
     */
    var pageTitle:String = ""

    /**
     * 扫码埋点
     */
    @JvmStatic
    fun countScanCode() {
        try {
            val jsonPro = JSONObject()
            // An empty title falls back to pageName, so page_title is empty only when pageName is
            // empty too.
            jsonPro.put("page_name", pageName).put(
                "page_title",
                if (TextUtils.isEmpty(pageTitle)) pageName else pageTitle
            )
            SensorsUtils.trackAppClick("ScanQR_TCAPP", jsonPro)
        } catch (e: Exception) {
            // A failure while building or sending the event is only printed, so callers never see
            // an exception.
            e.printStackTrace()
        }
    }

    /**
     * 资源位点击埋点数据
     * @param contentBean
     */
    @JvmStatic
    fun tradeData(contentBean: ContentBean?) {
        try {
            // A null bean sends nothing.
            if (contentBean != null) {
                val jsonPro = JSONObject()
                jsonPro.put("page_name", contentBean.pageName)
                    .put("page_title", contentBean.pageTitle)
                    .put("content_id", contentBean.id)
                    .put("content_name", contentBean.title)
                // The operation fields are added only when slot tracking data exists. module_name
                // repeats componentName, the same value sent as operation_name.
                if (contentBean.buryingPoit != null) {
                    jsonPro.put("operation_id", contentBean.buryingPoit?.componentCode)
                        .put("operation_name", contentBean.buryingPoit?.componentName)
                        .put("operation_type", contentBean.buryingPoit?.typeName)
                        .put("link_type", contentBean.buryingPoit?.linkType)
                        .put("linkpage_name", contentBean.buryingPoit?.linkPageName)
                        .put("priority_num", contentBean.buryingPoit?.priorityNum)
                        .put("module_name", contentBean.buryingPoit?.componentName)
                }
                SensorsUtils.trackAppClick("OperationClick_Common", jsonPro)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击资源位跳转
     * @param mAc  当前页面上下文
     * @param contentBean
     * @param isTradeData 是否上报到神策  true是   false  否
     * @param isShouldLogin 为 true 时用户已登录才跳转，否则只上报数据
     */
    @JvmStatic
    fun openActivity(
        mAc: Context?,
        contentBean: ContentBean?,
        isTradeData: Boolean,
        isShouldLogin: Boolean
    ) {
        // With isShouldLogin true the page opens only when App.instance.checkUser() passes, else
        // only the click is reported; with it false the page opens at once. Either way
        // tradeData runs at most once, because the three-argument overload reports on its own.
        if (!isShouldLogin || App.instance.checkUser()) {
            openActivity(mAc, contentBean, isTradeData)
        } else {
            if (isTradeData) {
                tradeData(contentBean)
            }
        }

    }

    /**
     *
     * @param context  当前页面上下文
     * @param contentBean
     * @param isTradeData 是否上报到神策  true是   false  否
     */
    @JvmStatic
    fun openActivity(context: Context?, contentBean: ContentBean?, isTradeData: Boolean) {
        // A missing context or bean ends the call silently, and no click is reported.
        if (context == null || contentBean == null) return

        //需要token的资源位先检查登录
        if (contentBean.takeToken &&
            !AccountController.getInstance().checkLogin(context, false)
        ) {
            // Returning here also skips tradeData. A slot that needs a token therefore reports
            // nothing when the login check fails.
            return
        }

        // redirectType 0 routes to a native screen chosen by jumpPath. 2 launches a mini program
        // from the jump parameters. Any other value opens jumpPath as a web page.
        when (contentBean.redirectType) {
            0 -> {
                // One intent collects the referrer extras below plus each branch's own extras. The
                // openActivity overloads copy only its extras into the intent they actually start.
                val intent = Intent()
                // Without jump parameters or a path, the call returns before the click is
                // reported. An unknown jumpPath opens nothing but still reaches tradeData.
                val jumpParams = contentBean.jumpParames ?: return
                if (contentBean.jumpPath == null) return
                //关联资源位编号
                intent.putExtra(
                    "referrer_ResourceCode",
                    contentBean.buryingPoit?.componentCode
                )
                //关联资源位内容编号
                intent.putExtra("referrer_ResourceContentID", contentBean.id)

                // PRODUCT_DETAIL is a var, so this branch is matched by equality at run time and
                // follows any reassignment of it.
                when (contentBean.jumpPath) {
                    //商品详情
                    PRODUCT_DETAIL -> {
                        //商品链接地址
                        var url: String? = jumpParams.product_url

                        if (!TextUtils.isEmpty(url)) {
                            // 拼接额外参数
                            if (!TextUtils.isEmpty(jumpParams.parameter)) {
                                // The extra parameters are appended before decoding, so a
                                // trackCode carried inside them is found as well.
                                url = AppUtils.addParams(
                                    jumpParams.product_url,
                                    jumpParams.parameter
                                )
                            }
                            // Decoding comes before the trackCode lookup, so an encoded query
                            // still yields the code. An empty url skips this whole block and goes
                            // to openSourceDetail as it is.
                            url = URLDecoder.decode(url, "UTF-8")
                            //保存追踪码至缓存
                            savePassCode(context, StringUtils.getUrlParam(url, "trackCode"))
                        }

                        // getWebPageUrl adds the pn, mc, ec and cn tracking query to the product
                        // link. openSourceDetail then uses product_source to choose between the
                        // native hotel screen and a web page.
                        openSourceDetail(
                            jumpParams.product_source,
                            jumpParams.product_id, getWebPageUrl(url, contentBean), ""
                        )
                        pageName = "商品详情页"
                        pageTitle = contentBean.title
                    }

                    //内容详情页
                    "content_detail" -> {
                        //内容id
                        intent.putExtra("articleId", jumpParams.contentid)
                        // Here resourceBitName carries the slot title; the poi_detail branch puts
                        // the component name under the same key.
                        intent.putExtra("resourceBitName", contentBean.title)
                        openActivity(context, ContentFrameActivity::class.java, intent)
                        pageName = "内容详情页"
                        pageTitle = contentBean.title
                    }
                    //搜索结果页
                    "feed_detail", "search_result", "hot_search" -> {
                        //关键词
                        intent.putExtra("keyword", jumpParams.keyword)
                        //副标题
                        intent.putExtra("subtitle", contentBean.subtitle)
                        intent.putExtra("keyWordType", "资源位")
                        //有 position 时按位置搜索
                        if (TextUtils.isEmpty(jumpParams.position)) {
                            openActivity(context, SearchResultNewAc::class.java, intent)
                        } else {
                            intent.putExtra("locationCode", jumpParams.position)
                            openActivity(context, SearchResultActivity::class.java, intent)
                        }

                        pageName = "搜索结果页"
                        // pageTitle becomes the search keyword, not the slot title.
                        pageTitle = jumpParams.keyword

                    }
                    //直播间
                    "live_detail" -> {

                        //房间id
                        val mLiveRoomId = jumpParams.liveRoomId

                        // The progress subscriber is created before the room lookup. The callback
                        // cancels it whatever the result code, so it also ends when the lookup
                        // fails.
                        val loading = ProgressSubscriber<Any>(null, context, true)
                        TCVideoListMgr.getInstance()
                            .getLiveRoomInfo(mLiveRoomId, context) { code, info ->
                                if (code == 0) {
                                    val status = info?.status
                                    // A room whose status is 2 opens for anyone. Any other or
                                    // missing status requires App.instance.checkUser() to pass. A
                                    // non-zero code opens nothing.
                                    if (status == null || status != 2) {
                                        if (App.instance.checkUser()) {
                                            openLiveRoomPlayActivity(context, info)
                                        }
                                    } else {
                                        openLiveRoomPlayActivity(context, info)
                                    }
                                }
                                loading.onCancelProgress()
                            }

                        // This is set at once, before the asynchronous lookup answers, and
                        // pageTitle is left unchanged.
                        pageName = "直播观看"
                    }
                    //栏目专题列表
                    "section_detail" -> {
                        //栏目code
                        intent.putExtra(
                            "data_for_column_detail_column_key",
                            jumpParams.code
                        )
                        openActivity(context, ColumnDetailActivity::class.java, intent)
                        pageName = "栏目详情"
                        pageTitle = contentBean.title

                    }

                    //poi详情页
                    "poi_detail" -> {
                        intent.putExtra("poiId", jumpParams.poiId)
                        if (contentBean.buryingPoit != null) {
                            //用于埋点
                            intent.putExtra(
                                "resourceBitName",
                                contentBean.buryingPoit?.componentName
                            )
                        }
                        openActivity(context, PoiHotelActivity::class.java, intent)
                        pageName = "POI详情页"
                        pageTitle = contentBean.title

                    }

                    //好品质首页
                    "life_page" -> {
                        openActivity(context, LifeShopActivity::class.java, intent)
                        pageName = "好品质首页"
                        pageTitle = contentBean.title

                    }

                    "brand_page" -> {
                        intent.putExtra("tab", jumpParams.tab)
                        openActivity(context, HotelBrandListActivity::class.java, intent)
                        pageName = "品牌商城页"
                        pageTitle = contentBean.title
                    }

                    //酒店列表页
                    "brand_detail" -> {
                        intent.putExtra("pageCode", jumpParams.code)
                        intent.putExtra("source_page", contentBean.sourcePage)
                        intent.putExtra("operation_name", contentBean.operationName)
                        openActivity(context, HotelListScrollingActivity::class.java, intent)
                        pageName = "酒店列表页"
                        pageTitle = contentBean.title
                    }

                    //品牌落地页miniversity_brand
                    "miniversity_brand" -> {
                        intent.putExtra("name", contentBean.title)
                        openActivity(context, MiniActivity::class.java, intent)
                        pageName = "品牌落地页"
                        pageTitle = contentBean.title
                    }

                    //品牌落地页
                    "cshow_brand" -> {
                        intent.putExtra("name", contentBean.title)
                        openActivity(context, FunxiuActivity::class.java, intent)
                        pageName = "品牌落地页"
                        pageTitle = contentBean.title
                    }


                    //优惠券列表页
                    "coupon_list" -> {
                        // The coupon page opens only when a token is stored, but pageName changes
                        // either way.
                        if (!TextUtils.isEmpty(App.instance.token)) {
                            WebPagerUtil.openWebPageTrack(
                                context, getWebPageUrl(HttpUrl.member_coupon, contentBean), "优惠券",
                                "MyCoupons", contentBean.buryingPoit?.componentCode, contentBean.id
                            )
                        }
                        pageName = "优惠券列表页"
                    }
                    //订单信息
                    "order_detail" -> {
                        // As with coupons, the order page needs a stored token, while pageName is
                        // set regardless.
                        if (!TextUtils.isEmpty(App.instance.token)) {
                            WebPagerUtil.openWebPageTrack(
                                context,
                                getWebPageUrl(jumpParams.orderLink, contentBean),
                                "订单详情",
                                "MyOrderDetail",
                                contentBean.buryingPoit?.componentCode, contentBean.id
                            )
                        }
                        pageName = "订单详情页"
                    }
                    "content_ugc" -> {
                        // The shared intent, with its referrer extras, goes to openUgcReleasePage.
                        // That method adds articleId when contentid is not empty, then runs the
                        // login and freeze checks.
                        openUgcReleasePage(context, jumpParams.contentid, intent)
                        pageName = "UGC编辑页"

                    }
                    "home_page" -> {
                        intent.putExtra("mMemberId", jumpParams.memberId)
                        openActivity(context, UGCMineActivity::class.java, intent)
                        pageName = "UGC个人主页"
                    }

                    "comment_detail" -> {
                        intent.putExtra("commentId", jumpParams.commentId)
                        openActivity(context, CommentEditActivity::class.java, intent)
                        pageName = "评论编辑页"
                    }
                    "customer_service" -> {
                        //打开客服
                        openOnlineServer(context, jumpParams)
                        pageName = "客服页"

                    }
                    "found_list" -> {

                        openActivity(context, FindSquareActivity::class.java, intent)
                        pageName = "发现广场页"

                    }
                    "hotel_channel" -> {

                        openActivity(context, HotelBrandAc::class.java, intent)
                        pageName = "酒店频道页"

                    }
                    "life_list" -> {
                        pageName = "相约活动列表页"
                        openActivity(context, LifeCircleInfoListActivity::class.java, intent)
                    }
                    "ugc_release" -> {
                        pageName = "内容发布页"
                        // Passing null adds no articleId, so the release page gets only the
                        // referrer extras.
                        openUgcReleasePage(context, null, intent)
                    }

                    "life_detail" -> {
                        pageName = "活动详情页"
                        WebPagerUtil.openWebPageTrack(
                            context,
                            getWebPageUrl(jumpParams.url, contentBean),
                            "活动详情",
                            "LifeDetail",
                            contentBean.buryingPoit?.componentCode,
                            contentBean.id
                        )
                    }
                    "tag_polymeric" -> {
                        pageName = "标签话题聚合页"
                        // pageTitle comes from the tag name rather than the slot title.
                        pageTitle = jumpParams.tagName
                        //tagId
                        intent.putExtra("tagId", jumpParams.tagId)
                        intent.putExtra("tagName", jumpParams.tagName)
                        openActivity(context, TagArticleCollectionActivity::class.java, intent)

                    }
                    "life_reglist" -> {
                        pageName = "Life圈活动报名列表页"
                        intent.putExtra("lifeActId", jumpParams.code)
                        intent.putExtra("title", "")
                        openActivity(context, MyLifeCircleApplyListActivity::class.java, intent)
                    }
                }
            }


            // The cast below requires context to be an Activity. pageName and pageTitle are set
            // before the launch.
            2 -> {

                val jumpParames: JumpParamesBean? = contentBean.getJumpParames()
                if (jumpParames == null) {
                    return
                }
                pageName = "微信小程序"
                pageTitle = contentBean.title
                val mWechatAPITool = Wechat_API_Tool(context as Activity)
                mWechatAPITool.launchMiniProgramByType(
                    jumpParames.originId, jumpParames.path,
                    jumpParames.envVersion

                )
            }

            else -> {

                // Any trackCode in the link is checked and cached asynchronously; the web page
                // opens without waiting for that result.
                savePassCode(context, StringUtils.getUrlParam(contentBean.jumpPath, "trackCode"))

                //打开h5
                WebPagerUtil.openWebPageTrack(
                    context,
                    getWebPageUrl(contentBean.jumpPath, contentBean),
                    "",
                    contentBean.buryingPoit?.componentCode ?: "",
                    contentBean.title,
                    contentBean.buryingPoit?.componentCode ?: "",
                    contentBean.id
                )
                pageName = "H5页面"
                pageTitle = contentBean.title

            }

        }

        //点击上报数据
        if (isTradeData) {
            // This is reached only when a redirect branch runs to its end. Every early return
            // above skips it.
            tradeData(contentBean)
        }
    }

    /**
     *
     * @param url ，资源位的url
     * @param _contentBean
     */
    @JvmStatic
    fun getWebPageUrl(url: String?, _contentBean: ContentBean): String {

        // Builds a web URL carrying the tracking query pn, mc, ec and cn. When AppUtils.checkUrl
        // rejects url, its string form is returned unchanged. A non-empty url is used as given. An
        // empty one is replaced by a link chosen from redirectType and jumpPath.
        val name: String?
        val str: String?
        val stringBuffer = StringBuffer()
        if (!AppUtils.checkUrl(url)) {
            return "$url"
        }
        //如果跳转url有就使用跳转url，否则按跳转类型取链接
        if (url.isNullOrEmpty()) {
            val jumpParames = _contentBean.jumpParames
            when (_contentBean.redirectType) {
                2 -> {
                    str = jumpParames?.path
                    name = "微信小程序"
                }
                0 -> {
                    when (_contentBean.jumpPath) {
                        PRODUCT_DETAIL -> {
                            str = jumpParames?.product_url
                            name = "商品详情页"
                        }

                        "coupon_list" -> {
                            // The coupon link is used only when a token is stored. Otherwise str
                            // stays null and no query is added.
                            str = if (!TextUtils.isEmpty(App.instance.token)) {
                                HttpUrl.member_coupon
                            } else {
                                null
                            }
                            name = "优惠券列表页"
                        }
                        "order_detail" -> {
                            str = if (!TextUtils.isEmpty(App.instance.token) &&
                                jumpParames != null
                            )
                                jumpParames.orderLink else null
                            name = "订单详情页"
                        }
                        "life_detail" -> {
                            str = _contentBean.jumpPath
                            name = "活动详情页"
                        }

                        else -> {
                            // Other paths yield only the slot's linkPageName, with no tracking
                            // query, because str is null below.
                            stringBuffer.append(_contentBean.buryingPoit?.linkPageName)
                            str = null
                            name = null
                        }
                    }

                }
                else -> {
                    str = _contentBean.jumpPath
                    name = "H5页面"
                }
            }
        } else {
            str = url
            // name stays null when a url is given, so pn then comes only from
            // buryingPoit.pageName.
            name = null
        }
        if (str != null) {

            stringBuffer.append(str)
            // A URL that already has a query gets &, any other gets ?. For example, page?b=1 with
            // slot pageName Home and id 42 becomes page?b=1&pn=Home&mc=…&ec=…&cn=42, with mc and
            // ec supplied by HomeSensors.
            if (str.contains("?")) {
                stringBuffer.append("&")
            } else {
                stringBuffer.append("?")
            }

            // pn prefers the slot's own pageName over the fallback name chosen above.
            stringBuffer
                .append("pn=" + (_contentBean.buryingPoit?.pageName ?: name) + "&mc="
                        + HomeSensors.getModuleCode(_contentBean.buryingPoit?.componentCode) + "&ec="
                        + HomeSensors.getElementCode(_contentBean.buryingPoit?.componentCode) +
                        "&cn=" + _contentBean.id
                )
        }
        return stringBuffer.toString()
    }

    /**
     * Appends the same pn, mc, ec and cn query as getWebPageUrl, but from explicit values. A null
     * url gives an empty string. For example, url a with P, m, e and c becomes
     * a?pn=P&mc=m&ec=e&cn=c.
     */
    fun changeWebUrl(
        url: String?,
        pageName: String?,
        mCode: String?,
        eCode: String?,
        cId: String?
    ): String {
        val stringBuffer = StringBuffer()
        url?.let {
            stringBuffer.append(it)
            if (it.contains("?")) {
                stringBuffer.append("&")
            } else {
                stringBuffer.append("?")
            }
            stringBuffer
                .append("pn=$pageName&mc=$mCode&ec=$eCode&cn=$cId")
        }
        return stringBuffer.toString()
    }

    @JvmStatic
    fun openOnlineServer(mContext: Context) {
        // The chat opens with the default group, and only when App.instance.checkUser() passes.
        // The config is built on the application context and stored on AccountController before
        // the chat starts.
        if (App.instance.checkUser()) {
            val context = mContext.applicationContext
            val mConfig = initBuilder(context, AppConstants.defaultGroupID)
            AccountController.getInstance().setUserConfig(mConfig)
            UdeskSDKManager.getInstance().entryChat(
                mContext.applicationContext,
                mConfig, AccountController.getInstance().getUserId()
            )
        }

    }

    /**
     * 直接传群组
     * 打开客服
     */
    @JvmStatic
    fun openOnlineServer(mContext: Context, serverEntity: JSServerEntity) {
        // Uses the entity's group and clears agentId. A product card is attached only when
        // productTitle is not blank.
        if (App.instance.checkUser()) {
            val context = mContext.applicationContext
            val mConfig = initBuilder(context, groupID = serverEntity.group_id)
            AccountController.getInstance().setUserConfig(mConfig)
            mConfig.agentId = ""
            if (!serverEntity.productTitle.isNullOrBlank()) {
                val commodity = createCommodity(serverEntity)
                mConfig.commodity = commodity
            }
            UdeskSDKManager.getInstance().entryChat(
                mContext.applicationContext,
                mConfig, AccountController.getInstance().userId
            )
        }

    }

    @JvmStatic
    fun openOnlineServer(mContext: Context, paramsBean: JumpParamesBean) {
        // The config is built with an empty group. agentId and groupId are then taken from the
        // slot's jump parameters.
        if (App.instance.checkUser()) {
            val context = mContext.applicationContext
            val mConfig = initBuilder(context, groupID = "")
            AccountController.getInstance().setUserConfig(mConfig)
            mConfig.agentId = paramsBean.agentId
            mConfig.groupId = paramsBean.groupId
            UdeskSDKManager.getInstance().entryChat(
                mContext.applicationContext,
                mConfig, AccountController.getInstance().userId
            )
        }

    }


    /**
     * Every click type in the chat (text, link, rich and product messages) opens the tapped value
     * in a web page. It uses the given context, which all three callers pass as the application
     * context.
     */
    private fun initBuilder(mContext: Context, groupID: String?): UdeskConfig {
        val mBuilder = UdeskConfig.Builder()
        //设置技能组
        mBuilder.setGroupId(groupID, false)
            .setTxtMessageClick {
                // value 点击txt 消息跳转事件 context 上下文对象
                WebPagerUtil.openWebPage(mContext, it, "")
            }.setLinkMessageWebonClick {
                // value 点击链接消息跳转事件 context 上下文对象
                WebPagerUtil.openWebPage(mContext, it, "")
            }.setRichMessageWebonClick {
                //value 点击图文消息跳转事件  context 上下文对象
                WebPagerUtil.openWebPage(mContext, it, "")
            }.setProductMessageClick {
                //value 点击商品消息跳转事件  context 上下文对象
                WebPagerUtil.openWebPage(mContext, it, "")
            }
        return mBuilder.build()
    }


    /**
     * Maps the entity onto the chat's product card: product title, company name as subtitle, image
     * and link.
     */
    private fun createCommodity(serverEntity: JSServerEntity): UdeskCommodityItem {
        // 商品条目
        val mUdeskCommodityItem = UdeskCommodityItem()
        mUdeskCommodityItem.title = serverEntity.productTitle
        mUdeskCommodityItem.subTitle = serverEntity.companyName
        mUdeskCommodityItem.thumbHttpUrl = serverEntity.productImg
        mUdeskCommodityItem.commodityUrl = serverEntity.productLink
        return mUdeskCommodityItem
    }

    //直播间
    @JvmStatic
    fun openLiveRoomPlayActivity(mAc: Context?, tcVideoInfo: TCVideoInfo?) {
        // Null room info opens nothing. Otherwise the advisor flag is refreshed from the current
        // account before the player opens.
        if (tcVideoInfo != null) {
            tcVideoInfo.isAdvisor = AccountController.getInstance().isAdvisor()
            TCPagerUtil.openPlayActivity(mAc, tcVideoInfo)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openUgcReleasePage(context: Context?, articleId: String?, intent: Intent? = null) {
        // A caller's intent is reused and gains articleId only when articleId is not empty.
        // Nothing happens unless App.instance.checkUser() passes. The freeze check then answers
        // asynchronously: it either opens the editor through the Context overload or shows
        // freezeTip as a toast.
        val finalIntent = intent ?: Intent()
        if (!TextUtils.isEmpty(articleId)) {
            finalIntent.putExtra("articleId", articleId)
        }
        if (App.instance.checkUser()) {
            ReportPresenter(context, null).checkUserContentFreeze(object :
                ICheckUserContentFreezeCallback {
                override fun onResultCheckUserContentFreeze(
                    isFreeze: Boolean,
                    freezeTip: String
                ) {
                    if (!isFreeze) {
                        openActivity(context, UGCReleaseActivity::class.java, finalIntent)
                    } else {
                        GlobalUtils.shortToast(freezeTip)
                    }
                }

            })
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openUgcReleasePageForResult(context: Context?, articleId: String?, intent: Intent? = null, requestCode: Int = 500) {
        // Without a caller intent, the default one already names the editor. A caller's intent is
        // started as given, so when context is an Activity that intent must already name its
        // target. Unlike openUgcReleasePage, there is no checkUser gate here.
        val finalIntent = intent ?: Intent(context, UGCReleaseActivity::class.java)
        if (!TextUtils.isEmpty(articleId)) {
            finalIntent.putExtra("articleId", articleId)
        }
        if (context !is Activity) finalIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ReportPresenter(context, null).checkUserContentFreeze(object :
            ICheckUserContentFreezeCallback {
            override fun onResultCheckUserContentFreeze(
                isFreeze: Boolean,
                freezeTip: String
            ) {
                if (!isFreeze) {
                    if (context is Activity) {
                        // requestCode defaults to 500, and the result returns to this Activity.
                        context.startActivityForResult(finalIntent, requestCode)
                    } else {
                        openActivity(context, UGCReleaseActivity::class.java, finalIntent)
                    }
                } else {
                    GlobalUtils.shortToast(freezeTip)
                }
            }

        })
    }

    @JvmStatic
    @JvmOverloads
    fun openAlbionReleasePage(context: Context?, articleId: String?, intent: Intent? = null) {
        // Same flow as openUgcReleasePage but for AlblionReleaseActivity, with no checkUser gate
        // before the freeze check.
        val finalIntent = intent ?: Intent()
        if (!TextUtils.isEmpty(articleId)) {
            finalIntent.putExtra("articleId", articleId)
        }
        ReportPresenter(context, null).checkUserContentFreeze(object :
            ICheckUserContentFreezeCallback {
            override fun onResultCheckUserContentFreeze(
                isFreeze: Boolean,
                freezeTip: String
            ) {
                if (!isFreeze) {
                    openActivity(context, AlblionReleaseActivity::class.java, finalIntent)
                } else {
                    GlobalUtils.shortToast(freezeTip)
                }
            }

        })
    }

    @JvmStatic
    @JvmOverloads
    fun openAlbionReleasePageForResult(context: Context?, articleId: String?, intent: Intent? = null, requestCode: Int = 500) {
        // Mirrors openUgcReleasePageForResult for AlblionReleaseActivity. requestCode also
        // defaults to 500.
        val finalIntent = intent ?: Intent(context, AlblionReleaseActivity::class.java)
        if (!TextUtils.isEmpty(articleId)) {
            finalIntent.putExtra("articleId", articleId)
        }
        if (context !is Activity) finalIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ReportPresenter(context, null).checkUserContentFreeze(object :
            ICheckUserContentFreezeCallback {
            override fun onResultCheckUserContentFreeze(
                isFreeze: Boolean,
                freezeTip: String
            ) {
                if (!isFreeze) {
                    if (context is Activity) {
                        context.startActivityForResult(finalIntent, requestCode)
                    } else {
                        openActivity(context, AlblionReleaseActivity::class.java, finalIntent)
                    }
                } else {
                    GlobalUtils.shortToast(freezeTip)
                }
            }

        })
    }

    @JvmStatic
    fun openActivity(ac: Activity?, c: Class<out Activity>) {
        // Any failure to start is swallowed. No NEW_TASK flag is set, so the Activity starts in
        // the caller's task.
        try {
            val `in` = Intent(ac, c)
            ac?.startActivity(`in`)
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    fun openActivity(ac: Activity, c: Class<out Activity>, resourceId: String?, resourceContentId: String?) {
        // Referrer extras are added only when both values are non-blank, so if either one is
        // missing, both are dropped.
        val `in` = Intent(App.instance, c)
        if (!resourceId.isNullOrBlank() && !resourceContentId.isNullOrBlank()) {
            `in`.putExtra("referrer_ResourceCode", resourceId)
            `in`.putExtra("referrer_ResourceContentID", resourceContentId)
        }
        ac.startActivity(`in`)
    }


    @JvmStatic
    fun openActivity(ctx: Context?, c: Class<out Activity>) {
        // The intent is built on the application context and flagged NEW_TASK, so any Context can
        // start it.
        val `in` = Intent(App.instance, c)
        `in`.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx?.startActivity(`in`)
    }


    @JvmStatic
    fun openActivity(ac: Activity?, c: Class<out Activity>, b: Bundle?) {
        // The Bundle's extras are copied only when a Bundle is given.
        val `in` = Intent(App.instance, c)
        `in`.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (b != null)
            `in`.putExtras(b)
        ac?.startActivity(`in`)
    }

    @JvmStatic
    fun openActivity(ac: Context?, c: Class<out Activity>, b: Bundle?) {
        val `in` = Intent(App.instance, c)
        `in`.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (b != null) `in`.putExtras(b)
        ac?.startActivity(`in`)
    }

    @JvmStatic
    fun openActivity(ac: Activity?, c: Class<out Activity>, `in`: Intent?) {
        val i = Intent(ac, c)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (`in` != null) i.putExtras(`in`)
        ac?.startActivity(i)
    }

    @JvmStatic
    fun openActivity(mCt: Context?, c: Class<out Activity>, `in`: Intent?) {

        // Only the extras of the passed intent are copied; its action, data and flags are not
        // carried over. NEW_TASK lets an application context such as App.instance start it, which
        // openSourceDetail relies on.
        val i = Intent(mCt, c)

        if (`in` != null) i.putExtras(`in`)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mCt?.startActivity(i)
    }

    @JvmStatic
    fun openActivityTask(
        ac: Activity?,
        c: Class<out Activity>,
        `in`: Intent?
    ) {
        // Matches the Activity and Intent overload, except that the intent is built on
        // App.instance.
        val i = Intent(App.instance, c)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (`in` != null) i.putExtras(`in`)
        ac?.startActivity(i)
    }

    @JvmStatic
    fun openUGCMineActivity(
        mCt: Context?,
        memberId: String?,
        url: String?,
        nickname: String?,
        isFollow: Boolean,
        sourceType: Int
    ) {
        val intent = Intent(mCt, UGCMineActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // An empty memberId opens the user's own page. Only isOneself is set in that case, and
        // url, nickname, isFollow and sourceType are dropped.
        if (!TextUtils.isEmpty(memberId)) {
            intent.putExtra("mAuthorUrl", url)
            intent.putExtra("mMemberId", memberId)
            intent.putExtra("mNickname", nickname)
            intent.putExtra("isFollow", isFollow)
            intent.putExtra("sourceType", sourceType)
        } else {
            intent.putExtra("isOneself", true)
        }
        mCt?.startActivity(intent)
    }

    @JvmStatic
    fun openAlbionMineActivity(
        mCt: Context?,
        memberId: String?,
        url: String?,
        nickname: String?,
        isFollow: Boolean,
        sourceType: Int) {

        // Same extras and memberId rule as openUGCMineActivity, but the target is
        // AlbionMineActivity.
        val intent = Intent(mCt, AlbionMineActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!TextUtils.isEmpty(memberId)) {
            intent.putExtra("mAuthorUrl", url)
            intent.putExtra("mMemberId", memberId)
            intent.putExtra("mNickname", nickname)
            intent.putExtra("isFollow", isFollow)
            intent.putExtra("sourceType", sourceType)
        } else {
            intent.putExtra("isOneself", true)
        }
        mCt?.startActivity(intent)
    }

    @JvmStatic
    fun openSourceDetail(sourceBean: SourceBean?) {
        if (sourceBean != null) {
            // A FOHOTEL source without a URL opens the native hotel detail, with sourceId under
            // column-coder plus the bean's bundle. Every other case, including FOHOTEL with a URL,
            // opens sourceUrl as a web page titled sourceName.
            if (!TextUtils.isEmpty(sourceBean.sourceType) && sourceBean.sourceType == "FOHOTEL") {
                if (sourceBean.sourceUrl.isNullOrEmpty()) {
                    val intent = Intent()
                    intent.putExtra("column-coder", sourceBean.sourceId)
                    if (sourceBean.bundle != null) {
                        intent.putExtras(sourceBean.bundle)
                    }
                    openActivity(App.instance, HotelDetailActivity::class.java, intent)
                    return
                }
            }
            WebPagerUtil.openWebPageTrack(
                App.instance,
                sourceBean.sourceUrl, sourceBean.sourceName, "ProductDetail"
            )
        }
    }


    @JvmStatic
    fun openNormalH5Page(url: String?, pageName: String?) {
        WebPagerUtil.openWebPage(App.instance, url, pageName)
    }

    @JvmStatic
    fun openSourceDetail(
        sourceType: String?,
        sourceId: String?,
        sourceUrl: String?,
        sourceName: String?
    ) {
        // Same rule as the SourceBean overload, but with no bundle and an empty web page title.
        if (!TextUtils.isEmpty(sourceType) && sourceType == "FOHOTEL") {
            if (sourceUrl.isNullOrEmpty()) {
                val intent = Intent()
                intent.putExtra("column-coder", sourceId)
                openActivity(App.instance, HotelDetailActivity::class.java, intent)
                return
            }
        }
        WebPagerUtil.openWebPageTrack(
            App.instance, sourceUrl,
            "", "ProductDetail"
        )
    }

    /**
     * 打开相约活动创建页面
     */
    @JvmStatic
    @JvmOverloads
    fun openLifeCircleReleasePage(context: Context?, requestCode: Int=-1) {
        // A result is requested only from an Activity with requestCode above 0, so the default of
        // -1 starts the page without a result.
        val intent = Intent(App.instance, LifecircleEditActivity::class.java)

        ReportPresenter(context, null).checkUserContentFreeze(object : ICheckUserContentFreezeCallback {
            override fun onResultCheckUserContentFreeze(isFreeze: Boolean, freezeTip: String) {
                if (!isFreeze) {
                    if (context != null && context is Activity && requestCode > 0) {
                        context.startActivityForResult(intent, requestCode)
                    } else {
                        context?.startActivity(intent)
                    }
                } else {
                    GlobalUtils.shortToast(freezeTip)
                }
            }

        })
    }

    /**
     * This value is the product branch key in both openActivity and getWebPageUrl. Because it is a
     * var, reassigning it changes which jumpPath both of them match.
     */
    var PRODUCT_DETAIL = "product_detail"

    //保存追踪码
    @JvmStatic
    fun savePassCode(
        mContext: Context?,
        passCode: String?
    ) {

        // A null or blank code ends here without any request.
        passCode ?: return
        if (passCode.isBlank()) return
        CommonRepository.checkTrackCode(
            passCode,
            object : RepositoryCallBack<PassCodeBean>() {
                override fun onSuccess(data: PassCodeBean) {
                    val codeInfo = data.codeInfo
                    if (codeInfo != null) {
                        val code = codeInfo.code
                        if (code != null) {
                            if (!code.isBlank()) {
                                // The code stored is the one the caller passed, not the server's.
                                // The millisecond timestamp saved beside it is what getTrackCode
                                // later checks against the expiry limit.
                                BoolPrefs.putString("passCode", passCode)
                                BoolPrefs.putLong("passCodeTime", System.currentTimeMillis())
                                //追踪码埋点
                                val mBuriedPointPresenter: IBuriedPointPresenter = BuriedPointPresenter(mContext)
                                val map: MutableMap<String, Any> = HashMap()
                                map["code"] = passCode
                                map["deviceId"] = App.device_token
                                map["eventName"] = "click_link"
                                map["platformType"] = "tc_app_android"
                                mBuriedPointPresenter.doBuriedPointData(map)
                            }
                        }
                    }

                }

                // Errors are ignored, so a failed check leaves any earlier cached code in place.
                override fun onError(error: Exception) {
                }
            }
        )
    }

    /**
     * 获取追踪码
     * @return String
     */
   @JvmStatic
    fun getTrackCode(): String? {

        // When nothing has been saved, passCodeTime is 0, so the else branch runs: the cache is
        // cleared and an empty string returned.
        val cacheCode: String = BoolPrefs.getString("passCode", "")
        val passCodeTime: Long = BoolPrefs.getLong("passCodeTime", 0)
        // The limit comes from App.trackCodeFailureTime and is compared with TimeUtil.getHour of
        // the saved time.
        val failureTime: Int=App.trackCodeFailureTime

        //追踪码超过失效时长则清除
        return if (passCodeTime > 0 && TimeUtil.getHour(passCodeTime) < failureTime) {
            cacheCode
        } else {
            // Only passCode is cleared here; passCodeTime keeps its saved value.
            BoolPrefs.putString("passCode", "")
            ""
        }
    }
}
