/*
 * Routes app navigation: it turns server-described content items, source links and user actions
 * into Activity launches, tracked web pages, WeChat mini program opens or Udesk chat sessions. The
 * central path is handleContentJump, which picks a target by redirectType and jumpPath, fills an
 * Intent with referrer extras and hands it to the launch helpers, most of which add
 * FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start them. Publishing entry points first
 * ask ReportPresenter whether the user's content is frozen and launch only from its asynchronous
 * callback. Chat entry points build a fresh config, store it in AccountController and enter chat.
 * The object keeps the last jump's pageName and pageTitle, which trackScanQr reads later.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import cn.udesk.UdeskSDKManager
import com.prisavex.fx.wxapi.wxutil.Wechat_API_Tool
import com.prisavex.fx.activity.common.presenter.BuriedPointPresenter
import com.prisavex.fx.R
import cn.udesk.config.UdeskConfig as UserConfig
import cn.udesk.model.NavigationMode
import cn.udesk.model.UdeskCommodityItem
import com.prisavex.fx.activity.LifeShopActivity
import com.prisavex.fx.activity.albion.ugc.mine.ui.AlbionMineActivity
import com.prisavex.fx.activity.albion.ugc.release.AlblionReleaseActivity
import com.prisavex.fx.activity.articlecolumn.ui.ColumnDetailActivity
import com.prisavex.fx.activity.brand.fshow.FunxiuActivity
import com.prisavex.fx.activity.brand.hotel.ui.HotelBrandAc
import com.prisavex.fx.activity.brand.miniversity.MiniActivity
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PassCodeBean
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
import com.prisavex.fx.activity.message.model.MsgOrderEntity
import com.prisavex.fx.activity.message.ui.ChooseOrderFragment
import com.prisavex.fx.activity.mine.comment.CommentEditActivity
import com.prisavex.fx.activity.ugc.find.FindSquareActivity
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity
import com.prisavex.fx.activity.ugc.release.UGCReleaseActivity
import com.prisavex.fx.activity.ugc.tags.TagArticleCollectionActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.bean.JumpParamesBean
import com.prisavex.fx.bean.SourceBean
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.webutils.jsbridge.model.JSServerEntity
import java.net.URLDecoder
import org.json.JSONObject
import udesk.core.model.Product
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.sensors.SensorsUtils

object ContentJumpHelper {

    /**
     * Path key that marks a product-detail jump; both handleContentJump and buildTrackedUrl
     * compare jumpPath against it, so reassigning it changes the branch both methods pick.
     */
    var productDetailPath: String = "product_detail"
    /**
     * Name of the page the latest handleContentJump opened, kept across calls so trackScanQr can
     * report it. pageTitle below is set only by some branches, so after a jump such as coupon_list
     * it still holds the title from an earlier jump.
     */
    private var pageName = ""
    private var pageTitle = ""


    /**
     * Opens the article release screen only when ReportPresenter's freeze check calls back with
     * success false; a true result shows the callback message instead. A caller-supplied intent is
     * used as is on the Activity path, so it must already name its target, while a non-Activity
     * context goes through launchActivity, which copies only the extras into a new intent for
     * AlblionReleaseActivity. reqCode defaults to 500.
     */
    @JvmStatic
    @JvmOverloads
    fun startArticleReleaseForResult(ac: Context?, articleId: String?, intent: Intent? = null, reqCode: Int = 500) {
        val newIntent = intent ?: Intent(ac, AlblionReleaseActivity::class.java)
        if (!TextUtils.isEmpty(articleId)) {
            newIntent.putExtra("articleId", articleId)
        }

        // Assigning flags replaces any flags the caller set on a supplied intent, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ReportPresenter(ac, null).checkUserContentFreeze(object : ICheckUserContentFreezeCallback {
            override fun onResultCheckUserContentFreeze(success: Boolean, message: String) {
                if (!success) {
                    if (ac is Activity) {
                        ac.startActivityForResult(newIntent, reqCode)
                    } else {
                        launchActivity(ac, AlblionReleaseActivity::class.java, newIntent)
                    }
                } else {
                    ToastUtils.show(message)
                }
            }
        })
    }

    /**
     * Same freeze-checked flow as startArticleReleaseForResult but never for a result; an empty
     * Intent is enough because launchActivity supplies AlblionReleaseActivity as the target and
     * carries over only the extras, such as articleId when it is non-empty.
     */
    @JvmStatic
    @JvmOverloads
    fun startArticleReleaseWithIntent(ac: Context?, articleId: String?, intent: Intent? = null) {
        val newIntent = intent ?: Intent()
        if (!TextUtils.isEmpty(articleId)) {
            newIntent.putExtra("articleId", articleId)
        }
        ReportPresenter(ac, null).checkUserContentFreeze(object : ICheckUserContentFreezeCallback {
            override fun onResultCheckUserContentFreeze(success: Boolean, message: String) {
                if (!success) {
                    launchActivity(ac, AlblionReleaseActivity::class.java, newIntent)
                } else {
                    ToastUtils.show(message)
                }
            }
        })
    }

    /**
     * Two gates run in order: the account's isCanUgcPress flag, which otherwise shows a fixed
     * toast, then the asynchronous freeze check. The result path is taken only when context is an
     * Activity and requestCode is positive, so the default -1 always uses plain startActivity.
     */
    @JvmStatic
    @JvmOverloads
    fun openLifeCircleEdit(context: Context?, requestCode: Int = -1) {
        if (AccountController.getInstance().account.isCanUgcPress) {
            // The intent is built on the application instance rather than the passed context, so
            // it can be created even when context is null.
            val intent = Intent(App.instance, LifecircleEditActivity::class.java)
            ReportPresenter(context, null).checkUserContentFreeze(object : ICheckUserContentFreezeCallback {
                override fun onResultCheckUserContentFreeze(success: Boolean, message: String) {
                    if (!success) {
                        if (context is Activity && requestCode > 0) {
                            context.startActivityForResult(intent, requestCode)
                        } else {
                            context?.startActivity(intent)
                        }
                    } else {
                        ToastUtils.show(message)
                    }
                }
            })
        } else {
            ToastUtils.show("功能升级中，敬请期待")
        }
    }

    /**
     * Wrapper that opens a titled web page through WebNavigator using the application instance as
     * context.
     */
    @JvmStatic
    fun openLink(pageUrl: String?, name: String?) {
        WebNavigator.openWeb(App.instance, pageUrl, name)
    }

    /**
     * Does nothing unless App.instance.checkUser() passes. A non-blank appKey routes to
     * ChatLauncher with a one-entry source map, which needs mContext to be an Activity because of
     * the cast; otherwise a config is built with an empty group id, stored in AccountController,
     * and then given the bean's agentId and groupId before entering chat.
     */
    @JvmStatic
    fun openCustomerService(mContext: Context, paramsBean: JumpParamesBean) {
        if (App.instance.checkUser()) {
            if (!paramsBean.appKey.isNullOrBlank()) {
                val map = HashMap<String, String>()
                map["来源产品"] = "示例APP 消息中心"
                ChatLauncher.launch(mContext as Activity, paramsBean.appKey, paramsBean.groupId, map)
            } else {
                val uc = buildUserConfig(mContext.applicationContext, "")
                // The config is stored before the agent and group fields are assigned below;
                // entryChat then receives the same uc object with both fields set.
                AccountController.getInstance().setUserConfig(uc)
                uc.agentId = paramsBean.agentId
                uc.groupId = paramsBean.groupId
                UdeskSDKManager.getInstance().entryChat(mContext.applicationContext, uc, AccountController.getInstance().userId)
            }
        }
    }

    /**
     * Enters chat about a product: the builder receives serverEntity.group_id, but agentId and
     * groupId are then set to empty strings on the built config. A commodity card from
     * buildCommodityItem is attached only when productTitle is non-blank.
     */
    @JvmStatic
    fun openProductChat(mContext: Context, serverEntity: JSServerEntity) {
        if (App.instance.checkUser()) {
            val uc = buildUserConfig(mContext.applicationContext, serverEntity.group_id)
            AccountController.getInstance().setUserConfig(uc)
            uc.agentId = ""
            uc.groupId = ""
            if (!serverEntity.productTitle.isNullOrBlank()) {
                uc.commodity = buildCommodityItem(serverEntity)
            }
            UdeskSDKManager.getInstance().entryChat(mContext.applicationContext, uc, AccountController.getInstance().userId)
        }
    }


    /**
     * Opens a member's UGC profile page in a new task. With a non-empty mMemberId all five profile
     * extras are passed; with a null or empty mMemberId only isOneself set to true is sent and the
     * other arguments are dropped.
     */
    @JvmStatic
    fun openUgcMine(context: Context?, mMemberId: String?, mAuthorUrl: String?, mNickname: String?, isFollow: Boolean, sourceType: Int) {
        val ugcIntent = Intent(context, UGCMineActivity::class.java)
        ugcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!TextUtils.isEmpty(mMemberId)) {
            ugcIntent.putExtra("mAuthorUrl", mAuthorUrl)
            ugcIntent.putExtra("mMemberId", mMemberId)
            ugcIntent.putExtra("mNickname", mNickname)
            ugcIntent.putExtra("isFollow", isFollow)
            ugcIntent.putExtra("sourceType", sourceType)
        } else {
            ugcIntent.putExtra("isOneself", true)
        }
        context?.startActivity(ugcIntent)
    }

    /**
     * Same extras rule as openUgcMine, but the target is AlbionMineActivity.
     */
    @JvmStatic
    fun openAlbionMine(context: Context?, mMemberId: String?, mAuthorUrl: String?, mNickname: String?, isFollow: Boolean, sourceType: Int) {
        val ugcIntent = Intent(context, AlbionMineActivity::class.java)
        ugcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!TextUtils.isEmpty(mMemberId)) {
            ugcIntent.putExtra("mAuthorUrl", mAuthorUrl)
            ugcIntent.putExtra("mMemberId", mMemberId)
            ugcIntent.putExtra("mNickname", mNickname)
            ugcIntent.putExtra("isFollow", isFollow)
            ugcIntent.putExtra("sourceType", sourceType)
        } else {
            ugcIntent.putExtra("isOneself", true)
        }
        context?.startActivity(ugcIntent)
    }


    /**
     * Passes three gates before launching UGCReleaseActivity: isCanUgcPress (else a fixed toast),
     * App.instance.checkUser() (failure returns silently), then the freeze check, which launches
     * only on success false. handleContentJump reuses this for content_ugc and ugc_release,
     * passing its referrer intent, whose extras launchActivity copies.
     */
    @JvmStatic
    @JvmOverloads
    fun startUgcReleaseWithIntent(context: Context?, articleId: String?, intent: Intent? = null) {
        if (AccountController.getInstance().account.isCanUgcPress) {
            val newIntent = intent ?: Intent()
            if (!TextUtils.isEmpty(articleId)) {
                newIntent.putExtra("articleId", articleId)
            }
            if (App.instance.checkUser()) {
                ReportPresenter(context, null).checkUserContentFreeze(object : ICheckUserContentFreezeCallback {
                    override fun onResultCheckUserContentFreeze(success: Boolean, message: String) {
                        if (!success) {
                            launchActivity(context, UGCReleaseActivity::class.java, newIntent)
                        } else {
                            ToastUtils.show(message)
                        }
                    }
                })
            }
        } else {
            ToastUtils.show("功能升级中，敬请期待")
        }
    }

    /**
     * UGC counterpart of startArticleReleaseForResult, gated by isCanUgcPress but with no
     * checkUser call; a supplied intent goes unchanged, apart from its flags, to
     * startActivityForResult when ac is an Activity.
     */
    @JvmStatic
    @JvmOverloads
    fun startUgcReleaseForResult(ac: Context?, articleId: String?, intent: Intent? = null, reqCode: Int = 500) {
        if (AccountController.getInstance().account.isCanUgcPress) {
            val newIntent = intent ?: Intent(ac, UGCReleaseActivity::class.java)
            if (!TextUtils.isEmpty(articleId)) {
                newIntent.putExtra("articleId", articleId)
            }

            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ReportPresenter(ac, null).checkUserContentFreeze(object : ICheckUserContentFreezeCallback {
                override fun onResultCheckUserContentFreeze(success: Boolean, message: String) {
                    if (!success) {
                        if (ac is Activity) {
                            ac.startActivityForResult(newIntent, reqCode)
                        } else {
                            launchActivity(ac, UGCReleaseActivity::class.java, newIntent)
                        }
                    } else {
                        ToastUtils.show(message)
                    }
                }
            })
        } else {
            ToastUtils.show("功能升级中，敬请期待")
        }
    }

    /**
     * The refresh methods below share one pattern: after checkUser passes, build a config on
     * AppConfig.defaultGroupId, adjust some fields, store it in AccountController and enter chat
     * with the current userId. This one leaves the builder's settings untouched.
     */
    @JvmStatic
    fun refreshUserConfig(mContext: Context) {
        if (App.instance.checkUser()) {
            val uc = buildUserConfig(mContext.applicationContext, AppConfig.defaultGroupId)
            AccountController.getInstance().setUserConfig(uc)
            UdeskSDKManager.getInstance().entryChat(mContext.applicationContext, uc, AccountController.getInstance().userId)
        }
    }

    /**
     * Blanks agentId and groupId on the built config and copies source into both source and
     * sourceValue, all before the config is stored.
     */
    @JvmStatic
    fun refreshUserWithSource(mContext: Context, source: String?) {
        if (App.instance.checkUser()) {
            val uc = buildUserConfig(mContext.applicationContext, AppConfig.defaultGroupId)
            uc.agentId = ""
            uc.groupId = ""
            uc.source = source
            uc.sourceValue = source
            AccountController.getInstance().setUserConfig(uc)
            UdeskSDKManager.getInstance().entryChat(mContext.applicationContext, uc, AccountController.getInstance().userId)
        }
    }

    /**
     * Replaces the group and agent with the caller's values, which may be null or blank; the
     * config is stored and chat entered in every case.
     */
    @JvmStatic
    fun refreshUserWithKeys(mContext: Context, groupId: String?, agentId: String?) {
        if (App.instance.checkUser()) {
            val uc = buildUserConfig(mContext.applicationContext, AppConfig.defaultGroupId)
            uc.groupId = groupId
            uc.agentId = agentId
            if (agentId.isNullOrBlank() || groupId.isNullOrBlank()) {
            }
            AccountController.getInstance().setUserConfig(uc)
            UdeskSDKManager.getInstance().entryChat(mContext.applicationContext, uc, AccountController.getInstance().userId)
        }
    }

    /**
     * Sets userName and blanks agentId and groupId before the config is stored.
     */
    @JvmStatic
    fun refreshUserWithName(mContext: Context, userName: String?) {
        if (App.instance.checkUser()) {
            val uc = buildUserConfig(mContext.applicationContext, AppConfig.defaultGroupId)
            uc.userName = userName
            uc.agentId = ""
            uc.groupId = ""
            AccountController.getInstance().setUserConfig(uc)
            UdeskSDKManager.getInstance().entryChat(mContext.applicationContext, uc, AccountController.getInstance().userId)
        }
    }

    /**
     * A null bean does nothing. Only a FOHOTEL source with a null or empty sourceUrl opens the
     * native hotel detail, passing sourceId as column-coder plus any extras in bean.bundle; every
     * other case, including FOHOTEL with a URL, opens sourceUrl as a product page named
     * ProductDetail.
     */
    @JvmStatic
    fun openSource(bean: SourceBean?) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.sourceType) && "FOHOTEL" == bean.sourceType) {
                if (bean.sourceUrl == null || bean.sourceUrl.isEmpty()) {
                    val i = Intent()
                    i.putExtra("column-coder", bean.sourceId)
                    bean.bundle?.let {
                        i.putExtras(it)
                    }
                    launchActivity(App.instance, HotelDetailActivity::class.java, i)
                    return
                }
            }
            WebNavigator.openProduct(App.instance, bean.sourceUrl, bean.sourceName, "ProductDetail")
        }
    }

    /**
     * Field-by-field variant of openSource: the same FOHOTEL rule, but no bundle extras and an
     * empty title passed to openProduct.
     */
    @JvmStatic
    fun openSourceUrl(sourceType:String?,sourceId:String?,sourceUrl:String?,moduleName:String?){
        if (!TextUtils.isEmpty(sourceType) && "FOHOTEL" == sourceType) {
            if (sourceUrl == null || sourceUrl.isEmpty()) {
                val i = Intent()
                i.putExtra("column-coder", sourceId)
                launchActivity(App.instance, HotelDetailActivity::class.java, i)
                return
            }
        }
        WebNavigator.openProduct(App.instance, sourceUrl, "", "ProductDetail")
    }

    //跳内容
    @JvmStatic
    fun handleContentJump(context: Context?, contentBean: ContentBean?, isClick: Boolean) {
        // Sends a content item to its destination. A null context or bean returns at once;
        // takeToken items first require checkLogin to pass. redirectType 0 picks a native screen
        // by jumpPath, 2 opens a WeChat mini program, and any other value opens jumpPath as a
        // tracked web page. Each matching branch records pageName, and some pageTitle, for
        // trackScanQr. Example: redirectType 0, jumpPath content_detail, contentid c1 starts
        // ContentFrameActivity with articleId c1.
        if (context == null || contentBean == null) return
        if (contentBean.takeToken) {
            if (!AccountController.getInstance().checkLogin(context, false)) {
                return
            }
        }
        if (contentBean.redirectType == 0) {
            //原生
            val paramesBean = contentBean.jumpParames ?: return
            contentBean.jumpPath ?: return
            // Every native branch starts from this intent, so the referrer resource code and
            // content id ride along as extras; launchActivity copies them into the intent it
            // actually starts.
            val intent = Intent()
            intent.putExtra("referrer_ResourceCode", contentBean.buryingPoit?.componentCode)
            intent.putExtra("referrer_ResourceContentID", contentBean.id)
            // Product detail opens in the tracked web view. When a parameter string is present it
            // is appended to product_url, the result is URL-decoded, and its trackCode query
            // value, if non-blank, is recorded as a pass code. An empty product_url skips all
            // three and goes straight to openTracked.
            if (contentBean.jumpPath == productDetailPath) {
                var url = paramesBean.product_url
                if (!TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(paramesBean.parameter)) {
                        url = AppUtils.appendQueryParams(paramesBean.product_url, paramesBean.parameter)
                    }
                    url = URLDecoder.decode(url, "UTF-8")
                    recordPassCode(context, StringUtils.getUrlParam(url, "trackCode"))
                }
                WebNavigator.openTracked(context, contentBean.referrer, buildTrackedUrl(url, contentBean), "", "MyCoupons", contentBean.buryingPoit.componentCode, contentBean.id, paramesBean.product_id)
                pageName = "商品详情页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "content_detail") {
                intent.putExtra("articleId", paramesBean.contentid)
                intent.putExtra("resourceBitName", contentBean.title)
                launchActivity(context, ContentFrameActivity::class.java, intent)
                pageName = "内容详情页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "feed_detail" || contentBean.jumpPath == "search_result" || contentBean.jumpPath == "hot_search") {
                intent.putExtra("keyword", paramesBean.keyword)
                intent.putExtra("subtitle", contentBean.subtitle)
                intent.putExtra("keyWordType", "资源位")
                if (TextUtils.isEmpty(paramesBean.position)) {
                    launchActivity(context, SearchResultNewAc::class.java, intent)
                } else {
                    intent.putExtra("locationCode", paramesBean.position)
                    launchActivity(context, SearchResultActivity::class.java, intent)
                }
                pageName = "搜索结果页"
                pageTitle = paramesBean.keyword
            } else if (contentBean.jumpPath == "section_detail") {
                intent.putExtra("data_for_column_detail_column_key", paramesBean.code)
                launchActivity(context, ColumnDetailActivity::class.java, intent)
                pageName = "栏目详情"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "poi_detail") {
                intent.putExtra("poiId", paramesBean.poiId)
                // resourceBitName is added only when burying-point data exists.
                contentBean.buryingPoit?.let {
                    intent.putExtra("resourceBitName", it.componentName)
                }
                launchActivity(context, PoiHotelActivity::class.java, intent)
                pageName = "POI详情页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "life_page") {
                launchActivity(context, LifeShopActivity::class.java, intent)
                pageName = "好品质首页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "brand_page") {
                intent.putExtra("tab", paramesBean.tab)
                launchActivity(context, HotelBrandListActivity::class.java, intent)
                pageName = "品牌商城页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "brand_detail") {
                intent.putExtra("pageCode", paramesBean.code)
                intent.putExtra("source_page", contentBean.sourcePage)
                intent.putExtra("operation_name", contentBean.operationName)
                launchActivity(context, HotelListScrollingActivity::class.java, intent)
                pageName = "酒店列表页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "miniversity_brand") {//品牌落地页
                intent.putExtra("name", contentBean.title)
                launchActivity(context, MiniActivity::class.java, intent)
                pageName = "品牌落地页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "cshow_brand") {//品牌落地页
                intent.putExtra("name", contentBean.title)
                launchActivity(context, FunxiuActivity::class.java, intent)
                pageName = "品牌落地页"
                pageTitle = contentBean.title
            } else if (contentBean.jumpPath == "coupon_list") {//优惠券列表页
                // Coupon and order pages open only when a token exists; without one nothing opens,
                // but pageName is still set and the click is still tracked when isClick is true.
                if (!TextUtils.isEmpty(App.instance.token)) {
                    WebNavigator.openTracked(context, contentBean.referrer, buildTrackedUrl(HttpUrl.member_coupon, contentBean), "优惠券", "MyCoupons", contentBean.buryingPoit.componentCode, contentBean.id, "")
                }
                pageName = "优惠券列表页"
            } else if (contentBean.jumpPath == "order_detail") {//订单详情页
                if (!TextUtils.isEmpty(App.instance.token)) {
                    WebNavigator.openTracked(context, contentBean.referrer, buildTrackedUrl(paramesBean.orderLink, contentBean), "订单详情", "MyOrderDetail", contentBean.buryingPoit.componentCode, contentBean.id, paramesBean.originId)
                }
                pageName = "订单详情页"
            } else if (contentBean.jumpPath == "content_ugc") {
                startUgcReleaseWithIntent(context, paramesBean.contentid, intent)
                pageName = "UGC编辑页"
            } else if (contentBean.jumpPath == "home_page") {
                intent.putExtra("mMemberId", paramesBean.memberId)
                launchActivity(context, UGCMineActivity::class.java, intent)
                pageName = "UGC个人主页"
            } else if (contentBean.jumpPath == "comment_detail") {
                // Comment editing needs a logged-in user and publishing rights; a failed checkUser
                // is silent, while missing rights shows the same fixed toast as the publishing
                // methods.
                if (App.instance.checkUser()) {
                    if (AccountController.getInstance().account.isCanUgcPress) {
                        intent.putExtra("commentId", paramesBean.commentId)
                        launchActivity(context, CommentEditActivity::class.java, intent)
                    } else {
                        ToastUtils.show("功能升级中，敬请期待")
                    }
                }
                pageName = "评论编辑页"
            } else if (contentBean.jumpPath == "customer_service") {
                // Delegates to openCustomerService, which casts the context to Activity when the
                // params carry an appKey.
                openCustomerService(context, paramesBean)
                pageName = "客服页"
            } else if (contentBean.jumpPath == "found_list") {//发现广场页
                launchActivity(context, FindSquareActivity::class.java, intent)
                pageName = "发现广场页"
            } else if (contentBean.jumpPath == "hotel_channel") {//酒店频道页
                launchActivity(context, HotelBrandAc::class.java, intent)
                pageName = "酒店频道页"
            } else if (contentBean.jumpPath == "life_list") {//相约活动列表页
                pageName = "相约活动列表页"
                launchActivity(context, LifeCircleInfoListActivity::class.java, intent)
            } else if (contentBean.jumpPath == "ugc_release") {
                pageName = "内容发布页"
                // A null articleId means no articleId extra is added before the publishing gates
                // run.
                startUgcReleaseWithIntent(context, null, intent)
            } else if (contentBean.jumpPath == "life_detail") {//活动详情页
                pageName = "活动详情页"
                WebNavigator.openTracked(context, contentBean.referrer, buildTrackedUrl(paramesBean.url, contentBean), "活动详情", "LifeDetail", contentBean.buryingPoit.componentCode, contentBean.id, "")
            } else if (contentBean.jumpPath == "tag_polymeric") {
                pageName = "标签话题聚合页"
                pageTitle = paramesBean.tagName
                intent.putExtra("tagId", paramesBean.tagId)
                intent.putExtra("tagName", paramesBean.tagName)
                launchActivity(context, TagArticleCollectionActivity::class.java, intent)
            } else if (contentBean.jumpPath == "life_reglist") {//Life圈活动报名列表页
                pageName = "Life圈活动报名列表页"
                intent.putExtra("lifeActId", paramesBean.code)
                intent.putExtra("title", "")
                launchActivity(context, MyLifeCircleApplyListActivity::class.java, intent)
            }
        } else if (contentBean.redirectType == 2) {
            //小程序
            val wxp = contentBean.jumpParames ?: return
            pageName = "微信小程序"
            pageTitle = contentBean.title
            // The cast means mini program jumps need an Activity context; originId, path and
            // envVersion all come from jumpParames.
            val ml = Wechat_API_Tool(context as Activity)
            ml.launchMiniProgramByType(wxp.originId, wxp.path, wxp.envVersion)
        } else {
            //web view
            recordPassCode(context, StringUtils.getUrlParam(contentBean.jumpPath, "trackCode"))
            // For web jumps jumpPath holds the page URL; its trackCode is recorded before opening,
            // and the burying-point component code is passed twice, with an empty string as the
            // first argument's fallback when there is no burying-point data.
            WebNavigator.openTracked(context, contentBean.referrer, buildTrackedUrl(contentBean.jumpPath, contentBean), "", contentBean.buryingPoit?.componentCode
                    ?: "", contentBean.buryingPoit?.componentCode, contentBean.id, "")
            pageName = "H5页面"
            pageTitle = contentBean.title
        }
        // Click tracking runs after whichever branch executed, including native paths that matched
        // no branch.
        if (isClick) {
            //点击埋点
            trackOperationClick(contentBean)
        }
    }


    /**
     * Returns the stored pass code while it is still valid, otherwise clears it and returns an
     * empty string. Age comes from DisplayDateUtils.daysSince on the time saved by recordPassCode;
     * with passCodeValidDays of 7, a code saved 3 days ago is returned, while one saved 7 or more
     * days ago, or with no saved time (0), is wiped.
     */
    @JvmStatic
    fun getPassCode(): String {
        val pc = BoolPrefs.getString("passCode", "")
        val lastTime = BoolPrefs.getLong("passCodeTime", 0)
        val beforeDays = App.passCodeValidDays
        // Only passCode is cleared on expiry; passCodeTime keeps its old value until
        // recordPassCode stores a new one, so later calls keep finding the code expired.
        return if (lastTime > 0L && DisplayDateUtils.daysSince(lastTime) < beforeDays) {
            pc
        } else {
            //过期了
            BoolPrefs.putString("passCode", "")
            ""
        }
    }

    /**
     * Validates a pass code through PageContentRepository and, only when the reply has codeInfo
     * with a non-blank code, saves it with the current time for getPassCode and sends a click_link
     * event carrying the code and device token. Blank input makes no request, and request errors
     * are ignored, so an older saved code stays in place.
     */
    @JvmStatic
    fun recordPassCode(context: Context?, pPassCode: String?) {
        if (pPassCode.isNullOrBlank()) return
        PageContentRepository.fetchPassCode(pPassCode, object : ApiCallback2<PassCodeBean>() {
            override fun onSuccess(data: PassCodeBean) {
                val ci = data.codeInfo ?: return
                if (!ci.code.isNullOrBlank()) {
                    BoolPrefs.putString("passCode", pPassCode)
                    BoolPrefs.putLong("passCodeTime", System.currentTimeMillis())
                    val eventSender = BuriedPointPresenter(context)
                    val map: MutableMap<String, Any?> = HashMap()
                    map["code"] = pPassCode
                    map["deviceId"] = App.device_token
                    map["eventName"] = "click_link"
                    map["platformType"] = "tc_app_android"
                    eventSender.doBuriedPointData(map)
                }
            }

            override fun onError(error: Exception) {

            }

        })

    }

    /**
     * Appends tracking query parameters to URLs on the app's own domain; others are returned
     * unchanged. When jumpUrl is null or empty, a target is chosen from redirectType and jumpPath.
     * pn uses the burying-point pageName if present, else the local name chosen here, which
     * shadows the object's field; mc and ec come from HomeSensors for the component code, and cn
     * is the content id, or product_id for product detail.
     */
    @JvmStatic
    fun buildTrackedUrl(jumpUrl: String?, _contentBean: ContentBean): String {
        val url = StringBuffer()
        if (!AppUtils.isOwnDomainUrl(jumpUrl)) {
            return jumpUrl.toString()
        }
        var targetUrl: String? = jumpUrl
        var id: String? = _contentBean.id
        var pageName: String? = null
        if (targetUrl.isNullOrEmpty()) {
            val jumpParames = _contentBean.jumpParames
            when (_contentBean.redirectType) {
                2 -> {
                    //微信小程序
                    targetUrl = jumpParames?.path
                    pageName = "微信小程序"
                }
                0 -> {
                    //原生和跳转类组件
                    if (_contentBean.jumpPath == productDetailPath) {
                        //商品详情
                        targetUrl = jumpParames?.product_url
                        id = jumpParames.product_id
                        pageName = "商品详情页"
                    } else if (_contentBean.jumpPath == "coupon_list") {
                        //优惠券列表页
                        targetUrl = if (!TextUtils.isEmpty(App.instance.token)) {
                            HttpUrl.member_coupon
                        } else {
                            null
                        }
                        pageName = "优惠券列表页"
                    } else if (_contentBean.jumpPath == "order_detail") {
                        //订单详情页
                        targetUrl = if (!TextUtils.isEmpty(App.instance.token) && jumpParames != null) {
                            jumpParames.orderLink
                        } else {
                            null
                        }
                        pageName = "订单详情页"
                    } else if (_contentBean.jumpPath == "life_detail") {//活动详情页
                        targetUrl = _contentBean.jumpPath
                        pageName = "活动详情页"
                    } else {
                        // Native paths without a URL yield just the burying-point linkPageName,
                        // since targetUrl is null and nothing is appended after it.
                        url.append(_contentBean.buryingPoit.linkPageName)
                        targetUrl = null
                    }
                }
                else -> {
                    //H5页面
                    targetUrl = _contentBean.jumpPath
                    pageName = "H5页面"
                }
            }
        }
        if (targetUrl != null) {
            url.append(targetUrl)
            // Picks the separator so existing query parameters are kept: a target ending in /a?b=1
            // gets &pn=… appended, while /a gets ?pn=….
            if (targetUrl.contains("?")) {
                url.append("&")
            } else {
                url.append("?")
            }
            url.append("pn=").append(_contentBean.buryingPoit?.pageName ?: pageName).append("&mc=").append(HomeSensors.getModuleCode(_contentBean.buryingPoit?.componentCode)).append("&ec=").append(HomeSensors.getElementCode(_contentBean.buryingPoit?.componentCode)).append("&cn=").append(id)
        }
        return url.toString()
    }

    /**
     * Starts the activity with no flags or extras; any exception from building or starting the
     * intent is swallowed, so a failure leaves the user on the current screen.
     */
    @JvmStatic
    fun launchFromActivity(activity: Activity?, activityClass: Class<out Activity>?) {
        try {
            val intent = Intent(activity, activityClass)
            activity?.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Copies only the extras of the passed intent, not its action, data or flags, into a new
     * intent aimed at activityClass with FLAG_ACTIVITY_NEW_TASK.
     */
    @JvmStatic
    fun launchFromActivityWithIntent(activity: Activity?, activityClass: Class<out Activity>?, extras: Intent?) {
        val intent = Intent(activity, activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        extras?.let {
            intent.putExtras(it)
        }
        activity?.startActivity(intent)
    }

    /**
     * Builds the intent on App.instance rather than activity, so the component is resolved against
     * the application's package even though activity starts it.
     */
    @JvmStatic
    fun launchFromActivityWithBundle(activity: Activity?, activityClass: Class<out Activity>?, extras: Bundle?) {
        val intent = Intent(App.instance, activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        extras?.let {
            intent.putExtras(it)
        }
        activity?.startActivity(intent)
    }

    /**
     * The referrer extras are added only when both values are non-blank; one blank value drops
     * both. No NEW_TASK flag is set, since an Activity starts it.
     */
    @JvmStatic
    fun launchWithReferrer(ac: Activity, ActivityClass: Class<out Activity>, resourceCode: String?, resourceContentId: String?) {
        val intent = Intent(App.instance, ActivityClass)
        if (!resourceCode.isNullOrBlank() && !resourceContentId.isNullOrBlank()) {
            intent.putExtra("referrer_ResourceCode", resourceCode)
            intent.putExtra("referrer_ResourceContentID", resourceContentId)
        }
        ac.startActivity(intent)
    }

    /**
     * Starts activityClass with no extras in a new task, which lets callers pass a non-Activity
     * context.
     */
    @JvmStatic
    fun launchNewTask(context: Context?, activityClass: Class<out Activity>?) {
        val intent = Intent(App.instance, activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }

    /**
     * Main launcher in this object: builds a fresh intent for t, copies the extras of the passed
     * intent and sets FLAG_ACTIVITY_NEW_TASK so application or service contexts can start it.
     */
    @JvmStatic
    fun launchActivity(context: Context?, t: Class<out Activity>?, extras: Intent?) {
        val intent = Intent(context, t)
        extras?.let {
            intent.putExtras(it)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }

    /**
     * Bundle-based twin of launchActivity that resolves the target against App.instance.
     */
    @JvmStatic
    fun launchActivityWithBundle(context: Context?, t: Class<out Activity>?, extras: Bundle?) {
        val intent = Intent(App.instance, t)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        extras?.let {
            intent.putExtras(it)
        }
        context?.startActivity(intent)
    }

    /**
     * Same separator rule as buildTrackedUrl, but the caller's values are written in raw through
     * string templates, so a null value appears as the text null, and a null baseUrl returns an
     * empty string. Example: a base with no ? and pn P gives base?pn=P&mc=….
     */
    fun appendTrackingParams(baseUrl: String?, pn: String?, mc: String?, ec: String?, productId: String?): String {
        val url = StringBuffer()
        if (baseUrl != null) {
            url.append(baseUrl)
            if (baseUrl.contains("?")) {
                url.append("&")
            } else {
                url.append("?")
            }
            url.append("pn=$pn&mc=$mc&ec=$ec&cn=$productId")
        }
        return url.toString()
    }

    /**
     * One navigation entry for the chat screen, labelled as sending an order, with id 1; the
     * navigation callback in buildUserConfig opens the order picker for it.
     */
    private fun buildNavigationModes(): List<NavigationMode> {
        val modes = java.util.ArrayList<NavigationMode>()
        modes.add(NavigationMode("发送订单", 1))
        return modes
    }

    /**
     * Maps the product fields of a JS bridge entity onto a commodity card: title, company name as
     * subtitle, image URL and link.
     */
    private fun buildCommodityItem(js: JSServerEntity): UdeskCommodityItem = UdeskCommodityItem().apply {
        title = js.productTitle
        subTitle = js.companyName
        thumbHttpUrl = js.productImg
        commodityUrl = js.productLink
    }

    /**
     * UdeskSDKManager is initialized and prepared before every config build, so each refresh path can
     * be called without earlier setup.
     */
    private fun buildUserConfig(mContext: Context, sourceId: String?): UserConfig {
        UdeskSDKManager.getInstance().initialize(mContext)
        UdeskSDKManager.getInstance().prepare(mContext)
        val builder = UserConfig.Builder()

        // The source id goes to setGroupId with false as its second argument, and every chat, web,
        // mail and phone link tapped in chat is routed to openLinkByScheme with the same context.
        builder.setThemeColorRes(R.color.chat_theme_color)
                .setGroupId(sourceId,false)
                .setChatLinkListener { s -> openLinkByScheme(mContext, s) }
                .setWebLinkListener { s -> openLinkByScheme(mContext, s) }
                .setMailLinkListener { s -> openLinkByScheme(mContext, s) }
                .setPhoneLinkListener { s -> openLinkByScheme(mContext, s) }
                .setNavigationModes(true, buildNavigationModes()) { _, manager, viewMode, _, _ ->
                    // 选择订单后以商品消息发送
                    ChooseOrderFragment.newInstance(object : ChooseOrderFragment.OrderSelectListener {
                        // A null selection sends nothing. Otherwise the order becomes a product
                        // message: the order number as name, then lines for product name and time,
                        // price and count only when non-blank, and the status last; every line but
                        // the status sets isBreakX.
                        override fun onOrderSelected(entity: MsgOrderEntity?) {
                            entity?.let {
                                val product = Product().apply {
                                    setName("订单号：${it.orderNo}")
                                    imgUrl = it.itemProductPicUrl
                                    url = it.linkUrl
                                }
                                val params = java.util.ArrayList<Product.ParamsBean>()
                                params.add(Product.ParamsBean().apply {
                                    text = it.itemProductName
                                    isBreakX = true
                                })
                                params.add(Product.ParamsBean().apply {
                                    text = "时间：${it.orderTime}"
                                    isBreakX = true
                                })

                                if (!it.orderPaidAmount.isNullOrBlank()) {
                                    params.add(Product.ParamsBean().apply {
                                        // The paid amount goes through trimDecimalZeros before the
                                        // currency sign is prefixed.
                                        text = "价格：¥${StringUtils.trimDecimalZeros(it.orderPaidAmount)}"
                                        isBreakX = true
                                    })
                                }
                                if (!it.itemProductCount.isNullOrBlank()) {
                                    params.add(Product.ParamsBean().apply {
                                        text = "数量：x${it.itemProductCount}"
                                        isBreakX = true
                                    })
                                }
                                params.add(Product.ParamsBean().apply {
                                    text = "状态：${it.orderStatusName}"
                                })
                                product.params = params
                                // viewMode may be null, in which case the built product is not
                                // sent.
                                viewMode?.sendProductMessage(product)
                            }
                        }
                    }).showNow(manager, "")
                }

        return builder.build()
    }

    /**
     * Reports an OperationClick_Common event using the bean's own pageName and pageTitle, not this
     * object's fields, plus burying-point details when present; any exception from building or
     * sending the JSON is printed and not thrown.
     */
    @JvmStatic
    fun trackOperationClick(cb: ContentBean?) {
        try {
            if (cb == null) return
            val operationClickJson = JSONObject()
            operationClickJson.put("page_name", cb.pageName)
                    .put("page_title", cb.pageTitle)
                    .put("content_id", cb.id)
                    .put("content_name", cb.title)
            cb.buryingPoit?.let {
                operationClickJson.put("operation_id", it.componentCode)
                operationClickJson.put("operation_name", it.componentName)
                operationClickJson.put("operation_type", it.typeName)
                operationClickJson.put("link_type", it.linkType)
                operationClickJson.put("linkpage_name", it.linkPageName)
                operationClickJson.put("priority_num", it.priorityNum)
                operationClickJson.put("module_name", it.componentName)
            }
            SensorsUtils.trackAppClick("OperationClick_Common", operationClickJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a scan event with the page recorded by the latest handleContentJump. Example: after
     * a web jump with an empty title, H5页面 is sent as both page_name and page_title.
     */
    @JvmStatic
    fun trackScanQr() {
        try {
            val scanQrJson = JSONObject()
            scanQrJson.put("page_name", pageName)
                    .put("page_title", if (TextUtils.isEmpty(pageTitle)) pageName else pageTitle)
            SensorsUtils.trackAppClick("ScanQR_TCAPP", scanQrJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches a link tapped in chat by scheme: http and https open in the app web view, tel
     * opens the dialer, mailto opens a compose screen, and any other scheme or a blank url is
     * ignored.
     */
    private fun openLinkByScheme(ac:Context,url:String?) {
        if (url.isNullOrBlank()) return
        if (url.startsWith("http://") || url.startsWith("https://")) {
            WebNavigator.openWeb(ac, url, "")
        } else if (url.startsWith("tel:")) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_DIAL, uri)
                // NEW_TASK is needed because every caller of buildUserConfig passes an application
                // context, which flows into this method.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ac.startActivity(intent)
            } catch (e: Exception) {
            }
        } else if (url.startsWith("mailto:")) {
            val intent = Intent(Intent.ACTION_SENDTO)
            try {
                val queryStart = url.indexOf("?")
                intent.data = Uri.parse("mailto:")
                if (url.startsWith("mailto")) {
                    // 地址在 "mailto:" 与查询参数之间
                    val addressEnd = if (queryStart >= 0) queryStart else url.length
                    // Skips the seven characters of mailto: and stops at the query; for
                    // mailto:NAME?subject=Hi the recipient is NAME and the subject is read from
                    // the subject parameter.
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url.substring(7, addressEnd)))
                } else {
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url))
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, StringUtils.getUrlParam(url, "subject"))
                ac.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

}
