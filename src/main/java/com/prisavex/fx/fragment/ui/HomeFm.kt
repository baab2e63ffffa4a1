/*
 * Builds the home screen from a server-defined list of page components and keeps a collapsing
 * header in step with the app bar scroll. After the view exists, initView sizes the views,
 * observeViewModel subscribes to HomeVM LiveData, and refreshAfterResume renders any cached
 * App.homeData before asking for fresh data. Each page-content emission is saved to disk on a
 * background thread and handed to renderPageComponents. That method sends every component, by its
 * code, to a helper and then sets each section's visibility from per-render flags. Lists and
 * adapters are created on first need and reused across renders. Flags such as homeDataPending and
 * webInfoShown decide whether startBannerLoop really starts the carousels, and other screens are
 * reached through string events on EventBus and actionEvent.
 */
package com.prisavex.fx.fragment.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.home.QRScanActivity
import com.prisavex.fx.activity.home.search.ui.SearchActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FmHomeBinding
import com.prisavex.fx.fragment.WebInfoFm
import com.prisavex.fx.fragment.adapter.HomeAppBannerAdapter
import com.prisavex.fx.fragment.adapter.HomeIdentityBannerAdapter
import com.prisavex.fx.fragment.adapter.HomeRecommLeftTopBannerAdapter
import com.prisavex.fx.fragment.home.adapter.HomeBannerV1Adapter
import com.prisavex.fx.fragment.home.adapter.HomeBannerV2Adapter
import com.prisavex.fx.fragment.home.adapter.HomeBannerV3Adapter
import com.prisavex.fx.fragment.home.adapter.HomeBrandLeftAdapter
import com.prisavex.fx.fragment.home.adapter.HomeBrandRightAdapter
import com.prisavex.fx.fragment.home.adapter.HomeFeedsFragmentAdapter
import com.prisavex.fx.fragment.home.adapter.HomeHotProductAdapter
import com.prisavex.fx.fragment.home.adapter.HomeMemberProductAdapter
import com.prisavex.fx.fragment.home.adapter.HomeMemberRightsAdapter
import com.prisavex.fx.fragment.home.adapter.HomeSalesBannerAdapter
import com.prisavex.fx.fragment.home.model.MemberRightsBean
import com.prisavex.fx.fragment.home.ui.FosunStaffFmDialog
import com.prisavex.fx.fragment.home.ui.HomeFeedsFragment
import com.prisavex.fx.fragment.home.vm.HomeVM
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.util.rxpermission.PermissionRequest
import com.prisavex.fx.webutils.X5WebView
import com.prisavex.fx.widget.MTabLayout
import com.prisavex.fx.widget.banner.indicator.ProgressIndicator
import com.prisavex.fx.widget.banner.transformer.AlphaPageTransformer
import com.prisavex.fx.widget.banner.transformer.FadePageTransformer
import com.prisavex.fx.widget.header.ClassicsHeader
import com.prisavex.fx.widget.recycleview.ViewWidthVisibilityOrGone
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.tencent.smtt.sdk.WebViewClient

import java.util.ArrayList

import org.json.JSONObject

import unnamed.AppUtils
import com.bumptech.glide.request.target.CustomTarget
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import com.prisavex.fx.util.data.DataUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import unnamed.ContentJumpHelper
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.GrayscaleHelper
import unnamed.NetworkUtils
import unnamed.OssImageParams
import unnamed.PermissionHelper
import com.bumptech.glide.request.RequestOptions
import unnamed.StatusBarUtils
import com.prisavex.fx.util.ViewUtil
import com.bumptech.glide.request.transition.Transition
import unnamed.UserRepository
import unnamed.WebNavigator

/**
 * Registers itself as the app bar's offset listener in bindListeners, so every app bar movement
 * runs onOffsetChanged. Most fields are sizes worked out from the screen width, or adapters that
 * stay null until the first render that needs them.
 */
@SensorsDataFragmentTitle(title = "TC app首页5.2 ")
class HomeFm : BaseFragment(),

AppBarLayout.OnOffsetChangedListener {
    //首页视图数据

    private var feedsList: MutableList<ContentBean> = ArrayList()
    /**
     * Search keyword items from the view model. Their indices match the titles given to the search
     * marquee, so openSearch can map a marquee position back to an item. Whether the list is empty
     * also decides the argument passed to appBarGone.setCurrentMove.
     */
    private var searchList: MutableList<ContentBean> = ArrayList()
    private var staffList: MutableList<ContentBean> = ArrayList()
    private var memberList: MutableList<ContentBean> = ArrayList()
    private var hotList: MutableList<ContentBean> = ArrayList()

    /**
     * 品牌专栏
     * */
    private var brandList: MutableList<ContentBean> = ArrayList()
    /**
     * Rebuilt on every updateBrandBlock call from items whose customFields.position is exactly
     * "Left" or "Right". Items with any other position, or with none, go into neither list.
     */
    private var brandLeftList: MutableList<ContentBean> = ArrayList()
    private var brandRightList: MutableList<ContentBean> = ArrayList()

    /**
     * Banner数据
     * */
    private var bannerList: MutableList<ContentBean> = ArrayList()

    /**
     * 会员推荐数据
     * */
    private val memberProductList: MutableList<ContentBean> = ArrayList()
    /**
     * Cleared at the start of each render and refilled only with hot-sales items whose contentInfo
     * is non-null. This same list object is handed to hotProductAdapter.
     */
    private val hotSalesList: MutableList<ContentBean> = ArrayList()

    /**
     * 全部组件数据
     * */
    private var componentList: MutableList<ContentBean> = ArrayList()
    /**
     * Resolved on first use. requireActivity throws IllegalStateException if the fragment is not
     * attached at that moment, so the first access must happen while attached.
     */
    private val mAc: Activity by lazy { requireActivity() }
    /**
     * Inflated once per fragment instance, and onCreateView returns this same root on every call.
     */
    private val binding by lazy { FmHomeBinding.inflate(layoutInflater) }
    private val permissionHelper by lazy { PermissionRequest(this) }
    /**
     * Installed on the refresh layout in initView. Its pull callbacks start and stop
     * loadingAnimation.
     */
    private val header by lazy { ClassicsHeader(requireActivity()) }
    /**
     * Index into feedsList and into the ViewPager pages. Only tab selection sets it.
     */
    private var currentTabPosition: Int = 0
    private var selectedContent: ContentBean? = null
    /**
     * Set from the first item of the sales-pic component on each render. The sales pic click
     * handler reads it at click time, so a click uses the latest render's item.
     */
    var salesBannerContent: ContentBean? = null
    /**
     * lateinit and assigned only inside the posted block of onTabSelected. Reading it before any
     * tab has been selected throws UninitializedPropertyAccessException.
     */
    private lateinit var position: String
    /**
     * Follows the same rule as position: it is assigned together with it from the selected feed's
     * jumpParames.
     */
    private lateinit var keyword: String

    /**
     * Makes the back-to-top and icon events fire once per threshold crossing rather than on every
     * offset callback.
     */
    private var backToTopShown: Boolean = false
    /**
     * While true, startBannerLoop returns without starting the carousels, and the
     * web-content-loaded event makes the overlay visible.
     */
    private var webInfoShown: Boolean = false
    /**
     * Set to true by openWebInfo. Nothing in this class sets it back to false.
     */
    private var webInfoOpened: Boolean = false
    /**
     * Once markBannerSkipped sets it, later renders never set salesBannerVisible, so the sales pic
     * stays hidden even when the server sends one.
     */
    private var salesPicHidden: Boolean = false
    /**
     * Records the last requested loop state. It is set before startBannerLoop's early return, so
     * it can be true while the carousels are not yet looping.
     */
    private var bannerAutoLoop: Boolean = false
    /**
     * Created on the first openWebInfo call and reused after that.
     */
    private var webInfoFragment: WebInfoFm? = null
    /**
     * Assigned in observeViewModel. Calls made through it before that, such as loadHomeData, do
     * nothing because of the safe calls.
     */
    private var homeViewModel: HomeVM? = null
    private var webView: X5WebView? = null

    // 加载动画的顶部偏移
    private var headerOffset: Int = 0

    // Appbar隐藏滑动控制器
    private var appBarGone: ViewWidthVisibilityOrGone? = null
    /**
     * Absolute app bar offset from the previous onOffsetChanged call.
     */
    private var lastOffset: Int = 0
    /**
     * The dp_12 dimension in whole pixels. It is subtracted when the expanded header height is
     * worked out during scrolling.
     */
    private val topSpacing by lazy { resources.getDimension(R.dimen.dp_12).toInt() }
    /**
     * Lazy status bar height in pixels. In onOffsetChanged, offsets at or below it count as the
     * fully expanded band.
     */
    private val statusBarHeight by lazy {
        AppUtils.getStatusBarHeight(
            requireContext()
        )
    }
    private var screenWidth: Int = 0
    /**
     * Latest Gson serialization of the hot keyword list. It is replaced only when the new JSON
     * text differs.
     */
    private var componentJson:String = ""
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * Reset to false at the start of each render and set again only by a usable sales-pic
     * component.
     */
    private var salesBannerVisible: Boolean = false
    /**
     * True until the first page content arrives from the view model. While true, startBannerLoop
     * does not start the loops, so a cached render from refreshAfterResume leaves the carousels
     * still until fresh data lands.
     */
    private var homeDataPending: Boolean = true
    private var bannerHeight: Int = 0
    /**
     * appBarMaxHeight and appBarMinHeight stay 0 until adjustLayoutMargins runs 50 ms after
     * initView. Until then the expanded band of onOffsetChanged skips resizing the header.
     */
    private var appBarMaxHeight: Int = 0
    private var appBarMinHeight: Int = 0
    /**
     * Width of one brand column, a third of the screen width after the total brand margin. It is
     * also used as the load size for the brand background.
     */
    private var brandItemWidth: Int = 0
    private var brandItemHeight: Int = 0
    /**
     * Card width is the screen width minus the card margin. Width and height are also the load
     * size for the card image.
     */
    private var memberCardWidth: Int = 0
    private var memberCardHeight: Int = 0

    /**
     * Raw animated resource for the sign-in icon. applyThemeStyle switches it between the white
     * and black variants.
     */
    private var themeIconRes: Int = R.raw.home_theme_icon_white
    /**
     * Replaced only when a staff pop-up component arrives. A render without that component keeps
     * the previous list.
     */
    private var staffPopupList: List<ContentBean> = ArrayList()
    /**
     * First item of the config component, stored by bindConfig and passed to the staff dialog on a
     * member card click.
     */
    private var configContent: ContentBean? = null
    /**
     * Read by the benefit and "more" click handlers at click time, so they follow the most recent
     * render.
     */
    private var memberCardContent: ContentBean? = null
    /**
     * Comes from the isSign LiveData. When true, updateThemeIcon shows a static drawable instead
     * of the animated icon.
     */
    private var darkStyle: Boolean = false

    //适配器
    private var identityBannerAdapter: HomeIdentityBannerAdapter? = null
    private var bannerV1Adapter: HomeBannerV1Adapter? = null
    private var bannerV2Adapter: HomeBannerV2Adapter? = null
    private var bannerV3Adapter: HomeBannerV3Adapter? = null
    private var recommBannerAdapter: HomeRecommLeftTopBannerAdapter? = null
    private var appBannerAdapter: HomeAppBannerAdapter? = null
    private var feedsAdapter: HomeFeedsFragmentAdapter? = null
    private var salesBannerAdapter: HomeSalesBannerAdapter? = null
    private var brandLeftAdapter: HomeBrandLeftAdapter? = null
    private var brandRightAdapter: HomeBrandRightAdapter? = null
    private var memberRightsAdapter: HomeMemberRightsAdapter? = null
    private var memberProductAdapter: HomeMemberProductAdapter? = null
    private var hotProductAdapter: HomeHotProductAdapter? = null
    private var feedsFragment: HomeFeedsFragment? = null
    /**
     * Applies the selected-tab style, moves the ViewPager to the tab's page and pushes the feed
     * item into that page's fragment. Tab tags hold the tab's index into feedsList, set in
     * updateFeedsTabs.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            try {
                // The tag is cast to Int. A missing or non-Int tag throws here and is caught
                // below.
                val index = tab.tag as Int
                currentTabPosition = index
                // The feedsList read runs inside the try. The posted block runs later on the UI
                // thread, outside this try.
                val jumpParames = feedsList[index].jumpParames
                // Styling and the page switch are posted, so they run after the current
                // tab-selection dispatch has finished.
                binding.fmHomeViewPager.post {
                    position = jumpParames.position
                    keyword = jumpParames.keyword
                    val tvCodeView = tab.customView!!.findViewById<TextView>(R.id.tab_name)
                    val imageView = tab.customView!!.findViewById<ImageView>(R.id.tab_icon)
                    tvCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
                    tvCodeView.setTextColor(Color.parseColor("#333333"))
                    ViewUtil.setTextStrokeWidth(tvCodeView, 1.5F)
                    imageView.visibility = View.VISIBLE
                    // This is the only place that changes the page, because initView turns off
                    // swiping on the ViewPager.
                    binding.fmHomeViewPager.currentItem = currentTabPosition
                    // The feed fragment is refreshed only when the adapter already holds one for
                    // this position and it is added. Otherwise it loads its content when it is
                    // created.
                    if (feedsAdapter?.getFragment(currentTabPosition) != null) {
                        feedsFragment =
                            feedsAdapter?.getFragment(currentTabPosition) as HomeFeedsFragment
                        if (feedsFragment?.isAdded == true) {
                            feedsFragment?.updateContent(currentTabPosition, feedsList[index])
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Undoes the selected style: 14sp text, no stroke, and the icon GONE rather than the
        // INVISIBLE used for tabs that have never been selected.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            val tvCodeView = tab.customView!!.findViewById<TextView>(R.id.tab_name)
            val imageView = tab.customView!!.findViewById<ImageView>(R.id.tab_icon)
            tvCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
            tvCodeView.setTextColor(Color.parseColor("#333333"))
            ViewUtil.setTextStrokeWidth(tvCodeView, 0f)
            imageView.visibility = View.GONE
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * 埋点页面名
     */
    override fun getScreenName(): String {
        return "TCappHomePage"
    }

    /**
     * 是否展示网页内容
     *
     * @return 展示与否
     */
    fun isWebInfoShown(): Boolean {
        return this.webInfoShown
    }

    /**
     * 设置是否展示网页内容
     */
    fun setWebInfoShown(shown: Boolean) {
        this.webInfoShown = shown
    }

    /**
     * 读取是否打开了网页内容
     *
     * @return 是否打开
     */
    fun isWebInfoOpened(): Boolean {
        return this.webInfoOpened
    }

    /**
     * Handles string events from the base fragment. Refresh, login and logout all reload the page,
     * and logout first sets the member status to "notLogin" so the reload sees the logged-out
     * state. A null event is ignored.
     */
    override fun actionEvent(s: String?) {
        super.actionEvent(s)
        if (s != null) {
            when (s) {
                "action_refresh_home_data" -> {
                    loadHomeData()
                }

                "action_login_success" -> {
                    loadHomeData()
                }

                "action_logout" -> {
                    homeViewModel?.setF1MemberStatus("notLogin")
                    loadHomeData()
                }

                "action_webcontent_load_finished" -> {
                    // The overlay is shown only if openWebInfo marked it as shown and hideWebInfo
                    // or the hide event has not cleared it since.
                    if (webInfoShown) {
                        binding.fmHomeWebContent.visibility = View.VISIBLE
                    }
                }
                "action_hide_webcontent" -> {
                    // Clears the flag as well as the view, so a later load-finished event does not
                    // bring the overlay back.
                    webInfoShown = false
                    binding.fmHomeWebContent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The app bar is expanded in every case. The argument only chooses whether the change is
     * animated.
     */
    fun setAppBarExpanded(expanded: Boolean) {
        binding.fmHomeAppBar.setExpanded(true, expanded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The same lazily inflated root is returned every time, so no inflater or container is
        // used.
        return binding.root
    }

    /**
     * Runs on every show and hide, and also from onResume. It always asks for the home style
     * again. Hiding stops the carousels. Showing asks them to start, which may be held back, and
     * then switches the header between the logged-in and logged-out layouts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        homeViewModel?.getHomeStyle()
        if (hidden) {
            stopBannerLoop()
        } else {
            startBannerLoop()
            // A non-empty token counts as logged in. Only then are user info, sign state and cart
            // count requested, and their results arrive through the observers.
            if (!TextUtils.isEmpty(App.instance.token)) {
                homeViewModel?.queryUserInfo()
                homeViewModel?.checkUserSign()
                homeViewModel?.getShopCarCount()
                binding.fmHomeBenefitNameLogout.visibility = View.GONE
                binding.fmHomeBenefitName.visibility = View.VISIBLE
                binding.fmHomeBonusCount.visibility = View.VISIBLE
                // A null account or null scene list becomes an empty list, so isStaff is false in
                // those cases.
                val isStaff = (AccountController.getInstance().getAccount()?.userScenes ?: ArrayList<String>()).contains("FosunEmployee")
                if (isStaff) {
                    // setCompoundDrawables uses the drawable's own bounds, so the bounds are set
                    // to the intrinsic minimum size first. Without that the badge would have zero
                    // size.
                    val drawable = resources.getDrawable(R.drawable.ic_staff_badge)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.fmHomeWelcome.setCompoundDrawables(null, null, drawable, null)
                } else {
                    binding.fmHomeWelcome.setCompoundDrawables(null, null, null, null)
                }
            } else {
                // Logged out: the bonus and cart counts are hidden and the animated sign-in icon
                // is loaded, whatever the current darkStyle value.
                binding.fmHomeBenefitNameLogout.visibility =  View.VISIBLE
                binding.fmHomeBenefitName.visibility = View.GONE
                binding.fmHomeBonusCount.visibility = View.GONE
                binding.fmHomeCartCount.visibility = View.GONE
                binding.fmHomeCartCountMore.visibility = View.GONE
                binding.fmHomeWelcome.setCompoundDrawables(null, null, null, null)
                GlideImageLoader.loadGifResource(
                    mAc,
                    themeIconRes,
                    binding.fmHomeSignInIcon
                )
            }
        }
    }

    /**
     * Splits the absolute offset into three bands. Up to statusBarHeight the header is fully
     * expanded. From there up to bannerHeight the header shrinks. Past that only the collapsed bar
     * shows. Pull-to-refresh is enabled only at offset 0.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        var offset = Math.abs(verticalOffset)
        val totalScrollRange = appBarLayout.height
        val tabHeight = binding.fmHomeTabLayout.getHeight()

        // Example: app bar height 1500 and tab height 120 give triggerTop 1280. The back-to-top
        // event is posted once the offset reaches 1280.
        val triggerTop = totalScrollRange - tabHeight - 100

        // Besides the threshold, the event needs a positive difference between lastOffset and the
        // signed verticalOffset, and needs the event not already shown. backToTopShown keeps it
        // from repeating until the icon event below resets it.
        if (offset >= triggerTop && lastOffset - verticalOffset > 0 && !backToTopShown) {
            backToTopShown = true
            org.greenrobot.eventbus.EventBus.getDefault().post("action.tab.backToTop ")
        } else if (offset <= triggerTop && backToTopShown) {
            backToTopShown = false
            org.greenrobot.eventbus.EventBus.getDefault().post("action.tab.icon")
        }
        lastOffset = offset
        // Any app bar movement during a refresh ends it, closes the header and expands the app
        // bar.
        if (binding.fmHomeRefreshLayout.isRefreshing()) {
            binding.fmHomeRefreshLayout.finishRefresh()
            binding.fmHomeRefreshLayout.closeHeaderOrFooter()
            setAppBarExpanded(false)
        }
        // Expanded band. When appBarMaxHeight is known, the header is restored to full height and
        // the collapsed bar is hidden 100 ms later.
        if (offset <= statusBarHeight) {
            if (offset <= 0) {
                binding.fmHomeRefreshLayout.setEnableRefresh(true)
            } else {
                binding.fmHomeRefreshLayout.setEnableRefresh(false)
            }
            val params = binding.fmHomeHeader.layoutParams as ConstraintLayout.LayoutParams
            // appBarMaxHeight is 0 until adjustLayoutMargins has measured the header, so this
            // block does nothing during the first 50 ms after initView.
            if (appBarMaxHeight > 0) {
                //头的高度
                params.height = appBarMaxHeight
                binding.fmHomeHeader.layoutParams = params
                binding.fmHomeHeader.visibility = View.VISIBLE
                binding.fmHomeCollapsedBar.postDelayed({
                    binding.fmHomeCollapsedBar.visibility = View.GONE
                }, 100)
                binding.fmHomeSearchMarquee.stopViewAnimator()
                appBarGone?.setCurrentMove(true)
            }
        } else {
            val head = statusBarHeight
            // Shrinking band. Example: bannerHeight 930, status bar 80, topSpacing 36 and offset
            // 300 give 930 − 80 − 300 − 36 = 514. That is capped at appBarMaxHeight, and at or
            // below appBarMinHeight the header swaps for the collapsed bar.
            if (offset <= bannerHeight && head <= offset) {
                binding.fmHomeRefreshLayout.setEnableRefresh(false)
                val params = binding.fmHomeHeader.layoutParams as ConstraintLayout.LayoutParams
                if (offset < bannerHeight) {
                    params.height = bannerHeight - statusBarHeight - offset - topSpacing
                } else {
                    // Reached only when offset equals bannerHeight, so the height is 0, which the
                    // check below always raises to appBarMinHeight and collapses.
                    params.height = offset - bannerHeight
                }
                if (params.height > appBarMaxHeight) {
                    params.height = appBarMaxHeight
                }
                if (params.height <= appBarMinHeight) {
                    params.height = appBarMinHeight
                    binding.fmHomeHeader.visibility = View.GONE
                    binding.fmHomeCollapsedBar.visibility = View.VISIBLE
                    binding.fmHomeSearchMarquee.startViewAnimator()
                    // With search words present, setCurrentMove gets false. With none, it gets
                    // true.
                    if (searchList.isNotEmpty()) {
                        appBarGone?.setCurrentMove(false)
                    } else {
                        appBarGone?.setCurrentMove(true)
                    }
                } else {
                    binding.fmHomeHeader.visibility = View.VISIBLE
                    binding.fmHomeCollapsedBar.postDelayed({
                        binding.fmHomeCollapsedBar.visibility = View.GONE
                    }, 100)
                    binding.fmHomeSearchMarquee.stopViewAnimator()
                    appBarGone?.setCurrentMove(true)
                }
                // The layout params are written back only after both clamps, so the header never
                // takes a height outside the min-to-max range in this band.
                binding.fmHomeHeader.layoutParams = params
            } else {
                // Past the banner, the header stays hidden and the collapsed bar with its running
                // marquee stays visible.
                binding.fmHomeRefreshLayout.setEnableRefresh(false)
                binding.fmHomeHeader.visibility = View.GONE
                binding.fmHomeCollapsedBar.visibility = View.VISIBLE
                binding.fmHomeSearchMarquee.startViewAnimator()
                if (searchList.isNotEmpty()) {
                    appBarGone?.setCurrentMove(false)
                } else {
                    appBarGone?.setCurrentMove(true)
                }
            }
        }
    }

    /**
     * Sends resume through the same path as becoming visible, so user data and the carousels
     * refresh on both.
     */
    override fun onResume() {
        super.onResume()
        onHiddenChanged(isHidden)
    }

    /**
     * The order matters. Views are sized before observers attach. homeViewModel must exist before
     * refreshAfterResume calls loadHomeData. Listeners attach last, once the adapters from
     * initView exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        refreshAfterResume()
        bindListeners()
    }

    /**
     * 初始化视图
     *
     */
    fun initView() {
        // Every size below comes from this width, so the layout follows the device width rather
        // than fixed dimensions.
        screenWidth = resources.displayMetrics.widthPixels

        StatusBarUtils.setTransparentStatusBar(mAc)
        StatusBarUtils.enableDarkMode(mAc)

        // Combined with the status bar height below, this places the loading image just under the
        // status bar.
        headerOffset = resources.getDimension(R.dimen.dp_15).toInt()
        // Example: a 1080-pixel screen gives 1080 × 646 / 750 = 930 pixels with integer division.
        bannerHeight = screenWidth * 646 / 750
        binding.fmHomeBannerLayout.layoutParams.height = bannerHeight
        //促销轮播
        binding.fmHomeSalesBannerLayout.layoutParams.width = (screenWidth - resources.getDimension(R.dimen.home_sales_banner_margin)).toInt()
        // Height follows the width at 253/686. Example: a width of 1000 gives 368.
        binding.fmHomeSalesBannerLayout.layoutParams.height = binding.fmHomeSalesBannerLayout.layoutParams.width * 253 / 686
        //品牌广场
        brandItemWidth =
            ((mAc.resources.displayMetrics.widthPixels - mAc.resources.getDimension(
                R.dimen.home_brand_total_margin
            )) / 3).toInt()
        // Height follows the column width at 352/210. Example: a width of 300 gives 502.
        brandItemHeight = brandItemWidth * 352 / 210
        binding.fmHomeBrandRightBg.layoutParams.width = brandItemWidth
        binding.fmHomeBrandRightBg.layoutParams.height = brandItemHeight
        //会员中心
        memberCardWidth = (screenWidth - resources.getDimension(R.dimen.home_member_card_margin)).toInt()
        // Height follows the card width at 182/718. Example: a width of 1000 gives 253.
        memberCardHeight = memberCardWidth * 182 / 718
        binding.fmHomeMemberCardImg.layoutParams.width = memberCardWidth
        binding.fmHomeMemberCardImg.layoutParams.height = memberCardHeight

        // 设置自己的HeaderView
        binding.fmHomeRefreshLayout.setRefreshHeader(header)
        // 加载等待动画的drawable资源
        loadingAnimation = ResourcesCompat.getDrawable(
            resources,
            R.drawable.home_refresh_loading_anim,
            null) as AnimationDrawable
        // Wraps the search marquee. onOffsetChanged switches it through setCurrentMove.
        appBarGone = ViewWidthVisibilityOrGone(binding.fmHomeSearchMarquee)

        // The top margin is the live status bar height plus headerOffset.
        binding.fmHomeLoadingImg.setImageDrawable(loadingAnimation)
        val layoutParams: ConstraintLayout.LayoutParams = binding.fmHomeLoadingImg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = AppUtils.getStatusBarHeight(mAc) + headerOffset
        binding.fmHomeLoadingImg.layoutParams = layoutParams
        initIndicatorBanner()
        initIndicatorSales()
        // Deferred so that the header and search row have been laid out. Their measured heights
        // become appBarMaxHeight and appBarMinHeight.
        binding.fmHomeHeader.postDelayed({
            adjustLayoutMargins()
        }, 50)
        val appBarLp = binding.fmHomeAppBar.layoutParams as CoordinatorLayout.LayoutParams
        // The behavior cast is nullable. When no behavior is attached, no drag callback is set.
        val behavior = appBarLp.behavior as AppBarLayout.Behavior?
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning true allows the app bar to be dragged directly as well as by scrolling the
            // content.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // 返回false表示禁止拖动
                return true
            }
        })
        // Turns off swiping between feed pages, so pages change only through tab selection.
        binding.fmHomeViewPager.isUserInputEnabled = false
    }

    private fun bindListeners() {
        binding.fmHomeAppBar.apply {
            // From here on, every app bar movement reaches onOffsetChanged.
            addOnOffsetChangedListener(this@HomeFm)
        }
        //网络重试
        binding.fmHomeRetry.setOnClickListener {
            // When the network is still unavailable, the click does nothing and the overlay stays.
            if (NetworkUtils.isNetworkAvailable(mAc)) {
                binding.fmHomeNoNetwork.visibility = View.GONE
                loadHomeData()
            }
        }
        //顶部搜索
        binding.fmHomeSearchMarquee.setItemOnClickListener { item: String?, postion: Int ->
            openSearch(false, postion)
        }
        // The keyword text tries a direct content jump for the marquee's current item. The search
        // icon below always opens the search screen.
        binding.fmHomeSearchWord.setOnClickListener {
            openSearch(true, binding.fmHomeSearchMarquee.position)
        }
        binding.fmHomeSearchIcon.setOnClickListener {
            openSearch(false, binding.fmHomeSearchMarquee.position)
        }
        binding.fmHomeSignIn.setOnClickListener {
            openSignIn()
        }
        binding.fmHomeSignInIcon.setOnClickListener {
            openSignIn()
        }
        binding.fmHomeCart.setOnClickListener {
            openShoppingCart()
        }
        binding.fmHomeScan.setOnClickListener {
            openRichScan()
        }
        //促销图
        binding.fmHomeSalesPic.setOnClickListener {
            // Reads salesBannerContent at click time, so it uses whatever the last render stored.
            HomeSensors.trackOperationClick("TCappHomePage", salesBannerContent)
            ContentJumpHelper.handleContentJump(mAc, salesBannerContent, false)
        }
        //首页tab滑动停止后埋点
        binding.fmHomeTabLayout.setmScrollViewListener { type: MTabLayout.ScrollType, moveDirection: String ->
            if (type == MTabLayout.ScrollType.IDLE) {
                // Only the idle state is tracked, so a single fling produces one scroll event with
                // its direction.
                trackPageScroll("发现广场tab", moveDirection)
            }
        }

        // An empty listener makes the no-network overlay clickable, so it takes touches instead of
        // passing them to views beneath.
        binding.fmHomeNoNetwork.setOnClickListener { }
        //首页分类悬停tab
        binding.fmHomeTabLayout.addOnTabSelectedListener(tabSelectedListener)
        //下拉刷新
        binding.fmHomeRefreshLayout.setOnRefreshListener {
            // finishRefresh(5000) is called as soon as the refresh starts. The page-data observer
            // also calls finishRefresh() when content arrives.
            binding.fmHomeRefreshLayout.finishRefresh(5000)
            // The loops stop before the reload. renderPageComponents calls startBannerLoop at its
            // end.
            stopBannerLoop()
            loadHomeData()
            // Tells other listeners on the default EventBus that the home screen is refreshing.
            org.greenrobot.eventbus.EventBus.getDefault().post("action_main_refresh")
        }
        //下拉刷新动画回调
        header.setOnPullTooRefreshListener(object : ClassicsHeader.OnPullToRefreshListener {
            override fun onStartAnimator() {
                loadingAnimation?.start()
            }
            override fun onFinish() {
                loadingAnimation?.stop()
                // Half a second after stopping, the animation goes back to its first frame, so the
                // next pull starts from the beginning.
                binding.fmHomeLoadingImg.postDelayed({
                    loadingAnimation?.selectDrawable(0)
                }, 500)
            }
        })
        // As with the no-network overlay, this takes touches meant for the page beneath the web
        // content.
        binding.fmHomeWebContent.setOnClickListener {
        }
        // When logged in, staff accounts see the staff dialog only if a staff pop-up list was
        // received. When not logged in, the login screen opens. Both cases are tracked with
        // different labels.
        binding.fmHomeMemberCardImg.setOnClickListener {
            if (AccountController.getInstance().isLogin()) {
                val isStaff = (AccountController.getInstance().getAccount()?.userScenes ?: ArrayList<String>()).contains("FosunEmployee")
                if (isStaff && staffPopupList.isNotEmpty()) {
                    FosunStaffFmDialog.newInstance(staffPopupList, configContent)
                        .show(childFragmentManager, "FosunStaffFmDialog")
                }
                HomeSensors.trackPageClick(
                    "TCappHomePage",
                    "TCappHomePage_MemberCard",
                    "MemberCard_login", "", ""
                )
            } else {
                App.instance.toLogin()
                HomeSensors.trackPageClick(
                    "TCappHomePage",
                    "TCappHomePage_MemberCard",
                    "MemberCard_Unlogin", "", ""
                )
            }
        }
    }

    /**
     * Hides the sales pic now, and through salesPicHidden keeps it hidden on later renders.
     */
    fun markBannerSkipped() {
        salesPicHidden = true
        binding.fmHomeSalesPic.visibility = View.GONE
    }

    /**
     * Despite its name, updateScanPermissionView only toggles the no-network overlay. The cached
     * App.homeData is rendered first so the page is filled at once, and a fresh load is then
     * requested.
     */
    private fun refreshAfterResume() {
        updateScanPermissionView()
        val data = App.homeData
        if (data != null) {
            renderPageComponents(data)
        }
        loadHomeData()
    }

    /**
     * 监听数据
     * */
    private fun observeViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        homeViewModel = ViewModelProvider(this).get(HomeVM::class.java)
        homeViewModel?.getHomeStyle()
        // Every emission ends any refresh in progress. A null emission does only that.
        homeViewModel?.getHomePageData()?.observe(viewLifecycleOwner) { pageContent ->
            binding.fmHomeRefreshLayout.finishRefresh()
            binding.fmHomeRefreshLayout.closeHeaderOrFooter()
            pageContent?.let { target ->
                Thread {
                    DataUtils.saveObject(mAc, target, "homeData9.out")
                }.start()
                // Cleared before rendering so that the startBannerLoop call at the end of
                // renderPageComponents really starts the loops.
                homeDataPending = false
                renderPageComponents(target)
            }
        }
        homeViewModel?.getHomeHotKeyWordList()?.observe(viewLifecycleOwner) { data ->
            val componentStr = Gson().toJson(data)
            if (componentJson != componentStr) {
                componentJson = componentStr
            }
        }
        // A null list becomes empty and null items are dropped, so titles and searchList keep the
        // same indices. The marquee update is posted to run after the current layout pass.
        homeViewModel?.getHomeSearchKeyWordList()?.observe(viewLifecycleOwner) {
            val titles: MutableList<String> = ArrayList()
            searchList = it?.filterNotNull()?.toMutableList() ?: ArrayList()
            for (j in searchList.indices) {
                titles.add(searchList[j].title)
            }
            binding.fmHomeSearchMarquee.post {
                binding.fmHomeSearchMarquee.setDatas(titles)
                binding.fmHomeSearchMarquee.visibility = View.VISIBLE
                binding.fmHomeSearchMarquee.startViewAnimator()
            }
        }
        // 0 hides both badges, 1 to 99 shows the number, and anything else, including 100 or more
        // or a negative count, shows the "more" badge. Example: 150 shows the "more" badge.
        homeViewModel?.getCountData()?.observe(viewLifecycleOwner) {
            it?.let { item ->
                binding.fmHomeBonusCount.text = item.bonusCount
                val count = item.shoppGoodsCount
                if (count == 0) {
                    binding.fmHomeCartCount.visibility = View.GONE
                    binding.fmHomeCartCountMore.visibility = View.GONE
                } else if (count in 1..99) {
                    binding.fmHomeCartCount.visibility = View.VISIBLE
                    binding.fmHomeCartCountMore.visibility = View.GONE
                    binding.fmHomeCartCount.text = item.shoppGoodsCount.toString()
                } else {
                    binding.fmHomeCartCount.visibility = View.GONE
                    binding.fmHomeCartCountMore.visibility = View.VISIBLE
                }
            }
        }
        // Stores the sign flag and redraws the sign-in icon right away.
        homeViewModel?.isSign?.observe(viewLifecycleOwner) { sign ->
            darkStyle = sign
            updateThemeIcon()
        }
        // A null style result means the light style. The theme is applied here, and an EventBus
        // event lets other listeners apply it too.
        homeViewModel?.getStyleData()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                App.isBlackStyle = data.homePageStyleFlag
            } else {
                App.isBlackStyle = false
            }
            applyThemeStyle()
            org.greenrobot.eventbus.EventBus.getDefault().post("action.refresh_theme_style")
        }
    }

    /**
     * 加载首页数据
     *
     * */
    private fun loadHomeData() {
        // Both requests return through the LiveData observers set up in observeViewModel, not
        // here.
        homeViewModel?.loadHomePageData()
        homeViewModel?.loadHotWord()
    }

    /**
     * Stops all four carousels and the marquee, and clears the loop flag.
     */
    fun stopBannerLoop() {
        bannerAutoLoop = false
        binding.fmHomeBannerV1.isAutoLoop(false)
        binding.fmHomeBannerV2.isAutoLoop(false)
        binding.fmHomeBannerV3.isAutoLoop(false)
        binding.fmHomeSalesBanner.isAutoLoop(false)
        binding.fmHomeSearchMarquee.stopViewAnimator()
    }

    /**
     * The flag is set before the early return, so the request is recorded even while web content
     * is shown or home data is still pending.
     */
    fun startBannerLoop() {
        bannerAutoLoop = true
        if (webInfoShown || homeDataPending) {
            return
        }
        binding.fmHomeBannerV1.isAutoLoop(bannerAutoLoop)
        binding.fmHomeBannerV2.isAutoLoop(bannerAutoLoop)
        binding.fmHomeBannerV3.isAutoLoop(bannerAutoLoop)
        binding.fmHomeSalesBanner.isAutoLoop(bannerAutoLoop)
        binding.fmHomeSearchMarquee.startViewAnimator()
    }

    /**
     * Only banner V3 gets a progress indicator. Because its adapter is created here when missing,
     * the V3 branch in updateBannerAdapters creates one only if this has not run.
     */
    private fun initIndicatorBanner() {
        val indicator = ProgressIndicator(requireActivity())
            .setIndicatorColor(Color.parseColor("#33FFFFFF"))
            .setIndicatorSelectorColor(Color.parseColor("#CCFFFFFF"))
            .setIndicatorPxRadius(resources.getDimension(R.dimen.dp_3))
            .setIndicatorPxSpacing(resources.getDimension(R.dimen.dp_6))
            .setIndicatorStyle(5) //指示器样式
            .setIndicatorSelectedRatio(2.5f)
        if (bannerV3Adapter == null) {
            binding.fmHomeBannerV3.setPageTransformer(FadePageTransformer())
            bannerV3Adapter = HomeBannerV3Adapter(mAc)
            binding.fmHomeBannerV3.setAdapter(bannerV3Adapter)
        }
        binding.fmHomeBannerV3.setIndicator(indicator)
    }

    /**
     * Builds the same indicator as the main banner. The adapter is created only if
     * updateSalesBanner has not already made one.
     */
    private fun initIndicatorSales() {
        val indicator = ProgressIndicator(requireActivity())
            .setIndicatorColor(Color.parseColor("#33FFFFFF"))
            .setIndicatorSelectorColor(Color.parseColor("#CCFFFFFF"))
            .setIndicatorPxRadius(resources.getDimension(R.dimen.dp_3))
            .setIndicatorPxSpacing(resources.getDimension(R.dimen.dp_6))
            .setIndicatorStyle(5) //指示器样式
            .setIndicatorSelectedRatio(2.5f)
        if (salesBannerAdapter == null) {
            salesBannerAdapter = HomeSalesBannerAdapter(mAc)
            binding.fmHomeSalesBanner.setAdapter(salesBannerAdapter)
        }
        binding.fmHomeSalesBanner.setIndicator(indicator)
    }

    /**
     * The same item list goes to all three banner adapters and all three banner views.
     */
    private fun updateBannerAdapters(componentContents: List<ContentBean>) {
        if (bannerV1Adapter == null) {
            binding.fmHomeBannerV1.setPageTransformer(FadePageTransformer())
            bannerV1Adapter = HomeBannerV1Adapter(mAc)
            binding.fmHomeBannerV1.setAdapter(bannerV1Adapter)
        }
        if (bannerV2Adapter == null) {
            binding.fmHomeBannerV2.setPageTransformer(AlphaPageTransformer())
            bannerV2Adapter = HomeBannerV2Adapter(mAc)
            binding.fmHomeBannerV2.setAdapter(bannerV2Adapter)
        }
        if (bannerV3Adapter == null) {
            binding.fmHomeBannerV3.setPageTransformer(FadePageTransformer())
            bannerV3Adapter = HomeBannerV3Adapter(mAc)
            binding.fmHomeBannerV3.setAdapter(bannerV3Adapter)
        }
        bannerV1Adapter?.setItems(componentContents)
        bannerV2Adapter?.setItems(componentContents)
        bannerV3Adapter?.setItems(componentContents)
        binding.fmHomeBannerV1.setDatas(componentContents)
        binding.fmHomeBannerV2.setDatas(componentContents)
        binding.fmHomeBannerV3.setDatas(componentContents)
    }

    /**
     * Example: items Left A, Right B with picture x, and Right C with picture y give left [A],
     * right [B, C] and background x, because only the first non-blank Right picture is kept. If no
     * Right item has a picture, backgroundImg stays blank and is still passed to the loader.
     */
    private fun updateBrandBlock(componentContents: List<ContentBean>) {
        brandLeftList.clear()
        brandRightList.clear()
        var backgroundImg = ""
        componentContents.forEach { item ->
            if (item.customFields?.position == "Left") {
                brandLeftList.add(item)
            } else if (item.customFields?.position == "Right") {
                brandRightList.add(item)
                if (backgroundImg.isBlank()) {
                    backgroundImg = item.themePicUri?: ""
                }
            }
        }
        GlideImageLoader.loadSizedOrGifInline(
            mAc,
            backgroundImg,
            brandItemWidth,
            brandItemHeight,
            100,
            binding.fmHomeBrandRightBg
        )
        // The brand layout is only ever made visible here. No code in this class hides it when
        // both lists are empty.
        if (brandLeftList.size > 0) {
            binding.fmHomeBrandLayout.visibility = View.VISIBLE
            if (brandLeftAdapter == null) {
                brandLeftAdapter = HomeBrandLeftAdapter(mAc)
                binding.fmHomeBrandLeftRv.layoutManager =
                    LinearLayoutManager(mAc, LinearLayoutManager.HORIZONTAL, false)
                binding.fmHomeBrandLeftRv.adapter = brandLeftAdapter
            }
            brandLeftAdapter?.setItems(brandLeftList)
        }
        if (brandRightList.size > 0) {
            binding.fmHomeBrandLayout.visibility = View.VISIBLE
            if (brandRightAdapter == null) {
                brandRightAdapter = HomeBrandRightAdapter(mAc)
                binding.fmHomeBrandRightRv.layoutManager = LinearLayoutManager(mAc)
                binding.fmHomeBrandRightRv.adapter = brandRightAdapter
            }
            brandRightAdapter?.setItems(brandRightList)
        }
    }

    /**
     * Renders one page-content response. Per-section flags start false and are set only by a
     * usable component, and the visibility block after the loop hides every section that did not
     * appear. A component code that appears twice is handled twice, and the later one overwrites
     * list-backed state.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun renderPageComponents(content: PageContentEntity) {
        try {
            // The collections below are cleared on every render. The adapters are notified even
            // while no new data has been set.
            componentList.clear()
            salesBannerVisible = false
            var hasFeeds = false
            var hasSwiper = false
            var hasPromotion = false
            var hasMemberCard = false
            var hasMemberProduct = false
            var hasBrandBanner = false
            var hasHotSales = false
            var hasConfig = false

            memberProductList.clear()
            hotSalesList.clear()
            hotList.clear()
            memberList.clear()
            appBannerAdapter?.notifyDataSetChanged()
            staffList.clear()
            identityBannerAdapter?.notifyDataSetChanged()
            brandList.clear()
            recommBannerAdapter?.notifyDataSetChanged()

            var index = 0
            var total = 0
            if (content.pageComponents != null) {
                total = content.pageComponents.size
            }

            if (total > 0) {
                while (index < total) {
                    val pageComponentsBean = content.pageComponents[index]
                    // A null component or one with no contents is skipped, so its section's flag
                    // stays false and the section is hidden.
                    if (pageComponentsBean != null && !pageComponentsBean.componentContents.isNullOrEmpty()) {
                        val code = pageComponentsBean.componentCode
                        if (code != null) {
                            when (code) {
                                "APP6_HotSales" -> {
                                    if (hotProductAdapter == null) {
                                        hotProductAdapter = HomeHotProductAdapter(mAc)
                                        binding.fmHomeHotSalesRv.layoutManager = LinearLayoutManager(mAc)
                                        binding.fmHomeHotSalesRv.adapter = hotProductAdapter
                                    }
                                    // Items without contentInfo are dropped. The flag becomes true
                                    // only if at least one item is kept.
                                    for (item in pageComponentsBean.componentContents) {
                                        if (item.contentInfo != null) {
                                            hotSalesList.add(item)
                                            hasHotSales = true
                                        }
                                    }
                                    hotProductAdapter?.setItems(hotSalesList)
                                }
                                "APP6_MemberProduct" -> {
                                    if (memberProductAdapter == null) {
                                        memberProductAdapter = HomeMemberProductAdapter(mAc)
                                        // A two-column vertical grid.
                                        binding.fmHomeMemberProductRv.layoutManager = GridLayoutManager(mAc, 2, RecyclerView.VERTICAL, false)
                                        binding.fmHomeMemberProductRv.adapter = memberProductAdapter
                                    }
                                    for (item in pageComponentsBean.componentContents) {
                                        if (item.contentInfo != null) {
                                            memberProductList.add(item)
                                            hasMemberProduct = true
                                        }
                                    }
                                    memberProductAdapter?.setItems(memberProductList)
                                }
                                "APP6_Config" -> {
                                    // Only the first config item is used.
                                    val configBean = pageComponentsBean.componentContents[0]
                                    bindConfig(configBean)
                                    hasConfig = true
                                }
                                "APP6_MemberCard" -> {
                                    hasMemberCard = true
                                    updateMemberCard(pageComponentsBean.componentContents)
                                }
                                "APP6_Swiper" -> {
                                    hasSwiper = true
                                    updateSalesBanner(pageComponentsBean.componentContents)
                                }
                                "APP6_Promotion" -> {
                                    // Only the first promotion item counts, and only with a
                                    // non-blank themePicUri. The click listener is set again on
                                    // each render, so it always uses the latest item.
                                    val componentContents = pageComponentsBean.componentContents
                                    if (componentContents.size > 0) {
                                        val promotionComponent = pageComponentsBean.componentContents[0]
                                        val imgUrl = promotionComponent.themePicUri
                                        if (!imgUrl.isNullOrBlank()) {
                                            hasPromotion = true
                                            loadBannerImage(imgUrl)
                                            binding.fmHomePromotionImg.setOnClickListener {
                                                HomeSensors.trackOperationClick(
                                                    "TCappHomePage",
                                                    promotionComponent
                                                )
                                                ContentJumpHelper.handleContentJump(mAc, promotionComponent, false)
                                            }
                                        }
                                    }
                                }
                                "APP6_BrandBanner" -> {
                                    hasBrandBanner = true
                                    // This holds a reference to the component's own list, not a
                                    // copy.
                                    bannerList = pageComponentsBean.componentContents
                                    updateBannerAdapters(pageComponentsBean.componentContents)
                                }
                                "TC_Home_Feedsbarnew" -> {
                                    hasFeeds = true
                                    updateFeedsTabs(pageComponentsBean.componentContents)
                                }
                                "APP6_Brand" -> {
                                    Thread {
                                        mAc.runOnUiThread {
                                            if (webView != null) {
                                                webView = X5WebView(requireActivity(), null)
                                                binding.fmHomeWebLayout.addView(webView)

                                                if (!pageComponentsBean.componentContents.isNullOrEmpty()) {
                                                    val cfg = pageComponentsBean.componentContents[0]
                                                    webView?.loadUrl(cfg.jumpPath)
                                                    webView?.setWebViewClient(WebViewClient())
                                                }
                                            }
                                        }
                                    }.start()
                                    // Splits the brand items into the left and right columns and
                                    // loads the right column's background.
                                    updateBrandBlock(pageComponentsBean.componentContents)
                                }
                                "APP_Home_qd" -> {
                                    // A path that does not start with "http" leaves
                                    // HttpUrl.sign_in unchanged, so openSignIn keeps using the
                                    // previous link.
                                    val contentBean = pageComponentsBean.componentContents[0]
                                    // 签到链接
                                    if (contentBean.jumpPath.startsWith("http")) {
                                        HttpUrl.sign_in = contentBean.jumpPath
                                    }
                                }
                                "TC_Home_SalesPic" -> {
                                    // The picture is loaded whenever themePicUri is non-empty, but
                                    // the view is made visible only when markBannerSkipped has not
                                    // been called.
                                    salesBannerContent = pageComponentsBean.componentContents[0]
                                    if (salesBannerContent != null && !salesBannerContent?.themePicUri.isNullOrEmpty()) {
                                        if (!salesPicHidden) {
                                            salesBannerVisible = true
                                        }
                                        // A square load of home_sales_img_size on each side, at
                                        // high priority.
                                        val salesSize = resources.getDimension(R.dimen.home_sales_img_size).toInt()
                                        GlideImageLoader.loadCenterCropPriority(mAc, pageComponentsBean.componentContents[0].themePicUri, salesSize, salesSize, Priority.HIGH, binding.fmHomeSalesPic)
                                    }
                                }
                                "APP6_StaffPopUp" -> {
                                    // Replaces the staff list. Nothing else in a render clears it.
                                    staffPopupList = pageComponentsBean.componentContents
                                }
                            }
                        }
                    }
                    index++
                }
            }

            // This runs after the loop, so sections are shown or hidden only once per render, from
            // the flags collected above.
            binding.fmHomeTabLayout.visibility = if (hasFeeds) View.VISIBLE else View.GONE
            binding.fmHomeViewPager.visibility = if (hasFeeds) View.VISIBLE else View.GONE
            binding.fmHomeEmptyFeeds.visibility = if (hasFeeds) View.GONE else View.VISIBLE
            binding.fmHomeSalesPic.visibility = if (salesBannerVisible) View.VISIBLE else View.GONE
            binding.fmHomeSalesBannerLayout.visibility = if (hasSwiper) View.VISIBLE else View.GONE
            binding.fmHomePromotionImg.visibility = if (hasPromotion) View.VISIBLE else View.GONE
            binding.fmHomeMemberCardLayout.visibility = if (hasMemberCard) View.VISIBLE else View.GONE
            binding.fmHomeMemberProductLayout.visibility = if (hasMemberProduct) View.VISIBLE else View.GONE
            // The placeholder is the reverse of the brand banner flag: it shows only when no brand
            // banner component arrived.
            binding.fmHomeBannerPlaceholder.visibility = if (!hasBrandBanner) View.VISIBLE else View.GONE
            binding.fmHomeHotSalesLayout.visibility = if (hasHotSales) View.VISIBLE else View.GONE
            // With a config component, bindConfig has already decided the visibility of the "more"
            // links. Without one, both are made INVISIBLE.
            if (!hasConfig) {
                binding.fmHomeMemberProductMore.visibility = View.INVISIBLE
                binding.fmHomeHotSalesMore.visibility = View.INVISIBLE
            }
            startBannerLoop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: a status bar of 80 and a header offset of 20 put the header's top margin at 60. The
     * collapsed bar sits its own offset below the status bar.
     */
    private fun adjustLayoutMargins() {
        val layoutParams = binding.fmHomeHeader.layoutParams as ConstraintLayout.LayoutParams
        val staffHeight = statusBarHeight - resources.getDimension(R.dimen.home_header_offset)
        layoutParams.topMargin = staffHeight.toInt()
        binding.fmHomeHeader.layoutParams = layoutParams
        val appParams = binding.fmHomeCollapsedBar.layoutParams as ConstraintLayout.LayoutParams
        val appHeight = statusBarHeight + resources.getDimension(R.dimen.home_collapsed_bar_offset)
        appParams.topMargin = appHeight.toInt()
        binding.fmHomeCollapsedBar.layoutParams = appParams
        // These are captured once from the header's measured size. Later changes to the header's
        // layout are not picked up. appBarMinHeight takes the height of the header's search row.
        appBarMaxHeight = binding.fmHomeHeader.height
        appBarMinHeight = binding.fmHomeTopSearchLayout.height
    }

    /**
     * The list object emptied here is the one assigned on the previous call. feedsList then takes
     * a copy of the caller's list. If contentList is null, it stays empty.
     */
    private fun updateFeedsTabs(contentList: MutableList<ContentBean>?) {
        feedsList.removeAll(feedsList)
        // The adapter is notified after the old list is emptied and before the new list is
        // assigned.
        feedsAdapter?.notifyDataSetChanged()
        if (contentList != null) {
            feedsList = ArrayList(contentList)
        }

        // The adapter is bound to the activity. mAc is cast to FragmentActivity, which the
        // activity of a support fragment always is.
        if (feedsAdapter == null) {
            feedsAdapter = HomeFeedsFragmentAdapter(mAc as FragmentActivity)
            binding.fmHomeViewPager.adapter = feedsAdapter
        }
        //设置adapter
        feedsAdapter?.setDatas(feedsList)

        // Tabs are rebuilt from scratch. Each tab's tag is its index, which tabSelectedListener
        // casts back to Int.
        binding.fmHomeTabLayout.removeAllTabs()
        if (feedsList.size > 0) {
            binding.fmHomeTabLayout.visibility = View.VISIBLE
            for (i in feedsList.indices) {
                val tab = binding.fmHomeTabLayout.newTab().setCustomView(R.layout.item_home_feeds_tab).setTag(i)
                val tvCodeView = tab.customView!!.findViewById<TextView>(R.id.tab_name)
                val viewLine = tab.customView!!.findViewById<View>(R.id.vLine)
                val imageView = tab.customView!!.findViewById<ImageView>(R.id.tab_icon)
                // The first tab gets the selected style up front. The others get 14sp text, no
                // stroke and an INVISIBLE icon.
                if (i == 0) {
                    viewLine.visibility = View.VISIBLE
                    imageView.visibility = View.VISIBLE
                    tvCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
                    tvCodeView.setTextColor(Color.parseColor("#333333"))
                    ViewUtil.setTextStrokeWidth(tvCodeView, 1.5F)
                } else {
                    viewLine.visibility = View.GONE
                    imageView.visibility = View.INVISIBLE
                    tvCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
                    ViewUtil.setTextStrokeWidth(tvCodeView, 0f)
                    tvCodeView.setTextColor(Color.parseColor("#333333"))
                }
                tvCodeView.text = feedsList[i].title
                // Adding the first tab with selection set selects it at once, which runs
                // tabSelectedListener for index 0.
                binding.fmHomeTabLayout.addTab(tab, i == 0)
                // Clicking the tab view selects the tab and tracks it with a one-based bar number.
                // Example: i = 0 is reported as bar 1 along with the item's id and title.
                tab.customView?.setOnClickListener {
                    tab.select()
                    val bean = feedsList[i]
                    SensorsUtils.trackClick(
                            "TCappHomePage",
                            "TC APP首页",
                            "TCappHomePage_Feeds",
                            "TC app首页_Feeds",
                            "TC_Home_Feedsbar" + (i + 1),
                        "TC首页Feeds导航_" + bean.title,
                            bean.id,
                            bean.title
                        )
                }
            }
            // The limit equals the tab count, so every feed page is kept alive. Example: 5 tabs
            // give a limit of 5.
            binding.fmHomeViewPager.offscreenPageLimit = feedsList.size
            //延迟200ms选中第一个tab
            Handler(Looper.getMainLooper()).postDelayed({
                if (feedsList.size > 0) {
                    val tabAt = binding.fmHomeTabLayout.getTabAt(0) as TabLayout.Tab
                    tabAt.select()
                }
            }, 200)
            binding.fmHomeViewPager.visibility = View.VISIBLE
            binding.fmHomeEmptyFeeds.visibility = View.GONE
        } else {
            binding.fmHomeTabLayout.visibility = View.GONE
            binding.fmHomeViewPager.visibility = View.GONE
            binding.fmHomeEmptyFeeds.visibility = View.VISIBLE
        }
    }

    /**
     * The click is tracked before the login check, so it is recorded even when checkUser fails.
     */
    private fun openShoppingCart() {
        HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Icon", "shopping_car", "", "")
        if (App.instance.checkUser()) {
            WebNavigator.openUrl(mAc, HttpUrl.shoppCartUrl, "")
        }
    }

    private fun openSignIn() {
        HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Icon", "Signin", "", "")
        if (App.instance.checkUser()) {
            WebNavigator.openUrl(mAc, HttpUrl.sign_in, "签到")
        }
    }

    /**
     * Positions outside the list give no item. Example: position 3 with 2 search words leaves
     * selectedContent null, so the search screen opens with no "searchBean" extra.
     */
    private fun openSearch(jsJump: Boolean, postion: Int) {
        selectedContent = if (postion >= 0 && searchList.isNotEmpty() && postion < searchList.size
        ) {
            searchList[postion]
        } else {
            null
        }
        // A direct jump needs the keyword tap and a selected item with a non-blank title.
        // Otherwise the search screen opens and the tap is tracked with the item's title or an
        // empty string.
        if (jsJump && selectedContent?.title?.isNotBlank() == true) {
            ContentJumpHelper.handleContentJump(mAc, selectedContent, false)
            HomeSensors.trackOperationClick("TCappHomePage", selectedContent)
        } else {
            val intent = Intent(getActivity(), SearchActivity::class.java)
            if (selectedContent != null) {
                intent.putExtra("searchBean", selectedContent)
            }
            startActivity(intent)
            HomeSensors.trackPageClick(
                    "TCappHomePage",
                    "TCappHomePage_Icon",
                    "Search",
                    "",
                    selectedContent?.title ?: ""
            )
        }
    }

    /**
     * The fragment and its arguments are built on the first call only. Later calls reuse it and
     * call reloadUrl, so the linkUrl and linkTitle of later calls are not applied.
     */
    fun openWebInfo(linkUrl: String, linkTitle: String) {
        webInfoOpened = true
        if (webInfoFragment == null) {
            val webBundle = Bundle()
            webBundle.putString("linkUrl", linkUrl)
            webBundle.putString("linkTitle", linkTitle)
            webBundle.putString("linkDesc", "")
            webBundle.putBoolean("canRefresh", true)
            webBundle.putBoolean("shouldShowTitleBar", true)
            webBundle.putBoolean("shouldShowReturn", true)
            webBundle.putBoolean("isFromHome", true)
            webInfoFragment = WebInfoFm.newInstance(webBundle)
        }
        // Copied into a local val so it can be used as non-null below.
        val fragment = webInfoFragment ?: return
        fragment.setWebContentHidden(false)
        val transaction = parentFragmentManager
        if (fragment.isAdded) {
            transaction.beginTransaction().show(fragment)
            webInfoFragment?.reloadUrl()
        } else {
            transaction.beginTransaction().add(R.id.web_container, fragment)
                .commitAllowingStateLoss()
        }
        // Marking the content as shown also keeps startBannerLoop from starting the carousels
        // until hideWebInfo or the hide event clears the flag.
        setWebInfoShown(true)
        binding.fmHomeWebContent.visibility = View.VISIBLE
    }

    /**
     * Only the flag and the overlay change. webInfoFragment stays in the fragment manager and is
     * reused by the next openWebInfo.
     */
    fun hideWebInfo() {
        webInfoShown = false
        binding.fmHomeWebContent.visibility = View.GONE
    }

    /**
     * The home page itself shows nothing that depends on the location or on the housekeeper card
     * MainActivity lays over it, so neither call changes this fragment.
     */
    fun onLocationUnavailable() {
    }

    fun showHousekeeper() {
    }

    /**
     * When darkStyle is true, a static drawable chosen by the black style is shown. Otherwise the
     * animated themeIconRes chosen by applyThemeStyle is loaded.
     */
    private fun updateThemeIcon() {
        if (darkStyle) {
            if (AppUtils.isBlackStyle()) {
                binding.fmHomeSignInIcon.setImageResource(R.drawable.ic_home_sign_in_black)
            } else {
                binding.fmHomeSignInIcon.setImageResource(R.drawable.ic_home_sign_in_dark)
            }
        } else {
            GlideImageLoader.loadGifResource(
                mAc,
                themeIconRes,
                binding.fmHomeSignInIcon
            )
        }
    }

    /**
     * Banner items replace the adapter's items and the view's data together.
     */
    private fun updateSalesBanner(banners: List<ContentBean>) {
        if (salesBannerAdapter == null) {
            salesBannerAdapter = HomeSalesBannerAdapter(mAc)
            binding.fmHomeSalesBanner.setAdapter(salesBannerAdapter)
        }
        salesBannerAdapter?.setItems(banners)
        binding.fmHomeSalesBanner.setDatas(banners)
    }

    /**
     * The click is tracked first, and the camera permission request follows.
     */
    private fun openRichScan() {
        HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Icon", "RichScan", "", "")
        requestCameraPermission()
    }

    /**
     * Two paths. A URL ending in "gif" is loaded as a GIF once to read its first frame's size,
     * then loaded into the view. Example: a width of 1000 and a 750×339 frame give a height of
     * 452. Any other non-empty URL gets OssImageParams' resize suffix when it has no query, is
     * decoded as RGB_565, and the view is sized from the bitmap. Example: a 1500×600 bitmap at a
     * width of 1000 gives 400.
     */
    private fun loadBannerImage(picUri: String) {
        if (!TextUtils.isEmpty(picUri) && picUri.endsWith("gif")) {
            val options = RequestOptions().error(R.drawable.img_default_bg_750x339)
                .priority(Priority.HIGH)
                .diskCacheStrategy(CacheStrategy.AUTOMATIC)
            Glide.with(mAc).asGif().load(picUri).apply(options)
                .into(object : CustomTarget<GifDrawable>() {
                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        binding.fmHomePromotionImg.scaleType = ImageView.ScaleType.FIT_CENTER
                        GlideImageLoader.loadGifOrBasic(
                            mAc,
                            picUri,
                            binding.fmHomePromotionImg
                        )
                        val params = binding.fmHomePromotionImg.layoutParams
                        params.width =
                            (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.home_sales_banner_margin)).toInt()
                        params.height =
                            params.width * resource.getFirstFrame().height / resource.getFirstFrame().width
                        binding.fmHomePromotionImg.visibility = View.VISIBLE
                        binding.fmHomePromotionImg.layoutParams = params
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else if (!TextUtils.isEmpty(picUri)) {
            val options = RequestOptions().priority(Priority.HIGH)
                .diskCacheStrategy(CacheStrategy.AUTOMATIC)

            var imageUrl = picUri
            if (!imageUrl.contains("?")) {
                imageUrl += String.format(
                    OssImageParams.resizePercentFormat, 100, 100)
            }
            Glide.with(this).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                .load(imageUrl).priority(Priority.HIGH).apply(options)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val params = binding.fmHomePromotionImg.layoutParams
                        params.width =
                            (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_13_5)).toInt()
                        params.height =
                            params.width * resource.height / resource.width
                        binding.fmHomePromotionImg.setImageBitmap(resource)
                        binding.fmHomePromotionImg.visibility = View.VISIBLE
                        binding.fmHomePromotionImg.layoutParams = params
                        binding.fmHomePromotionImg.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * 会员卡
     * */
    private fun updateMemberCard(memberContents: List<ContentBean>) {
        // Only the first member card item is used. The welcome text, card image and level image
        // fall back to built-in defaults when their fields are missing.
        memberCardContent = memberContents[0]
        if (memberCardContent != null) {
            //欢迎语
            binding.fmHomeWelcome.text = memberCardContent?.customFields?.welcomeMessage?:"尊敬的悦行会会员,您好！"
            val imagePath = memberCardContent?.customFields?.memberCard_Img
            if (!imagePath.isNullOrEmpty()) {
                GlideImageLoader.loadSizedOrGifInline(
                    mAc,
                    imagePath[0],
                    memberCardWidth,
                    memberCardHeight,
                    100,
                    binding.fmHomeMemberCardImg
                )
            } else {
                binding.fmHomeMemberCardImg.setImageResource(R.drawable.home_member_card_default)
            }
            val levelnfo = memberCardContent?.customFields?.cardNameImg
            if (!levelnfo.isNullOrEmpty()) {
                GlideImageLoader.loadDefault(
                    mAc,
                    levelnfo[0],
                    binding.fmHomeCardNameImg
                )
            } else {
                binding.fmHomeCardNameImg.setImageResource(UserRepository.getLevelIconRes())
            }

            // The fallback name depends on login state at render time. Logging in triggers a
            // reload through actionEvent, which picks the other name.
            var bonusName = memberCardContent?.customFields?.benefitName
            if (bonusName.isNullOrBlank()) {
                bonusName = if (AccountController.getInstance().isLogin()) "积分" else "利益点"
            }
            binding.fmHomeBenefitName.text = bonusName
            binding.fmHomeBenefitNameLogout.text = bonusName
            //权益信息更新
            val memberList : ArrayList<MemberRightsBean> = ArrayList()
            // Each of the three right slots is added only when its title is non-blank. Example:
            // titles 1 and 3 set with title 2 blank give two rights in the three-column grid.
            if (!memberCardContent?.customFields?.rightsTitle1.isNullOrBlank()) {
                memberList.add(
                    MemberRightsBean(
                        memberCardContent?.customFields?.rightsTitle1,
                        memberCardContent?.customFields?.rightsDetail1
                    )
                )
            }
            if (!memberCardContent?.customFields?.rightsTitle2.isNullOrBlank()) {
                memberList.add(
                    MemberRightsBean(
                        memberCardContent?.customFields?.rightsTitle2,
                        memberCardContent?.customFields?.rightsDetail2
                    )
                )
            }
            if (!memberCardContent?.customFields?.rightsTitle3.isNullOrBlank()) {
                memberList.add(
                    MemberRightsBean(
                        memberCardContent?.customFields?.rightsTitle3,
                        memberCardContent?.customFields?.rightsDetail3
                    )
                )
            }
            // A three-column vertical grid, created once.
            if (memberRightsAdapter == null) {
                memberRightsAdapter = HomeMemberRightsAdapter(mAc)
                binding.fmHomeMemberRightsRv.layoutManager = GridLayoutManager(mAc, 3, LinearLayoutManager.VERTICAL, false)
                binding.fmHomeMemberRightsRv.adapter = memberRightsAdapter
            }
            memberRightsAdapter?.setRights(memberList)
            updateMemberRightsVisibility()
            // Both click listeners are replaced on every call and read memberCardContent when
            // clicked.
            binding.fmHomeBenefitLayout.setOnClickListener {
                if (App.instance.checkUser()) {
                    if (!memberCardContent?.customFields?.benefitUrl.isNullOrBlank()) {
                        WebNavigator.openUrlWithSource(mAc, memberCardContent?.customFields?.benefitUrl, "", "TCappHomePage")
                    }
                    HomeSensors.trackPageClick(
                        "TCappHomePage",
                        "TCappHomePage_MemberCard", "MemberCard_BenefitName", "", "")
                } else {
                    HomeSensors.trackPageClick(
                        "TCappHomePage",
                        "TCappHomePage_MemberCard",
                        "MemberCard_Unlogin", "", ""
                    )
                }
            }
            binding.fmHomeMemberCardMore.setOnClickListener {
                if (App.instance.checkUser()) {
                    HomeSensors.trackOperationClick("TCappHomePage", memberCardContent)
                }
            }
        }
    }

    /**
     * Section titles fall back to built-in defaults. The "more" links show only for values
     * starting with "http". The click listeners hold the values read in this call.
     */
    private fun bindConfig(config: ContentBean) {
        configContent = config
        var picList = configContent?.customFields?.brandBanner_Img
        if (picList != null && picList.isNotEmpty()) {
            GlideImageLoader.loadDefault(
                mAc,
                picList[0],
                binding.fmHomeConfigBrandImg
            )
        }
        val memberProductTitle = configContent?.customFields?.memberProduct_Title
        val memberProductMore = configContent?.customFields?.memberProduct_More
        val hotSalesTitle = configContent?.customFields?.hotSales_Title
        val hotListMore = configContent?.customFields?.hotSales_More
        if (memberProductTitle.isNullOrBlank()) {
            binding.fmHomeMemberProductTitle.text = "会员专享"
        } else {
            binding.fmHomeMemberProductTitle.text = memberProductTitle
        }
        if (memberProductMore.isNullOrBlank() || !memberProductMore.startsWith("http")
        ) {
            binding.fmHomeMemberProductMore.visibility = View.INVISIBLE
        } else {
            binding.fmHomeMemberProductMore.visibility = View.VISIBLE
        }
        if (hotSalesTitle.isNullOrBlank()) {
            binding.fmHomeHotSalesTitle.text = "热销榜单"
        } else {
            binding.fmHomeHotSalesTitle.text = hotSalesTitle
        }
        if (hotListMore.isNullOrBlank() || !hotListMore.startsWith("http")) {
            binding.fmHomeHotSalesMore.visibility = View.INVISIBLE
        } else {
            binding.fmHomeHotSalesMore.visibility = View.VISIBLE
        }

        picList = configContent?.customFields?.memberProduct_Img
        if (picList != null && picList.isNotEmpty()) {
            GlideImageLoader.loadDefault(
                mAc,
                picList[0],
                binding.fmHomeMemberProductImg
            )
        } else {
            binding.fmHomeMemberProductImg.setImageResource(R.drawable.home_member_product_default)
        }

        picList = configContent?.customFields?.hotSales_Img
        if (picList != null && picList.isNotEmpty()) {
            GlideImageLoader.loadDefault(
                mAc,
                picList[0],
                binding.fmHomeHotSalesImg
            )
        } else {
            binding.fmHomeHotSalesImg.setImageResource(R.drawable.home_hot_sales_default)
        }

        binding.fmHomeMemberProductMore.setOnClickListener {
            HomeSensors.trackPageClick(
                "TCappHomePage",
                "TCappHomePage_MemberProduct",
                "MemberProduct_More",
                memberProductTitle?: "会员专享",
                memberProductMore
            )
            WebNavigator.openUrlWithSource(mAc, memberProductMore, "", "TCappHomePage")
        }

        binding.fmHomeHotSalesMore.setOnClickListener {
            HomeSensors.trackPageClick(
                "TCappHomePage",
                "TCappHomePage_HotSales",
                "HotSales_More",
                hotSalesTitle?: "热销榜单",
                hotListMore
            )
            WebNavigator.openUrlWithSource(mAc, hotListMore, "", "TCappHomePage")
        }
    }

    /**
     * Four backgrounds follow from two conditions: whether the rights list has items, and whether
     * the black style is active. This is called after the rights change and after the theme
     * changes.
     */
    private fun updateMemberRightsVisibility() {
        if ((memberRightsAdapter?.itemCount ?: 0) > 0) {
            binding.fmHomeMemberRightsLayout.visibility = View.VISIBLE
            if (AppUtils.isBlackStyle()) {
                binding.fmHomeMemberCardLayout.setLayoutBackground(Color.parseColor("#313341"))
            } else {
                binding.fmHomeMemberCardLayout.setLayoutBackground(Color.parseColor("#FFFFFF"))
            }
        } else {
            binding.fmHomeMemberRightsLayout.visibility = View.GONE
            if (AppUtils.isBlackStyle()) {
                binding.fmHomeMemberCardLayout.setLayoutBackground(Color.parseColor("#1D1C29"))
            } else {
                binding.fmHomeMemberCardLayout.setLayoutBackground(Color.parseColor("#FAFAFA"))
            }
        }
    }

    /**
     * put can throw JSONException. Any exception is printed, and the event is not sent.
     */
    private fun trackPageScroll(moduleTitle: String, fingerDirection: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_name", "TCappHomePage")
            jsonObject.put("page_title", "TC APP首页")
            jsonObject.put("present_module_title", moduleTitle)
            jsonObject.put("finger_direction", fingerDirection)
            SensorsUtils.trackAppClick("PageScroll_TCAPP", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The explanation card is shown only while the camera permission is missing, and it is hidden
     * on every result. A grant opens the scanner. A denial with shouldShowRationale false opens a
     * dialog leading to the app settings. Any other denial does nothing more.
     */
    private fun requestCameraPermission() {
        if (!PermissionHelper.hasPermission(Manifest.permission.CAMERA)) {
            showFloatCard(
                    "相机权限使用说明",
                "帮助您实现扫码、拍摄方式进行信息录入。允许后，您可以随时通过手机设置对授权进行管理。")
        }

        permissionHelper
            .requestEach(Manifest.permission.CAMERA)
            .subscribe { permission ->
                hideFloatCard()
                if (permission.granted) {
                    ContentJumpHelper.launchFromActivity(mAc, QRScanActivity::class.java)
                } else {
                    if (!permission.shouldShowRationale) {
                        AlertDialog.Builder(mAc)
                            .setTitle("权限设置")
                            .setMessage("请开启相机权限，拒绝后无法使用手机相机！")
                            .setPositiveButton("去设置") { _, _ ->
                                AppUtils.openAppSettings()
                            }
                            .setNegativeButton("任性拒绝") { _, _ ->
                            }
                            .create()
                            .show()
                    }
                }
            }
    }

    /**
     * Shows the no-network overlay when NetworkUtils reports no connection, and hides it
     * otherwise.
     */
    private fun updateScanPermissionView() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.fmHomeNoNetwork.visibility = View.VISIBLE
        } else {
            binding.fmHomeNoNetwork.visibility = View.GONE
        }
    }

    /**
     * Picks the animated icon and header background for the current style, then sets the selected
     * state on the themed views, notifies the adapters and recomputes the member card background.
     */
    fun applyThemeStyle() {
        binding.fmHomeTopBg.isSelected  = AppUtils.isBlackStyle()
        if (AppUtils.isBlackStyle()) {
            themeIconRes = R.raw.home_theme_icon_black
            binding.fmHomeHeader.setLayoutBackground(Color.parseColor("#313341"))
        } else {
            themeIconRes = R.raw.home_theme_icon_white
            binding.fmHomeHeader.setLayoutBackground(Color.parseColor("#FFFFFF"))
        }
        updateThemeIcon()
        binding.fmHomeWelcome.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeSignIn.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeScan.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeCart.isSelected = AppUtils.isBlackStyle()
        binding.root.isSelected  = AppUtils.isBlackStyle()
        binding.fmHomeStyledPanel.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeBrandRightBg.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeTopSearchLayout.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeBenefitName.isSelected  = AppUtils.isBlackStyle()
        binding.fmHomeBonusCount.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeMemberPanel.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeMemberProductMore.isSelected = AppUtils.isBlackStyle()
        memberRightsAdapter?.notifyDataSetChanged()
        memberProductAdapter?.notifyDataSetChanged()
        hotProductAdapter?.notifyDataSetChanged()
        binding.fmHomeHotSalesMore.isSelected = AppUtils.isBlackStyle()
        binding.fmHomeMemberProductLayout.isSelected = AppUtils.isBlackStyle()
        updateMemberRightsVisibility()
    }

    /**
     * Applies the grayscale helper to the whole root view.
     */
    fun showLoadingAnimation() {
        GrayscaleHelper.getInstance().applyGrayscale(binding.root)
    }
}
