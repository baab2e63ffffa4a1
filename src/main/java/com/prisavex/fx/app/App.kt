/*
 * The application object for the whole app. It starts the app's third-party SDKs and keeps shared
 * state in its companion object. onCreate stores the singleton, picks the install channel and runs
 * initThirdService and initBaiduSDK only when the stored privacy flag is true. initThirdService
 * starts a worker thread for analytics, monitoring, WeChat and one-key login, while the rest of
 * the setup goes on on the calling thread. An ActivityTracker listener keeps activityList current
 * and posts an event when the app comes to the foreground. getProxy builds the video cache proxy
 * once and then reuses it.
 */
package com.prisavex.fx.app

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Vibrator
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.danikula.videocache.HttpProxyCacheServer
import com.google.gson.Gson
import com.liulishuo.filedownloader.FileDownloader
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.login.FastLoginActivity
import com.prisavex.fx.activity.mine.user.model.CityDataEntity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.FxRequestUtil
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.push.PushPayload
import com.prisavex.fx.widget.listener.ClickCallback
import com.networkbench.agent.impl.NBSAppAgent
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import org.json.JSONObject
import unnamed.ActivityTracker
import unnamed.AppConfig
import unnamed.AppInitializer
import unnamed.AppUtils
import cn.udesk.UdeskSDKManager
import com.prisavex.fx.activity.im.custom.FolidayTimUserSigExpiredListener
import com.tencent.folidayim.IMContext
import unnamed.BoolPrefs
import unnamed.CacheUtils
import unnamed.ChannelHelper
import unnamed.ContentJumpHelper
import unnamed.CrashHandler
import com.prisavex.fx.util.LogUtil
import unnamed.DownloadBatch
import unnamed.FragmentUtils
import unnamed.ImageFiles
import unnamed.LaunchHelper
import unnamed.LocaleUtils
import com.prisavex.fx.util.baidu.LocationService
import unnamed.NetworkInitTimer
import unnamed.OneKeyAuthHelper
import unnamed.ProxyFileNameGenerator
import unnamed.QuickInit
import unnamed.StatisticsHelper
import unnamed.UpdateAppManager

class App : MultiDexApplication() {
    /**
     * Replaced by the list ActivityTracker reports, or cleared when it reports null; stays null
     * until the first report.
     */
    private var activityList: MutableList<Activity>? = null
    private var mVibrator: Vibrator? = null
    /**
     * Created only in initBaiduSDK, so it remains null whenever the privacy flag kept that call
     * from running.
     */
    @JvmField
    var locationService: LocationService? = null

    /**
     * Built on first use by getProxy and reused after that.
     */
    private var proxy: HttpProxyCacheServer? = null
    private val serviceTel = "4001000780"

    /**
     * Runs on the worker thread started in initThirdService. It starts the monitoring agent with a
     * license key and redirect host from string resources, then creates the WeChat API, registers
     * the app id and stores the result in the companion's api.
     */
    private fun initSdk() {
        var tingyunAppkey = getString(R.string.text_tingyun_appkey)
        if ("PRD" != "TEST") {
            tingyunAppkey = getString(R.string.text_tingyun_appkey_test)
        }
        val tingyunServerUrl = getString(R.string.text_tingyun_server_url)
        NBSAppAgent.setLicenseKey(tingyunAppkey)
            .setRedirectHost(tingyunServerUrl).startInApplication(applicationContext)
        api = WXAPIFactory.createWXAPI(applicationContext, resources.getString(R.string.text_weixin_app_id), true)
        api?.registerApp(resources.getString(R.string.text_weixin_app_id))
    }

    private fun newProxy(): HttpProxyCacheServer {
        // The cache limit is 1024 * 1024 * 1024 = 1073741824 bytes (1 GiB). This still fits in an
        // Int before toLong widens it.
        return HttpProxyCacheServer.Builder(this).fileNameGenerator(ProxyFileNameGenerator()).maxCacheSize((1024 * 1024 * 1024).toLong()).build()
    }

    //----------一键登录------------//
    private fun initPhoneLogin() {
        // Both callbacks measure from this one start time, so prefetchCostTime is the total time
        // since initPhoneLogin began, not the time after init finished.
        val startTime = System.currentTimeMillis()
        val preLogin = AppConfig.loginConfig
        // Each lambda's last expression, a formatted string, becomes its result value.
        OneKeyAuthHelper.getInstance().preLogin(instance, preLogin) { code, result ->
            val endTime = System.currentTimeMillis()
            NetworkInitTimer.initCostTime=endTime-startTime
            "初始化： code==$code   result==$result"
        }
        OneKeyAuthHelper.getInstance().setLoginListener { code, s ->
            var currentTimeMillis = System.currentTimeMillis()
            // For example, if init ends at 300 ms and prefetch at 900 ms, initCostTime is 300 and
            // prefetchCostTime is 900.
            NetworkInitTimer.prefetchCostTime=(currentTimeMillis - startTime)
            "预取号： code==$code   result==$s  NetworkMgsUtils.INIT_COST_TIME=${NetworkInitTimer.initCostTime}"
        }
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before anything reads resources, so locale-dependent lookups
        // use the wrapped context.
        super.attachBaseContext(LocaleUtils.wrap(base))
    }

    /**
     * Returns true for a logged-in user. Otherwise it tries to open login through toLogin and
     * returns false, so callers can stop their action.
     */
    fun checkUser(): Boolean {
        if (AccountController.getInstance().isLogin()) {
            return true
        }
        toLogin()
        return false
    }

    fun getAppTask(): List<Activity>? {
        return activityList
    }

    /**
     * Resets fontScale to 1.0 on each call, so the system font-size setting does not scale text.
     * For example, 1.3 becomes 1.0. updateConfiguration changes the shared Resources object
     * itself.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    fun getServiceTel(): String {
        // A non-empty cached ServiceTel value wins; a missing or empty one falls back to the
        // built-in serviceTel field.
        val serviceTel = CacheUtils.getValue(this, "ServiceTel", "") as String
        return if (TextUtils.isEmpty(serviceTel)) {
            this.serviceTel
        } else serviceTel
    }

    /**
     * Gives the header form "Bearer <token>", or an empty string when there is no token, so
     * callers never get "Bearer " with nothing after it.
     */
    val token: String
        get() {
            val token = AccountController.getInstance().getToken()
            return if (!TextUtils.isEmpty(token)) "Bearer $token" else ""
        }

    /**
     * Same check as token but returns the token without the prefix.
     */
    fun getUserToken(): String {
        val token = AccountController.getInstance().getToken()
        return if (!TextUtils.isEmpty(token)) token else ""
    }

    /**
     * Privacy agreement is declared before the location service is built and before
     * SDKInitializer.initialize runs; coordinates are set to BD09LL.
     */
    fun initBaiduSDK() {
        SDKInitializer.setAgreePrivacy(this, true)
        LocationClient.setAgreePrivacy(true)
        locationService = LocationService(this)
        SDKInitializer.initialize(applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }

    fun initSAConfig() {
        // Chooses the analytics server from CUR_ENV_TYPE, which onCreate may have overwritten from
        // the stored DevType preference.
        val url = if ("PRD" == HttpUrl.CUR_ENV_TYPE) resources.getString(R.string.text_sa_server_url) else resources.getString(R.string.text_sa_server_url_test)
        val saConfigOptions = SAConfigOptions(url)
        // 自动采集事件
        saConfigOptions.setAutoTrackEventType(11)
            .enableLog("PRD" != "TEST") // 打开调试模式
            .enableTrackAppCrash()
        saConfigOptions.enableJavaScriptBridge(true)
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions)
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
        // The analytics SDK calls this to get properties for events. A new object is built on each
        // call, so later changes to login, channel or city show up. If any put throws, the
        // callback returns null.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("PlatformType", "ThomasCook_ANDROID")
                jsonObject.put("PlatformCode", "ThomasCook_ANDROID")
                jsonObject.put("IDFA_IMEI", SensorsDataUtils.getInternationalIdentifier(this))
                jsonObject.put("ChannelCode", appChannel)
                jsonObject.put("TrackCode", ContentJumpHelper.getPassCode())
                jsonObject.put("abid", BoolPrefs.getString("abid", ""))
                jsonObject.put("MemberID", AccountController.getInstance().getUserId())
                jsonObject.put("city_id", AppConfig.getCityId())
                return@registerDynamicSuperProperties jsonObject
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    /**
     * Sets up URLs, networking and lifecycle callbacks first, then push, customer service and IM.
     * The heavier analytics and login work goes to the thread below.
     */
    fun initThirdService() {
        QuickInit.init(this)
        HttpUrl.refreshUrl()
        FxRequestUtil.getInstance().init(this)
        UpdateAppManager.init(applicationContext)
        AppInitializer.init(this)
        registerActivityLifecycleCallbacks(ActivityLifeCycleImpl())
        // 友盟推送
        PushAgent.setup(this, AppConfig.umengAppKey, AppConfig.umengAppSecret)
        UMConfigure.setLogEnabled(true)

        UdeskSDKManager.getInstance().init(this, AppConfig.umengAppKey, AppConfig.umengAppSecret, AppConfig.umengChannel)
        UdeskSDKManager.getInstance().setLogEnabled("TEST" != "PRD")
        IMContext.getInstance().init(this)
        IMContext.getInstance().setOnTimUserSigExpiredListener(FolidayTimUserSigExpiredListener())
        StatisticsHelper.init(this)
        // mPushAgent is assigned only here, so reading it before initThirdService runs throws
        // UninitializedPropertyAccessException.
        mPushAgent = PushAgent.getInstance(this)
        // Channel setup, analytics, monitoring, WeChat registration, one-key pre-login and the
        // first-launch flag run here, at the same time as the main-thread setup that follows.
        object : Thread() {
            override fun run() {
                super.run()
                ChannelHelper.setup(applicationContext, appChannel)
                initSAConfig()
                initSdk()
                initPhoneLogin()
                LaunchHelper.setFirstLaunch(false)
            }
        }.start()
        FileDownloader.setup(this)
        BoolPrefs.init(this)
        CrashHandler.getInstance().init(applicationContext)
        // The only place mVibrator is set.
        mVibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private fun initAccountInfo() {
        AccountController.getInstance()
    }

    override fun onCreate() {
        // instance is set before super.onCreate, so getInstance works from this point on; any call
        // before this throws, because the field is lateinit.
        instance = this
        super.onCreate()
        // Keeps the default "TCPAndroid" when no channel can be read.
        appChannel = AppUtils.getUmengChannel() ?: appChannel
        initAccountInfo()
        // Only these two channels change registChannel. For example, "douyin" gives
        // "tc-android-douyin"; every other channel keeps "tcp_Android".
        if ("douyin" == AppUtils.getUmengChannel() || "mafengwo" == AppUtils.getUmengChannel()) {
            registChannel = "tc-android-" + AppUtils.getUmengChannel()
        }
        if ("TEST" != "PRD") {
            HttpUrl.CUR_ENV_TYPE = BoolPrefs.getString("DevType", "TEST")
        }
        LogUtil.logOn = false
        // Third-party SDKs start at launch only after the privacy flag has been stored as true.
        val isReadApp = BoolPrefs.getBoolean("isReadAppPrivacies", false)
        if (isReadApp) {
            initThirdService()
            initBaiduSDK()
        }
        ActivityTracker.register(this, object : ActivityTracker.Listener {
            override fun onForeground() {
                // Posts the plain string "action_main_app_to_foreground" on the default EventBus
                // for any subscriber.
                org.greenrobot.eventbus.EventBus.getDefault().post("action_main_app_to_foreground")
            }

            override fun onBackground() {

            }
            override fun onActivityListChanged(activities: MutableList<Activity>?) {
                if (activities != null) {
                    activityList = activities
                } else {
                    activityList?.clear()
                }
            }
        })
    }

    fun saveVideo() {
        // Does nothing when videos is null. Otherwise it first deletes files not in the list, then
        // downloads the listed ones.
        videos?.let {
            ImageFiles.deleteUnusedFiles(it)
            DownloadBatch.create().downloadFiles(it)
        }
    }

    fun toLogin() {
        // Does not start FastLoginActivity while fragment replacement is enabled.
        if (!FragmentUtils.FragmentReplacer.isReplaceEnabled) {
            ContentJumpHelper.launchNewTask(instance, FastLoginActivity::class.java)
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws.
         */
        lateinit var instance: App

        @JvmName("getAppInstance")
        fun getInstance(): App = instance
        @JvmField
        var device_token = ""

        var ugcOverseasContentPressSwitch = false
        @JvmField
        var isActive = 2
        val TAG: String = App::class.java.simpleName
        var homeData: PageContentEntity? = null
        var videos: List<String>? = null

        @JvmField
        var api: IWXAPI? = null
        @JvmField
        var appLanguage = "zh"
        var trackCodeFailureTime = 360

        /**
         * Days a stored share pass (trace) code stays valid; the server config
         * "traceCodeStorageTime" replaces the default.
         */
        val passCodeValidDays: Int
            get() = trackCodeFailureTime

        /**
         * Replaces the 360-day default that passCodeValidDays returns.
         */
        @JvmStatic
        fun setTraceCodeStorageTime(days: Int) {
            trackCodeFailureTime = days
        }
        @JvmField
        var isDeveloper = false
        @JvmField
        var isBlackStyle = false

        @JvmField
        var appChannel = "TCPAndroid"
        private var registChannel = "tcp_Android"


        @JvmField
        var tag = -1
        @JvmField
        var cityList: List<CityDataEntity> = ArrayList()

        @JvmField
        var contentIds: List<String>? = ArrayList()

        /**
         * When contentIds is null, a new empty list is returned; the field itself stays null.
         */
        @JvmStatic
        fun getContentIds(): List<String> {
            return contentIds ?: ArrayList()
        }

        lateinit var mPushAgent: PushAgent

        @JvmField
        var callback: ClickCallback? = null

        //点击通知栏上的动作确认消息已达
        const val UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS"
        fun getRegistChannel() = registChannel
        @JvmStatic
        fun getProxy(context: Context): HttpProxyCacheServer {
            // Assumes the context's application is App. The first call builds and stores a proxy,
            // and later calls return that same proxy.
            val app = context.applicationContext as App
            return if (app.proxy == null) app.newProxy().also {
                app.proxy = it
            } else app.proxy!!
        }
        @JvmField
        var oneKeyLogin = "0"

        /**
         * Parses the push payload with Gson and sends an AppOpenNotification event with the title
         * and text. Any exception ends the method without sending the event.
         */
        fun trackOpenNotification(resultData: String?, title: String?, text: String?) {
            try {
                val gson = Gson()
                val pushPayload = gson.fromJson(resultData, PushPayload::class.java)
                val info = JSONObject()
                info.put("\$sf_msg_title", title) // 消息标题
                info.put("\$sf_msg_content", text) // 消息内容
                pushPayload?.detail
                SensorsDataAPI.sharedInstance().track("AppOpenNotification", info)
            } catch (e: Exception) {
            }
        }


    }


}
