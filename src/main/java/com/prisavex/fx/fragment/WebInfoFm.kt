/*
 * Hosts an X5 web view page and acts as the native side of its JS bridge. JsBridgeDispatcher calls
 * the overridden handler methods, and the fragment answers through
 * mWebView.jsBridgeHandler.jsApi(). In onViewCreated, initArguments reads the URL, title and bar
 * options before initWebView loads the page and attaches the bridge. Scroll and bridge callbacks
 * update flags such as navTransparent, pageLoaded, hasMenu and refreshEnabled, which drive the top
 * bar and pull-to-refresh. Image saving, sharing, photo picking, QR scanning, login and collection
 * status go through permission checks, Glide, presenters or activity results and report back to
 * the page.
 */
package com.prisavex.fx.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.home.QRScanActivity
import com.prisavex.fx.activity.idcardocr.ui.IDCardOCRActivity
import com.prisavex.fx.activity.life.ui.dialog.DeleteDialogFragment
import com.prisavex.fx.activity.login.FastLoginActivity
import com.prisavex.fx.activity.mine.user.ui.MemberCodeActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.databinding.FmGeneralWebViewBinding
import com.prisavex.fx.fragment.adapter.MenuMoreAdapter
import com.prisavex.fx.fragment.model.CollectResultEntity
import com.prisavex.fx.fragment.model.CountEntity
import com.prisavex.fx.fragment.vm.WebVM
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.util.rxpermission.PermissionRequest
import com.prisavex.fx.util.share.ShareEvent
import com.prisavex.fx.util.share.ShareUtil
import com.prisavex.fx.webutils.X5ChromeClient
import com.prisavex.fx.webutils.X5WebView
import com.prisavex.fx.webutils.jsbridge.model.JSCollectionEntity
import com.prisavex.fx.webutils.jsbridge.model.JSCommonEntity
import com.prisavex.fx.webutils.jsbridge.model.JSMenuEntity
import com.prisavex.fx.webutils.jsbridge.model.JSNavigationEntity
import com.prisavex.fx.webutils.jsbridge.model.JSPermissionEntity
import com.prisavex.fx.webutils.jsbridge.model.JSPullRefreshEntity
import com.prisavex.fx.webutils.jsbridge.model.JSRightBtnEntity
import com.prisavex.fx.webutils.jsbridge.model.JSShareEntity
import com.prisavex.fx.webutils.jsbridge.model.JSShareImgEntity
import com.prisavex.fx.webutils.jsbridge.model.JSTitleEntity
import com.prisavex.fx.webutils.jsbridge.model.JSTokenEntity
import com.prisavex.fx.webutils.jsbridge.model.JSTopbarEntity
import com.prisavex.fx.widget.dialog.AlertDialogBottom
import com.prisavex.fx.widget.listener.DialogCallBack
import com.prisavex.fx.widget.dialog.FxDialog
import com.prisavex.fx.widget.dialog.PopupWindowUtils
import com.networkbench.agent.impl.instrumentation.NBSWebChromeX5Client
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebSettings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.GlideImageLoader
import com.prisavex.fx.activity.common.presenter.CollectPresenter
import com.prisavex.fx.activity.common.ui.ICollectView
import com.prisavex.fx.util.LogUtil
import unnamed.ImageFiles
import unnamed.RxGalleryBuilder
import unnamed.ResultConsumer
import com.prisavex.fx.util.GlobalUtils
import com.prisavex.fx.activity.common.presenter.ICollectPresenter
import com.prisavex.fx.activity.mine.user.prosenter.IUserProcenter
import unnamed.JsBridgeDispatcher
import unnamed.JsBridgeHandler
import unnamed.ContentJumpHelper
import unnamed.MediaList
import unnamed.NetworkUtils
import com.prisavex.fx.util.permission.OnCheckPermissionCallback
import com.prisavex.fx.util.permission.PermissionUtils
import unnamed.PhotoPicker
import unnamed.CacheUtils
import unnamed.StatusBarUtils
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.StringUtils
import com.prisavex.fx.activity.mine.user.prosenter.UserProcenter
import com.prisavex.fx.activity.mine.user.ui.IUserView
import com.prisavex.fx.webutils.WebPagerUtil
import com.prisavex.fx.R

/**
 * Besides the bridge, it serves as the collection and user presenters' view, the web view's
 * loading listener and the swipe layout's refresh listener. That is why many fields below are
 * flags that several of these callbacks read and write.
 */
@SuppressLint("ValidFragment")
@SensorsDataIgnoreTrackAppViewScreen
class WebInfoFm : BaseFragment(), ICollectView, X5WebView.WebLoadingListener, SwipeRefreshLayout.OnRefreshListener,
    JsBridgeHandler, IUserView {

    /**
     * Internal so SaveImageListTask and ShareImageTarget can reach the host activity. It is lazy,
     * so the first access has to happen while the fragment is attached, or requireActivity throws
     * IllegalStateException.
     */
    internal val mActivity: Activity by lazy { requireActivity() }
    /**
     * Built in code rather than inflated from the layout. initWebView adds it to webContainer, and
     * onDestroy removes and destroys it.
     */
    private val mWebView: X5WebView by lazy { X5WebView(requireActivity(), null) }
    private var photoPermissionHelper: PhotoPicker? = null
    /**
     * Set the first time the photo picker flow shows its go-to-settings dialog, and never cleared
     * in this class. Those dialogs therefore appear at most once per fragment instance.
     */
    private var permissionDialogShown = false
    /**
     * Set when the user taps the settings button of the notification dialog. On the next onResume,
     * showNotifyDialog runs again to re-check the setting; otherwise onResume only reports the
     * current state.
     */
    private var notifyDialogDismissed = false
    /**
     * The back-to-home event is re-posted from actionEvent only while this is 0. onNavigate
     * increments it before posting the same event, so a later actionEvent for that event just
     * finishes the activity.
     */
    private var homeBackCount = 0

    private val binding: FmGeneralWebViewBinding by lazy {
        FmGeneralWebViewBinding.inflate(layoutInflater)
    }
    private var collectHelper: ICollectPresenter? = null
    /**
     * Last entity from setCollection with a non-empty id. Its id fills the content_id analytics
     * field, which falls back to an empty string while this is null.
     */
    private var collectionEntity: JSCollectionEntity? = null

    private var moreMenuPopup: PopupWindowUtils? = null
    private var notifyDialog: AlertDialog? = null
    /**
     * Menu entries from the last setMenu call with items, used by showMoreMenu to build its list.
     * A setMenu call without items hides the menu but leaves this list as it was.
     */
    private var menuItems: List<JSMenuEntity.MenuBean> = mutableListOf()
    private val permissionHelper: PermissionRequest by lazy {
        PermissionRequest(requireActivity())
    }
    /**
     * When false, the next back press goes to the page as set/navback instead of navigating, and
     * that press sets it back to true.
     */
    private var navBackEnabled = true
    /**
     * These four flags record which top-bar actions are shown. updateMenuButtons counts them to
     * lay out the close, error and retry views, and resetMenu clears all four.
     */
    private var hasMenu = false
    private var hasCollect = false
    private var hasRightBtn = false
    private var hasCart = false
    private var fileChooser: X5ChromeClient? = null
    private var jsBridge: JsBridgeDispatcher? = null
    /**
     * Cleared in initArguments for one host. While false, titles from onUrlChanged, setPageTitle,
     * updateTitle and setTopBar are ignored, and the title from the arguments is never shown.
     */
    private var allowTitleOverride = true
    /**
     * Set by setTopBar. Only when it is false does updateTitleBarAlpha fade the bar in as the page
     * scrolls.
     */
    private var hasNavPlace = true
    /**
     * True when the last opened URL is not the home page according to AppUtils.isHomePage. It
     * decides whether the close icon shows.
     */
    private var isUrlValid = false
    /**
     * Set when a back press on a home-embedded page hides it instead of finishing, or through
     * setWebContentHidden. While true, onResume skips the page refresh and permission report, and
     * onUrlChanged skips the load-finished event.
     */
    private var webContentHidden = false
    /**
     * True only when the URL's isNavTransparent parameter is exactly 1. It chooses between the
     * transparent bar with white icons and the white bar with dark icons.
     */
    private var navTransparent = true
    /**
     * Cleared by onScrolled and set by onScrolledToTop, so it tracks whether the page sits at its
     * top rather than whether loading ended. The collect icon and title visibility depend on it.
     */
    private var pageLoaded = true
    /**
     * Set by onLoadFailed2 and cleared when the user retries. onReloadClick's delayed check hides
     * the error view only if no new failure was reported within one second.
     */
    private var loadFailed = false
    /**
     * Keeps doLogin from opening the login activity twice. onResume clears it, so a new doLogin
     * after returning can open the activity again.
     */
    private var loginPageOpened = false
    /**
     * Shared with SaveImageListTask: downloadCount is the number of images saved in the current
     * batch and downloadIndex is the position in it. sendDownloadResult sets both back to 0.
     */
    internal var downloadCount = 0
    internal var downloadIndex = 0
    /**
     * True from the first downloadImagesAt step of a batch until sendDownloadResult. A
     * downloadArray request during a batch only shows a please-wait toast.
     */
    private var downloading = false
    private var webVM: WebVM? = null
    private var collected = false
    /**
     * Data URIs for the latest gallery selection. The list is cleared at the start of every
     * non-empty result, so it never mixes two selections.
     */
    private var photoPaths: MutableList<String> = mutableListOf()
    private var collectId: String? = null
    private var linkUrl: String? = null
    /**
     * Title passed in the arguments. It replaces one fixed placeholder title in onUrlChanged and
     * share, and is used as page_title in analytics events.
     */
    private var pendingTitle: String? = null
    private var refreshEnabled = false
    private var shouldShowTitleBar = true
    private var shouldShowReturn = true
    private var isFromHome = false
    private var shouldReceiveTitle = true
    /**
     * Records which bridge call, doLogin or getToken, is waiting on onLoadMineInfoData, so the
     * matching JS callback is sent. It is empty when nothing is pending.
     */
    private var pendingAction: String = ""
    private var loginCallback: IUserProcenter? = null

    /**
     * Registration is lazy. registerForActivityResult must run before the fragment reaches the
     * CREATED state, so the first access has to come before that.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == 0) {
                // On result code 0, the chosen city id and name are sent to the page through
                // onCitySelected, with missing extras becoming empty strings. This only happens if
                // the bridge and its API exist.
                val cityId = result.data?.getStringExtra("cityId") ?: ""
                val cityName = result.data?.getStringExtra("cityName") ?: ""
                if (mWebView.jsBridgeHandler != null && mWebView.jsBridgeHandler.jsApi() != null) {
                    val params = HashMap<String, String>()
                    params["cityId"] = cityId
                    params["cityName"] = cityName
                    mWebView.jsBridgeHandler.jsApi().onCitySelected(params)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated on first access here, using the fragment's own layoutInflater
        // rather than the inflater parameter.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.visibility = if (shouldShowTitleBar) View.VISIBLE else View.GONE
        StatusBarUtils.setTransparentStatusBar(mActivity)
        StatusBarUtils.enableDarkMode(mActivity)
        // initArguments must run before initWebView, because loadInitialUrl reads linkUrl and
        // pendingTitle. observeCountData comes last and ties cart updates to viewLifecycleOwner.
        initArguments()
        initWebView()
        bindClickListeners()
        observeCountData()
    }

    override fun onResume() {
        super.onResume()
        loginPageOpened = false
        // Skipped while the web content is hidden. If a doLogin is pending and there is still no
        // token, the page gets onLoginCancel before being told to refresh. This happens when the
        // user comes back from the login screen without signing in.
        if (isAdded && !webContentHidden) {
            if (mWebView.jsBridgeHandler != null && mWebView.jsBridgeHandler.jsApi() != null) {
                if ("doLogin" == pendingAction && TextUtils.isEmpty(App.getInstance().token)) {
                    mWebView.jsBridgeHandler.jsApi().onLoginCancel()
                    pendingAction = ""
                }
                mWebView.jsBridgeHandler.jsApi().refreshPage()
            }
            // After returning from app settings, showNotifyDialog re-checks the setting and shows
            // the dialog again if notifications are still off. Otherwise the current notification
            // state is simply reported to the page.
            if (notifyDialogDismissed) {
                showNotifyDialog()
            } else {
                updatePermissionStatus(AppUtils.areNotificationsEnabled())
            }
        }
    }

    private fun initArguments() {
        arguments?.let {
            // Trimmed so that leading spaces do not make the startsWith("http") test in
            // loadInitialUrl fail.
            linkUrl = it.getString("linkUrl")?.trim()
            // read but not used
            it.getString("referrer", "")
            pendingTitle = it.getString("linkTitle")
            // read but not used
            it.getString("linkDesc")
            // getBoolean returns false for absent keys. These four flags therefore become false
            // unless the caller passes true, replacing their true field defaults.
            shouldShowTitleBar = it.getBoolean("shouldShowTitleBar")
            shouldShowReturn = it.getBoolean("shouldShowReturn")
            isFromHome = it.getBoolean("isFromHome")
            shouldReceiveTitle = it.getBoolean("shouldReceiveTitle")
            // Pages on this host turn off every title change, including the argument title below.
            if (linkUrl?.contains("https://m.ly.com") == true) {
                allowTitleOverride = false
            }
        }
        // Must be set before initView, because applyTopBarStyle styles the bar from
        // navTransparent.
        navTransparent = "1" == StringUtils.getUrlParam(linkUrl, "isNavTransparent")
        initView()
        // Pages opened from home get a home-style back icon with a dp_12 left margin. Back then
        // hides the content instead of finishing, in handleBackPressed.
        if (isFromHome) {
            val layoutParams = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = resources.getDimension(R.dimen.dp_12).toInt()
            binding.leftIcon.setImageResource(R.drawable.ic_web_back_home)
        }
        if (allowTitleOverride) {
            binding.titleText.text = pendingTitle
        }
        // refreshEnabled is still false here, so pull-to-refresh stays disabled until the page
        // calls setPullRefresh.
        binding.swipeRefresh.isEnabled = refreshEnabled
        collectHelper = CollectPresenter(this)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.navLayout.visibility = if (shouldShowReturn) View.VISIBLE else View.GONE
    }

    /**
     * Adds the code-built web view to its container and hooks up the loading listener, chrome
     * client, analytics and refresh layout. The chrome client is kept in fileChooser because
     * showPickerDialog and onActivityResult use it to deliver camera and album files.
     */
    @TargetApi(23)
    private fun initWebView() {
        binding.progressBar.setProgress(0)
        binding.progressBar.visibility = View.VISIBLE
        fileChooser = X5ChromeClient(mActivity, this)
        mWebView.setLoadingListener(this@WebInfoFm)
        SensorsDataAPI.sharedInstance().showUpX5WebView(mWebView, true)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        mWebView.layoutParams = layoutParams
        mWebView.setWebChromeClient(fileChooser)
        binding.webContainer.addView(mWebView)
        NBSWebChromeX5Client.addWebViewBridge(mWebView)
        binding.swipeRefresh.setViewGroup(mWebView)
        // Display cutout support is an X5 settings extension that can be null or throw. Any
        // exception is swallowed so the page still loads.
        mWebView.settingsExtension?.let {
            try {
                it.setDisplayCutoutEnable(true)
            } catch (e: Exception) {
            }
        }
        loadInitialUrl()
        // The swipe layout asks this before starting a pull gesture. Returning
        // mWebView.canScrollUp() keeps a downward drag scrolling the page until the page reaches
        // its top.
        binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
            mWebView.canScrollUp()
        }
    }

    private fun bindClickListeners() {
        // The back area runs the same logic as the hardware back and ignores its result. closeIcon
        // finishes the activity without walking the web history, and searchBar opens the cart page
        // only after checkUser passes.
        binding.navLayout.setOnClickListener { handleBackPressed() }
        binding.closeIcon.setOnClickListener { mActivity.finish() }
        binding.footerLayout.setOnClickListener { showMoreMenu() }
        binding.searchBar.setOnClickListener {
            if (App.getInstance().checkUser()) {
                WebPagerUtil.openUrl(mActivity, HttpUrl.shoppCartUrl, "")
            }
        }
    }

    private fun observeCountData() {
        // Counts arrive after showCart calls loadRelatedCount. Observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        webVM = ViewModelProvider(this).get(WebVM::class.java)
        webVM?.getCountData()?.observe(viewLifecycleOwner, object : Observer<CountEntity> {
            override fun onChanged(countEntity: CountEntity) {
                // Cart badge: 0 or less hides the cart. A count from 1 to 99 shows the number in
                // actionText, and 100 or more shows searchText with no number, so 120 shows no
                // digits. hasCart then feeds updateMenuButtons.
                if (countEntity.shoppGoodsCount <= 0) {
                    binding.actionText.visibility = View.GONE
                    binding.searchText.visibility = View.GONE
                    binding.searchBar.visibility = View.GONE
                    hasCart = false
                } else if (countEntity.shoppGoodsCount in 1..99) {
                    binding.actionText.visibility = View.VISIBLE
                    binding.searchText.visibility = View.GONE
                    binding.actionText.text = countEntity.shoppGoodsCount.toString()
                    binding.searchBar.visibility = View.VISIBLE
                    hasCart = true
                } else {
                    binding.actionText.visibility = View.GONE
                    binding.searchText.visibility = View.VISIBLE
                    binding.searchBar.visibility = View.VISIBLE
                    hasCart = true
                }
                updateMenuButtons()
            }
        })
    }

    private fun initView() {
        // Top padding equals the status bar height because onViewCreated made the status bar
        // transparent, so the bar would otherwise sit under it.
        binding.titleBar.setPadding(0, AppUtils.getStatusBarHeight(mActivity), 0, 0)
        applyTopBarStyle()
    }

    /**
     * With a transparent bar, content starts at the screen top under the bar and icons are white.
     * Otherwise content is pushed down by the status bar height plus web_title_bar_height, and
     * icons are black. onScrolledToTop calls it again to undo onScrolled's white bar.
     */
    private fun applyTopBarStyle() {
        val contentParams = binding.swipeRefresh.layoutParams as RelativeLayout.LayoutParams
        if (navTransparent) {
            contentParams.topMargin = 0
            binding.titleBar.setBackgroundColor(Color.parseColor("#00000000"))
            binding.divider.visibility = View.GONE
            binding.leftIcon.setImageResource(R.drawable.ic_web_back_white)
            binding.toolbar.setBackgroundResource(R.drawable.web_actions_bg_transparent)
            binding.refreshIcon.setImageResource(R.drawable.ic_web_cart_white)
            binding.actionIcon.setImageResource(R.drawable.ic_web_share_white)
            binding.shareIcon.setImageResource(R.drawable.ic_web_collect_white)
            binding.menuIcon.setImageResource(R.drawable.ic_web_menu_white)
        } else {
            val topMargin = (AppUtils.getStatusBarHeight(mActivity) + resources.getDimension(R.dimen.web_title_bar_height)).toInt()
            contentParams.topMargin = topMargin
            binding.titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.divider.visibility = View.VISIBLE
            binding.leftIcon.setImageResource(R.drawable.ic_web_back_black)
            binding.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
            binding.refreshIcon.setImageResource(R.drawable.ic_web_cart_black)
            binding.actionIcon.setImageResource(R.drawable.ic_web_share_black)
            binding.shareIcon.setImageResource(R.drawable.ic_web_collect_black)
            binding.menuIcon.setImageResource(R.drawable.ic_web_menu_black)
        }
    }

    /**
     * The collected state always wins. Otherwise the white outline icon is used only while the bar
     * is transparent and the page is at its top, matching the bar background.
     */
    private fun updateCollectIcon() {
        if (collected) {
            binding.shareIcon.setImageResource(R.drawable.ic_web_collected)
        } else if (navTransparent && pageLoaded) {
            binding.shareIcon.setImageResource(R.drawable.ic_web_collect_white)
        } else {
            binding.shareIcon.setImageResource(R.drawable.ic_web_collect_black)
        }
    }

    /**
     * Hides the title while the transparent bar sits over the top of the page. INVISIBLE keeps the
     * title's space in the row, so the icons do not shift.
     */
    private fun updateTitleVisibility() {
        if (pageLoaded && navTransparent) {
            binding.titleText.visibility = View.INVISIBLE
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only when the page asked for no nav placeholder. At 0 or less the bar is fully clear
     * with no title; from 1 to 55 it fades in linearly; from 56 on it is opaque with the divider.
     * For example, scrollY 22 gives alpha 255 * 22 / 55 = 102.
     */
    private fun updateTitleBarAlpha(scrollY: Int) {
        if (!hasNavPlace) {
            if (scrollY <= 0) {
                binding.divider.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255))
            } else {
                if (scrollY in 1..55) {
                    binding.divider.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    val alpha = (255 * (scrollY.toFloat() / 55)).toInt()
                    binding.titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                } else {
                    binding.divider.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                }
            }
        }
    }

    /**
     * Counts the visible top-bar actions and adjusts errorText, retryIcon and closeIcon around
     * them. With 0 or 1 action, errorText is INVISIBLE on non-home pages so it keeps its space;
     * with 2 or more it is GONE. For example, menu plus cart gives 2, so closeIcon shows unless
     * the URL is the home page.
     */
    private fun updateMenuButtons() {
        val count = ((if (hasMenu) 1 else 0) + (if (hasCollect) 1 else 0) + (if (hasRightBtn) 1 else 0) + (if (hasCart) 1 else 0))
        when (count) {
            // With no actions, retryIcon stays INVISIBLE so the row keeps its width, and a home
            // page also hides closeIcon.
            0 -> {
                if (isUrlValid) {
                    binding.errorText.visibility = View.INVISIBLE
                } else {
                    binding.errorText.visibility = View.GONE
                    binding.closeIcon.visibility = View.GONE
                }
                binding.retryIcon.visibility = View.INVISIBLE
            }
            1 -> {
                binding.errorText.visibility = if (isUrlValid) View.INVISIBLE else View.GONE
                binding.retryIcon.visibility = View.GONE
            }
            2 -> {
                binding.closeIcon.visibility = if (isUrlValid) View.VISIBLE else View.INVISIBLE
                binding.errorText.visibility = View.GONE
                binding.retryIcon.visibility = View.GONE
            }
            else -> {
                binding.closeIcon.visibility = if (isUrlValid) View.VISIBLE else View.GONE
                binding.errorText.visibility = View.GONE
                binding.retryIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Only URLs starting with http are loaded; anything else is skipped, but the bridge is still
     * attached. The URL from ensureTrackCode is written back to linkUrl, so reloadUrl and
     * onRefresh reuse it. One fixed title value hides the title bar and loads the payment
     * intermediate page instead of linkUrl.
     */
    private fun loadInitialUrl() {
        if (!linkUrl.isNullOrBlank() && linkUrl!!.startsWith("http")) {
            linkUrl = AppUtils.ensureTrackCode(linkUrl)
            val headers = HashMap<String, String>()
            if ("银行卡支付" == pendingTitle) {
                binding.titleBar.visibility = View.GONE
                val payUrl = HttpUrl.payIntermediatePage
                mWebView.loadUrl(payUrl, headers)
                // Every load in this class is repeated to JSHookAop.loadUrl with the same
                // arguments.
                JSHookAop.loadUrl(mWebView, payUrl, headers)
            } else {
                mWebView.loadUrl(linkUrl, headers)
                JSHookAop.loadUrl(mWebView, linkUrl, headers)
            }
        }
        // Attached whether or not a URL was loaded, so jsBridge is non-null from here on for
        // updatePermissionStatus and the button handlers.
        jsBridge = JsBridgeDispatcher(mWebView, this)
        mWebView.setJSBridgeHandler(jsBridge)
    }

    /**
     * Reloads the stored URL without extra headers, and does nothing when no URL was given.
     */
    fun reloadUrl() {
        if (linkUrl.isNullOrBlank()) {
            return
        }
        mWebView.loadUrl(linkUrl)
        JSHookAop.loadUrl(mWebView, linkUrl)
    }

    /**
     * If notifications are already on, it only reports true. Otherwise it shows a dialog that is
     * built once and reused. The settings button sets notifyDialogDismissed so onResume re-checks;
     * the other button reports false; cancelling clears the flag without reporting anything.
     */
    private fun showNotifyDialog() {
        if (AppUtils.areNotificationsEnabled()) {
            updatePermissionStatus(true)
            return
        }
        if (notifyDialog == null) {
            notifyDialog = AlertDialog.Builder(mActivity)
                .setTitle("权限通知")
                .setMessage("您还未开启通知权限！")
                .setPositiveButton("去设置", object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                        notifyDialogDismissed = true
                        AppUtils.openAppSettings()
                    }
                })
                .setNegativeButton("下次再说", object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                        updatePermissionStatus(false)
                    }
                })
                .create()
        }
        notifyDialog?.setOnCancelListener { dialogInterface ->
            notifyDialogDismissed = false
        }
        notifyDialog?.show()
    }

    /**
     * Answers the page's push permission query from one place. It clears the resume re-check flag
     * and closes the dialog if it is open. Then it sends check/permission with isOpen as the text
     * true or false.
     */
    private fun updatePermissionStatus(isOpen: Boolean) {
        notifyDialogDismissed = false
        if (notifyDialog != null && notifyDialog!!.isShowing) {
            notifyDialog!!.dismiss()
        }
        val params = HashMap<String, String>()
        params["isOpen"] = if (isOpen) "true" else "false"
        jsBridge?.jsApi()?.callJs("check/permission", params)
    }

    /**
     * Reloads the current page. The spinner is stopped later by onUrlChanged or by
     * onProgressChanged, which turns it off on every progress update.
     */
    override fun onRefresh() {
        LogUtil.d("X5WEBVIEW", "pull to refresh")
        if (!TextUtils.isEmpty(linkUrl)) {
            mWebView.reload()
        }
    }

    private fun stopRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onRightBtnClick(v: View) {
        jsBridge?.jsApi()?.onRightButtonClick()
    }

    /**
     * Retry from the error view. Offline, the error view is shown at once; loadFailed is cleared,
     * and after one second the view is hidden only if no new failure set loadFailed again. The
     * title, menu buttons and progress bar are reset before the reload.
     */
    private fun onReloadClick(v: View) {
        if (!NetworkUtils.isConnected(context)) {
            binding.errorContainer.visibility = View.VISIBLE
        }
        loadFailed = false
        mWebView.postDelayed({
            if (!loadFailed) {
                binding.errorContainer.visibility = View.GONE
            }
        }, 1000L)
        binding.titleText.text = ""
        resetMenu()
        binding.progressBar.setProgress(0)
        binding.progressBar.visibility = View.VISIBLE
        mWebView.reload()
    }

    /**
     * Shows the error view and marks the failure for onReloadClick's delayed check. It clears the
     * title and every top-bar action, then wires the retry text to onReloadClick.
     */
    override fun onLoadFailed2() {
        binding.errorContainer.visibility = View.VISIBLE
        loadFailed = true
        binding.titleText.text = ""
        resetMenu()
        binding.retryText.setOnClickListener { v -> onReloadClick(v) }
    }

    /**
     * Handles the result of queryMyInfo from loginThenCallJs. With a user, it stores the account
     * data and the user as JSON; a non-empty refreshToken becomes the new token, is saved and
     * triggers a home refresh event. Then it answers the pending call: doLogin gets
     * onLoginStatusChanged(true) and getToken gets the token. The token stays empty when userBean
     * is null or the fragment is detached, and pendingAction is cleared in every case.
     */
    override fun onLoadMineInfoData(userBean: UserBean?) {
        var token: String? = ""
        if (userBean != null && isAdded) {
            token = AccountController.getInstance().token
            AccountController.getInstance().saveAccountData(userBean)
            CacheUtils.putString(mActivity, "user", Gson().toJson(userBean))
            if (!TextUtils.isEmpty(userBean.refreshToken)) {
                token = userBean.refreshToken
                CacheUtils.putString(mActivity, "token", userBean.refreshToken)
                AccountController.getInstance().setToken(userBean.refreshToken)
                EventBus.getDefault().post("action_refresh_home_data")
            }
        }
        if (mWebView.jsBridgeHandler != null && mWebView.jsBridgeHandler.jsApi() != null) {
            if ("doLogin" == pendingAction) {
                mWebView.jsBridgeHandler.jsApi().onLoginStatusChanged(true)
            } else if ("getToken" == pendingAction) {
                mWebView.jsBridgeHandler.jsApi().sendToken(token)
            }
        }
        pendingAction = ""
    }

    /**
     * One fixed placeholder title is swapped for the argument title before the web content is
     * shared. A null entity does nothing.
     */
    override fun share(entity: JSShareEntity?) {
        if (entity != null) {
            if (TextUtils.equals(entity.title, "悦行俱乐部")) {
                entity.title = pendingTitle
            }
            ShareUtil.getInstance(mActivity).shareWebContent(entity)
        }
    }

    /**
     * There are three routes. downloadArray saves a list of images one by one after the storage
     * check. An imgUrl is loaded by Glide into ShareImageTarget. Otherwise the image string is
     * read from the page's localStorage under entity.key and passed to handleShareImageString.
     */
    override fun shareImage(entity: JSShareImgEntity?) {
        if (entity != null) {
            if ("downloadArray" == entity.type) {
                PermissionUtils.checkStorePermission(mActivity, object : OnCheckPermissionCallback {
                    override fun onPermissionSuccess() {
                        if (!downloading) {
                            // The batch starts at downloadIndex, which is 0 between batches
                            // because sendDownloadResult resets it. A null or empty list starts
                            // nothing, and downloading stays false.
                            if (entity.imgList != null && entity.imgList.isNotEmpty()) {
                                downloadImagesAt(this@WebInfoFm, entity.imgList, downloadIndex)
                            }
                        } else {
                            GlobalUtils.shortToast("下载中，请稍候。。。")
                        }
                    }
                })
            } else if (!TextUtils.isEmpty(entity.imgUrl)) {
                Glide.with(mActivity)
                    .asBitmap()
                    .load(entity.imgUrl)
                    .into(ShareImageTarget(entity, this@WebInfoFm))
            } else {
                // entity.key is pasted unchanged inside the single-quoted script literal. A
                // missing item comes back as the text null, which handleShareImageString treats
                // like an empty value.
                val script = "window.localStorage.getItem('" + entity.key + "');"
                mWebView.evaluateJavascript(script) { value ->
                    handleShareImageString(entity, this@WebInfoFm, value)
                }
            }
        }
    }

    /**
     * Result of the user tapping the collect button. It updates the icon and sends a Like_TCAPP
     * event whose like_type reflects the new state and whose content_id is the collection id, or
     * empty.
     */
    override fun onCollectProductResult(entity: CollectResultEntity?) {
        if (entity != null) {
            collected = entity.isCollected
            updateCollectIcon()
            val data = JSONObject()
            try {
                data.put("page_name", "产品详情页")
                    .put("page_title", pendingTitle)
                    .put("like_type", if (entity.isCollected) "喜欢" else "取消喜欢")
                    .put("page_type", "商品")
                data.put("content_id", if (collectionEntity == null) "" else collectionEntity?.id)
                SensorsUtils.trackAppClick("Like_TCAPP", data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks the presenter whether id is collected, only when a token exists, so logged-out users
     * keep the uncollected icon. The answer arrives in onCheckProductCollected.
     */
    private fun fetchCollectStatus(id: String?) {
        if (!TextUtils.isEmpty(App.getInstance().token)) {
            if (collectHelper != null) {
                collectHelper = CollectPresenter(this)
            }
            collectHelper?.checkCollected(id)
        }
    }

    override fun onCheckProductCollected(entity: CollectResultEntity?) {
        if (entity != null) {
            collected = entity.isCollected
            updateCollectIcon()
        }
    }

    /**
     * checkUser must pass before toggling. The presenter's answer comes back through
     * onCollectProductResult, which updates the icon and analytics.
     */
    private fun onFavoriteClick(v: View) {
        if (App.getInstance().checkUser()) {
            collectHelper?.collectProduct(collectId)
        }
    }

    /**
     * A new popup anchored on footerLayout is built on every tap, listing menuItems.
     * onMenuMoreEvent dismisses the current popup when a MenuBean event arrives.
     */
    private fun showMoreMenu() {
        val popupView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_menu_more, null)
        moreMenuPopup = PopupWindowUtils(mActivity, popupView, binding.footerLayout, R.style.web_more_menu_pop_style, 0)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerViewWebInfoFm)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = MenuMoreAdapter(mActivity, menuItems)
        moreMenuPopup?.show()
    }

    /**
     * EventBus subscriber run on the main thread. It closes the more-menu popup and logs
     * ProductMore_TCAPP with the collect id and the item's name; a JSONException only prints its
     * stack trace.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuMoreEvent(bean: JSMenuEntity.MenuBean?) {
        if (bean != null) {
            try {
                if (moreMenuPopup != null) {
                    moreMenuPopup?.dismiss()
                }
                val data = JSONObject()
                data.put("product_id", collectId).put("return_type", bean.name)
                SensorsUtils.trackAppClick("ProductMore_TCAPP", data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Logs a Share_TCAPP analytics event with the share method from the event, the argument title
     * and the collection id, or an empty id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent?) {
        if (event == null) {
            return
        }
        val data = JSONObject()
        try {
            data.put("page_name", "H5综合页")
                .put("page_title", pendingTitle)
                .put("share_method", event.shareType)
                .put("page_type", "商品")
            data.put("content_id", if (collectionEntity == null) "" else collectionEntity?.id)
            SensorsUtils.trackAppClick("Share_TCAPP", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The explanation card shows only when camera permission is missing, and the request runs
     * either way. On grant, the scanner opens with shouldBackResult and request code 300, and
     * onActivityResult forwards its result to the page. On denial, a dialog offers the app
     * settings.
     */
    private fun checkCameraPermission() {
        if (!PermissionUtils.hasPermission("android.permission.CAMERA")) {
            showFloatCard("相机权限使用说明", "帮助您实现扫码、拍摄方式进行信息录入。允许后，您可以随时通过手机设置对授权进行管理。")
        }
        permissionHelper.request("android.permission.CAMERA").subscribe { granted ->
            if (granted) {
                val intent = Intent(mActivity, QRScanActivity::class.java)
                intent.putExtra("shouldBackResult", true)
                startActivityForResult(intent, 300)
            } else {
                AlertDialog.Builder(mActivity)
                    .setTitle("权限设置")
                    .setMessage("请开启相机权限，拒绝后无法使用手机相机！")
                    .setPositiveButton("去设置", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            AppUtils.openAppSettings()
                        }
                    })
                    .setNegativeButton("任性拒绝", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {}
                    })
                    .create()
                    .show()
            }
        }
    }

    /**
     * Bottom sheet with two choices: value 1 takes a photo, and any other value opens the album.
     * The photo path needs camera plus read and write storage; the album needs read and write
     * storage. requestEach emits once per permission, so the local opened flags let the camera or
     * album open at most once per request.
     */
    private fun showPickerDialog() {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_change_photo, null)
        AlertDialogBottom(
            mActivity,
            view,
            object : DialogCallBack {
                override fun callBack(index: Int, value: String) {
                    if (photoPermissionHelper == null) {
                        photoPermissionHelper = PhotoPicker(mActivity)
                    }
                    if ("1" == value) {
                        if (!PermissionUtils.hasPermission("android.permission.CAMERA") ||
                            !PermissionUtils.hasPermission("android.permission.READ_EXTERNAL_STORAGE")
                        ) {
                            showFloatCard(
                                "相机权限、存储权限使用说明",
                                "帮助您实现拍摄方式获取图片的取用与上传。允许后，您可以随时通过手机设置对授权进行管理。",
                            )
                        }
                        var cameraOpened = false
                        permissionHelper
                            .requestEach(
                                "android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                            )
                            .subscribe { permission ->
                                hideFloatCard()
                                // A denial with shouldShowRationale false means the system will
                                // not ask again, so the user is pointed to settings.
                                // permissionDialogShown limits this to one dialog.
                                if (!permission.granted && !permission.shouldShowRationale && !permissionDialogShown) {
                                    permissionDialogShown = true
                                    AlertDialog.Builder(mActivity)
                                        .setTitle("权限设置")
                                        .setMessage("请开启手机相机、存储权限，拒绝后无法打开相机拍照存储并使用图片")
                                        .setPositiveButton("去设置", object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                                AppUtils.openAppSettings()
                                            }
                                        })
                                        .setNegativeButton("任性拒绝", object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface?, which: Int) {}
                                        })
                                        .create()
                                        .show()
                                }
                                // All three permissions are checked on every emission, not just
                                // the one emitted. The camera opens on the first emission that
                                // finds all three granted.
                                if (permissionHelper.isGranted(mActivity, "android.permission.CAMERA") &&
                                    permissionHelper.isGranted(mActivity, "android.permission.READ_EXTERNAL_STORAGE") &&
                                    permissionHelper.isGranted(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                                    !cameraOpened
                                ) {
                                    cameraOpened = true
                                    fileChooser?.openCamera()
                                }
                            }
                    } else {
                        if (!PermissionUtils.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                            showFloatCard(
                                "存储权限使用说明",
                                "实现您图片或视频的取用与上传。允许后，您可以随时通过手机设置对授权进行管理。",
                            )
                        }
                        var albumOpened = false
                        permissionHelper
                            .requestEach("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .subscribe { permission ->
                                hideFloatCard()
                                // Opens the album on the first granted emission, even if the other
                                // storage permission is denied in a later emission.
                                if (permission.granted) {
                                    if (!albumOpened) {
                                        albumOpened = true
                                        photoPermissionHelper?.openAlbum()
                                    }
                                } else if (!permission.shouldShowRationale && !permissionDialogShown) {
                                    permissionDialogShown = true
                                    AlertDialog.Builder(mActivity)
                                        .setTitle("权限设置")
                                        .setMessage("请开启读写手机存储权限，拒绝后无法打开相册！")
                                        .setPositiveButton("去设置", object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                                AppUtils.openAppSettings()
                                            }
                                        })
                                        .setNegativeButton("任性拒绝", object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface?, which: Int) {}
                                        })
                                        .create()
                                        .show()
                                }
                            }
                    }
                }
            },
        ).show()
    }

    /**
     * WebPagerUtil.isLoadError decides from the title whether the load failed. Otherwise it stops
     * the spinner and, for home-embedded visible pages, posts the load-finished event. It applies
     * the title unless it starts with http, title changes are off, or shouldReceiveTitle is false.
     * The placeholder title falls back to the argument title, and pages on one host get an empty
     * title.
     */
    override fun onUrlChanged(title: String?) {
        if (WebPagerUtil.isLoadError(title)) {
            onLoadFailed2()
        } else {
            binding.swipeRefresh.post { stopRefreshing() }
            if (isFromHome && !webContentHidden) {
                EventBus.getDefault().post("action_webcontent_load_finished")
            }
            if (!title.isNullOrBlank()) {
                if (!title.startsWith("http") && allowTitleOverride && shouldReceiveTitle) {
                    if (TextUtils.equals(title, "悦行俱乐部")) {
                        binding.titleText.text = pendingTitle
                    } else {
                        val currentUrl = mWebView.url
                        if (currentUrl.contains("https://m.ly.com")) {
                            binding.titleText.text = ""
                        } else {
                            binding.titleText.text = title
                        }
                    }
                }
            }
            // Runs last, so a transparent bar at the page top still hides the title whatever text
            // was set.
            updateTitleVisibility()
        }
    }

    /**
     * Overrides the base fragment's string event hook. Two events ask the page to refresh. The
     * back-to-home event is re-posted only while homeBackCount is 0, and the activity finishes in
     * both cases.
     */
    override fun actionEvent(event: String?) {
        super.actionEvent(event)
        when (event) {
            "action_success_for_fouyou_club_sign_in_refresh", "action_web_render" -> {
                mWebView.jsBridgeHandler.jsApi().refreshPage()
            }
            "action_goback_quality_home" -> {
                if (homeBackCount == 0) {
                    homeBackCount++
                    EventBus.getDefault().post("action_goback_quality_home")
                }
                mActivity.finish()
            }
        }
    }

    /**
     * The image is fetched only after the storage check passes. The page hears the outcome through
     * onImageSaved in saveImageBitmap.
     */
    override fun saveImage(url: String?) {
        PermissionUtils.checkStorePermission(mActivity, object : OnCheckPermissionCallback {
            override fun onPermissionSuccess() {
                saveImageBitmap(url)
            }
        })
    }

    /**
     * Sends fail to the page only when Glide cannot load the URL. Success is sent after the save
     * call returns, without looking at the path it gives back.
     */
    private fun saveImageBitmap(url: String?) {
        Glide.with(mActivity)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    mWebView.jsBridgeHandler.jsApi().onImageSaved("fail")
                }

                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    Handler(Looper.getMainLooper()).post {
                        ImageFiles.saveBitmapToFile(mActivity, bitmap)
                        mWebView.jsBridgeHandler.jsApi().onImageSaved("success")
                    }
                }
            })
    }

    /**
     * Hides the cart when the user is logged out, the parameter is null or isShow is false.
     * Otherwise it requests counts, and observeCountData lays out the badge when they arrive.
     */
    override fun showCart(param: JSCommonEntity?) {
        if (!AccountController.getInstance().isLogin() || param == null || !param.isShow) {
            binding.searchBar.visibility = View.GONE
        } else {
            loadRelatedCount()
        }
    }

    private fun loadRelatedCount() {
        webVM?.doLoadRelatedCountData(HashMap())
    }

    /**
     * On first use, a notice is shown; confirming it stores visitAlbum = 1 and opens the picker.
     * Cancelling leaves the stored value at 0, so the notice appears again next time. Later calls
     * go straight to the picker.
     */
    override fun chooseImage() {
        if ("0" == CacheUtils.getString(mActivity, "visitAlbum", "0")) {
            FxDialog.builder()
                .setMessage(R.string.album_permission_tip)
                .setHasCancelableBtn(true)
                .setOnConfirmClick {
                    CacheUtils.putString("visitAlbum", "1")
                    showPickerDialog()
                }
                .build()
                .show(childFragmentManager, "visitAlbum")
        } else {
            showPickerDialog()
        }
    }

    override fun finishPage() {
        mActivity.finish()
    }

    override fun closePage() {
        mActivity.finish()
    }

    /**
     * Opens a multi-select gallery limited to maxCount after the storage check. A null parameter
     * does nothing.
     */
    override fun selectImages(param: JSCommonEntity?) {
        if (param != null) {
            PermissionUtils.checkStorePermission(mActivity, object : OnCheckPermissionCallback {
                override fun onPermissionSuccess() {
                    openGallery(param.maxCount)
                }
            })
        }
    }

    /**
     * Each picked image is compressed to base64 and given the same image/png data URI prefix. The
     * whole list is then sent as one JSON array string under photos. A null result leaves
     * photoPaths as it was and sends nothing.
     */
    private fun openGallery(maxCount: Int) {
        RxGalleryBuilder.with(mActivity)
            .image()
            .defaultConfig()
            .multiple()
            .maxSize(maxCount)
            .imageLoader(ImageLoaderType.GLIDE)
            .subscribe(object : ResultConsumer<MediaList>() {
                override fun onResult(result: MediaList?) {
                    if (result != null && result.mediaBeans != null) {
                        photoPaths.clear()
                        for (index in 0 until result.mediaBeans.size) {
                            val fileStr = "data:image/png;base64," +
                                ImageFiles.compressImageToBase64(result.mediaBeans[index].originalPath)
                            photoPaths.add(fileStr)
                        }
                        if (mWebView.jsBridgeHandler != null && mWebView.jsBridgeHandler.jsApi() != null) {
                            val params = HashMap<String, String>()
                            params["photos"] = Gson().toJson(photoPaths)
                            mWebView.jsBridgeHandler.jsApi().onPhotosSelected(params)
                        }
                    }
                    LogUtil.d("WebInfoFm", "多选图片的回调")
                }
            })
            .openGallery()
    }

    /**
     * When already logged in, it refetches user info so onLoadMineInfoData can confirm the login
     * to the page. Otherwise it opens the login screen at most once until the next onResume. If
     * the user comes back still without a token, onResume sends onLoginCancel.
     */
    override fun doLogin(param: JSTokenEntity?) {
        pendingAction = "doLogin"
        if (AccountController.getInstance().isLogin()) {
            loginThenCallJs()
        } else if (!loginPageOpened) {
            loginPageOpened = true
            val intent = Intent(mActivity, FastLoginActivity::class.java)
            intent.putExtra("jsData", param)
            mActivity.startActivity(intent)
        }
    }

    /**
     * The presenter is created once and reused. The query takes empty parameters, and its result
     * arrives in onLoadMineInfoData.
     */
    private fun loginThenCallJs() {
        if (loginCallback == null) {
            loginCallback = UserProcenter(this)
        }
        loginCallback?.queryMyInfo(HashMap<String, Any>())
    }

    /**
     * With a token, it fetches user info so the page gets the token, possibly refreshed, through
     * onLoadMineInfoData. Without one, it answers with an empty string at once.
     */
    override fun getToken() {
        pendingAction = "getToken"
        if (!TextUtils.isEmpty(App.getInstance().token)) {
            loginThenCallJs()
        } else {
            mWebView.jsBridgeHandler.jsApi().sendToken("")
        }
    }

    /**
     * checkUser must pass first. A real-name verified account opens the member code screen; any
     * other account gets a dialog whose confirm button opens ID card OCR.
     */
    override fun showMemberCode() {
        if (App.getInstance().checkUser()) {
            if (AccountController.getInstance().getAccount().isRealName()) {
                ContentJumpHelper.launchFromActivity(mActivity, MemberCodeActivity::class.java)
            } else {
                showVerifyDialog()
            }
        }
    }

    private fun showVerifyDialog() {
        FxDialog.builder()
            .setTitle(R.string.tip)
            .setMessage(R.string.web_verify_message)
            .setConfirmTxt(R.string.go_verify)
            .setHasCLoseBtn(true)
            .setHasTitle(true)
            .setOnConfirmClick {
                ContentJumpHelper.launchFromActivity(mActivity, IDCardOCRActivity::class.java)
            }
            .build()
            .show(childFragmentManager, "showVerifyDialog")
    }

    /**
     * Fills the progress bar and hides it when the page reports it has loaded.
     */
    override fun onPageLoaded() {
        binding.progressBar.setProgress(100)
        binding.progressBar.visibility = View.GONE
    }

    override fun hideTopBar() {
        binding.titleBar.visibility = View.GONE
    }

    /**
     * Any scroll away from the top switches to the white bar with gray icons and pauses
     * pull-to-refresh if the page enabled it. The collect icon is then chosen from collected.
     * updateTitleBarAlpha runs last and can override the background and divider when hasNavPlace
     * is false.
     */
    override fun onScrolled(scrollY: Int) {
        if (refreshEnabled) {
            binding.swipeRefresh.isEnabled = false
        }
        pageLoaded = false
        binding.divider.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.leftIcon.setImageResource(R.drawable.ic_web_back_black)
        binding.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
        binding.refreshIcon.setImageResource(R.drawable.ic_web_cart_gray)
        binding.actionIcon.setImageResource(R.drawable.ic_web_share_gray)
        binding.shareIcon.setImageResource(R.drawable.ic_collect_normal)
        binding.menuIcon.setImageResource(R.drawable.ic_web_menu_gray)
        if (collected) {
            binding.shareIcon.setImageResource(R.drawable.ic_web_collected)
        } else {
            binding.shareIcon.setImageResource(R.drawable.ic_collect_normal)
        }
        updateTitleBarAlpha(scrollY)
    }

    /**
     * Reverses onScrolled: pull-to-refresh is re-enabled if allowed, and the top-bar style,
     * collect icon and title are re-applied for the top of the page. Calling
     * updateTitleBarAlpha(0) last leaves a clear bar when the page asked for no nav placeholder.
     */
    override fun onScrolledToTop() {
        if (refreshEnabled) {
            binding.swipeRefresh.isEnabled = true
        }
        pageLoaded = true
        applyTopBarStyle()
        updateCollectIcon()
        updateTitleVisibility()
        updateTitleBarAlpha(0)
    }

    /**
     * The bar hides at 100 or more but still receives the value. The refresh spinner is stopped on
     * every update, so it only lasts until the first progress report.
     */
    override fun onProgressChanged(webView: WebView, progress: Int) {
        LogUtil.d("LOAD_PROGRESS", progress.toString())
        if (progress >= 100) {
            binding.progressBar.visibility = View.GONE
        }
        binding.progressBar.setProgress(progress)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Re-enables pull-to-refresh only if the page allowed it through setPullRefresh.
     */
    override fun restorePullRefresh() {
        if (refreshEnabled) {
            binding.swipeRefresh.isEnabled = true
        }
    }

    /**
     * Turns off pull-to-refresh for now. refreshEnabled is left untouched, so restorePullRefresh
     * and onScrolledToTop can turn it back on.
     */
    override fun disablePullRefresh() {
        binding.swipeRefresh.isEnabled = false
    }

    /**
     * Start of a navigation: the progress bar is reset and isUrlValid is recomputed for the new
     * URL. Home pages hide closeIcon and errorText.
     */
    override fun onUrlOpened(url: String?) {
        binding.progressBar.setProgress(0)
        binding.progressBar.visibility = View.VISIBLE
        isUrlValid = !AppUtils.isHomePage(url)
        if (isUrlValid) {
            binding.errorText.visibility = View.INVISIBLE
            binding.closeIcon.visibility = View.VISIBLE
        } else {
            binding.closeIcon.visibility = View.GONE
            binding.errorText.visibility = View.GONE
        }
    }

    /**
     * updateTitleVisibility runs last, so its transparent-bar-at-top rule sets the final
     * visibility.
     */
    override fun setPageTitle(param: JSTitleEntity?) {
        if (param != null && allowTitleOverride) {
            if (TextUtils.isEmpty(param.title)) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = param.title
            }
        }
        updateTitleVisibility()
    }

    /**
     * Opens the delete dialog for the given target id with the type comment.
     */
    override fun deleteComment(param: JSCommonEntity?) {
        if (param != null) {
            DeleteDialogFragment.newDeleteInstance(param.targetId, "comment")
                .show(childFragmentManager, "DeleteDialogFragment")
        }
    }

    /**
     * A bar with nav placeholder is white with divider and title. Without it, the bar starts clear
     * and updateTitleBarAlpha fades it in as the page scrolls.
     */
    override fun setTopBar(param: JSTopbarEntity?) {
        if (param != null && allowTitleOverride) {
            hasNavPlace = param.hasNavPlace
            if (hasNavPlace) {
                binding.divider.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.divider.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.titleBar.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
    }

    /**
     * The page's choice is stored so the scroll callbacks restore it. Turning refresh off also
     * stops a running spinner.
     */
    override fun setPullRefresh(param: JSPullRefreshEntity) {
        refreshEnabled = param.enable
        binding.swipeRefresh.isEnabled = refreshEnabled
        if (!param.enable) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun disableNavBack() {
        navBackEnabled = false
    }

    override fun enableNavBack() {
        navBackEnabled = true
    }

    /**
     * Returns true when the back press was consumed. If navBack is disabled, the page gets
     * set/navback once and the next press acts normally. Otherwise a visible loading view swallows
     * the press and web history goes back when possible. A home-embedded page then hides itself
     * through an event; any other page finishes the activity and returns false.
     */
    fun handleBackPressed(): Boolean {
        if (navBackEnabled) {
            if (binding.loadingView.visibility == View.VISIBLE) {
                return true
            } else if (mWebView.canGoBack()) {
                // Before going back, the cache mode is set to LOAD_CACHE_ELSE_NETWORK so the
                // previous page comes from the cache where one exists.
                mWebView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
                mWebView.goBack()
                return true
            } else {
                return if (isFromHome) {
                    webContentHidden = true
                    EventBus.getDefault().post("action_hide_webcontent")
                    true
                } else {
                    mActivity.finish()
                    false
                }
            }
        } else {
            mWebView.jsBridgeHandler.jsApi().callJs("set/navback", HashMap<String, String>())
            navBackEnabled = true
            return true
        }
    }

    fun setWebContentHidden(hidden: Boolean) {
        webContentHidden = hidden
    }

    /**
     * Only push entries trigger the notification dialog, and other permission names are ignored.
     * Any exception while reading the list is swallowed.
     */
    override fun requestJsPermission(param: JSPermissionEntity?) {
        if (param != null) {
            try {
                val permissions = param.permissions
                if (permissions != null) {
                    for (item in permissions) {
                        if (item == "push") {
                            showNotifyDialog()
                        }
                    }
                }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Each base64 picture is decoded and saved in turn, with a toast for every saved file, so
     * three saved pictures give three toasts.
     */
    override fun savePictures(param: JSCommonEntity?) {
        if (param != null) {
            PermissionUtils.checkStorePermission(mActivity, object : OnCheckPermissionCallback {
                override fun onPermissionSuccess() {
                    for (index in 0 until param.picList.size) {
                        val file = ImageFiles.saveBitmapToFile(mActivity, GlideImageLoader.decodeBase64Bitmap(mActivity, param.picList[index]))
                        if (!file.isNullOrBlank()) {
                            GlobalUtils.shortToast("保存成功")
                        }
                    }
                }
            })
        }
    }

    /**
     * An id makes the collect button visible and asks for its current state. A null parameter or
     * empty id hides the button. Either way the top-bar layout is recomputed.
     */
    override fun setCollection(param: JSCollectionEntity?) {
        if (param != null && !TextUtils.isEmpty(param.id)) {
            collectionEntity = param
            collectId = param.id
            binding.emptyView.visibility = View.VISIBLE
            hasCollect = true
            fetchCollectStatus(param.id)
            binding.emptyView.setOnClickListener { v -> onFavoriteClick(v) }
        } else {
            binding.emptyView.visibility = View.GONE
            hasCollect = false
        }
        updateMenuButtons()
    }

    /**
     * Only the type add shows the right button and sends its clicks to the page. Any other type or
     * null hides it, and the layout is recomputed.
     */
    override fun setRightButton(param: JSRightBtnEntity?) {
        if (param != null && "add" == param.type) {
            binding.bottomBar.visibility = View.VISIBLE
            hasRightBtn = true
            binding.bottomBar.setOnClickListener { v -> onRightBtnClick(v) }
            binding.actionIcon.visibility = View.VISIBLE
        } else {
            binding.bottomBar.visibility = View.GONE
            hasRightBtn = false
        }
        updateMenuButtons()
    }

    /**
     * A non-empty menu shows the more button and replaces menuItems. Otherwise the button is
     * hidden and hasMenu cleared.
     */
    override fun setMenu(param: JSMenuEntity?) {
        if (param != null && param.menu != null && param.menu.size > 0) {
            binding.footerLayout.visibility = View.VISIBLE
            hasMenu = true
            menuItems = param.menu
        } else {
            binding.footerLayout.visibility = View.GONE
            hasMenu = false
        }
        updateMenuButtons()
    }

    /**
     * Clears all four action flags and their views before recomputing the layout. onLoadFailed2
     * and onReloadClick call it, so a failed page keeps no stale buttons.
     */
    override fun resetMenu() {
        hasMenu = false
        hasCollect = false
        hasRightBtn = false
        hasCart = false
        binding.footerLayout.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.searchBar.visibility = View.GONE
        binding.bottomBar.visibility = View.GONE
        updateMenuButtons()
    }

    /**
     * The title Hotel_3D is ignored, and the literal text null becomes an empty title.
     */
    override fun updateTitle(title: String?) {
        if ("Hotel_3D" != title && allowTitleOverride) {
            binding.titleText.text = if ("null" == title) "" else title
        }
        updateTitleVisibility()
    }

    /**
     * The base64 value is shared directly or decoded and saved according to entity.type. An empty
     * value or the text null only shows an error toast, and any exception is printed rather than
     * thrown.
     */
    private fun handleShareImageString(entity: JSShareImgEntity, fm: WebInfoFm, base64: String?) {
        try {
            LogUtil.d("localStorage", base64)
            if (TextUtils.isEmpty(base64) || "null" == base64) {
                GlobalUtils.shortToast("图片获取失败")
                return
            }
            when (entity.type) {
                "share_wechat" -> ShareUtil.getInstance(fm.mActivity).shareImageBase64ByWechat(base64, true)
                "share_wechatMoments" -> ShareUtil.getInstance(fm.mActivity).shareImageBase64ByWechat(base64, false)
                "download" -> PermissionUtils.checkStorePermission(fm.mActivity, object : OnCheckPermissionCallback {
                    override fun onPermissionSuccess() {
                        val result = ImageFiles.saveBitmapToFile(fm.mActivity, GlideImageLoader.decodeBase64Bitmap(fm.mActivity, base64))
                        if (!result.isNullOrBlank()) {
                            GlobalUtils.shortToast("保存成功")
                        }
                    }
                })
                else -> {
                    // ignored
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One step of the sequential batch. While index is inside the list, it loads that URL into a
     * new SaveImageListTask, which calls back with the next index. Past the end, it shows a toast
     * for all, some or no images saved; for example, 2 of 3 gives the count message with 2.
     * sendDownloadResult then reports and resets. The page always receives download=true with an
     * empty message, and number carries the count.
     */
    internal fun downloadImagesAt(fm: WebInfoFm, imgList: List<String>?, index: Int) {
        if (imgList != null) {
            downloading = true
            if (index < imgList.size) {
                val url = imgList[index]
                Glide.with(fm.mActivity)
                    .asBitmap()
                    .load(url)
                    .into(SaveImageListTask(fm, imgList))
            } else {
                if (downloadCount == imgList.size) {
                    GlobalUtils.shortToast("保存成功")
                } else {
                    if (downloadCount > 0) {
                        GlobalUtils.shortToast("$downloadCount" + "张图片保存成功")
                    } else {
                        GlobalUtils.shortToast("保存失败，请重新保存")
                    }
                }
                sendDownloadResult("true", "")
            }
        }
    }

    /**
     * number is read before the reset, so it is the saved count of the finished batch. The reset
     * lets the next downloadArray start again at index 0.
     */
    private fun sendDownloadResult(success: String, message: String) {
        if (mWebView.jsBridgeHandler != null && mWebView.jsBridgeHandler.jsApi() != null) {
            val params = HashMap<String, String>()
            params["download"] = success
            params["message"] = message
            params["number"] = downloadCount.toString() + ""
            mWebView.jsBridgeHandler.jsApi().onDownloadResult(params)
        }
        downloading = false
        downloadIndex = 0
        downloadCount = 0
    }

    /**
     * Removes the web view from its parent and destroys it before the base teardown. Any exception
     * skips the remaining steps but super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            val parent = mWebView.parent as ViewGroup
            parent.removeView(mWebView)
            mWebView.removeAllViews()
            binding.webContainer.removeView(mWebView)
            mWebView.setLoadingListener(null)
            mWebView.stopLoading()
            mWebView.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
            // ignored
        }
        super.onDestroy()
    }

    /**
     * Request codes: 100 for a camera photo, 200 for an album pick and 300 for a QR scan. For the
     * file codes, the single and multiple file callbacks each get their answer and are then
     * cleared, so the next file input starts fresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // photo taken with the camera
            try {
                // A result other than RESULT_OK gives null, which tells the page no file was
                // chosen. The authority must match the provider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val uri: Uri? = if (resultCode != Activity.RESULT_OK) null else fileChooser?.getOrCreatePhotoFile()?.let {
                    FileProvider.getUriForFile(mActivity, "com.prisavex.fx.provider", it)
                }
                val uploadMessage = fileChooser?.getFileUploadCallback()
                val uploadMessages = fileChooser?.getFilesUploadCallback()
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uri)
                    fileChooser?.setFileUploadCallback(null)
                }
                if (uploadMessages != null) {
                    uploadMessages.onReceiveValue(if (uri == null) null else arrayOf(uri))
                    fileChooser?.setFilesUploadCallback(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 200) {
            // file picked from the album
            try {
                // resultCode is not checked here: when data is null, both callbacks receive null.
                val uri: Uri? = data?.data
                val uploadMessage = fileChooser?.getFileUploadCallback()
                val uploadMessages = fileChooser?.getFilesUploadCallback()
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uri)
                    fileChooser?.setFileUploadCallback(null)
                }
                if (uploadMessages != null) {
                    handleFileChooserResult(data, uploadMessages)
                    fileChooser?.setFilesUploadCallback(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 300) {
            // Forwards the scanner's result extra, or an empty string, to the page. This only
            // happens when data is present and the bridge exists.
            if (data != null && mWebView.jsBridgeHandler != null && mWebView.jsBridgeHandler.jsApi() != null) {
                val params = HashMap<String, String>()
                params["result"] = data.getStringExtra("result") ?: ""
                mWebView.jsBridgeHandler.jsApi().onScanResult(params)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * clipData gives one URI per selected item. When dataString is present, it replaces those with
     * a single parsed URI. Null data leaves results null.
     */
    @TargetApi(21)
    private fun handleFileChooserResult(data: Intent?, callback: ValueCallback<Array<Uri>>) {
        var results: Array<Uri>? = null
        if (data != null) {
            val dataString: String? = data.dataString
            val clipData: ClipData? = data.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            }
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        callback.onReceiveValue(results)
    }

    /**
     * Goes through checkCameraPermission, which opens the scanner with request code 300 once
     * camera access is granted.
     */
    override fun scanQRCode() {
        checkCameraPermission()
    }

    /**
     * Opens the content through ContentJumpHelper and then finishes this page, so back does not
     * return here.
     */
    override fun openContent(contentBean: ContentBean?) {
        ContentJumpHelper.handleContentJump(mActivity, contentBean, false)
        mActivity.finish()
    }

    /**
     * Only tab index 2 acts: it marks homeBackCount, posts the back-to-home and tab-switch events,
     * then finishes.
     */
    override fun onNavigate(param: JSNavigationEntity) {
        if (param.tabIndex == 2) {
            homeBackCount++
            EventBus.getDefault().post("action_goback_quality_home")
            EventBus.getDefault().post("action_set_main_tab_quality")
            mActivity.finish()
        }
    }

    /**
     * These are the action names onBroadcastReceived handles.
     */
    override fun getBroadcastActions(): Array<String> {
        return arrayOf("bc_login_success", "bc_logout_success", "action_pay_success", "action_goods_pay_success")
    }

    /**
     * Ignored when the fragment is detached or the bridge is missing. A login re-checks the
     * collect state and tells the page; logout and the two payment actions each map to their own
     * page callback.
     */
    override fun onBroadcastReceived(name: String?, intent: Intent) {
        if (!isAdded) {
            return
        }
        try {
            if (mWebView.jsBridgeHandler != null && mWebView.jsBridgeHandler.jsApi() != null) {
                when (name) {
                    "bc_login_success" -> {
                        fetchCollectStatus(collectId)
                        mWebView.jsBridgeHandler.jsApi().onLoginStatusChanged(true)
                    }
                    "bc_logout_success" -> {
                        mWebView.jsBridgeHandler.jsApi().onLogout(true)
                    }
                    "action_pay_success" -> {
                        mWebView.jsBridgeHandler.jsApi().onPaySuccess("lexiang")
                    }
                    "action_goods_pay_success" -> {
                        mWebView.jsBridgeHandler.jsApi().onPaySuccess("goods")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showProgressDialog() = showLoadingDialog()

    override fun dismissProgressDialog() = dismissLoadingDialog()

    /**
     * The presenters use the host activity as their context.
     */
    override fun getViewRealContext(): Context = mActivity

    /**
     * args should carry linkUrl, linkTitle and the boolean options that initArguments reads.
     * Booleans left out count as false.
     */
    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): WebInfoFm {
            return WebInfoFm().apply {
                arguments = args
            }
        }
    }
}
