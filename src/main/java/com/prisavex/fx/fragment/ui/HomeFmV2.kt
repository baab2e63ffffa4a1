/*
 * Drives the home tab: a collapsing header with search bars, city label, cart and sign-in badges
 * over stacked content blocks (banners, icon row, recommendations, featured activities, city
 * getaways, destinations, promotion) and a swipeable feeds pager with its own tab row. Data
 * arrives through HomeVM LiveData observers and from the cached App.homeData. bindHomeData clears
 * the per-section lists, refills them by componentCode, then sets each block's visibility. App bar
 * offsets decide when the compact toolbar shows, whether pull-to-refresh is enabled, and when
 * back-to-top events go out on EventBus. A live stream with status 1 swaps in a two-level refresh
 * header that opens the live room.
 */
package com.prisavex.fx.fragment.ui

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.AppConstants
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.ContentInfoBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.home.QRScanActivity
import com.prisavex.fx.activity.home.location.model.CityBean
import com.prisavex.fx.activity.home.location.ui.HomeStationAc
import com.prisavex.fx.activity.home.search.ui.SearchActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FmHomeV2Binding
import com.prisavex.fx.fragment.WebInfoFm
import com.prisavex.fx.fragment.adapter.BrandDecoration
import com.prisavex.fx.fragment.adapter.HomeActivityRightAdapter
import com.prisavex.fx.fragment.adapter.HomeAppBannerAdapter
import com.prisavex.fx.fragment.adapter.HomeBrandAdapter
import com.prisavex.fx.fragment.adapter.HomeCokoRightAdapter
import com.prisavex.fx.fragment.adapter.HomeIdentityBannerAdapter
import com.prisavex.fx.fragment.adapter.HomeJinGangAdapter
import com.prisavex.fx.fragment.adapter.HomeMicroVacationAdapter
import com.prisavex.fx.fragment.adapter.HomeMicroVacationBannerAdapter
import com.prisavex.fx.fragment.adapter.HomeRecommendAdapter
import com.prisavex.fx.fragment.adapter.HomeRecommendAppBrandAdapter
import com.prisavex.fx.fragment.adapter.HomeRecommendHeadItemClickListener
import com.prisavex.fx.fragment.adapter.PeekingLinearLayoutManager
import com.prisavex.fx.fragment.home.adapter.HomeFeedsFragmentAdapter
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.fragment.home.ui.HomeFeedsFragment
import com.prisavex.fx.fragment.home.vm.HomeVM
import com.prisavex.fx.fragment.model.CountEntity
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.repository.CommonRepository
import com.prisavex.fx.util.AppUtils
import com.prisavex.fx.util.FxColorUtil
import com.prisavex.fx.util.LogUtil
import com.prisavex.fx.util.NetworkUtil
import unnamed.BoolPrefs
import unnamed.StringUtils
import com.prisavex.fx.util.ViewUtil
import com.prisavex.fx.util.data.DataUtils
import com.prisavex.fx.util.image.FxImageLoader
import com.prisavex.fx.util.image.ImageContants
import com.prisavex.fx.util.permission.PermissionUtils
import com.prisavex.fx.util.rxpermission.RxPermission
import com.prisavex.fx.util.rxpermission.RxPermissions
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.webutils.WebPagerUtil
import com.prisavex.fx.webutils.X5WebView
import com.prisavex.fx.widget.MTabLayout
import com.prisavex.fx.widget.dialog.FxDialog
import com.prisavex.fx.widget.header.ClassicsHeader
import com.prisavex.fx.widget.header.TwoLevelHeader
import com.prisavex.fx.widget.homeBanner.Indicator
import com.prisavex.fx.widget.homeBanner.IndicatorView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.tencent.qcloud.xiaozhibo.common.utils.TCStatusBarHelper
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoListMgr
import com.tencent.smtt.sdk.WebViewClient
import com.yanzhenjie.permission.AndPermission

import java.io.Serializable

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements the app bar offset listener for toolbar and refresh gating, and
 * HomeRecommendHeadItemClickListener so the recommendation head adapter can report taps back here.
 * The annotation gives the analytics page title.
 */
@SensorsDataFragmentTitle(title = "TC app首页5.2 ")
class HomeFmV2 : BaseFragment(), AppBarLayout.OnOffsetChangedListener, HomeRecommendHeadItemClickListener {
    //是否已通知显示回到顶部
    private var isbBackToTop = false
    /**
     * Resolved on first use; requireActivity throws if the fragment is detached, so this may only
     * be read while attached, as initView and the listeners are.
     */
    private val mAc by lazy { requireActivity() }
    /**
     * Inflated once per fragment instance and returned from onCreateView; every view access in
     * this class goes through it.
     */
    val vb by lazy { FmHomeV2Binding.inflate(layoutInflater) }
    /**
     * Feeds tab data, replaced as a whole by bindFeedsbarData and read by index in tabListener and
     * feedsPageCallback, so its size has to match the tab count in fmHomeTabLayout.
     */
    private var tabs = mutableListOf<ContentBean>()
    /**
     * Indexed by the hot-key tab tag in clickHotTab; a tag beyond its size throws there.
     */
    private var hotKeys = mutableListOf<ContentBean>()
    private var mHomeJinGangAdapter: HomeJinGangAdapter? = null
    private var mHomeBrandAdapter: HomeBrandAdapter? = null
    private var mHomeRecommendAdapter: HomeRecommendAdapter? = null
    private var mHomeRecommendAppBrandAdapter: HomeRecommendAppBrandAdapter? = null
    private var mHomeMicroVacationAdapter: HomeMicroVacationAdapter? = null
    private var mHomeCokoLeftAdapter: HomeActivityRightAdapter? = null
    private var mHomeCokoRightAdapter: HomeCokoRightAdapter? = null
    private var mHomeAppBannerAdapter: HomeAppBannerAdapter? = null
    private var mHomeIdentityBannerAdapter: HomeIdentityBannerAdapter? = null
    private var mHomeMicroVacationBannerAdapter: HomeMicroVacationBannerAdapter? = null

    //金刚区
    private val mmHomeJinDataList = mutableListOf<ContentBean>()

    //推荐精品
    private val mmHomeRecommendList = mutableListOf<ContentBean>()//头部数据
    /**
     * Bottom row of the recommendation block: the components of whichever head item is checked.
     */
    private val mmHomeRecommendBottomList = mutableListOf<ContentBean>()

    //品牌推荐
    private val mmHomeBrandDataList = mutableListOf<ContentBean>()
    //城市微度假
    private val mmUrbanMicroVacationList = mutableListOf<ContentBean>()

    //精选活动
    private val mmHomeActivityDataList = mutableListOf<ContentBean>()
    /**
     * Backs the featured-activity view pager (mHomeCokoRightAdapter); filled from
     * APP_home_Brandcategory entries in bindHomeData.
     */
    private val mmHomeActivityLeftDataList = mutableListOf<ContentBean>()
    /**
     * Holds at most one left_up and one left_down entry from the coko list, shown by
     * mHomeCokoLeftAdapter with left_up first.
     */
    private val mmHomeActivityRightDataList = mutableListOf<ContentBean>()

    private val adSlots = mutableListOf<ContentBean>()

    //会员标签
    private val memberLevels = mutableListOf<ContentBean>()
    /**
     * Backs the top banner; cleared and refilled from TC_home_newbanner in each bindHomeData.
     */
    private val mmHomeAppBannerDataList = mutableListOf<ContentBean>()
    /**
     * Backs the local getaway banner; replaced by setMicroVacationData from the getHomeLocaList
     * observer.
     */
    private val mmHomeMicroVacationDataList = mutableListOf<ContentBean>()
    /**
     * Backs the member identity banner; cleared at the start of bindHomeData and appended to by
     * setHomeIdentityBannerData.
     */
    private val mmHomeIdentityDataList = mutableListOf<ContentBean>()
    /**
     * Current hot word pushed by CommonRepository's auto scroll; doSearch opens it directly or
     * passes it to SearchActivity.
     */
    private var searchBean: ContentBean? = null //热词bean
    private var homeColumnTTContentBean: ContentBean? = null
    private var homeColumnTTInfoBean: ContentInfoBean? = null
    private var isShowSalesBlock: Boolean = false
    private var mAPPHomeMemberContentBean: ContentBean? = null
    private var mAPPHomeQDContentBean: ContentBean? = null
    private var memberCardBg = ""
    private var memberCardBgBean: ContentBean? = null
    /**
     * Set for good by hideSalesBlock; while true, bindHomeData never turns isShowSalesBlock on.
     */
    private var isHideSalesBlock: Boolean = false
    /**
     * Filled from the selected feeds tab's jumpParames inside a posted runnable, so they change
     * after the pager switch, not at the moment of selection.
     */
    private var feedsPosition = ""
    private var feedsKeyword = ""
    private val rxPermissions by lazy { RxPermissions(this) }
    private var currIsHidden: Boolean = false
    /**
     * Last hot-keyword list serialized as JSON by the hot keyword observer.
     */
    private var tcSearchKeyword: String = ""
    private var fullWidth: Int = 0
    /**
     * Default refresh header, installed in initView and restored by hasLiveData(false).
     */
    private lateinit var topClassicsHeader: ClassicsHeader
    /**
     * Installed by hasLiveData(true); pulling through its second stage opens the live room.
     */
    private lateinit var twoFloorHeader: TwoLevelHeader
    private var dm = DisplayMetrics()
    /**
     * Page currently shown in the feeds pager, set by feedsPageCallback.
     */
    private var feedsFragment: HomeFeedsFragment? = null
    private var feedsFragmentAdapter: HomeFeedsFragmentAdapter? = null
    private var videoInfo: TCVideoInfo? = null
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Mirrors the last argument passed to hasLiveData.
     */
    private var hasLive = false
    private var isScrollTop = true
    /**
     * Stays true until the first network page has been bound; while true, startBanner records the
     * wish to play but does not start the banners.
     */
    private var isFirstLoadData = true
    /**
     * Dimension resources in pixels, truncated to Int in initView; getViewParamsHeight reads them,
     * so initView must set them first.
     */
    private var dim88: Int = 0
    private var dim45: Int = 0
    private var dim30: Int = 0
    private var dim26: Int = 0
    private var dim20: Int = 0
    /**
     * Distance in px from the top of the scroll content to where the hot-key line meets the search
     * bar; -1 means not yet measured or not positive. Example: a hot-key line top of 600 and a
     * search bar height of 120 give 480. onOffsetChanged measures again while it is negative.
     */
    private var toolBarTop: Int = -1
    /**
     * True while the web content overlay is visible; startBanner does not start banners while it
     * is set.
     */
    var smartContentShowing = false
    var hasSmartData = false
    private var mSmartClick = false
    private var rotateAnimation: Animation? = null
    private var homeVM: HomeVM? = null
    /**
     * Desired auto-play state; onHiddenChanged applies it again whenever the fragment becomes
     * visible.
     */
    private var bannerAutoPlay = false
    private var webInfoFm:WebInfoFm? = null

    /**
     * Reads laid-out heights, so it gives useful values only after layout. It runs 50 ms after
     * initView and again from onOffsetChanged while toolBarTop is negative. Besides toolBarTop, it
     * sizes the top spacer to status bar + dim20 + live description height, moves the loading
     * image, description and refresh-state row below the status bar, and reloads the rotate
     * animation and the frame animation drawable. Each call replaces animationDrawable, which the
     * classic header listener starts and stops.
     */
    private fun getViewParamsHeight() {
        toolBarTop = if (vb.fmHomeHotKeyLine.top - vb.homeAppSearch.root.height <= 0) -1
        else (vb.fmHomeHotKeyLine.top - vb.homeAppSearch.root.height)
        var layoutParams = vb.homeTopEmptyView.layoutParams
        layoutParams.height = (AppUtils.getStatusBarHeight(mAc) + dim20 + vb.homeBarLiveDescTV.height)
        vb.homeTopEmptyView.layoutParams = layoutParams
        rotateAnimation = AnimationUtils.loadAnimation(mAc, R.anim.load_progress_animation)
        val interpolator = LinearInterpolator()
        rotateAnimation?.interpolator = interpolator
        animationDrawable = ResourcesCompat.getDrawable(
            resources, R.drawable.loading_img, null
        ) as AnimationDrawable
        vb.homeTopLoadingIV.setImageDrawable(animationDrawable)

        layoutParams = vb.homeTopLoadingIV.layoutParams
        // The casts assume these views sit in a RelativeLayout; any other parent makes them throw
        // ClassCastException.
        var relativeLayoutParams = layoutParams as RelativeLayout.LayoutParams
        relativeLayoutParams.topMargin = AppUtils.getStatusBarHeight(mAc) + dim30
        vb.homeTopLoadingIV.layoutParams = relativeLayoutParams

        layoutParams = vb.homeBarLiveDescTV.layoutParams
        relativeLayoutParams = layoutParams as RelativeLayout.LayoutParams
        relativeLayoutParams.topMargin = AppUtils.getStatusBarHeight(mAc) + dim20 / 2
        vb.homeBarLiveDescTV.layoutParams = relativeLayoutParams

        layoutParams = vb.homeTopRefreshStateLayout.layoutParams
        relativeLayoutParams = layoutParams as RelativeLayout.LayoutParams
        relativeLayoutParams.topMargin = AppUtils.getStatusBarHeight(mAc) + dim45
        vb.homeTopRefreshStateLayout.layoutParams = relativeLayoutParams
    }

    /**
     * Runs once from onViewCreated before initVM, because the observers and bindHomeData notify
     * the adapters created here and read dm. It sets a translucent status bar with light icons,
     * pads the toolbar by the status bar height so its content starts below the bar, installs the
     * classic refresh header, and wires each horizontal list and banner to its backing list. Auto
     * play takes bannerAutoPlay, which is still false at this point.
     */
    private fun initView() {
        dm = resources.displayMetrics
        fullWidth = dm.widthPixels
        TCStatusBarHelper.translucent(mAc)//设置透明状态栏
        TCStatusBarHelper.setStatusBarLightMode(mAc)//设置状态栏颜色

        dim20 = resources.getDimension(R.dimen.dim20).toInt()
        dim26 = resources.getDimension(R.dimen.dim26).toInt()
        dim30 = resources.getDimension(R.dimen.dim30).toInt()
        dim45 = resources.getDimension(R.dimen.dim45).toInt()
        dim88 = resources.getDimension(R.dimen.dim88).toInt()
        //设置搜索栏距离顶部的距离
        vb.homeToolbar.setPadding(0, AppUtils.getStatusBarHeight(mAc), 0, 0)
        topClassicsHeader = ClassicsHeader(mAc)
        vb.homeRefreshLayout.setRefreshHeader(topClassicsHeader)
        twoFloorHeader = TwoLevelHeader(mAc)
        vb.homeAppSearch.homeSearchKeyWordTV.setAnimTime(200)
        vb.homeAppSearch2.homeSearchKeyWordTV.setAnimTime(200)
        // Deferred so the heights read in getViewParamsHeight are laid out; measured at 0 height,
        // toolBarTop would come out as -1.
        vb.homeTopLoadingIV.postDelayed(
            { getViewParamsHeight() }, 50
        )

        val layoutParams = vb.appBarLayout.layoutParams
        val coordinatorLayoutParams = layoutParams as CoordinatorLayout.LayoutParams
        // Returning true from canDrag lets the user drag the app bar itself, not only through the
        // scrolling child.
        val appBarLayoutBehavior = coordinatorLayoutParams.behavior as AppBarLayout.Behavior?
        appBarLayoutBehavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        vb.homeJinGangRcv.addItemDecoration(
            BrandDecoration(
                resources.getDimensionPixelSize(R.dimen.dim30),
                resources.getDimensionPixelSize(R.dimen.dim10)
            )
        )
        vb.homeJinGangRcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mHomeJinGangAdapter = HomeJinGangAdapter(mmHomeJinDataList, requireContext())
        vb.homeJinGangRcv.adapter = mHomeJinGangAdapter
        mHomeBrandAdapter = HomeBrandAdapter(mmHomeBrandDataList, requireActivity())
        vb.featuredActivity.featuredActivityRightRcl.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mHomeCokoLeftAdapter = HomeActivityRightAdapter(mmHomeActivityRightDataList, requireActivity())
        vb.featuredActivity.featuredActivityRightRcl.adapter = mHomeCokoLeftAdapter
        mHomeCokoRightAdapter = HomeCokoRightAdapter(mmHomeActivityLeftDataList, requireActivity())
        vb.featuredActivity.featuredActivityLeftViewPage.adapter = mHomeCokoRightAdapter
        //精选活动的左侧banner的轮播点
        val layoutParam1 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//配置参数
        layoutParam1.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParam1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)//关在底部
        layoutParam1.bottomMargin = resources.getDimensionPixelSize(R.dimen.dim20)
        // Dots for the featured-activity view pager, centered at the bottom with a dim20 margin
        // and sized from dim4 in pixels.
        val indicatorView: IndicatorView =
            IndicatorView(requireContext()).setIndicatorColor(Color.parseColor("#33333333")).setIndicatorSelectorColor(
                Color.parseColor("#333333")
            ).setIndicatorPxRadius(resources.getDimension(R.dimen.dim4))
                .setIndicatorPxSpacing(resources.getDimension(R.dimen.dim4)).setIndicatorStyle(5)//效果
                .setParams(layoutParam1).setIndicatorSelectedRatio(2.5f)  //设置参数
        vb.featuredActivity.featuredActivityLeftViewPage.setAutoPlay(bannerAutoPlay) //自动轮播
        vb.featuredActivity.featuredActivityLeftViewPage.setOrientation(RecyclerView.HORIZONTAL)
        vb.featuredActivity.featuredActivityLeftViewPage.setIndicator(indicatorView as Indicator) //设置点

        val layoutParam2 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//配置参数
        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)//关在底部
        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParam2.bottomMargin = resources.getDimensionPixelSize(R.dimen.dim112)
        layoutParam2.marginEnd = resources.getDimensionPixelSize(R.dimen.dim30)
        // Dots for the top banner, placed bottom-right with a dim112 bottom margin and a dim30 end
        // margin; radius and spacing use the non-Px setters, unlike the other indicators here.
        val indicatorView1: IndicatorView =
            IndicatorView(requireContext())
                .setIndicatorColor(Color.parseColor("#80FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#FFFFFF"))
                .setIndicatorRadius(2f)
                .setIndicatorSpacing(1f)
                .setParams(layoutParam2)                                       //设置规则
                .setIndicatorStyle(5)//效果
                .setIndicatorSelectedRatio(2.5f)
        mHomeAppBannerAdapter = HomeAppBannerAdapter(mmHomeAppBannerDataList, requireContext())
        vb.homeAppBanner.setAutoPlay(bannerAutoPlay)            //自动轮播
        vb.homeAppBanner.setOrientation(RecyclerView.HORIZONTAL)
        vb.homeAppBanner.setIndicator(indicatorView1 as Indicator) //设置点

        vb.homeAppBanner.adapter = mHomeAppBannerAdapter
        // The right coko image gets half of the screen width minus dim80, and a height of width *
        // 540 / 335 in integer math. Example: a 1080 px screen and an 80 px dim80 give width 500
        // and height 270000 / 335 = 805.
        val layoutParams2 = vb.featuredActivity.appHomeCokoRightIv.layoutParams
        layoutParams2.width = ((dm.widthPixels - resources.getDimension(R.dimen.dim80)) / 2).toInt()
        layoutParams2.height = layoutParams2.width * 540 / 335
        initUrbanMicroLayout()
        initHomeIdentityLayout()
        initRecommendBoutique()
    }

    //推荐精品
    private fun initRecommendBoutique() {
        // The bottom row uses PeekingLinearLayoutManager with 0.4f. The head row is a plain
        // horizontal list whose adapter gets this fragment as listener, so taps land in
        // onRecommendAppBrandItemClick.
        mHomeRecommendAdapter = HomeRecommendAdapter(mmHomeRecommendBottomList, requireContext())
        vb.recommendBoutique.homeRecommendBoutiqueBottomRcl.layoutManager =
            PeekingLinearLayoutManager(requireContext(), 0.4f, RecyclerView.HORIZONTAL, false)
        vb.recommendBoutique.homeRecommendBoutiqueBottomRcl.adapter = mHomeRecommendAdapter
        vb.recommendBoutique.homeRecommendBoutiqueBottomRcl.addItemDecoration(
            BrandDecoration(
                resources.getDimensionPixelSize(R.dimen.dim30),
                resources.getDimensionPixelSize(R.dimen.dim20)
            )
        )
        vb.recommendBoutique.homeRecommendBoutiqueHeadRcl.addItemDecoration(
            BrandDecoration(
                resources.getDimensionPixelSize(R.dimen.dim30),
                resources.getDimensionPixelSize(R.dimen.dim20)
            )
        )
        mHomeRecommendAppBrandAdapter = HomeRecommendAppBrandAdapter(mmHomeRecommendList, requireContext(), this)
        vb.recommendBoutique.homeRecommendBoutiqueHeadRcl.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vb.recommendBoutique.homeRecommendBoutiqueHeadRcl.adapter = mHomeRecommendAppBrandAdapter
    }
    //会员banner
    private fun initHomeIdentityLayout() {
        // Member identity banner with rounded clipping at dim16 and dots at the bottom-right; its
        // list is filled by setHomeIdentityBannerData according to login state.
        mHomeIdentityBannerAdapter = HomeIdentityBannerAdapter(mmHomeIdentityDataList, requireContext())
        vb.memberLogin.memberInfoBanner.adapter = mHomeIdentityBannerAdapter
        val layoutParam2 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//配置参数
        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)//关在底部
        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParam2.bottomMargin = resources.getDimensionPixelSize(R.dimen.dim20)
        layoutParam2.marginEnd = resources.getDimensionPixelSize(R.dimen.dim50)
        val indicatorView1: IndicatorView =
            IndicatorView(requireContext())
                .setIndicatorColor(Color.parseColor("#80FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#FFFFFF"))
                .setIndicatorPxRadius(resources.getDimension(R.dimen.dim4))
                .setIndicatorPxSpacing(resources.getDimension(R.dimen.dim4))
                .setIndicatorStyle(5)//效果
                .setParams(layoutParam2)                                       //设置规则
                .setIndicatorSelectedRatio(2.5f)  //设置参数
        vb.memberLogin.memberInfoBanner.setIndicator(indicatorView1 as Indicator)
        vb.memberLogin.memberInfoBanner.setAutoPlay(bannerAutoPlay)
        vb.memberLogin.memberInfoBanner.setClipBackground(true)
        vb.memberLogin.memberInfoBanner.radius = resources.getDimension(R.dimen.dim16)
        vb.memberLogin.memberInfoBanner.setOrientation(RecyclerView.HORIZONTAL)
    }
    // 城市微度假
    private fun initUrbanMicroLayout() {
        // Sets up two views: the horizontal getaway list in urbanMicroVacation, fed by
        // APP_home_holiday, and the local banner in homeLocalLayout, fed by the getHomeLocaList
        // observer.
        mHomeMicroVacationAdapter = HomeMicroVacationAdapter(mmUrbanMicroVacationList, requireContext())
        vb.urbanMicroVacation.urbanMicroVacationRcl.addItemDecoration(
            BrandDecoration(
                resources.getDimensionPixelSize(R.dimen.dim30),
                resources.getDimensionPixelSize(R.dimen.dim10)
            )
        )
        vb.urbanMicroVacation.urbanMicroVacationRcl.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        vb.urbanMicroVacation.urbanMicroVacationRcl.adapter = mHomeMicroVacationAdapter
        val layoutParam21 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//配置参数
        layoutParam21.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)//关在底部
        layoutParam21.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParam21.bottomMargin = 0
        layoutParam21.marginEnd = resources.getDimensionPixelSize(R.dimen.dim30)
        val indicatorView31: IndicatorView =
            IndicatorView(requireContext())
                .setIndicatorColor(Color.parseColor("#33333333"))
                .setIndicatorSelectorColor(Color.parseColor("#333333"))
                .setIndicatorPxRadius(resources.getDimension(R.dimen.dim4))
                .setIndicatorPxSpacing(resources.getDimension(R.dimen.dim4))
                .setIndicatorStyle(5)//效果
                .setIndicatorBottomMargin(0)
                .setParams(layoutParam21)                                       //设置规则
                .setIndicatorSelectedRatio(2.5f)  //设置参数
        vb.homeLocalLayout.urbanMicroVacationBanner.setIndicator(indicatorView31 as Indicator)
        mHomeMicroVacationBannerAdapter = HomeMicroVacationBannerAdapter(mmHomeMicroVacationDataList, requireContext())
        vb.homeLocalLayout.urbanMicroVacationBanner.setAutoPlay(bannerAutoPlay)            //自动轮播
        vb.homeLocalLayout.urbanMicroVacationBanner.setOrientation(RecyclerView.HORIZONTAL)
        vb.homeLocalLayout.urbanMicroVacationBanner.adapter = mHomeMicroVacationBannerAdapter
    }

    /**
     * The binding is inflated lazily once per instance, so every call returns the same root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return vb.root
    }

    /**
     * Order matters: initView creates adapters and schedules measuring, initVM registers the
     * observers, initData binds cached data and starts loads whose results reach those observers,
     * and the listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initVM()
        initData()
        initListeners()
    }

    /**
     * The WebInfoFm and its bundle are built only on the first call. Later calls keep the first
     * linkUrl and linkTitle; an already added fragment just gets reloadUrl().
     */
    fun showWebContent(linkUrl: String, linkTitle: String) {
        // hasSmartData and mSmartClick record that web content was requested;
        // action_hide_webcontent later clears mSmartClick and smartContentShowing but leaves
        // hasSmartData set.
        hasSmartData = true
        mSmartClick = true
        if (webInfoFm == null) {
            val bundle = Bundle()
            bundle.putString("linkUrl", linkUrl)
            bundle.putString("linkTitle", linkTitle)
            bundle.putString("linkDesc", "")
            bundle.putBoolean("canRefresh", true)
            bundle.putBoolean("shouldShowTitleBar", true)
            bundle.putBoolean("shouldShowReturn", true)
            bundle.putBoolean("isFromHome", true)
            webInfoFm = WebInfoFm.newInstance(bundle)
        }
        webInfoFm?.let { fragment ->
            webInfoFm?.setWebContentHidden(false)
            val manager = parentFragmentManager
            if (fragment.isAdded) {
                manager.beginTransaction().show(fragment)
                webInfoFm?.reloadUrl()
            } else {
                // commitAllowingStateLoss does not throw if the host has already saved its state.
                manager.beginTransaction().add(R.id.webContentLayout, fragment).commitAllowingStateLoss()
            }
            smartContentShowing = true
            vb.webContentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Only hides the container and clears the flag; the WebInfoFm stays added and is reused by the
     * next showWebContent.
     */
    fun hideWebContent() {
        smartContentShowing = false
        vb.webContentLayout.visibility = View.GONE
    }

    /**
     * Returns the same page name this class passes to its analytics calls.
     */
    override fun getPageKey(): String {
        return "TCappHomePage"
    }

    /**
     * The view model is scoped to this fragment, while each observer is bound to
     * viewLifecycleOwner, so observers are removed with the view and registered again if the view
     * is recreated.
     */
    fun initVM() {
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
        homeVM?.getHomeLocaList()?.observe(viewLifecycleOwner) { result: List<ContentBean>? ->
            setMicroVacationData(result)
        }
        // Rebuilds the recommendation block. An empty list shows the empty title and hides the
        // block; otherwise the title comes from the first item's type_title, with a default text
        // when it is blank. The bottom row is filled from the first checked item; if that item
        // lacks componentsBean or its contents, the observer returns and the bottom row keeps its
        // old items. Any exception is swallowed.
        homeVM?.getHomeRecommendList()?.observe(viewLifecycleOwner) { result: List<ContentBean> ->
            try {
                mmHomeRecommendList.clear()
                mmHomeRecommendList.addAll(result)
                mHomeRecommendAppBrandAdapter?.notifyDataSetChanged()
                if (mmHomeRecommendList.isEmpty()) {
                    vb.recommendBoutique.recommendEmptyTitleTv.visibility = View.VISIBLE
                    vb.recommendBoutique.root.visibility = View.GONE
                    return@observe
                }
                vb.recommendBoutique.recommendEmptyTitleTv.visibility = View.GONE
                val title = mmHomeRecommendList[0].customFields?.type_title
                if (!title.isNullOrBlank()) {
                    vb.recommendBoutique.homeRecommendBoutiqueTitle.text = title
                } else {
                    vb.recommendBoutique.homeRecommendBoutiqueTitle.text = "精品推荐"
                }
                vb.recommendBoutique.root.visibility = View.VISIBLE
                for (item in mmHomeRecommendList) {
                    if (item.isChecked) {
                        val componentsBean = item.componentsBean ?: return@observe
                        val componentContents = componentsBean.componentContents ?: return@observe
                        mmHomeRecommendBottomList.clear()
                        mmHomeRecommendBottomList.addAll(componentContents)
                        mHomeRecommendAdapter?.notifyDataSetChanged()
                        return@observe
                    }
                }
            } catch (_: Exception) {
            }
        }
        // Any emission, even null, ends the pull-to-refresh state. A non-null page is written to
        // homeData7.out on a plain background thread and then bound. isFirstLoadData is cleared
        // only after bindHomeData, so the startBanner call inside the first bind records
        // bannerAutoPlay but does not start the banners.
        homeVM?.getHomePageData()?.observe(viewLifecycleOwner) { result: PageContentEntity? ->
            vb.homeRefreshLayout.finishRefresh()
            vb.homeRefreshLayout.closeHeaderOrFooter()
            if (result == null) {
                return@observe
            }
            Thread { DataUtils.saveObject(mAc, result, "homeData7.out") }.start()
            bindHomeData(result)
            isFirstLoadData = false
        }
        homeVM?.getHomeHotKeyWordList()?.observe(viewLifecycleOwner) { result: List<ContentBean> ->
            val json = Gson().toJson(result)
            if (tcSearchKeyword != json) {
                tcSearchKeyword = json
            }
        }
        // Hands the keyword list to CommonRepository, whose auto scroll feeds searchBean in
        // onHiddenChanged.
        homeVM?.getHomeSearchKeyWordList()?.observe(viewLifecycleOwner) { result: List<ContentBean> ->
            CommonRepository.setContentBeanList(result)
        }
        // Cart badge on both search bars. A count of 0 hides the number and the overflow icon,
        // 1..99 shows the number, and anything else, above 99 or negative, shows the overflow
        // icon. Example: 5 shows "5"; 120 shows the icon.
        homeVM?.getCountData()?.observe(viewLifecycleOwner) { countEntity: CountEntity? ->
            if (countEntity == null) return@observe
            if (countEntity.shoppGoodsCount == 0) {
                vb.homeAppSearch.homeShopCartCountTV.visibility = View.GONE
                vb.homeAppSearch.homeShopCartMoreCountIV.visibility = View.GONE
                vb.homeAppSearch2.homeShopCartCountTV.visibility = View.GONE
                vb.homeAppSearch2.homeShopCartMoreCountIV.visibility = View.GONE
            } else if (countEntity.shoppGoodsCount in 1..99) {
                vb.homeAppSearch.homeShopCartCountTV.visibility = View.VISIBLE
                vb.homeAppSearch.homeShopCartMoreCountIV.visibility = View.GONE
                vb.homeAppSearch2.homeShopCartCountTV.visibility = View.VISIBLE
                vb.homeAppSearch2.homeShopCartMoreCountIV.visibility = View.GONE
                vb.homeAppSearch.homeShopCartCountTV.text = countEntity.shoppGoodsCount.toString()
                vb.homeAppSearch2.homeShopCartCountTV.text = countEntity.shoppGoodsCount.toString()
            } else {
                vb.homeAppSearch.homeShopCartCountTV.visibility = View.GONE
                vb.homeAppSearch.homeShopCartMoreCountIV.visibility = View.VISIBLE
                vb.homeAppSearch2.homeShopCartCountTV.visibility = View.GONE
                vb.homeAppSearch2.homeShopCartMoreCountIV.visibility = View.VISIBLE
            }
        }
        // Only the first search bar has the unsigned marker.
        homeVM?.isSign()?.observe(viewLifecycleOwner) { isSign: Boolean ->
            if (isSign) {
                vb.homeAppSearch.homeUnSignIV.visibility = View.GONE
            } else {
                vb.homeAppSearch.homeUnSignIV.visibility = View.VISIBLE
            }
        }
        // Splits the featured-activity list. Every entry goes into mmHomeActivityDataList; the
        // first left_up entry gets index 1 and the first left_down entry gets index 0 in the right
        // list; a coke_right entry fills the large card's title, subtitle, color and image. The
        // section title is set per entry, so the last entry's tmodule_coko, or the default, wins.
        // Example: [left_down A, left_up B] sorts by descending index to [B, A].
        homeVM?.getHomeCokoList()?.observe(viewLifecycleOwner) { list: List<ContentBean> ->
            var isSq = false
            var isDd = false
            mmHomeActivityDataList.clear()
            mmHomeActivityRightDataList.clear()
            for (contentBean in list) {
                mmHomeActivityDataList.add(contentBean)
                if (!contentBean.customFields?.tmodule_coko.isNullOrBlank()) {
                    vb.featuredActivity.featuredActivityTitle.text = contentBean.customFields?.tmodule_coko
                } else {
                    vb.featuredActivity.featuredActivityTitle.text = "酷客精选"
                }
                if (contentBean.customFields?.location == "left_up" && !isDd) {
                    contentBean.index = 1
                    mmHomeActivityRightDataList.add(contentBean)
                    isDd = true
                    continue
                }
                if (contentBean.customFields?.location == "left_down" && !isSq) {
                    contentBean.index = 0
                    mmHomeActivityRightDataList.add(contentBean)
                    isSq = true
                    continue
                }
                if (contentBean.customFields?.location == "coke_right") {
                    vb.featuredActivity.appHomeCokoRightTitleTv.text = (contentBean.title)
                    vb.featuredActivity.appHomeCokoRightSubtitleTv.text = (contentBean.subtitle)
                    // customFields cannot be null here, because the location comparison just
                    // matched.
                    vb.featuredActivity.appHomeCokoRightTitleTv.setTextColor(
                        FxColorUtil.parseColor(
                            contentBean.customFields!!.coko_color, R.color.white
                        )
                    )
                    val layoutParams =
                        vb.featuredActivity.appHomeCokoRightIv.layoutParams
                    FxImageLoader.displayImageByType(
                        requireContext(), contentBean.themePicUri,
                        layoutParams.width, layoutParams.height, Priority.HIGH,vb.featuredActivity.appHomeCokoRightIv as ImageView
                    )
                }
            }
            if (mmHomeActivityRightDataList.size > 2) {
                mmHomeActivityRightDataList.subList(0, 1)
            }
            if (mmHomeActivityRightDataList.size > 1) {
                mmHomeActivityRightDataList.sortWith { o1, o2 -> o2.index - o1.index }
            }
            setHomeActivityData()
        }
    }

    /**
     * Shows the offline banner when needed, binds App.homeData right away so cached content
     * appears before the network answers, restores the saved city label, then starts the network
     * loads.
     */
    private fun initData() {
        checkNetWork()
        App.homeData?.let {
            bindHomeData(it)
        }
        var stationInfo  = BoolPrefs.getString("mStationInfo","")
        if (!stationInfo.isNullOrBlank()) {
            var cityBean = Gson().fromJson(stationInfo,CityBean::class.java)
            var name = cityBean?.cityName
            if (!name.isNullOrBlank()) {
                // Names longer than three characters are cut to three plus "...". Example: a
                // five-character name shows its first three characters followed by "...".
                if (name?.length!! > 3) {
                    name = name.substring(0, 3) + "..."
                }
                vb.homeAppSearch.homeStationTV.text = name
                vb.homeAppSearch2.homeStationTV.text = name
            }
        }
        loadHomeData()
    }

    /**
     * Wires both search bar variants, homeAppSearch and homeAppSearch2, to the same actions; each
     * click handler also reports its view to the analytics auto-track helper.
     */
    private fun initListeners() {
        vb.appBarLayout.addOnOffsetChangedListener(this)
        vb.homeAppSearch.homeStationTV.setOnClickListener { v: View? ->
            openStation()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeAppSearch2.homeStationTV.setOnClickListener { v: View? ->
            openStation()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Retry hides the error layout and reloads only when a connection is found; otherwise the
        // layout stays.
        vb.homeNetworkRetryTV.setOnClickListener { v: View? ->
            //重新获取网络数据
            if (NetworkUtil.CheckConnection(mAc)) {
                vb.homeNetworkErrorLayout.visibility = View.GONE
                loadHomeData()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeSignInTV.setOnClickListener { v: View? ->
            doSignIn()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeAppSearch.homeSignIV.setOnClickListener { v: View? ->
            doSignIn()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeAppSearch2.homeShopCartIV.setOnClickListener { v: View? ->
            openShopCart()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeAppSearch.homeShopCartIV.setOnClickListener { v: View? ->
            openShopCart()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeAppSearch.homeScanIV.setOnClickListener { v: View? ->
            doScan()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeAppSearch.homeSearchKeyWordTV.setOnItemClickListener { doSearch(false) }
        vb.homeAppSearch2.homeSearchKeyWordTV.setOnItemClickListener { doSearch(false) }
        vb.homeAppSearch.homeSearchTV.setOnClickListener { v: View? ->
            doSearch(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vb.homeAppSearch2.homeSearchIV.setOnClickListener { v: View? ->
            doSearch(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Reads salesBlockBean at click time, so the target follows the latest bind.
        vb.homeSalesBlockIV.setOnClickListener { v: View? ->
            HomeSensors.trackOperationClick(
                "TCappHomePage", salesBlockBean
            )
            PageUtils.openActivity(mAc, salesBlockBean, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Reports a scroll event once the custom tab row settles to IDLE, with the finger
        // direction it passes.
        vb.fmHomeTabLayout.setmScrollViewListener { type, fingerMove ->
            if (type == MTabLayout.ScrollType.IDLE) {
                trackScrollData("发现广场tab", fingerMove)
            }
        }
        vb.homeNetworkErrorLayout.setOnClickListener { v: View? ->
            //当前网络下的点击事件
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        //热区的选中事件
        vb.fmHomeHotKeyTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Hot-key tabs carry their index as tag; reselecting a tab navigates the same way as
            // selecting it.
            override fun onTabSelected(p0: TabLayout.Tab) {
                val position = p0.tag as Int
                clickHotTab(position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, p0)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab) {
                val position = p0.tag as Int
                clickHotTab(position)
            }
        })
        // tabListener moves the feeds pager from the tab row; feedsPageCallback moves the tab row
        // from the pager.
        vb.fmHomeTabLayout.addOnTabSelectedListener(tabListener)
        // finishRefresh(5000) caps the spinner at five seconds; the home page observer ends it
        // sooner once data arrives. Banners stop until bindHomeData calls startBanner again, and
        // other screens get action_main_refresh.
        vb.homeRefreshLayout.setOnRefreshListener { it: RefreshLayout ->
            vb.homeRefreshLayout.finishRefresh(5000)
            stopBanner()
            loadHomeData()
            EventBus.getDefault().post("action_main_refresh")
        }
        // The frame animation runs while the classic header animates; on finish it stops and, 500
        // ms later, goes back to frame 0 so the next pull starts from the first frame.
        topClassicsHeader.setOnPullTooRefreshListener(object : ClassicsHeader.OnPullToRefreshListener {
            override fun onStartAnimator() {
                animationDrawable?.start()
            }

            override fun onFinish() {
                animationDrawable?.stop()
                vb.homeTopLoadingIV.postDelayed(
                    { animationDrawable?.selectDrawable(0) }, 500
                )
            }
        })
        // Callbacks of the live-stream header. Each stage swaps the live description for the
        // refresh-state row with its own text, and the description returns when the pull ends.
        twoFloorHeader.setOnPullTooRefreshListener(object : TwoLevelHeader.OnPullToRefreshListener {
            override fun onPullDownToRefresh() {
                LogUtil.e("onPullDownToRefresh", "onPullDownToRefresh")
            }

            override fun onTwoLevelReleased() {
                LogUtil.e("onPullDownToRefresh", "onTwoLevelReleased")
                vb.homeBarLiveDescTV.visibility = View.GONE
                vb.homeTopRefreshStateIV.visibility = View.GONE
                vb.homeTopRefreshStateLayout.visibility = View.VISIBLE
                vb.homeTopRefreshStateTV.text = "欢迎进入二楼直播间"
            }

            override fun onReleaseToRefresh() {
                LogUtil.e("onPullDownToRefresh", "onReleaseToRefresh")
                vb.homeBarLiveDescTV.visibility = View.GONE
                vb.homeTopRefreshStateLayout.visibility = View.VISIBLE
                vb.homeTopRefreshStateIV.visibility = View.VISIBLE
                vb.homeTopRefreshStateTV.text = "松开刷新，下拉继续进入直播间"
            }

            override fun onPullReleased() {
                LogUtil.e("onPullDownToRefresh", "onPullReleased")
                vb.homeRefreshLayout.post {
                    vb.homeTopRefreshStateLayout.visibility = View.GONE
                    vb.homeTopRefreshStateIV.clearAnimation()
                    vb.homeBarLiveDescTV.visibility = View.VISIBLE
                }
            }

            override fun onRefreshReleased() {
                LogUtil.e("onPullDownToRefresh", "onRefreshReleased")
                // With a connection, the refresh stays open up to five seconds for data to arrive;
                // offline it ends at once.
                vb.homeTopRefreshStateTV.post {
                    vb.homeTopRefreshStateIV.startAnimation(rotateAnimation)
                    vb.homeBarLiveDescTV.visibility = View.GONE
                    vb.homeTopRefreshStateLayout.visibility = View.VISIBLE
                    vb.homeTopRefreshStateIV.visibility = View.VISIBLE
                    vb.homeTopRefreshStateTV.text = "正在刷新"
                    if (NetworkUtil.CheckConnection(activity)) {
                        vb.homeRefreshLayout.finishRefresh(5000)
                    } else {
                        vb.homeRefreshLayout.finishRefresh()
                    }
                }
            }

            override fun onRefreshFinish() {
                LogUtil.e("onPullDownToRefresh", "onRefreshFinish")
                vb.homeTopRefreshStateIV.clearAnimation()
                vb.homeTopRefreshStateLayout.visibility = View.GONE
                vb.homeBarLiveDescTV.visibility = View.VISIBLE
            }

            // Opens the live room with the stream chosen in loadLiveData, then closes the header
            // after 500 ms when a stream is set.
            override fun onTwoLevel() {
                LogUtil.e("onPullDownToRefresh", "onTwoLevel")
                PageUtils.openLiveRoomPlayActivity(mAc, videoInfo)
                vb.homeTopRefreshStateLayout.postDelayed({
                    if (videoInfo != null) {
                        vb.homeRefreshLayout.closeHeaderOrFooter()
                    }
                }, 500)
            }

            override fun onTwoLevelFinish() {
                LogUtil.e("onPullDownToRefresh", "onTwoLevelFinish")
                vb.homeRefreshLayout.post {
                    vb.homeRefreshLayout.closeHeaderOrFooter()
                    vb.homeTopRefreshStateLayout.visibility = View.GONE
                    vb.homeBarLiveDescTV.visibility = View.VISIBLE
                }
            }
        })
        vb.memberLogin.memberInfoLayout.setOnClickListener { v: View? ->
            onClickMineRights()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    //热词点击跳转
    private fun clickHotTab(position: Int) {
        // position is the tab tag; the same bean is tracked and then opened.
        HomeSensors.trackOperationClick("TCappHomePage", hotKeys[position])
        PageUtils.openActivity(mAc, hotKeys[position], false)
    }
    /**
     * Rebuilds the feeds tabs and pager from the TC_Home_Feedsbarnew contents. The page callback
     * is unregistered first and registered again once the tabs exist, because it reads tabs and
     * getTabAt(i)!! and the tab row is emptied meanwhile. The first tab is added selected, with
     * the larger text and a stroke; the others get the smaller size and a hidden indicator. With
     * no tabs, the tab row and pager hide and the empty layout shows.
     */
    private fun bindFeedsbarData(componentContents: MutableList<ContentBean>?) {
        vb.homeFeedsVP.unregisterOnPageChangeCallback(feedsPageCallback)
        // Drops the old list without touching its contents, then tabs points at the incoming list.
        // With null input tabs stays empty.
        tabs = mutableListOf()
        componentContents?.let { tabs = it }
        // The adapter is created once and reused; later binds only call setDatas.
        if (feedsFragmentAdapter == null) {
            feedsFragmentAdapter = HomeFeedsFragmentAdapter(mAc)
            vb.homeFeedsVP.adapter = feedsFragmentAdapter
        }
        feedsFragmentAdapter?.setDatas(tabs)
        vb.fmHomeTabLayout.removeAllTabs()
        if (tabs.size > 0) {
            vb.fmHomeTabLayout.visibility = View.VISIBLE
            for (i in 0 until tabs.size) {
                val tab = vb.fmHomeTabLayout.newTab().setCustomView(R.layout.item_home_feeds_tab).setTag(i)
                val tabTV = tab.customView!!.findViewById<TextView>(R.id.tabTV)
                val emptyView = tab.customView!!.findViewById<View>(R.id.emptyView)
                val tabIndicatorIV = tab.customView!!.findViewById<ImageView>(R.id.tabIndicatorIV)
                FxImageLoader.displayImage(mAc, tabs[i].themePicUri, tabIndicatorIV)
                if (i == 0) {
                    emptyView.visibility = View.VISIBLE
                    tabIndicatorIV.visibility = View.VISIBLE
                    tabTV.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt36)
                    )
                    tabTV.setTextColor(Color.parseColor("#333333"))
                    ViewUtil.setTextStrokeWidth(tabTV, 1.5f)
                } else {
                    emptyView.visibility = View.GONE
                    tabIndicatorIV.visibility = View.INVISIBLE
                    tabTV.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt32)
                    )
                    ViewUtil.setTextStrokeWidth(tabTV, 0f)
                    tabTV.setTextColor(Color.parseColor("#333333"))
                }
                tabTV.text = tabs[i].title
                vb.fmHomeTabLayout.addTab(tab, i == 0)
                // Tapping a tab collapses the app bar now and again after 200 ms, selects the tab,
                // and tracks it with a 1-based position. Example: i = 0 is sent as
                // TC_Home_Feedsbar1. tabs[i] is read from the field at click time.
                tab.customView?.setOnClickListener { v: View? ->
                    vb.appBarLayout.postDelayed(
                        { vb.appBarLayout.setExpanded(false) }, 200
                    )
                    tab.select()
                    vb.appBarLayout.setExpanded(false)
                    val contentBean = tabs[i]
                    SensorsUtils.trackPageClick(
                        "TCappHomePage",
                        "TC app首页5.2",
                        "TCappHomePage_Feeds",
                        "TC app首页_Feeds",
                        "TC_Home_Feedsbar" + (i + 1),
                        "TC首页Feeds导航_" + contentBean.title,
                        contentBean.id,
                        contentBean.title
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
            // Keeps every feeds page alive, so switching tabs does not recreate their fragments.
            vb.homeFeedsVP.offscreenPageLimit = tabs.size
            vb.homeFeedsVP.registerOnPageChangeCallback(feedsPageCallback)
            if (tabs.size > 0) {
                vb.homeFeedsVP.setCurrentItem(0)
            }
            vb.homeFeedsVP.visibility = View.VISIBLE
            vb.feedsEmptyLayout.visibility = View.GONE
        } else {
            vb.fmHomeTabLayout.visibility = View.GONE
            vb.homeFeedsVP.visibility = View.GONE
            vb.feedsEmptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * On each page change, every tab is reset to the unselected style, then the tab at position
     * gets the selected style and is selected. That page's fragment is cast to HomeFeedsFragment
     * and asked to reload.
     */
    private var feedsPageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (i in 0 until tabs.size) {
                val tab = vb.fmHomeTabLayout.getTabAt(i)!!
                val tabTV = tab.customView!!.findViewById<TextView>(R.id.tabTV)
                val tabIndicatorIV = tab.customView!!.findViewById<ImageView>(R.id.tabIndicatorIV)
                tabTV.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt32)
                )
                tabTV.setTextColor(Color.parseColor("#333333"))
                ViewUtil.setTextStrokeWidth(tabTV, 0f)
                tabIndicatorIV.visibility = View.GONE
            }
            val tab = vb.fmHomeTabLayout.getTabAt(position)!!
            val tabTV = tab.customView!!.findViewById<TextView>(R.id.tabTV)
            val tabIndicatorIV = tab.customView!!.findViewById<ImageView>(R.id.tabIndicatorIV)
            tabTV.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt36)
            )
            tabTV.setTextColor(Color.parseColor("#333333"))
            ViewUtil.setTextStrokeWidth(tabTV, 1.5f)
            tabIndicatorIV.visibility = View.VISIBLE
            tab.select()
            feedsFragment = feedsFragmentAdapter?.getFragment(position) as HomeFeedsFragment
            feedsFragment?.reloadData()
        }
    }
    /**
     * Selecting a tab stores its index in feedsBarPostion. A posted runnable then moves the pager
     * without animation and saves the tab's jump position and keyword. The pager in turn fires
     * feedsPageCallback, whose tab.select() on the already selected tab goes to the empty
     * onTabReselected, so the two listeners do not loop. Errors are printed.
     */
    private var tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(p0: TabLayout.Tab) {
            try {
                val position = p0.tag as Int
                feedsBarPostion = position
                val jumpParamesBean = tabs[position].jumpParames
                vb.homeFeedsVP.post {
                    vb.homeFeedsVP.setCurrentItem(position, false)
                    feedsPosition = jumpParamesBean.position
                    feedsKeyword = jumpParamesBean.keyword
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, p0)
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
        }
    }

    /**
     * Builds the PageScroll_TCAPP event from page name, title, module title and finger direction;
     * on a JSON error the event is dropped and the error printed.
     */
    private fun trackScrollData(tabName: String, fingerMoveDirection: String) {
        try {
            val properties = JSONObject()
            properties.put("page_name", "TCappHomePage")
            properties.put("page_title", "TC app首页5.2")
            properties.put("present_module_title", tabName)
            properties.put("finger_direction", fingerMoveDirection)
            SensorsUtils.trackAppClick("PageScroll_TCAPP", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Triggers the three view-model loads; results come back through the observers from initVM, so
     * nothing happens while homeVM is still null.
     */
    fun loadHomeData() {
        homeVM?.loadHomePageData()
        homeVM?.loadHomeData()
        homeVM?.loadHotWord()
    }

    //扫描点击的事件
    private fun openScanView() {
        // Shows the permission explanation only when the camera permission is missing, then
        // requests it either way; the result hides the explanation. Granted opens the scanner with
        // request code 333. A denial with no rationale to show, which is the state after the user
        // chose not to be asked again, brings up a dialog whose confirm button opens the app's
        // permission settings.
        if (PermissionUtils.hasPermission(Manifest.permission.CAMERA) == false) {
            showPermissionLayout("相机权限使用说明", "帮助您实现扫码、拍摄方式进行信息录入。允许后，您可以随时通过手机设置对授权进行管理。")
        }
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe { permission: RxPermission ->
                dissPermissionLayout()
                if (permission.granted) {
                    val intent = Intent(activity, QRScanActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivityForResult(intent, 333)
                } else {
                    if (!permission.shouldShowRequestPermissionRationale) {
                        AlertDialog.Builder(mAc).setTitle("权限设置")
                            .setMessage("请开启相机权限，拒绝后无法使用手机相机！")
                            .setPositiveButton("去设置") { dialog: DialogInterface?, which: Int ->
                                AndPermission.with(this).runtime().setting().start(1)
                            }
                            .setNegativeButton("任性拒绝") { dialog: DialogInterface?, which: Int -> }
                            .create().show()
                    }
                }
            }

    }

    /**
     * Rebuilds the content blocks from a page. It first clears the per-section lists and state,
     * then walks pageComponents, skipping null components and those without contents, and
     * dispatches on componentCode. Lists notified right after clearing show empty until refilled.
     * After the loop it refreshes the icon row, the live stream and the featured activities, sets
     * each section's visibility from flags gathered in the loop, and calls startBanner. An
     * exception is printed, and sections stay as far as they had got.
     */
    private fun bindHomeData(result: PageContentEntity) {
        try {
            memberLevels.clear()
            adSlots.clear()
            isShowSalesBlock = false
            memberCardBg = ""
            homeColumnTTContentBean = null
            homeColumnTTInfoBean = null
            memberCardBgBean = null
            mmHomeBrandDataList.clear()
            mmHomeJinDataList.clear()
            mmUrbanMicroVacationList.clear()
            mHomeMicroVacationAdapter?.notifyDataSetChanged()
            mmHomeAppBannerDataList.clear()
            mHomeAppBannerAdapter?.notifyDataSetChanged()
            mmHomeIdentityDataList.clear()
            mHomeIdentityBannerAdapter?.notifyDataSetChanged()
            mmHomeActivityLeftDataList.clear()
            mHomeCokoLeftAdapter?.notifyDataSetChanged()
            bindNoLoginMemberInfo()
            var isShowFeeds = false //是否有Feeds
            var isShowPromotion = false //是否有促销
            var isPlayDestination = false //是否有玩转目的地
            // Example: components [null, holiday with 2 entries, play with 1 entry] skip the null,
            // fill the getaway list, and skip play, which needs two entries.
            if (result.pageComponents?.size ?: 0 > 0) {
                for (i in 0 until result.pageComponents!!.size) {
                    val item = result.pageComponents!![i]
                    when {
                        item == null -> {
                            continue
                        }
                        item.componentContents == null -> {
                            continue
                        }
                        item.componentContents!!.isEmpty() -> {
                            continue
                        }
                    }
                    when (item.componentCode) {
                        "TC_Home_SalesPic" -> {
                            // Only the first entry is used; the block shows when it has a picture
                            // and hideSalesBlock has not been called. The image still loads into a
                            // dim150 square when the block is hidden.
                            salesBlockBean = item.componentContents!![0]
                            if (salesBlockBean != null && !salesBlockBean!!.themePicUri.isNullOrEmpty()) {
                                if (!isHideSalesBlock) {
                                    isShowSalesBlock = true
                                }
                                val viewSize = resources.getDimension(R.dimen.dim150).toInt()
                                FxImageLoader.displayImageByType(
                                    mAc,
                                    item.componentContents!![0].themePicUri, viewSize, viewSize, Priority.HIGH, vb.homeSalesBlockIV
                                )
                            }
                        }
                        "TC_Home_Feedsbarnew" -> {
                            isShowFeeds = true
                            bindFeedsbarData(item.componentContents)
                        }
                        "TC_home_newbanner" -> {
                            try {
                                mmHomeAppBannerDataList.addAll(item.componentContents!!)
                                mHomeAppBannerAdapter?.notifyDataSetChanged()
                            } catch (_: Exception) {
                            }
                        }
                        "APP_Home_Icon_new" -> {
                            releaseHomeWebViews()
                            val webView = X5WebView(requireActivity(), null)
                            // Each bind replaces the previous web view with one that loads the first
                            // entry's jumpPath; all entries also fill the jingang list.
                            vb.mHomeWebContainerFL.addView(webView)
                            if (item.componentContents?.isNotEmpty() == true) {
                                val jumpPath = item.componentContents!![0].jumpPath
                                webView.loadUrl(jumpPath)
                                SensorsDataAutoTrackHelper.loadUrl2(webView, jumpPath)
                                webView.webViewClient = WebViewClient()
                            }
                            mmHomeJinDataList.addAll(item.componentContents!!)
                        }
                        "APP_home_holiday" -> {
                            if (item.componentContents?.isNotEmpty() == true) {
                                // The section title comes from the first entry's tmodule, or a
                                // default when it is blank.
                                val tmodule = item.componentContents!![0].customFields?.tmodule
                                if (tmodule.isNullOrBlank()) {
                                    vb.urbanMicroVacation.urbanMicroVacationTitle.text = "城市微度假"
                                } else {
                                    vb.urbanMicroVacation.urbanMicroVacationTitle.text = tmodule
                                }
                            }
                            mmUrbanMicroVacationList.addAll(item.componentContents!!)
                            setHomeUrbanMicroVacationData()
                        }
                        "APP_home_Brandcategory" -> {
                            mmHomeActivityLeftDataList.addAll(item.componentContents!!)
                        }
                        "APP_home_promotion" -> {
                            if (item.componentContents?.isNotEmpty() == true) {
                                var picUr = item.componentContents!![0].customFields?.activity_diagrams
                                if (!picUr.isNullOrEmpty()) {
                                    val contentBean = item.componentContents!![0]
                                    // Uses the first activity diagram; a URL without a query gets
                                    // the imgOssQuality parameters appended with 80 and 80.
                                    var picUrls = contentBean.customFields!!.activity_diagrams!![0]
                                    if (!picUrls.contains("?")) {
                                        picUrls += String.format(ImageContants.imgOssQuality,80,80)
                                    }
                                    bindHomePromotionData(picUrls)
                                    vb.homePromotionLayout.homePromotionIV.setOnClickListener { v: View? ->
                                        HomeSensors.trackOperationClickAndOpenPage("TCappHomePage", contentBean)
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                    }
                                    isShowPromotion = true
                                }
                            }
                        }
                        "APP_Home_Member" -> {
                            // Member contents reach the view model only for logged-in users.
                            if (item.componentContents?.isNotEmpty() == true && AccountController.getInstance().isLogin()) {
                                homeVM?.setHomeMemberList(item.componentContents)
                            }
                        }
                        "APP_home_identity" -> {
                            // APP_home_identity and APP_home_nologin both feed the identity
                            // banner, each for one login state, so in one bind at most one of them
                            // adds entries.
                            if (AccountController.getInstance().isLogin()) {
                                setHomeIdentityBannerData(item)
                            }
                        }
                        "APP_home_nologin" -> {
                            if (!AccountController.getInstance().isLogin()) {
                                setHomeIdentityBannerData(item)
                            }
                        }
                        "APP_home_play" -> {
                            // Requires at least two entries because setPlayDestinationData reads
                            // indexes 0 and 1. The title is set once per entry, so the last
                            // entry's tmodule_play, or the default, remains.
                            if (item.componentContents!!.size >= 2 && item.componentContents!!.isNotEmpty()) {
                                isPlayDestination = true
                                for (bean in item.componentContents!!) {
                                    val tmodulePlay = bean?.customFields?.tmodule_play
                                    if (tmodulePlay.isNullOrBlank()) {
                                        vb.playDestination.playDestinationTitle.text = "玩转目的地"
                                    } else {
                                        vb.playDestination.playDestinationTitle.text = tmodulePlay
                                    }
                                }
                                setPlayDestinationData(item)
                            }
                        }
                    }
                }
            }
            // These run even when the page had no components, so sections reflect the cleared
            // lists.
            setHomeJinGangData()
            loadLiveData()
            setHomeActivityData()
            vb.fmHomeTabLayout.visibility = if (isShowFeeds) View.VISIBLE else View.GONE
            vb.homeFeedsVP.visibility = if (isShowFeeds) View.VISIBLE else View.GONE
            vb.feedsEmptyLayout.visibility = if (isShowFeeds) View.GONE else View.VISIBLE
            vb.homeSalesBlockIV.visibility = if (isShowSalesBlock) View.VISIBLE else View.GONE
            vb.homePromotionLayout.root.visibility = if (isShowPromotion) View.VISIBLE else View.GONE
            // Identity visibility is decided from the list size after the loop, overriding what
            // setHomeIdentityBannerData set.
            vb.memberLogin.root.visibility = if (mmHomeIdentityDataList.size > 0) View.VISIBLE else View.GONE
            vb.urbanMicroVacation.root.visibility = if (mmUrbanMicroVacationList.isNotEmpty()) View.VISIBLE else View.GONE
            vb.playDestination.root.visibility = if (isPlayDestination) View.VISIBLE else View.GONE
            startBanner()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With entries, it notifies and scrolls the list back to its start; bindHomeData sets the same
     * visibility again after the loop.
     */
    private fun setHomeUrbanMicroVacationData() {
        if (mmUrbanMicroVacationList.isNotEmpty()) {
            mHomeMicroVacationAdapter?.notifyDataSetChanged()
            vb.urbanMicroVacation.urbanMicroVacationRcl.smoothScrollToPosition(0)
            vb.urbanMicroVacation.root.visibility = View.VISIBLE
        } else {
            vb.urbanMicroVacation.root.visibility = View.GONE
        }
    }

    /**
     * Visibility follows mmHomeActivityDataList, which only the coko observer fills, so page binds
     * keep the section in its last coko state.
     */
    private fun setHomeActivityData() {
        if (mmHomeActivityDataList.isNotEmpty()) {
            vb.featuredActivity.root.visibility = View.VISIBLE
        } else {
            vb.featuredActivity.root.visibility = View.GONE
        }
        mHomeCokoRightAdapter?.notifyDataSetChanged()
        mHomeCokoLeftAdapter?.notifyDataSetChanged()
    }

    //判断金刚区是否显示
    private fun setHomeJinGangData() {
        // Only notifies and toggles; the list is filled by APP_Home_Icon_new in bindHomeData.
        if (mmHomeJinDataList.isNotEmpty()) {
            vb.homeJinGangRcv.visibility = View.VISIBLE
        } else {
            vb.homeJinGangRcv.visibility = View.GONE
        }
        mHomeJinGangAdapter?.notifyDataSetChanged()
    }

    /**
     * Null and empty results both hide the local banner.
     */
    private fun setMicroVacationData(result: List<ContentBean>?) {
        mmHomeMicroVacationDataList.clear()
        result?.let {
            mmHomeMicroVacationDataList.addAll(it)
        }
        mHomeMicroVacationBannerAdapter?.notifyDataSetChanged()
        if (mmHomeMicroVacationDataList.isEmpty()) {
            vb.homeLocalLayout.root.visibility = View.GONE
        } else {
            vb.homeLocalLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Appends rather than replaces; bindHomeData clears the list first. The level label shows the
     * first entry's level when logged in, or the login prompt otherwise.
     */
    private fun setHomeIdentityBannerData(item: PageContentEntity.PageComponentsBean) {
        item.componentContents?.let {
            mmHomeIdentityDataList.addAll(it)
        }
        mHomeIdentityBannerAdapter?.notifyDataSetChanged()
        if (mmHomeIdentityDataList.isEmpty()) {
            vb.memberLogin.root.visibility = View.GONE
            return
        }
        vb.memberLogin.root.visibility = View.VISIBLE
        val contentBean = mmHomeIdentityDataList[0]
        if (AccountController.getInstance().isLogin()) {
            vb.memberLogin.memberLevelTV.text = contentBean.customFields?.level
        } else {
            vb.memberLogin.memberLevelTV.text = "登录"
        }
    }

    /**
     * Expects at least two contents, which bindHomeData checks; the click handlers capture the two
     * beans of this bind.
     */
    private fun setPlayDestinationData(item: PageContentEntity.PageComponentsBean?) {
        if (item?.componentContents?.isEmpty() == true) {
            vb.playDestination.root.visibility = View.GONE
            return
        }
        vb.playDestination.root.visibility = View.VISIBLE
        val leftBean = item?.componentContents?.get(0)
        FxImageLoader.displayImage(requireContext(), leftBean?.themePicUri, vb.playDestination.playDestinationLeftIv as ImageView)
        val rightBean = item?.componentContents?.get(1)
        FxImageLoader.displayImage(requireContext(), rightBean?.themePicUri, vb.playDestination.playDestinationRightIv as ImageView)

        vb.playDestination.leftLocationTv.text = leftBean?.title
        vb.playDestination.leftTitle.text = leftBean?.subtitle
        vb.playDestination.rightLocationTv.text = rightBean?.title
        vb.playDestination.rightTitle.text = rightBean?.subtitle

        vb.playDestination.playDestinationLeftIv.setOnClickListener { v: View? ->
            onPlayDestinationClick(leftBean, v)
        }
        vb.playDestination.playDestinationRightIv.setOnClickListener { v: View? ->
            onPlayDestinationClick(rightBean, v)
        }
    }

    /**
     * A bean with a jump_cityid switches the home city: it saves a CityBean, updates the label,
     * which reloads when the name differs, and expands the app bar with animation. Otherwise the
     * bean is opened as a page. Both paths are tracked.
     */
    private fun onPlayDestinationClick(bean: ContentBean?, v: View?) {
        val cityId = bean?.customFields?.jump_cityid
        if (!cityId.isNullOrBlank()) {
            BoolPrefs.putString("mStationInfo", Gson().toJson(CityBean(cityId, bean!!.title)))
            updateStationInfo(bean.title)
            setExpanded(true)
        } else {
            PageUtils.openActivity(mAc, bean, false)
        }
        HomeSensors.trackOperationClick("TCappHomePage", bean)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Routes resume through onHiddenChanged so the visible-state work (banners, user info, hot
     * words) also runs when the activity comes back.
     */
    override fun onResume() {
        super.onResume()
        onHiddenChanged(isHidden)
    }

    private fun checkNetWork() {
        if (!NetworkUtil.CheckConnection(activity)) {
            vb.homeNetworkErrorLayout.visibility = View.VISIBLE
        } else {
            vb.homeNetworkErrorLayout.visibility = View.GONE
        }
    }

    /**
     * Hidden: stops hot-word rotation and every banner. Shown: applies bannerAutoPlay again; with
     * a token it refreshes user info, sign state, cart count and avatar, otherwise it hides the
     * cart badges and shows the unsigned marker; then it restarts hot-word rotation, which keeps
     * searchBean and both keyword views on the current word.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            currIsHidden = true
            CommonRepository.stopAutoScroll()
            vb.homeAppBanner.setAutoPlay(false)
            vb.homeLocalLayout.urbanMicroVacationBanner.setAutoPlay(false)
            vb.featuredActivity.featuredActivityLeftViewPage.setAutoPlay(false)
            vb.memberLogin.memberInfoBanner.setAutoPlay(false)
            return
        }
        currIsHidden = false
        vb.homeAppBanner.setAutoPlay(bannerAutoPlay)
        vb.homeLocalLayout.urbanMicroVacationBanner.setAutoPlay(bannerAutoPlay)
        vb.featuredActivity.featuredActivityLeftViewPage.setAutoPlay(bannerAutoPlay)
        vb.memberLogin.memberInfoBanner.setAutoPlay(bannerAutoPlay)
        if (!TextUtils.isEmpty(App.instance.token)) {
            homeVM?.queryUserInfo()
            homeVM?.checkUserSign()
            homeVM?.getShopCarCount()
            FxImageLoader.displayAvatarImage(
                requireContext(), AccountController.getInstance().userAvatar, vb.memberLogin.memberAvatarIV as ImageView
            )
        } else {
            vb.homeAppSearch.homeShopCartCountTV.visibility = View.GONE
            vb.homeAppSearch.homeShopCartMoreCountIV.visibility = View.GONE
            vb.homeAppSearch2.homeShopCartCountTV.visibility = View.GONE
            vb.homeAppSearch2.homeShopCartMoreCountIV.visibility = View.GONE
            vb.homeAppSearch.homeUnSignIV.visibility = View.VISIBLE
        }
        CommonRepository.startAutoScroll { result: ContentBean? ->
            searchBean = result
            vb.homeAppSearch.homeSearchKeyWordTV.setNextHotKeyWord(result)
            vb.homeAppSearch2.homeSearchKeyWordTV.setNextHotKeyWord(result)
        }
    }

    /**
     * Acts only when logged out: clears the member beans and shows the default avatar and login
     * label. Logged-in views are left to setHomeIdentityBannerData and onHiddenChanged.
     */
    private fun bindNoLoginMemberInfo() {
        //未登录的展示样式
        if (!AccountController.getInstance().isLogin()) {
            mAPPHomeMemberContentBean = null
            mAPPHomeQDContentBean = null
            vb.memberLogin.memberAvatarIV.setImageResource(R.drawable.ic_default_header)
            vb.memberLogin.memberLevelTV.text = "登录"
        }
    }

    /**
     * URLs ending in "gif" (case-sensitive) load as a drawable with an error placeholder, and the
     * layout shows once it is ready. Other non-empty URLs load as an RGB_565 bitmap, and the image
     * view is sized to the screen width minus dim60 with the bitmap's aspect ratio. Example: a
     * 1080 px screen, a 60 px margin and a 750x339 bitmap give 1020 x 461. An empty URL loads
     * nothing.
     */
    private fun bindHomePromotionData(imgUrl: String?) {
        if (!TextUtils.isEmpty(imgUrl) && imgUrl?.endsWith("gif",false) == true) {
            Glide.with(this@HomeFmV2).load(imgUrl).priority(Priority.HIGH).listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any, target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable?>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    vb.homePromotionLayout.root.visibility = View.VISIBLE
                    return false
                }
            }).apply(
                RequestOptions().error(R.drawable.img_default_bg_750x339).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            ).into(vb.homePromotionLayout.homePromotionIV)
        } else if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(this@HomeFmV2).asBitmap().format(DecodeFormat.PREFER_RGB_565).load(imgUrl)
                .priority(Priority.HIGH).apply(
                    RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                ).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val layoutParams1 = vb.homePromotionLayout.homePromotionIV.layoutParams
                        layoutParams1.width = (dm.widthPixels - resources.getDimension(R.dimen.dim60)).toInt()
                        layoutParams1.height = layoutParams1.width * resource.height / resource.width
                        vb.homePromotionLayout.homePromotionIV.setImageBitmap(resource)
                        vb.homePromotionLayout.root.visibility = View.VISIBLE
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * true comes from the search button and icon: with a titled hot word it opens that word's
     * target directly. Keyword taps pass false and open SearchActivity, carrying the current hot
     * word when there is one.
     */
    private fun doSearch(isSearchResultsPage: Boolean) {
        if (isSearchResultsPage && searchBean != null && !searchBean!!.title.isNullOrBlank()) {
            PageUtils.openActivity(mAc, searchBean, false)
            HomeSensors.trackOperationClick("TCappHomePage", searchBean)
        } else {
            val intent = Intent(activity, SearchActivity::class.java)
            if (searchBean != null) {
                intent.putExtra("searchBean", searchBean as Serializable?)
            }
            startActivity(intent)
            HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Function", "Search", "", "")
        }
    }

    //我的权益点击事件
    private fun onClickMineRights() {
        // Runs only when checkUser passes; it tracks the member level and opens the member
        // benefits page with tracking parameters added by changeWebUrl.
        if (App.instance.checkUser()) {
            val userInfo = AccountController.getInstance().account
            HomeSensors.trackPageClick(
                "TCappHomePage",
                "TCappHomePage_members",
                "APP_home_Membership_grade",
                userInfo.levelNew.toString(),
                userInfo.levelNameNew
            )
            val changeWebUrl = PageUtils.changeWebUrl(
                HttpUrl.vip_member_protocol_url,
                "TCappHomePage",
                "TCappHomePage_members",
                "APP_home_Membership_grade",
                ""
            )
            WebPagerUtil.openWebPageTrack(
                requireActivity(),
                changeWebUrl,
                "会员权益",
                "TCappHomePage"
            )
        }
    }

    /**
     * Without fine location permission a dialog shows; its confirm does nothing here and its
     * cancel still opens the station picker. With the permission, the picker opens directly.
     */
    private fun openStation() {
        HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Function", "site", "", "")
        val hasStation = PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (!hasStation) {
            FxDialog.Builder().setTitle("定位服务未授权").setMessage("请开启定位服务授权以获取位置信息")
                .setConfirmTxt("立即开启")
                .setCancelTxt("取消").setHasCLoseBtn(false)
                .setHasCancelableBtn(true).setHasTitle(true).setOnConfirmClick { }
                .setOnCancelClick {
                    HomeSensors.trackPageClick(
                        "TCappHomePage",
                        "TCappHomePage_Function",
                        "site",
                        "",
                        "取消"
                    )
                    stationActivity.launch(Intent(mAc, HomeStationAc::class.java))
                }.build()
                .show(childFragmentManager.beginTransaction(), "homeLocationDialog")
            return
        }
        stationActivity.launch(Intent(mAc, HomeStationAc::class.java))
    }

    //选择城市
    private val stationActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.data != null) {
            // The result is handled only when it carries data. A non-blank id puts the name, cut
            // to three characters, on both labels; the city is then saved, and the page reloads
            // and the app bar expands when the id differs from the current one.
            val intent = result.data
            var cityId = intent?.getStringExtra("cityId")
            var cityName = intent?.getStringExtra("cityName")
            if (!cityId.isNullOrBlank()) {
                if (cityName != null && cityName.length > 3) {
                    cityName = cityName.substring(0, 3) + "..."
                }
                vb.homeAppSearch.homeStationTV.text = cityName
                vb.homeAppSearch2.homeStationTV.text = cityName
            }
            // Read before the new city is saved, so it holds the previous city id.
            val sign = AppConstants.getCityId()
            BoolPrefs.putString("mStationInfo",Gson().toJson(CityBean(cityId, cityName)))
            if (sign != cityId) {
                setExpanded(false)
                loadHomeData()
            }
            if (AppConstants.getCityId() == cityId) {
                EventBus.getDefault().post("action_hide_stationlayout")
            }
        }
    }

    /**
     * Tracked before the login check, so the click is counted even when checkUser fails.
     */
    private fun doSignIn() {
        HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Function", "Signin", "", "")
        if (App.instance.checkUser()) {
            WebPagerUtil.openWebPage(mAc, HttpUrl.sign_in, "签到")
        }
    }

    /**
     * Follows the same order as doSignIn: track, check the user, then open the cart page.
     */
    private fun openShopCart() {
        HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Function", "shopping_car", "", "")
        if (App.instance.checkUser()) {
            WebPagerUtil.openWebPage(mAc, HttpUrl.shoppCartUrl, "")
        }
    }

    private fun doScan() {
        HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Function", "RichScan", "", "")
        openScanView()
    }

    /**
     * Requests the video list from TCVideoListMgr and handles the answer on the main thread
     * through homeTopLiveImg.post. The first entry with status 1 becomes videoInfo; none means no
     * live header. The description is the first pusher's name cut by StringUtils.subString to 15
     * plus the live suffix. The background is sized to the full screen and gets zoom parameters
     * when its URL has no query, and hasLiveData(true) runs only once the bitmap arrives.
     */
    private fun loadLiveData() {
        try {
            TCVideoListMgr.getInstance().loadVideoList(mAc, 5) { retCode, videoInfos, refresh ->
                vb.homeTopLiveImg.post {
                    if (videoInfos == null || videoInfos.size <= 0) {
                        hasLiveData(false)
                        return@post
                    }
                    // Reset before the search, so a stream from an earlier load is not reused when
                    // none is live now.
                    videoInfo = null
                    for (info in videoInfos) {
                        if (info?.status != null && info.status == 1) {
                            videoInfo = info
                            break
                        }
                    }
                    if (videoInfo == null) {
                        hasLiveData(false)
                        return@post
                    }
                    if (videoInfo?.status == null || videoInfo?.status != 1) {
                        hasLiveData(false)
                        return@post
                    }

                    //直播里的标题
                    val anchorName = videoInfo!!.pushers?.firstOrNull()?.userName
                    var descText = ""
                    if (!anchorName.isNullOrEmpty()) {
                        // "..." is added only when StringUtils.subString returned something shorter
                        // than the name.
                        val cutName = StringUtils.subString(anchorName, 15, "")
                        descText = if (anchorName.length > cutName.length) {
                            cutName + "..." + "正在直播中"
                        } else {
                            cutName + "正在直播中"
                        }
                    }
                    vb.homeBarLiveDescTV.text = descText

                    val layoutParams1 = vb.homeTopLiveImg.layoutParams
                    val layoutParams = layoutParams1 as RelativeLayout.LayoutParams
                    layoutParams.width = dm.widthPixels
                    layoutParams.height = dm.heightPixels
                    vb.homeTopLiveImg.layoutParams = layoutParams
                    val options = RequestOptions().centerCrop().priority(Priority.HIGH)
                        .override(layoutParams.width, layoutParams.height).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    var bgUri = videoInfo?.backgroundPicUri
                    if (!bgUri.isNullOrEmpty() && !bgUri.contains("?")) {
                        bgUri += String.format(ImageContants.imgOssZoom,dm.widthPixels,dm.heightPixels,90)
                    }
                    Glide.with(mAc).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                        .load(bgUri).priority(Priority.HIGH)
                        .apply(options).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                vb.homeTopLiveImg.setImageBitmap(resource)
                                hasLiveData(true)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        } catch (e: Exception) {
            hasLiveData(false)
            e.printStackTrace()
        }
    }

    /**
     * Switches between the live header (background, mask, spacer, two-level refresh header,
     * toolbar hidden) and the plain one (loading image, classic header). Leaving live mode shows
     * the toolbar only when toolBarTop lies in 1..mVerticalOffset, i.e. when the page is scrolled
     * past it. Example: toolBarTop 480 with offset 600 shows it; with offset 300 the toolbar is
     * left as it was.
     */
    internal fun hasLiveData(hasLive: Boolean) {
        this.hasLive = hasLive
        if (hasLive) {
            vb.homeTopLoadingIV.visibility = View.INVISIBLE
            vb.homeTopMaskLayerView.visibility = View.VISIBLE
            vb.homeTopLiveImg.visibility = View.VISIBLE
            // The description comes back only when no refresh-state row is showing, so it does not
            // cover a refresh in progress.
            if (vb.homeTopRefreshStateLayout.visibility == View.GONE) {
                vb.homeBarLiveDescTV.visibility = View.VISIBLE
            }
            vb.homeTopEmptyView.visibility = View.VISIBLE
            vb.homeToolbar.visibility = View.GONE
            vb.homeRefreshLayout.setRefreshHeader(twoFloorHeader)
        } else {
            vb.homeRefreshLayout.setRefreshHeader(topClassicsHeader)
            vb.homeTopLoadingIV.visibility = View.VISIBLE
            vb.homeTopLiveImg.visibility = View.INVISIBLE
            vb.homeTopMaskLayerView.visibility = View.INVISIBLE
            vb.homeBarLiveDescTV.visibility = View.INVISIBLE
            vb.homeTopEmptyView.visibility = View.GONE
            if (toolBarTop in 1..mVerticalOffset) {
                vb.homeToolbar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Request code 100 reloads the live stream; other codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> loadLiveData()
        }
    }

    /**
     * An "MLVB" string event reloads the live stream, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        if (TextUtils.equals(event, "MLVB")) {
            loadLiveData()
        }
    }

    /**
     * Login and logout reload the page; logout first sets the view model's member status. The web
     * content events hide the overlay and clear its flags, or show the container once loading has
     * finished.
     */
    override fun actionEvent(action: String?) {
        super.actionEvent(action)
        when (action) {
            "action_login_success" -> loadHomeData()
            "action_logout" -> {
                homeVM?.setF1MemberStatus("notLogin")
                loadHomeData()
            }
            "action_hide_webcontent" -> {
                mSmartClick = false
                smartContentShowing = false
                vb.webContentLayout.visibility = View.GONE
            }
            "action_webcontent_load_finished" -> vb.webContentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Last absolute app bar offset, used by the back-to-top check and by hasLiveData.
     */
    private var mVerticalOffset = 0
    private var feedsBarPostion: Int = 0
    /**
     * verticalOffset is 0 when the bar is fully expanded and negative while collapsing, so offset
     * is its absolute value. maxAlphaOffset is the bar height minus the toolbar, the tab row and
     * 100 px; example: heights 1200, 150 and 100 give 850. Crossing it posts one back-to-top event
     * and dropping back posts one tab-icon event, with isbBackToTop limiting each to one post per
     * crossing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        if (toolBarTop < 0) {
            getViewParamsHeight()
        }
        val maxAlphaOffset = appBarLayout.height - vb.homeToolbar.height - vb.fmHomeTabLayout.height - 100
        // mVerticalOffset is the previous absolute offset while verticalOffset is the raw
        // non-positive value, so this difference is positive whenever either is nonzero.
        if (offset >= maxAlphaOffset && mVerticalOffset - verticalOffset > 0 && !isbBackToTop) {
            isbBackToTop = true
            EventBus.getDefault().post("action.tab.backToTop ")
        } else if (offset <= maxAlphaOffset && isbBackToTop) {
            isbBackToTop = false
            EventBus.getDefault().post("action.tab.icon")
        }
        mVerticalOffset = offset
        // Scrolling during a refresh ends it and expands the bar without animation.
        if (vb.homeRefreshLayout.isRefreshing) {
            vb.homeRefreshLayout.finishRefresh()
            vb.homeRefreshLayout.closeHeaderOrFooter()
            setExpanded(false)
        }
        // Applies only with a measured toolBarTop. At or above it, the toolbar hides and
        // pull-to-refresh is allowed only at offset 0; past it, the toolbar shows and refresh is
        // off. Example: toolBarTop 480 allows refresh at 0, hides the toolbar at 300, and shows it
        // at 600 and at 900.
        if (toolBarTop > 0) {
            if (offset <= toolBarTop) {
                vb.homeRefreshLayout.setEnableRefresh(offset == 0)
                isScrollTop = true
                refreshIconData()
                vb.homeToolbar.visibility = View.GONE
            } else if (offset in toolBarTop..(toolBarTop + 299)) {
                vb.homeRefreshLayout.setEnableRefresh(false)
                vb.homeToolbar.visibility = View.VISIBLE
                isScrollTop = false
                refreshIconData()
            } else {
                vb.homeRefreshLayout.setEnableRefresh(false)
                isScrollTop = false
                refreshIconData()
                vb.homeToolbar.visibility = View.VISIBLE
            }
        }
        // The tab row turns plain white once the toolbar and tab row together reach the bottom of
        // the app bar, which is when the tab row is pinned.
        if (offset + vb.homeToolbar.height + vb.fmHomeTabLayout.height >= appBarLayout.height) {
            vb.fmHomeTabLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            vb.fmHomeTabLayout.setBackgroundResource(R.drawable.bg_ffffff_center_f6f6f6)
        }
    }

    private fun refreshIconData() {
    }

    /**
     * Walks children from the end so removals do not shift the indexes still to visit; each
     * removed X5WebView is destroyed and other children stay.
     */
    private fun releaseHomeWebViews() {
        val container = vb.mHomeWebContainerFL
        for (i in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(i)
            if (child is X5WebView) {
                container.removeView(child)
                child.destroy()
            }
        }
    }

    /**
     * Keeps a single checked head item: others are unchecked with a partial refreshChecked update,
     * and position is checked. An item without inline components but with an associated value
     * clears the bottom row and asks the view model to load it for this position; the result
     * returns through the recommendation observer. Otherwise the bottom row is replaced by the
     * item's components, or emptied if it has none. The bottom row then scrolls to its start.
     */
    override fun onRecommendAppBrandItemClick(item: ContentBean, position: Int) {
        val size = mmHomeRecommendList.size
        if (size > 0) {
            for (i in 0 until size) {
                val contentBean = mmHomeRecommendList[i]
                if (contentBean.isChecked && position != i) {
                    contentBean.isChecked = false
                    mHomeRecommendAppBrandAdapter?.notifyItemChanged(i, "refreshChecked")
                }
            }
        }
        mmHomeRecommendList[position].isChecked = true
        mHomeRecommendAppBrandAdapter?.notifyItemChanged(position, "refreshChecked")
        val isSaveDitch = item.customFields?.associated
        if (item.componentsBean?.componentContents == null && !isSaveDitch.isNullOrEmpty()) {
            mmHomeRecommendBottomList.clear()
            mHomeRecommendAdapter?.notifyDataSetChanged()
            if (item.customFields == null) {
                vb.recommendBoutique.homeRecommendBoutiqueBottomRcl.smoothScrollToPosition(0)
                return
            }
            if (item.customFields?.associated == null) {
                vb.recommendBoutique.homeRecommendBoutiqueBottomRcl.smoothScrollToPosition(0)
                return
            }
            if (homeVM == null) {
                vb.recommendBoutique.homeRecommendBoutiqueBottomRcl.smoothScrollToPosition(0)
                return
            }
            homeVM?.loadRecommendAppBrand(item.customFields?.associated!!, position)
        } else {
            mmHomeRecommendBottomList.clear()
            item.componentsBean?.componentContents?.let {
                mmHomeRecommendBottomList.addAll(it)
            }
            mHomeRecommendAdapter?.notifyDataSetChanged()
        }
        vb.recommendBoutique.homeRecommendBoutiqueBottomRcl.smoothScrollToPosition(0)
    }

    /**
     * Always records bannerAutoPlay as true; the banners start here only when the web overlay is
     * hidden and the first page load is done, and otherwise onHiddenChanged applies it later.
     */
    fun startBanner() {
        bannerAutoPlay = true
        if(!smartContentShowing && !isFirstLoadData) {
            vb.homeAppBanner.setAutoPlay(bannerAutoPlay)
            vb.homeLocalLayout.urbanMicroVacationBanner.setAutoPlay(bannerAutoPlay)
            vb.featuredActivity.featuredActivityLeftViewPage.setAutoPlay(bannerAutoPlay)
            vb.memberLogin.memberInfoBanner.setAutoPlay(bannerAutoPlay)
        }

    }

    /**
     * Turns every banner off at once, whatever the visibility.
     */
    fun stopBanner() {
        bannerAutoPlay = false
        vb.homeAppBanner.setAutoPlay(bannerAutoPlay)
        vb.homeLocalLayout.urbanMicroVacationBanner.setAutoPlay(bannerAutoPlay)
        vb.featuredActivity.featuredActivityLeftViewPage.setAutoPlay(bannerAutoPlay)
        vb.memberLogin.memberInfoBanner.setAutoPlay(bannerAutoPlay)
    }

    /**
     * The flag only chooses animation; the bar is always expanded, and false jumps straight to the
     * expanded state.
     */
    fun setExpanded(smoothScroll: Boolean) {
        vb.appBarLayout.setExpanded(true, smoothScroll)
    }

    /**
     * Reloads whenever the name differs from the label text now shown, then shows the name cut to
     * three characters plus "...". A blank name can still trigger the reload but leaves the label
     * unchanged.
     */
    fun updateStationInfo(cityName: String?) {
        if(cityName != vb.homeAppSearch.homeStationTV.text.toString())
            loadHomeData();
        if (!cityName.isNullOrBlank()) {
            var cutName = cityName
            if (cutName.length > 3) {
                cutName = cutName.substring(0, 3) + "..."
            }
            vb.homeAppSearch.homeStationTV.text = cutName
            vb.homeAppSearch2.homeStationTV.text = cutName
        }

    }

    /**
     * Set by bindHomeData from the first TC_Home_SalesPic entry and not cleared when a later page
     * lacks that component, so the click target stays the last one bound.
     */
    private var salesBlockBean: ContentBean? = null

    /**
     * Hides the sales image now and keeps it hidden in later binds through isHideSalesBlock.
     */
    fun hideSalesBlock() {
        isHideSalesBlock = true
        vb.homeSalesBlockIV.visibility = View.GONE
    }
}
