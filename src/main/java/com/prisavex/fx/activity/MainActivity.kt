/*
 * Runs the app's main screen: four tab fragments (home, discover, message and mine) behind a
 * bottom tab bar, plus the home-tab overlays drawn over them. Startup is a chain of callbacks: the
 * version result leads to the storage permission, then the location permission, then location SDK
 * set-up and the decision to request the home popup. A location fix feeds the home-smart request,
 * whose result fills the housekeeper panel and its scrolling list. Fields such as currentTab,
 * guideShowing, hasBanner, panelExpanded and pendingPopupState are shared by the lifecycle
 * methods, the tab listeners and the LiveData observers, which all run on the main thread. The one
 * exception is popupOfHome2, which runs on a worker thread.
 */
package com.prisavex.fx.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.prisavex.fx.activity.im.vm.FolidayIMLoginVM
import com.prisavex.fx.activity.im.vm.TIMPushVM
import com.prisavex.fx.activity.im.ui.ChatRoomActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import cn.udesk.model.MsgNotice
import com.alibaba.fastjson.JSON
import com.baidu.location.BDLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.message.model.MessageTipsEntity
import com.prisavex.fx.activity.message.ui.MessageFragment
import com.prisavex.fx.activity.message.vm.MessageViewModel
import com.prisavex.fx.activity.ugc.find.FindSquareFragment
import com.prisavex.fx.activity.ugc.widget.OnTabSelectListener
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.databinding.AcMainBinding
import com.prisavex.fx.fragment.home.model.HomeTabEntity
import com.prisavex.fx.fragment.home.model.ListHomeTab
import com.prisavex.fx.fragment.ui.HomeFm
import com.prisavex.fx.fragment.ui.MineFmRefactor
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.util.AnimationUtil
import com.prisavex.fx.util.rxpermission.PermissionRequest
import com.prisavex.fx.widget.dialog.CenterAlterDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.ContentJumpHelper
import unnamed.AppStateMonitor
import unnamed.AppUtils
import unnamed.BitmapCache
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.CustomerServiceManager
import unnamed.DisplayDateUtils
import com.bumptech.glide.request.target.CustomTarget as GlideCustomTarget
import com.bumptech.glide.load.engine.DiskCacheStrategy as GlideDiskCacheStrategy
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import unnamed.GlideImageLoader
import unnamed.OssImageParams
import unnamed.LocationHelper
import unnamed.Md5Util
import com.prisavex.fx.repository.MessageRepository
import com.prisavex.fx.repository.RepositoryCallBack
import unnamed.ParseUtils
import com.prisavex.fx.util.permission.PermissionUtils
import unnamed.CacheUtils
import unnamed.PushBundleHandler
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.BoolPrefs
import unnamed.TitleCache
import unnamed.UpdateDialogCallback
import unnamed.UserRepository
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import com.prisavex.fx.util.LogUtil

/**
 * 首页
 */
@SensorsDataIgnoreTrackAppViewScreen
class MainActivity : BaseActivity(), UpdateDialogCallback,
    LocationHelper.Listener, AppStateMonitor.Listener {

    /**
     * Indexes the fragments list. Only selectTab writes it, and the fragment getter and all "is
     * the home tab showing" checks read it.
     */
    private var currentTab: Int = 0//底部的导航栏选择的位置

    /**
     * Set by updateTabVisibilityState when the foreground check arrives while another tab is open.
     * Selecting tab 0 later then runs the popup check that was put off.
     */
    private var notHomeTab = false
    /**
     * A formatted day string that popupOfHome2 loads from preferences on its worker thread.
     * updateTabVisibilityState compares it with today's date in the same format. It stays null
     * until the first popup content has been handled.
     */
    private var lastPopupTime: String? = null

    /**
     * The order is fixed by initViews: 0 home, 1 discover square, 2 message, 3 mine. Code
     * elsewhere uses these indexes directly, for example fragments[2] and fragments.get(0) as
     * HomeFm.
     */
    private val fragments = ArrayList<Fragment>()
    private var fragmentManager: FragmentManager? = null
    /**
     * Set by the back-to-top tab event and cleared by the tab-icon event. While it is true,
     * reselecting tab 0 expands the home app bar and restores the normal icon.
     */
    private var topOfHome = false//首页的顶部
    /**
     * Stays true for 2000 ms after the first back press. A second press within that time exits.
     */
    private var exitPending = false
    private var locationHelper: LocationHelper? = null

    /**
     * Holds the popup flow state. It is 0 until initBaiduLocation runs, 1 when the popup was
     * requested at once, and 2 while waiting for login. It becomes 3 after a failed login
     * triggered the request and 4 after a finished login did. onResume re-runs the login check
     * whenever the value is not 0.
     */
    private var pendingPopupState = 0

    private var animationSkipped = false
    /**
     * True while the housekeeper panel counts as shown on the home tab. selectTab hides the panel
     * and stops the flipper on leaving home only when this is set.
     */
    private var guideShowing = false
    /**
     * Only the first non-null location fix is used. This flag also stops selectTab(0) from showing
     * the panel before any fix has arrived.
     */
    private var locationReceived = false
    /**
     * Set when the home-smart result holds housekeeper content. It is cleared when the result's
     * jump URL does not start with http.
     */
    private var hasBanner = false
    /**
     * Toggled by the panel's close and icon clicks. startHomeAnimation only runs the flipper while
     * it is true.
     */
    private var panelExpanded = true
    private var firstResume = true
    /**
     * Set when the message tab is tapped with no token. The next onResume that has a token opens
     * tab 2. Every onResume clears it, so a login screen left without signing in also drops the
     * request.
     */
    private var pendingTabSwitch = false

    private var guideAnimation: AnimationDrawable? = null
    /**
     * Holds the popup currently built. showPopupDialog dismisses and replaces a visible one, and
     * onDestroy dismisses it so its window does not outlive the activity.
     */
    private var popupDialog: CenterAlterDialog? = null
    private var messageViewModel: MessageViewModel? = null
    private var layoutManager: LinearLayoutManager? = null
    private val gson: Gson = Gson()

    /**
     * Inflated on first access, which is setContentView in onCreate. Every later binding use
     * refers to this one view tree.
     */
    private val binding by lazy { AcMainBinding.inflate(layoutInflater) }
    private val rxPermission by lazy { PermissionRequest(this) }
    private val homeFragment: HomeFm = HomeFm()
    private val messageFragment: MessageFragment = MessageFragment()
    /**
     * Scoped to this activity's ViewModelStore, so its LiveData and pending requests survive
     * configuration changes.
     */
    private val mainViewModel: MainVM by ViewModelLazy(MainVM::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val activity: Activity by lazy { this }
    /**
     * Evaluated on each read, so it always returns the fragment at the current value of
     * currentTab.
     */
    val fragment: Fragment
        get() = fragments[currentTab]
    /**
     * Filled on a worker thread by loadTabsAsync, which appends without clearing first.
     * applyTabComponents later clears it and refills it with the default tabs.
     */
    private val tabEntities = ArrayList<HomeTabEntity>()

    /**
     * Read by both tab-select listeners for analytics. An entry at the tapped index is tracked as
     * content; with no such entry, a generic click named after the 1-based tab position is sent.
     */
    private var menuContents = ArrayList<ContentBean>()
    /**
     * Holds the scroll-list items whose belong type matches the housekeeper's value. The flipper
     * click listener indexes it by the clicked position.
     */
    private var yateContents = ArrayList<ContentBean>()

    /**
     * Back handling has three stages. On any other tab, it returns to home. On home with the web
     * info open, it closes that info. Otherwise it uses a double-press exit: a first press warns,
     * and a second press within 2000 ms leaves.
     */
    fun handleBack() {
        if (currentTab != 0) {
            // Both the tab bar and the fragment selection are updated, so the highlighted tab and
            // the shown fragment stay in step.
            binding.tabLayout.setCurrentTab(0)
            selectTab(0)
            return
        }

        if (homeFragment.isWebInfoShown() && homeFragment.isWebInfoOpened()) {
            // This is the same code string that actionEvent handles by calling showHomeOverlay.
            EventBus.getDefault().post(
                "action_hide_webcontent"
            )
            return
        }
        if (!exitPending) {
            exitPending = true
            Toast.makeText(
                this@MainActivity,
                "再按一次退出乐途坊",
                Toast.LENGTH_SHORT
            ).show()

            // 利用java.util.Timer类安排定时任务
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    exitPending = false
                }
            }, 2000)

        } else {
            // On the second press, the launcher's home screen is started as a new task, then the
            // process is ended. If that start throws, the activity is finished before the exit
            // call. On SDK levels at or below ECLAIR_MR1, only App.isActive is set.
            App.isActive = 2
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                try {
                    val i = Intent(Intent.ACTION_MAIN).apply {
                        addCategory(Intent.CATEGORY_HOME)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(i)
                } catch (e: Exception) {
                    finish()
                }
                System.exit(0)
            }
        }

    }

    /**
     * Runs only while the home tab is current. Both preference flags default to true, so a fresh
     * install always sees the member guide first. The employee guide runs only once the member
     * flag is false, the account's scenes contain the employee scene string, and its own flag is
     * still true.
     */
    private fun checkGuideOrEmployee() {
        if (currentTab != 0) return
        // With no account, an empty list is used, so the scene check is false and only the member
        // guide can show.
        val account = AccountController.getInstance().getAccount()?.getUserScenes() ?: mutableListOf()
        if (BoolPrefs.getBoolean("shouldHomeGuideMember", true)) {
            showMemberGuide()
        } else if (account.contains("FosunEmployee") && BoolPrefs.getBoolean("shouldHomeGuideEmployee", true)) {
            showGuideStep3()
        }
    }

    /**
     * This is the first step of the two-GIF member guide. The mask and first image are shown, and
     * the first GIF plays once and then starts step 2. The preference flag is only cleared when
     * step 2 ends, so a guide interrupted before then shows again.
     */
    fun showMemberGuide() {
        binding.guideMask.setVisibility(View.VISIBLE)
        binding.ivGuideMember.setVisibility(View.VISIBLE)

        Glide.with(activity).asGif().load(R.mipmap.home_member_first)
            .listener(object : GlideRequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's normal handling of the failure. No guide step
                    // follows on this path.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // With a loop count of 1, the GIF plays once, so onAnimationEnd fires once and
                    // chains to the next step.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable) {
                            super.onAnimationStart(drawable)
                        }

                        override fun onAnimationEnd(drawable: Drawable) {
                            super.onAnimationEnd(drawable)
                            resource.stop()
                            showGuideStep2()
                        }
                    })
                    return false
                }
            }).into(binding.ivGuideMember)
    }

    /**
     * This is the second member-guide GIF, drawn over the same mask. When it ends, the member flag
     * is stored as false, and the two guide images and the mask are hidden together.
     */
    fun showGuideStep2() {
        binding.ivGuideSecond.setVisibility(View.VISIBLE)
        Glide.with(activity).asGif().load(R.mipmap.home_member_second)
            .listener(object : GlideRequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            // The flag is written before the views are hidden.
                            // checkGuideOrEmployee and initViews read it on later calls, so the
                            // member guide is not offered again.
                            BoolPrefs.putBoolean("shouldHomeGuideMember", false)
                            binding.ivGuideSecond.setVisibility(View.GONE)
                            binding.ivGuideMember.setVisibility(View.GONE)
                            binding.guideMask.setVisibility(View.GONE)
                        }
                    })
                    return false
                }
            }).into(binding.ivGuideSecond)
    }

    /**
     * The employee guide is a single GIF on the mask. It clears only its own preference flag when
     * its one play ends. It is reached from checkGuideOrEmployee or initViews, and only after the
     * member guide flag is false.
     */
    fun showGuideStep3() {
        binding.guideMask.setVisibility(View.VISIBLE)
        binding.ivGuideEmployee.setVisibility(View.VISIBLE)
        Glide.with(activity).asGif().load(R.mipmap.home_employee)
            .listener(object : GlideRequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable) {
                            super.onAnimationStart(drawable)
                        }

                        override fun onAnimationEnd(drawable: Drawable) {
                            super.onAnimationEnd(drawable)
                            BoolPrefs.putBoolean("shouldHomeGuideEmployee", false)
                            binding.ivGuideEmployee.setVisibility(View.GONE)
                            binding.guideMask.setVisibility(View.GONE)
                        }
                    })
                    return false
                }
            }).into(binding.ivGuideEmployee)
    }

    /**
     * The popup itself is not dismissed here. This restarts the home banner loop unless the home
     * web info is showing. It is posted to the UI thread because popupOfHome2 calls it from a
     * worker thread.
     */
    fun dismissPopupSafely() {
        runOnUiThread {
            if (!homeFragment.isWebInfoShown()) {
                homeFragment.startBannerLoop()
            }
        }
    }

    /**
     * When the message fragment is attached, it refreshes its own count. Otherwise the server
     * count is fetched, and the customer-service count on the device is added to the customer
     * count. For example, server values 3 and 2 with a local 1 give setUnReadCount(3, 3). On
     * error, the counts are set to 0 and 0.
     */
    fun refreshMessageTab() {
        // This needs initViews to have filled fragments first. loadTabsAsync, onResume and the
        // logout path all run after onCreate's initViews.
        val msgFragment = fragments[2]
        if (msgFragment is MessageFragment && msgFragment.isAdded) {
            msgFragment.refreshUnreadCount()
        } else {
            MessageRepository.queryUnReadMessageCount(object : RepositoryCallBack<MessageTipsEntity>() {
                override fun onSuccess(data: MessageTipsEntity) {
                    val localCount = CustomerServiceManager.getInstance()
                        .getUnreadCount(activity, AccountController.getInstance().getUserId())
                    val vm = this@MainActivity.messageViewModel
                    vm?.setUnReadCount(data.messageCount, data.customberMessageCount + localCount)
                }

                override fun onError(e: Exception) {
                    messageViewModel?.setUnReadCount(0, 0)
                }
            })
        }
    }

    /**
     * The popup config reply arrives at the page-content observer in setupViewModel, which passes
     * the popup component to popupOfHome2. The menu request refreshes the tab bar at the same
     * time.
     */
    fun requestPopupConfig() {
        val codes = ArrayList<String>()
        codes.add("TC_Home_Popup")
        val params = HashMap<String, Any>()
        params["codes"] = codes
        mainViewModel.fetchPageContent(params)
        requestMenuCodes()
    }

    override fun onLoginFinished() {
        super.onLoginFinished()
        // Only acts while waiting (state 2). Moving to 4 at once means a second login callback
        // cannot request the popup again.
        if (pendingPopupState == 2) {
            pendingPopupState = 4
            requestPopupConfig()
        }
    }

    override fun onLoginResult(loginResult: Boolean) {
        // A failed login also unblocks the popup, through state 3. A successful result is left to
        // onLoginFinished.
        if (!loginResult && pendingPopupState == 2) {
            pendingPopupState = 3
            requestPopupConfig()
        }
    }

    /**
     * This is the update dialog's close callback. The startup chain resumes at the storage
     * permission step, as it would have without an update.
     */
    override fun onDialogClosed() {
        checkStoragePermission()
    }

    override fun actionEvent(code: String) {
        super.actionEvent(code)
        when (code) {
            "action_login_success" -> {
                // After login, the guide check runs again, chat sign-in starts, and the config and
                // menu are fetched again. The default mine tab icon depends on the login state.
                checkGuideOrEmployee()
                ViewModelProvider(this)[FolidayIMLoginVM::class.java].loginIMByPusherLogin()
                mainViewModel.fetchConfig(HashMap())
                requestMenuCodes()
            }
            "action_logout" -> {
                onLogoutEvent()
                requestMenuCodes()
            }
            "action_main_refresh" -> {
                requestMenuCodes()
            }
            "action_set_main_tab_quality" -> {
                // Only selectTab runs here, so the message fragment is shown without moving the
                // tab bar's own selection.
                selectTab(2)
            }
            "action_refresh_home_data" -> {
                requestMenuCodes()
            }
            "action.refresh_theme_style" -> {
                // The tabs are redrawn for the new style. The selected-style flag follows the
                // black style only on the home tab, matching the tab-select listeners.
                binding.tabLayout.notifyDataSetChanged()
                if (currentTab == 0) {
                    binding.tabLayout.setSelected(AppUtils.isBlackStyle())
                }
            }
            "action_main_app_to_foreground" -> {
                val userScenes =
                    AccountController.getInstance().getAccount()?.getUserScenes()
                        ?: mutableListOf()
                // While either guide is still due, the foreground popup check is skipped
                // completely.
                if (BoolPrefs.getBoolean("shouldHomeGuideMember", true) ||
                    (userScenes.contains("FosunEmployee") && BoolPrefs.getBoolean(
                        "shouldHomeGuideEmployee",
                        true
                    ))
                ) return
                // After 200 ms, the popup is requested if home is current and none was shown
                // today. Otherwise notHomeTab defers the check until tab 0 is selected.
                Handler(Looper.getMainLooper()).postDelayed({
                    updateTabVisibilityState()
                }, 200)
            }
            "action_hide_webcontent" -> {
                showHomeOverlay()
            }
            "action.tab.backToTop " -> {
                // Tab 0's icon switches to its back-to-top form. The reselect listeners use
                // topOfHome to expand the home app bar and switch the icon back.
                topOfHome = true
                binding.tabLayout.refreshTabSrc(0, true)
            }
            "action.tab.icon" -> {
                topOfHome = false
                binding.tabLayout.refreshTabSrc(0, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // shouldRestoreFragments returns true, so any saved fragment state is removed before
        // super.onCreate. The four fragments are then built fresh in initViews and not restored by
        // the fragment manager.
        if (savedInstanceState != null) {
            if (shouldRestoreFragments()) {
                savedInstanceState.remove("android:support:fragments")
            }
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        App.tag = 0

        // initViews fills fragments before loadTabsAsync posts work that reads fragments[2].
        // setupViewModel registers the observers and fetches the config. initData then starts the
        // version fetch that begins the permission chain.
        initViews()
        loadTabsAsync()
        setupViewModel()
        initData()
        setNavBarColor()
        registerUser()
    }


    public override fun onDestroy() {
        super.onDestroy()
        // Ends the registration made in initViews.
        AppStateMonitor.get(activity).unregister(this)
        if (popupDialog != null) {
            popupDialog?.dismiss()
        }
    }

    /**
     * Every back key press goes to handleBack. The method returns false for every key and does not
     * call the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handleBack()
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent() {
        refreshMessageTab()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The launcher sets source bounds when it starts the app from its icon. Here they only
        // lead to a log line.
        if (intent?.getSourceBounds() != null) {
            LogUtil.i("oye", "launcher启动")
        }
        // A missing extra reads as 0, so a reused activity returns to the home tab. An index is
        // applied only when the tab bar has more children than that index.
        val position = intent?.getIntExtra("tabIndex", 0) ?: -1
        if (position >= 0 && binding.tabLayout.getChildCount() > position) {
            selectTab(position)
            binding.tabLayout.setCurrentTab(position)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the list flipper and location updates. Exceptions are swallowed so a failing stop
        // cannot break onPause.
        try {
            stopTabAnimation()
            locationHelper?.stop()
        } catch (ignore: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        startHomeAnimation()
        // Once the popup flow has started, each resume runs the login check (App.checkUser) again 500 ms later.
        // firstResume blocks another run for 2000 ms, so quick pause and resume cycles do not
        // stack checks.
        if (pendingPopupState != 0 && firstResume) {
            firstResume = false
            Handler(Looper.getMainLooper()).postDelayed({ firstResume = true }, 2000)
            Handler(Looper.getMainLooper()).postDelayed({
                App.getInstance().checkUser()
            }, 500)
        }
        // With a token: finish a message-tab switch put off by a login, offer the guides on home,
        // and refresh the badge when the tab bar has a third tab. Without a token, the message
        // badge is hidden.
        val token = AccountController.getInstance().getToken()
        if (!token.isNullOrEmpty()) {
            if (pendingTabSwitch) {
                binding.tabLayout.setCurrentTab(2)
                selectTab(2)
            }
            if (currentTab == 0) {
                checkGuideOrEmployee()
            }
            if (binding.tabLayout.getChildCount() > 2) {
                refreshMessageTab()
            }
        } else {
            if (binding.tabLayout.getChildCount() > 2) {
                binding.tabLayout.hideMsg(2)
            }
        }
        pendingTabSwitch = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The fragment state key is removed after the superclass writes it, so it never reaches
        // the saved Bundle while shouldRestoreFragments is true.
        super.onSaveInstanceState(outState)
        if (shouldRestoreFragments()) {
            outState.remove("android:support:fragments")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart and onResume both try to start the flipper, and startHomeAnimation itself checks
        // whether it may run.
        startHomeAnimation()
    }

    override fun onStop() {
        super.onStop()
        stopTabAnimation()
    }

    /**
     * Read by onCreate and onSaveInstanceState. With true, both drop the fragment manager's saved
     * state.
     */
    fun shouldRestoreFragments(): Boolean = true

    override fun onReceiveLocation(location: BDLocation?) {
        try {
            // Only the first non-null fix is used. Updates stop at once, and the coordinates go to
            // fetchHomeSmart, whose result builds the housekeeper panel.
            if (location != null && !locationReceived) {
                locationReceived = true
                locationHelper?.stop()
                uploadLocation(location.latitude, location.longitude)
            }
        } catch (ignore: Exception) {

        }

    }

    override fun onStateChanged(code: Int) {
    }

    override fun onStateCleared() {

    }

    /**
     * Each fragment gets its own transaction. For position 2 with four fragments, 0, 1 and 3 are
     * hidden and 2 is shown. commitAllowingStateLoss lets these commits run after the state has
     * been saved without throwing.
     */
    fun switchFragment(position: Int) {
        for (index in 0..fragments.size - 1) {
            val fragment: Fragment = fragments[index]
            val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
            if (position == index) {
                transaction?.show(fragment)
            } else {
                transaction?.hide(fragment)
            }
            transaction?.commitAllowingStateLoss()
        }
    }

    /**
     * Builds the home popup around an image. The dialog is only shown once its image has loaded,
     * so a failed load never shows an empty popup. If the activity is finishing or destroyed, or
     * the content is null, it returns without changes.
     */
    fun showPopupDialog(popupContent: ContentBean?, format: String?) {
        if (popupContent == null || isFinishing || isDestroyed) return
        if (popupDialog != null && popupDialog?.isShowing() == true) {
            popupDialog?.dismiss()
            popupDialog = null
        }
        val inflate = LayoutInflater.from(this).inflate(R.layout.pop_home, null)
        val imageView = inflate.findViewById<ImageView>(R.id.iv_pop)
        val closeView = inflate.findViewById<ImageView>(R.id.iv_close)
        val imageParams: ViewGroup.LayoutParams = imageView.getLayoutParams()
        val dm = resources.displayMetrics
        try {
            // The format is "width*height". For "600*800" with a view width of 980 px, the height
            // is 980 * 800 / 600 = 1306 by integer division. A format that is blank or cannot be
            // parsed leaves the layout's own size in place.
            if (!format.isNullOrEmpty()) {
                val width = format.split("\\*".toRegex()).toTypedArray()[0].toInt()
                val heirht = format.split("\\*".toRegex()).toTypedArray()[1].toInt()
                imageParams.width =
                    (dm.widthPixels - resources.getDimension(R.dimen.width_from_720p_349)).toInt()
                imageParams.height = imageParams.width * heirht / width
                imageView.setLayoutParams(imageParams)
            }
        } catch (e: Exception) {
        }
        // The dialog exists before any load starts. The load callbacks check that it is non-null
        // and not already showing before they show it.
        popupDialog = CenterAlterDialog(this, "", inflate)
        var imgUrl: String? = popupContent.getThemePicUri()

        // GIF handling is chosen only by a URL ending in "gif". Any other URL takes the bitmap
        // path.
        if (!imgUrl.isNullOrEmpty() && imgUrl.endsWith("gif")) {
            val options: GlideRequestOptions =
                GlideRequestOptions().error(R.drawable.img_default_bg_750x339).priority(Priority.HIGH)
                    .diskCacheStrategy(GlideDiskCacheStrategy.AUTOMATIC)
            Glide.with(activity).asGif().load(imgUrl).fitCenter().apply(options)
                .into(object : GlideCustomTarget<GifDrawable>() {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        // This first load only proves that the GIF can be fetched. The view is
                        // then filled through GlideImageLoader, and the dialog is shown once.
                        if (popupDialog != null) {
                            if (!popupDialog?.isShowing()!!) {
                                GlideImageLoader.loadGif(activity, imgUrl, imageView)
                                popupDialog?.show()
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            // OssImageParams parameters are appended only when the URL has no query string yet.
            // With a known width, the zoom format is used with the width, the height and 90.
            // Otherwise the quality format is used with 80 and 80.
            if (!imgUrl.isNullOrEmpty() && !imgUrl.contains("?")) {
                imgUrl = if (imageParams.width > 0) {
                    imgUrl + String.format(
                        OssImageParams.ossImageFormat, imageParams.width, imageParams.height, 90
                    )
                } else {
                    imgUrl + String.format(
                        OssImageParams.resizePercentFormat, 80, 80
                    )
                }
            }
            if (!imgUrl.isNullOrEmpty()) {
                val finalImgUrl = imgUrl
                // The bitmap is fetched synchronously off the main thread. On the UI thread, the
                // height follows the bitmap's own ratio and replaces any size from the format. For
                // example, width 980 with a 750×1000 bitmap gives 980 * 1000 / 750 = 1306. If the
                // bitmap is null, nothing is shown.
                Thread(Runnable {
                    val bitmap =
                        GlideImageLoader.getBitmapSync(this, finalImgUrl)
                    runOnUiThread {
                        if (bitmap != null) {
                            imageParams.width =
                                (dm.widthPixels - resources.getDimension(
                                    R.dimen.width_from_720p_349
                                )).toInt()
                            imageParams.height = imageParams.width * bitmap.height / bitmap.width
                            imageView.setLayoutParams(imageParams)
                            imageView.setImageBitmap(bitmap)
                            if (popupDialog != null && !popupDialog?.isShowing()!!
                                && !isFinishing && !isDestroyed
                            ) {
                                // The home banner loop is stopped while the popup is visible. The
                                // dismiss listener restarts it.
                                refreshHomeContent()
                                popupDialog?.show()
                            }
                        }
                    }
                }).start()
            } else {
                // With no image URL, no dialog is shown, and the banner loop restarts as if the
                // popup had closed.
                dismissPopupSafely()
            }
        }
        // A tap on the image tracks the content, opens its target, and dismisses the popup. The
        // dismiss listener then restarts the banner.
        imageView.setOnClickListener { v ->
            HomeSensors.trackOperationClick("TCappHomePage", popupContent)
            ContentJumpHelper.handleContentJump(this@MainActivity, popupContent, false)
            popupDialog?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // cancel() runs the cancel listener, then dismisses the dialog, so the close button sends
        // the cancel event and also restarts the banner.
        closeView.setOnClickListener { v ->
            popupDialog?.cancel()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        popupDialog?.setOnDismissListener { dismissPopupSafely() }
        popupDialog?.setOnCancelListener { dialog ->
            if (null != popupContent.getBuryingPoit()) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("operation_content_id", popupContent.getId())
                    jsonObject.put("operation_content_title", popupContent.getTitle())
                    jsonObject.put("link_type", popupContent.getBuryingPoit().getLinkType())
                    jsonObject.put("linkpage_name", popupContent.getBuryingPoit().getLinkPageName())
                    SensorsUtils.trackAppClick("PopwinCancel_TCAPP", jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Maps the menu components onto the four default tabs by attribution key. A tab gets remote
     * icons only when its first unselected image and its selected URI are both non-empty. If any
     * of the four lacks icons, all tabs fall back to the defaults. Null input always gives the
     * defaults.
     */
    fun applyTabComponents(tabComponent: PageContentEntity.PageComponentsBean?) {
        menuContents.clear()
        var iconBg = false
        var iconFoundSrc = false
        var iconMessageSrc = false
        var iconMyGroundSrc = false
        val tags = getDefaultTabs()
        if (tabComponent != null && tabComponent.getComponentContents() != null) {
            for (componentContentsBean in tabComponent.getComponentContents()) {
                when (componentContentsBean.getCustomFields()?.getAttribution()) {
                    "Home_page" -> {
                        val themPicUrl = componentContentsBean.getCustomFields()?.getThemPicUrl()
                        if (themPicUrl != null && themPicUrl.size > 0 && themPicUrl.get(0).length > 0
                            && !componentContentsBean.getThemePicUri().isNullOrEmpty()
                        ) {
                            // The selected and unselected remote images replace the drawable icons
                            // of the matching default tab.
                            tags[0].setTabSelectedUlr(componentContentsBean.getThemePicUri())
                            tags[0].setUnSelectedUlr(themPicUrl.get(0))
                            iconBg = true
                        }

                        // This applies to the home tab only. An alternative list that is present
                        // but empty, or whose first entry is empty, resets iconBg. That forces the
                        // defaults for every tab, even with valid icons. A null list leaves iconBg
                        // as it is.
                        val alternative = componentContentsBean.getCustomFields()?.getAlternative()
                        if (alternative != null) {
                            if (alternative.size > 0 && alternative.get(0).length > 0 && iconBg) {
                                tags[0].setAlternativeUrl(alternative.get(0))
                            } else {
                                iconBg = false
                            }
                        }
                        // The attribution name is written first, and a non-null title then
                        // overwrites it. This is the same order for all four tabs.
                        val attributionName = componentContentsBean.getCustomFields()?.getAttribution_name()
                        if (attributionName != null && attributionName.length > 0) {
                            tags[0].setTabTitle(attributionName)
                        }
                        val title = componentContentsBean.getTitle()
                        if (title != null) {
                            tags[0].setTabTitle(title)
                        }
                    }
                    "found" -> {
                        val themPicUrl = componentContentsBean.getCustomFields()?.getThemPicUrl()
                        if (themPicUrl != null && themPicUrl.size > 0 && themPicUrl.get(0).length > 0
                            && !componentContentsBean.getThemePicUri().isNullOrEmpty()
                        ) {
                            tags[1].setTabSelectedUlr(componentContentsBean.getThemePicUri())
                            tags[1].setUnSelectedUlr(themPicUrl.get(0))
                            iconFoundSrc = true
                        }
                        val alternative = componentContentsBean.getCustomFields()?.getAlternative()
                        if (alternative != null && alternative.size > 0) {
                            tags[1].setAlternativeUrl(alternative.get(0))
                        }
                        val attributionName = componentContentsBean.getCustomFields()?.getAttribution_name()
                        if (attributionName != null && attributionName.length > 0) {
                            tags[1].setTabTitle(attributionName)
                        }
                        val title = componentContentsBean.getTitle()
                        if (title != null) {
                            tags[1].setTabTitle(title)
                        }
                    }
                    "message" -> {
                        val themPicUrl = componentContentsBean.getCustomFields()?.getThemPicUrl()
                        if (themPicUrl != null && themPicUrl.size > 0 && themPicUrl.get(0).length > 0
                            && !componentContentsBean.getThemePicUri().isNullOrEmpty()
                        ) {
                            tags[2].setTabSelectedUlr(componentContentsBean.getThemePicUri())
                            tags[2].setUnSelectedUlr(themPicUrl.get(0))
                            iconMessageSrc = true
                        }
                        val alternative = componentContentsBean.getCustomFields()?.getAlternative()
                        if (alternative != null && alternative.size > 0) {
                            tags[2].setAlternativeUrl(alternative.get(0))
                        }
                        val attributionName = componentContentsBean.getCustomFields()?.getAttribution_name()
                        if (attributionName != null && attributionName.length > 0) {
                            tags[2].setTabTitle(attributionName)
                        }
                        val title = componentContentsBean.getTitle()
                        if (title != null) {
                            tags[2].setTabTitle(title)
                        }
                    }
                    "personal" -> {
                        val themPicUrl = componentContentsBean.getCustomFields()?.getThemPicUrl()
                        if (themPicUrl != null && themPicUrl.size > 0 && themPicUrl.get(0).length > 0
                            && !componentContentsBean.getThemePicUri().isNullOrEmpty()
                        ) {
                            tags[3].setTabSelectedUlr(componentContentsBean.getThemePicUri())
                            tags[3].setUnSelectedUlr(themPicUrl.get(0))
                            iconMyGroundSrc = true
                        }
                        val alternative = componentContentsBean.getCustomFields()?.getAlternative()
                        if (alternative != null && alternative.size > 0) {
                            tags[3].setAlternativeUrl(alternative.get(0))
                        }
                        val attributionName = componentContentsBean.getCustomFields()?.getAttribution_name()
                        if (attributionName != null && attributionName.length > 0) {
                            tags[3].setTabTitle(attributionName)
                        }
                        val title = componentContentsBean.getTitle()
                        if (title != null) {
                            tags[3].setTabTitle(title)
                        }
                    }
                }
            }
        }

        // Custom tabs need all four flags. If, say, only the message tab lacks icons, the cached
        // tab array is removed and the defaults are shown. Only the tab data is refreshed, and the
        // existing select listener is kept.
        if (!(iconBg && iconFoundSrc && iconMessageSrc && iconMyGroundSrc)) {
            CacheUtils.remove(this, "mMainTabArray")
            tabEntities.clear()
            tabEntities.addAll(getDefaultTabs())
            binding.tabLayout.refreshTabData(tabEntities)
        } else {
            // This listener repeats the one set in loadTabsAsync and replaces it when custom tabs
            // load. A change to tab behaviour must be made in both.
            binding.tabLayout.loadTabData(tags, object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {
                    if (position == 0) {
                        if (topOfHome) {
                            topOfHome = false
                            val homeFragment: HomeFm = fragments.get(0) as HomeFm
                            homeFragment.setAppBarExpanded(true)
                            binding.tabLayout.refreshTabSrc(position, false)
                        }
                    }
                    onTabChanged(position)
                }

                override fun onTabSelect(position: Int) {
                    if (menuContents.isNotEmpty() && position < menuContents.size) {
                        menuContents[position].getBuryingPoit()?.setPosition(position + 1)
                        HomeSensors.trackOperationClick("TCappHomePage", menuContents[position])
                    } else {
                        SensorsUtils.trackPageClick(
                            "TCappHomePage",
                            "TC APP首页",
                            "TC app首页",
                            "TCappHomePage",
                            "APP_Menu_" + (position + 1),
                            "TC首页主导航",
                            null,
                            null
                        )
                    }
                    // Only the home tab takes the black-style selected look. Every other tab turns
                    // it off.
                    if (position == 0) {
                        binding.tabLayout.setSelected(AppUtils.isBlackStyle())
                    } else {
                        binding.tabLayout.setSelected(false)
                    }
                    when (position) {
                        0 -> {
                            selectTab(position)
                            onTabChanged(position)
                            // Runs the popup check that updateTabVisibilityState put off while
                            // another tab was showing.
                            if (notHomeTab) {
                                updateTabVisibilityState()
                            }
                            checkGuideOrEmployee()
                        }
                        2 -> {
                            val token = AccountController.getInstance().getToken()
                            // Without a token, the tab bar goes back to the current tab, the
                            // switch is remembered, and login is opened. onResume completes the
                            // switch once a token exists.
                            if (token.isNullOrEmpty()) {
                                LogUtil.d(
                                    "oye",
                                    "currenTab:" + currentTab + " lastTable" + binding.tabLayout.getCurrentTab()
                                )
                                binding.tabLayout.setCurrentTab(currentTab)
                                this@MainActivity.pendingTabSwitch = true
                                App.getInstance().toLogin()
                            } else {
                                selectTab(position)
                            }
                        }
                        else -> {
                            selectTab(position)
                        }
                    }
                }
            })
        }
        // The rebuilt tabs' badges start hidden: the unread count shows again
        messageViewModel?.unReadCountText?.value?.let { messageViewModel?.unReadCountText?.value = it }
    }

    /**
     * Stops the home banner loop while a popup or web info covers the home screen.
     */
    fun refreshHomeContent() {
        homeFragment.stopBannerLoop()
    }

    /**
     * The reply arrives at the second-page-content observer, which rebuilds the tabs through
     * applyTabComponents.
     */
    private fun requestMenuCodes() {
        val codes = ArrayList<String>()
        codes.add("APP_Menu")
        val params = HashMap<String, Any>()
        params["codes"] = codes
        mainViewModel.fetchSecondPageContent(params)
    }

    /**
     * When signed in, the user is fetched again and chat sign-in starts. Signed-out users are
     * skipped.
     */
    fun registerUser() {
        if (AccountController.getInstance().isLogin()) {
            UserRepository.getUser(null)
            ViewModelProvider(this)[FolidayIMLoginVM::class.java].loginIMByPusherLogin()
        }
    }

    fun refreshHomeFragment() {
        homeFragment.showHousekeeper()
    }

    /**
     * Sends the install event to the analytics SDK with the channel from the manifest meta-data.
     * Any failure is printed and ignored.
     */
    fun sendInstallEvent() {
        try {
            val channel = SensorsUtils.getApplicationMetaData(this, "UMENG_CHANNEL")
            val `object` = JSONObject()
            `object`.put("DownloadChannel", channel)
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", `object`)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Off the home tab, the check is only deferred through notHomeTab. On home, the popup is
     * requested unless lastPopupTime equals today's date in the same format. A null or empty
     * value, or an earlier day, requests it.
     */
    private fun updateTabVisibilityState() {
        if (binding.tabLayout.getCurrentTab() != 0) {
            notHomeTab = true
            return
        }

        notHomeTab = false
        if (lastPopupTime.isNullOrEmpty() || DisplayDateUtils.isoFormat.format(Date()) != lastPopupTime) {
            requestPopupConfig()
        }
    }

    /**
     * The coordinates become the home-smart request, and the reply is handled by the home-smart
     * observer in setupViewModel.
     */
    fun uploadLocation(lat: Double, lng: Double) {
        val params = HashMap<String, Any>()
        params["latitude"] = lat
        params["longitude"] = lng
        mainViewModel.fetchHomeSmart(params)
    }

    /**
     * Reads the cached tab array on a worker thread and falls back to the default tabs when the
     * cache is missing or holds no tabs. It then moves to the UI thread to set the tabs, refresh
     * the badge, apply any tabIndex extra and attach the select listener.
     */
    fun loadTabsAsync() {
        Thread(Runnable {
            // "isNull" is the default returned when no cache entry exists, and it is checked
            // against the result.
            val response = CacheUtils.get(this, "mMainTabArray", "isNull") as String
            if (response != "isNull") {
                val tab = JSON.parseObject(response, ListHomeTab::class.java)
                if (tab == null || tab.getListHomeTab() == null || tab.getListHomeTab().size == 0) {
                    tabEntities.addAll(getDefaultTabs())
                } else {
                    tabEntities.addAll(tab.getListHomeTab())
                }
            } else {
                tabEntities.addAll(getDefaultTabs())
            }
            runOnUiThread {
                binding.tabLayout.setTabData(tabEntities)
                refreshMessageTab()
                val intent: Intent? = getIntent()
                // As in onNewIntent, a missing extra reads as 0, so a cold start shows the home
                // tab.
                val position = intent?.getIntExtra("tabIndex", 0) ?: -1
                if (position >= 0) {
                    selectTab(position)
                    binding.tabLayout.setCurrentTab(position)
                }

                binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabReselect(position: Int) {
                        if (position == 0) {
                            if (topOfHome) {
                                topOfHome = false
                                val homeFragment: HomeFm = fragments.get(0) as HomeFm
                                homeFragment.setAppBarExpanded(true)
                                binding.tabLayout.refreshTabSrc(position, false)
                            }
                        }
                        onTabChanged(position)
                    }

                    override fun onTabSelect(position: Int) {
                        if (menuContents.isNotEmpty() && position < menuContents.size) {
                            menuContents[position].getBuryingPoit()?.setPosition(position + 1)
                            HomeSensors.trackOperationClick("TCappHomePage", menuContents[position])
                        } else {
                            SensorsUtils.trackPageClick(
                                "TCappHomePage",
                                "TC APP首页",
                                "TC app首页",
                                "TCappHomePage",
                                "APP_Menu_" + (position + 1),
                                "TC首页主导航",
                                null,
                                null
                            )
                        }
                        if (position == 0) {
                            binding.tabLayout.setSelected(AppUtils.isBlackStyle())
                        } else {
                            binding.tabLayout.setSelected(false)
                        }
                        when (position) {
                            0 -> {
                                selectTab(position)
                                onTabChanged(position)
                                if (notHomeTab) {
                                    updateTabVisibilityState()
                                }
                                checkGuideOrEmployee()
                            }
                            2 -> {
                                val token = AccountController.getInstance().getToken()
                                if (token.isNullOrEmpty()) {
                                    LogUtil.d(
                                        "oye",
                                        "currenTab:" + currentTab + " lastTable" + binding.tabLayout.getCurrentTab()
                                    )
                                    binding.tabLayout.setCurrentTab(currentTab)
                                    this@MainActivity.pendingTabSwitch = true;
                                    App.getInstance().toLogin()
                                } else {
                                    selectTab(position)
                                }
                            }
                            else -> {
                                selectTab(position)
                            }
                        }
                    }
                })
            }
        }).start()
    }

    /**
     * Wires the activity to its view models. Each observer is one step of a flow: badge text, home
     * smart, version, config, menu and popup content. Requests made elsewhere deliver their
     * results here.
     */
    fun setupViewModel() {
        messageViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        // A chat push's "ext" (handed on by LoadingActivity) opens the sender's chat once chat is signed in.
        val pushVM = ViewModelProvider(this)[TIMPushVM::class.java]
        pushVM.pushSenderInfo.observe(this, Observer<String> { sender ->
            startActivity(Intent(this, ChatRoomActivity::class.java).putExtra("identify", sender))
        })
        pushVM.setPushData(intent)
        // The badge text maps to tab 2. "RED_POINT" shows a dot, "NULL" hides the badge, and
        // "DIAN" passes -1. Any other text is parsed as an int, so text that is not numeric
        // throws.
        messageViewModel?.unReadCountText?.observe(this, Observer<String> { text ->
            when (text) {
                "RED_POINT" -> binding.tabLayout.showDot(2)
                "NULL" -> binding.tabLayout.hideMsg(2)
                "DIAN" -> binding.tabLayout.showMsg(2, -1)
                else -> binding.tabLayout.showMsg(2, Integer.parseInt(text))
            }
        })

        // Any customer-service notice sets the counts to 1 and 0, whatever the real number. A
        // failure is ignored.
        CustomerServiceManager.getInstance().setMsgNoticeListener { msgNotice: MsgNotice? ->
            if (msgNotice != null) {
                try {
                    messageViewModel?.setUnReadCount(1, 0)
                } catch (e: Exception) {
                }
            }
        }

        mainViewModel.fetchConfig(HashMap())
        // Builds the housekeeper panel and scrolling titles from the home-smart result, then
        // chooses between opening the home web info and showing the panel overlay.
        mainViewModel.getHomeSmartLiveData().observe(this, Observer { homeSmart ->
            var housejumpUrl = ContentJumpHelper.appendTrackingParams(
                homeSmart?.smart_latlgt_url,
                "TCappHomePage",
                "TCappHomePage_housekeeper",
                "APP_home_housekeeper",
                homeSmart?.baseConfig?.id
            )
            // Components are read in list order. The scroll-list filter sees the housekeeper's
            // price-unit value only when the housekeeper component comes earlier in the list;
            // otherwise it compares against the initial value.
            var belongType: String? = ""
            if (homeSmart != null && !homeSmart.pageComponents.isNullOrEmpty()) {
                for (pageComponentsBean in homeSmart.pageComponents) {
                    if (pageComponentsBean.getComponentCode() == "APP_home_housekeeper") {
                        if (!pageComponentsBean.getComponentContents().isNullOrEmpty()) {
                            val layoutParams = binding.housekeeperLayout.getLayoutParams()
                            val dm = getResources().getDisplayMetrics()
                            layoutParams.width =
                                (dm.widthPixels - getResources().getDimension(R.dimen.width_from_720p_32)).toInt()
                            // The banner keeps a 230:710 ratio. For example, a width of 1000 px
                            // gives a height of 230000 / 710 = 323.
                            layoutParams.height = layoutParams.width * 230 / 710
                            val contentBean =
                                pageComponentsBean.getComponentContents().get(0)
                            hasBanner = true

                            contentBean?.getCustomFields()?.getIcon()?.let {
                                if (it.size >= 1) {
                                    GlideImageLoader.loadDefault(this, it.get(0), binding.ivHousekeeperIcon)
                                }
                            }
                            belongType = contentBean?.getAdditionalDisplay()?.getPriceunts()
                            contentBean?.getCustomFields()?.getBackground_gif()?.let {
                                if (it.size >= 1) {
                                    GlideImageLoader.loadCenterCropPriority(
                                        this, it.get(
                                            0
                                        ), layoutParams.width, layoutParams.height,
                                        Priority.HIGH, binding.ivHousekeeperBg
                                    )
                                }
                            }

                            contentBean?.getCustomFields()?.getRight_thumbnail()?.let {
                                if (it.size >= 1) {
                                    val headParams = binding.ivRightThumbnail.getLayoutParams()
                                    headParams.height = layoutParams.height
                                    GlideImageLoader.loadCenterCropPriority(
                                        this, it.get(
                                            0
                                        ), headParams.width, headParams.height,
                                        Priority.HIGH, binding.ivRightThumbnail
                                    )
                                }
                            }

                            binding.tvHousekeeperTitle.setText(contentBean?.getTitle())
                            TitleCache.save("前往" + homeSmart.baseConfig.hotelName + "专区")
                            refreshHomeFragment()
                            // When housekeeper content exists, its jump path replaces the URL
                            // built from the location result, so the later http check uses the
                            // content's path.
                            housejumpUrl = ContentJumpHelper.appendTrackingParams(
                                contentBean.getJumpPath(),
                                "TCappHomePage",
                                "TCappHomePage_housekeeper",
                                "APP_home_housekeeper",
                                contentBean.getId()
                            )
                            // Tapping the content hides the panel, stops the flipper and banner,
                            // and opens the jump path in the home fragment's web info.
                            binding.housekeeperContent.setOnClickListener { v ->
                                binding.housekeeperPanel.setVisibility(View.GONE)
                                guideShowing = false
                                stopTabAnimation()
                                refreshHomeContent()
                                homeFragment.openWebInfo(
                                    contentBean.getJumpPath(),
                                    contentBean.getTitle()
                                )
                                HomeSensors.trackOperationClick("TCappHomePage", contentBean)
                            }
                        }


                    } else if (pageComponentsBean.getComponentCode() == "APP_home_yate") {
                        if (!pageComponentsBean.getComponentContents().isNullOrEmpty()) {
                            // A new layout manager is set on every emission, and the list is
                            // refilled only with contents whose belong type matches.
                            layoutManager = LinearLayoutManager(this)
                            binding.rvYate.setLayoutManager(layoutManager)
                            yateContents.clear()
                            val titles = ArrayList<String>()
                            for (content in pageComponentsBean.getComponentContents()) {
                                val type = content?.getCustomFields()?.getBelong_type()
                                if (belongType == type) {
                                    yateContents.add(content)
                                    titles.add(content.getTitle())
                                }
                            }
                            if (yateContents.size > 0) {
                                binding.viewFlipper.setVisibility(View.VISIBLE)
                            } else {
                                binding.viewFlipper.setVisibility(View.GONE)
                            }
                            binding.viewFlipper.setDatas(titles)
                            binding.viewFlipper.startViewAnimator()
                        }
                    }
                }
            }
            // Set again on each emission. The position indexes yateContents, which holds the same
            // items as titles.
            binding.viewFlipper.setItemOnClickListener { s, position ->
                HomeSensors.trackOperationPageClick("TCappHomePage", yateContents.get(position))
            }
            // A URL starting with http opens in the home web info immediately. Anything else
            // clears hasBanner, hides the web info, and calls showHomeOverlay, which then hides
            // the panel because hasBanner is false.
            if (!housejumpUrl.isBlank() && housejumpUrl.startsWith("http")) {
                binding.housekeeperPanel.setVisibility(View.GONE)
                guideShowing = false
                homeFragment.openWebInfo(housejumpUrl, "")
                refreshHomeContent()
            } else {
                hasBanner = false
                binding.housekeeperPanel.setVisibility(View.GONE)
                homeFragment.hideWebInfo()
                showHomeOverlay()
            }
        })

        // This is the start of the startup chain: version check, then storage permission, then
        // location permission, then location SDK init and the popup request. When an update dialog
        // is shown, the chain continues from onDialogClosed instead.
        mainViewModel.getVersionLiveData().observe(this, Observer { version ->
            if (!isFinishing && !isDestroyed) {
                val versionNumber = version?.getVersionNumber()
                // Only a non-blank version newer than the installed one shows the dialog, with its
                // forced flag. A null, blank or not-newer version goes straight to the storage
                // step.
                if (version != null && !versionNumber.isNullOrBlank()) {
                    if (AppUtils.isVersionNewer(versionNumber)) {
                        AppUtils.showUpdateDialog(
                            versionNumber,
                            version.getCopywriting(),
                            version.getFileUrl(),
                            version.isForced(),
                            this
                        )
                        return@Observer
                    }
                }
                checkStoragePermission()
            }
        })

        // Each known key is applied as it arrives, and unknown keys are ignored. A blank cart URL
        // keeps the current one, and a trace storage time that is 0 or negative is not applied.
        mainViewModel.getConfigLiveData().observe(this, Observer { configs ->
            if (configs != null && configs.isNotEmpty()) {
                for (config in configs) {
                    when (config.getKey()) {
                        "appStyleSwitch" -> {
                            if (config.getValue() == "true") {
                                homeFragment.applyThemeStyle()
                            }
                        }
                        "customerIconUrl" -> BoolPrefs.putString(
                            "customerIconUrl",
                            config.getValue()
                        )
                        "customerName" -> BoolPrefs.putString("customerName", config.getValue())
                        "oneKeyLogin" -> App.oneKeyLogin = config.getValue()
                        "shoppCartUrl" -> if (!config.getValue().isNullOrBlank()) {
                            HttpUrl.shoppCartUrl = config.getValue()
                        }
                        "payWaitTime" -> BoolPrefs.putString("payWaitTime", config.getValue())
                        "traceCodeStorageTime" -> {
                            val time = ParseUtils.toInt(
                                config.getValue()
                            )
                            if (time > 0) {
                                App.setTraceCodeStorageTime(time)
                            }
                        }
                        "ugcOverseasContentPressSwitch" -> {
                            BoolPrefs.putString(
                                "ugcOverseasContentPressSwitch",
                                config.getValue()
                            )
                        }
                    }
                }
            }
        })

        mainViewModel.getSecondPageContentLiveData().observe(this, Observer { menuEntity ->
            if (menuEntity == null || menuEntity.pageComponents == null || menuEntity.pageComponents.isEmpty()) {
                CacheUtils.remove(
                    this,
                    "mMainTabArray"
                )
                applyTabComponents(null)
                return@Observer
            } else {
                var hasMenuComponent = false
                val size = menuEntity.pageComponents?.size ?: 0
                if (size > 0) {
                    // Every APP_Menu component with contents is applied in turn, so with several,
                    // the last one decides the tabs. With none, the defaults are applied.
                    for (i in 0..size - 1) {
                        if (menuEntity
                                .pageComponents?.get(i)?.componentContents != null && menuEntity
                                .pageComponents?.get(i)?.componentContents?.size!! > 0
                        ) {
                            if (menuEntity.pageComponents?.get(i)?.componentCode == "APP_Menu") {
                                applyTabComponents(menuEntity.getPageComponents()[i])
                                hasMenuComponent = true
                            }
                        }
                    }
                }
                if (!hasMenuComponent) {
                    applyTabComponents(null)
                }
            }
        })

        mainViewModel.getPageContentLiveData().observe(this, Observer { popup ->
            if (popup == null) {
                dismissPopupSafely()
                return@Observer
            }
            var tabComponent: PageContentEntity.PageComponentsBean? = null
            val size = popup.pageComponents?.size ?: 0
            if (size > 0) {
                // The last TC_Home_Popup component with contents is chosen. If there is none,
                // popupOfHome2 gets null and restarts the banner without a popup.
                for (i in 0..size - 1) {
                    if (popup
                            .pageComponents?.get(i)?.componentContents != null && popup
                            .pageComponents?.get(i)?.componentContents?.size!! > 0
                    ) {
                        if (popup.pageComponents?.get(i)?.componentCode == "TC_Home_Popup") {
                            tabComponent = popup.pageComponents?.get(i)
                        }
                    }
                }
            }
            popupOfHome2(tabComponent)
        })
    }

    /**
     * Sets up the location SDK, then posts the remaining start-up work to the main looper: the
     * install event, the AB info request, saveVideo, the popup decision and the default bitmap.
     */
    fun initBaiduLocation() {
        App.getInstance().initBaiduSDK()
        Handler(Looper.getMainLooper()).post {
            sendInstallEvent()
            mainViewModel.fetchAbInfo()
            App.getInstance().saveVideo()
            // When App.checkUser finds a signed-in user the popup is requested now. Otherwise the request
            // waits for onLoginFinished or a failed onLoginResult while the state is 2.
            if (App.getInstance().checkUser()) {
                pendingPopupState = 1
                requestPopupConfig()
            } else {
                pendingPopupState = 2
            }
            applyDefaultBackground()
        }
    }

    fun initViews() {
        if (AccountController.getInstance().isLogin()) {
            AccountController.getInstance().login()
        }

        // Sizes the guide images and content padding from the screen width. This must happen
        // before showMemberGuide below makes them visible.
        val tabLeft = getResources().getDimension(R.dimen.width_from_720p_40).toInt()
        var width = getResources().getDisplayMetrics().widthPixels
        val layoutParams = binding.ivGuideMember.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.width = width
        // The first guide image keeps a 701:792 ratio. A 1080 px width gives 757080 / 792 = 955 px
        // high, placed below the status bar.
        layoutParams.height = width * 701 / 792
        layoutParams.topMargin = AppUtils.getStatusBarHeight(this)
        binding.ivGuideMember.setLayoutParams(layoutParams)

        // For a 1080 px width, tipsHeight is 1080 * 646 / 750 = 930, so the second guide image's
        // top margin is 930 / 1.5 = 620 px.
        val tipsHeight = width * 646 / 750
        val manual: ConstraintLayout.LayoutParams =
            binding.ivGuideSecond.getLayoutParams() as ConstraintLayout.LayoutParams
        val gifRatio = 1.5
        manual.topMargin = (tipsHeight / gifRatio).toInt()
        binding.ivGuideSecond.setLayoutParams(manual)

        AppStateMonitor.get(activity).register(this)
        // Every side gets tabLeft padding, and the top also adds the status bar height.
        binding.layoutContent.setPadding(
            tabLeft,
            AppUtils.getStatusBarHeight(this) + tabLeft,
            tabLeft,
            tabLeft
        )

        // The fragments are built fresh on each onCreate, since their saved state is removed.
        // selectFragment(3) runs before selectTab(0), so the mine fragment is handled before home
        // becomes current.
        fragmentManager = getSupportFragmentManager()
        fragments.clear()
        fragments.add(homeFragment)
        fragments.add(FindSquareFragment.newInstance("home"))
        fragments.add(messageFragment)
        fragments.add(MineFmRefactor())

        selectFragment(3)
        selectTab(0)

        // A "param" extra holds a ContentBean as JSON and is opened right away. Parse or jump
        // failures are printed and skipped.
        val param = getIntent().getStringExtra("param")
        if (!TextUtils.isEmpty(param)) {
            try {
                val contentBean = gson.fromJson(param, ContentBean::class.java)
                ContentJumpHelper.handleContentJump(this, contentBean, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val b = getIntent().getBundleExtra("bundle")
        if (null != b) {
            try {
                PushBundleHandler.handle(this, b)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val scenes = AccountController.getInstance().getAccount()?.getUserScenes()
            ?: mutableListOf()
        // When neither guide is due, home smart is fetched after 100 ms with no coordinates. While
        // a guide shows, that fetch is left to the location upload.
        if (BoolPrefs.getBoolean("shouldHomeGuideMember", true)) {
            showMemberGuide()
        } else if (scenes.contains("FosunEmployee") && BoolPrefs.getBoolean("shouldHomeGuideEmployee", true)) {
            showGuideStep3()
        } else {
            mainHomeActivity()
        }

        val linearSmoothScroller = object : LinearSmoothScroller(this) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 3F / displayMetrics.density
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        binding.housekeeperPanel.setOnClickListener { v ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The panel collapses with an animation. After 800 ms, the collapsed view is shown and the
        // list and info are hidden.
        binding.ivHousekeeperClose.setOnClickListener { v ->
            AnimationUtil.collapse(binding.housekeeperPanel)
            panelExpanded = false
            stopTabAnimation()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.housekeeperCollapsed.setVisibility(View.VISIBLE)
                binding.rvYate.setVisibility(View.INVISIBLE)
                binding.housekeeperInfo.setVisibility(View.INVISIBLE)
            }, 800)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.ivHousekeeperIcon.setOnClickListener { v ->
            if (!panelExpanded) {
                AnimationUtil.expand(binding.housekeeperPanel)
                panelExpanded = true
                startHomeAnimation()
                binding.housekeeperCollapsed.setVisibility(View.GONE)
                binding.rvYate.setVisibility(View.VISIBLE)
                binding.housekeeperInfo.setVisibility(View.VISIBLE)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The listener makes the mask clickable, so taps during a guide do not reach the views
        // beneath it.
        binding.guideMask.setOnClickListener { v ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun checkLocationPermission() {
        // The window is 3600 * 24 * 7 * 1000 = 604,800,000 ms, which is 7 days. The time is stored
        // only when the user refuses, so a recent refusal skips the prompt and goes straight to
        // location set-up.
        if (System.currentTimeMillis() - BoolPrefs.getLong("lastCheckLocationPermissionTime", 0L) < 3600 * 24 * 7 * 1000) {
            initBaiduLocation()
            requestLocation()
            return
        }
        // Without fine location, an explanation header is shown and three location permissions are
        // requested. Whatever the answer, the SDK is set up and a location attempt follows. A
        // refusal also records the time for the 7-day window.
        if (!PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            hideHeaderView()
            showHeaderView(
                "位置权限使用说明",
                "根据您的位置提供更契合您需求的页面展示。允许后，您可以随时通过手机设置对授权进行管理。"
            )
            rxPermission.request(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe { hasPermission ->
                if (hasPermission == false) {
                    BoolPrefs.putBoolean("refuseLocation", true)
                    BoolPrefs.putLong("lastCheckLocationPermissionTime", System.currentTimeMillis())
                } else {
                    BoolPrefs.putBoolean("refuseLocation", false)
                }
                initBaiduLocation()
                requestLocation()
                hideHeaderView()
            }
        } else {
            initBaiduLocation()
            requestLocation()
        }
    }

    /**
     * An attached target is resumed directly, and the mine fragment first gets
     * setFirstLoad(false). A target not yet attached is added to R.id.container. switchFragment
     * then shows the target and hides the rest.
     */
    fun selectFragment(index: Int) {
        val targetFragment: Fragment = fragments[index]
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()

        fragment.onPause()
        if (targetFragment.isAdded) {
            if (targetFragment is MineFmRefactor) {
                targetFragment.setFirstLoad(false)
            }

            targetFragment.onResume()
        } else {
            transaction?.remove(targetFragment)?.commit()
            transaction?.add(R.id.container, targetFragment)
        }
        switchFragment(index)
    }

    /**
     * Sets currentTab first, because the fragment getter and later checks read it. Tab 0 shows the
     * housekeeper panel only after a location fix, with banner content and no web info open.
     * Leaving home hides the panel if it was shown.
     */
    fun selectTab(index: Int) {
        currentTab = index
        if (index == 0) {
            if (locationReceived) {
                guideShowing = true
                if (hasBanner && !homeFragment.isWebInfoShown()) {
                    binding.housekeeperPanel.setVisibility(View.VISIBLE)
                    startHomeAnimation()
                }
            }
        } else {
            if (guideShowing) {
                guideShowing = false
                binding.housekeeperPanel.setVisibility(View.GONE)
                stopTabAnimation()
            }
        }

        // Each tab sends its own page-click event, named after the tab's index page.
        when (index) {
            0 -> {
                startTabAnimation()
                HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Sidebar", "Index", "", "")
            }
            1 -> {
                startTabAnimation()
                HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Sidebar", "DiscoverIndex", "", "")
            }
            2 -> {
                startTabAnimation()
                HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Sidebar", "MessageIndex", "", "")
            }
            3 -> {
                startTabAnimation()
                HomeSensors.trackPageClick("TCappHomePage", "TCappHomePage_Sidebar", "MyIndex", "", "")
            }
        }
        selectFragment(index)
    }

    /**
     * Shows the notification dialog, then handles storage with the same 7-day refusal window as
     * location. The explanation header appears only when read access is missing. Refusal, success
     * and exceptions all continue to checkLocationPermission, so the chain always goes on.
     */
    fun checkStoragePermission() {
        try {
            AppUtils.showNotificationDialog(fragmentManager)
            if (System.currentTimeMillis() - BoolPrefs.getLong(
                    "lastCheckStroagePermissionTime", 0L
                ) < 3600 * 24 * 7 * 1000
            ) {
                checkLocationPermission()
                return
            }
            if (!PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showHeaderView(
                    "存储权限使用说明", "实现您图片或视频的取用与上传。允许后，您可以随时通过手机设置对授权进行管理。"
                )
            }
            rxPermission.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { hasPermission ->
                if (hasPermission == false) {
                    BoolPrefs.putLong(
                        "lastCheckStroagePermissionTime",
                        System.currentTimeMillis()
                    )
                }
                hideHeaderView()
                checkLocationPermission()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideHeaderView()
            checkLocationPermission()
        }
    }

    fun requestLocation() {
        if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Each call makes a new LocationHelper and keeps it so onPause and onReceiveLocation
            // can stop it. Without fine location, the home fragment is told no location is
            // available.
            LocationHelper(this, this).also { locationHelper = it }.start()
        } else {
            homeFragment.onLocationUnavailable()
        }
    }

    /**
     * Stops the housekeeper list flipper. This is the counterpart of startHomeAnimation.
     */
    fun stopTabAnimation() {
        binding.viewFlipper.stopViewAnimator()
    }

    /**
     * Returns a new list on each call, so callers can edit it freely. The tab ids match the
     * attribution keys that applyTabComponents looks for. When logged in, the mine tab's two icons
     * both come from the view model's card background.
     */
    private fun getDefaultTabs(): ArrayList<HomeTabEntity> {
        val list = ArrayList<HomeTabEntity>()
        for (i in 1..4) {
            val entity = HomeTabEntity()
            when (i) {
                1 -> {
                    entity.setTabTitle("首页")
                    entity.setTabId("Home_page")
                    entity.setTabSelectedIcon(R.drawable.ic_tab_home_selected)
                    entity.setTabUnselectedIcon(R.drawable.ic_tab_home_unselected)
                }
                2 -> {
                    entity.setTabTitle("发现")
                    entity.setTabId("found")
                    entity.setTabSelectedIcon(R.drawable.ic_tab_found_selected)
                    entity.setTabUnselectedIcon(R.drawable.ic_tab_found_unselected)
                }
                3 -> {
                    entity.setTabTitle("消息")
                    entity.setTabId("message")
                    entity.setTabSelectedIcon(R.drawable.ic_tab_message_selected)
                    entity.setTabUnselectedIcon(R.drawable.ic_tab_message_unselected)
                }
                4 -> {
                    entity.setTabTitle("我的")
                    entity.setTabId("personal")
                    if (AccountController.getInstance().isLogin()) {
                        entity.setTabSelectedIcon(mainViewModel.getCardBackgroundRes())
                        entity.setTabUnselectedIcon(mainViewModel.getCardBackgroundRes())
                    } else {
                        entity.setTabSelectedIcon(R.drawable.ic_tab_mine_selected)
                        entity.setTabUnselectedIcon(R.drawable.ic_tab_mine_unselected)
                    }
                }
            }
            list.add(entity)
        }
        return list
    }

    private fun onTabChanged(position: Int) {
        // Leaving the home web info only matters when the housekeeper banner exists. The posted
        // code is the one actionEvent turns into showHomeOverlay.
        if (position == 0 && hasBanner && homeFragment.isWebInfoShown()) {
            EventBus.getDefault().post("action_hide_webcontent")
        }
    }

    fun setNavBarColor() {
        window.setNavigationBarColor(Color.WHITE)
    }

    private fun mainHomeActivity() {
        // Runs after 100 ms with empty parameters, so this request carries no coordinates, unlike
        // uploadLocation.
        Handler(Looper.getMainLooper()).postDelayed({
            mainViewModel.fetchHomeSmart(HashMap())
        }, 100)
    }

    fun startTabAnimation() {
        guideAnimation?.start()
    }

    /**
     * Runs on a worker thread. The popup is skipped only when both the stored day equals today and
     * the MD5 of the content's JSON matches the stored one. So new content shows again on the same
     * day, and the same content shows again the next day. The day, MD5 and a list holding the
     * current user id are then stored.
     */
    fun popupOfHome2(tabComponent: PageContentEntity.PageComponentsBean?) {
        Thread(Runnable {
            if (tabComponent?.getComponentContents() != null && tabComponent.getComponentContents().size > 0) {
                val contentBean = tabComponent.getComponentContents().get(0)
                lastPopupTime = BoolPrefs.getString("lastTimeStr", "")
                val lastMd5 = BoolPrefs.getString("lastPopupMd5", "")
                val md5 = Md5Util.md5(gson.toJson(contentBean))
                if (!TextUtils.isEmpty(lastPopupTime) && DisplayDateUtils.isoFormat.format(Date()) == lastPopupTime
                    && lastMd5 == md5
                ) {
                    dismissPopupSafely()
                } else {
                    BoolPrefs.putString("lastTimeStr", DisplayDateUtils.isoFormat.format(Date()))
                    // Only the dialog is built on the UI thread. The preference writes that follow
                    // stay on the worker thread.
                    runOnUiThread {
                        showPopupDialog(contentBean, tabComponent.getFormat())
                    }
                    val users = ArrayList<String>()
                    users.add(AccountController.getInstance().getUserId())
                    BoolPrefs.putString("lastPopupMd5", md5)
                    BoolPrefs.putString("popupOpenUserStr", gson.toJson(users))
                }
            } else {
                dismissPopupSafely()
            }
        }).start()
    }

    fun applyDefaultBackground() {
        // Decodes the app logo once and sets it as BitmapCache's default bitmap.
        BitmapCache.setDefaultBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo))
    }

    override fun onLocationFailed() {
        // A failed location only tells the home fragment when home is the current tab.
        if (currentTab == 0) {
            homeFragment.onLocationUnavailable()
        }
    }

    /**
     * Marks the panel as shown, closes the home web info, and restarts the banner. The housekeeper
     * panel and flipper run only when banner content exists; otherwise both are hidden or stopped.
     */
    fun showHomeOverlay() {
        guideShowing = true
        homeFragment.hideWebInfo()
        dismissPopupSafely()
        if (hasBanner) {
            binding.housekeeperPanel.setVisibility(View.VISIBLE)
            startHomeAnimation()
        } else {
            binding.housekeeperPanel.setVisibility(View.GONE)
            stopTabAnimation()
        }
    }

    fun startHomeAnimation() {
        // All four conditions must hold: home tab current, animation not skipped, no web info
        // showing, and the panel expanded.
        if (currentTab == 0 && !animationSkipped && !homeFragment.isWebInfoShown() && panelExpanded) {
            binding.viewFlipper.startViewAnimator()
        }
    }

    fun initData() {
        // The version check starts the startup chain observed in setupViewModel.
        mainViewModel.fetchVersion()
    }

    companion object
}
