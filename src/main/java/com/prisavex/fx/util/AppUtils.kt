/*
 * Gathers app-wide helpers in a class that cannot be instantiated; its companion object holds
 * every member, and most of them use the global App.instance instead of a passed context. Package
 * metadata (label, channel, version) is read from the PackageManager, and compareAppVersion builds
 * on versionName. Process and foreground checks go through ActivityManager. URL helpers add or
 * replace a trackCode query parameter taken from PageUtils. Notification helpers store the user's
 * refusal in BoolPrefs under "isRefuseNotify", and updateApp configures and starts the update
 * dialog. The only mutable state is lastClickTime for the click throttle and appPath, which
 * clearOldFile reads.
 */
package com.prisavex.fx.util

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

import cn.udesk.UdeskSDKManager

import com.prisavex.fx.R
import com.prisavex.fx.activity.AppConstants
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.app.App
import com.prisavex.fx.util.callback.ApkUpdateCallback
import unnamed.ImageFiles
import com.prisavex.fx.widget.dialog.FxDialog
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.util.UUID

import kotlin.math.min

import listener.OnBtnClickListener

import model.UiConfig
import model.UpdateConfig

import update.UpdateAppUtils
import unnamed.StringUtils
import unnamed.BoolPrefs
import unnamed.DeviceUtils

/**
 * 当前App util
 */
class AppUtils private constructor() {
    /**
     * The constructor is private, and this block throws as well, so even a reflective
     * instantiation fails; callers must use the companion members.
     */
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        @JvmField
        var appPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/tripapp/"

        @JvmStatic
        val appName: String?
            get() {
                try {
                    // Resolves the application label resource id, then loads the string through
                    // the app's resources. Returns null only when the package lookup throws
                    // NameNotFoundException; other exceptions are not caught here.
                    val packageManager = App.instance.packageManager
                    val packageInfo = packageManager.getPackageInfo(App.instance.packageName, 0)
                    val labelRes = packageInfo.applicationInfo.labelRes
                    return App.instance.resources.getString(labelRes)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                return null
            }

        /**
         * Time in milliseconds of the last click that isFastClick allowed. It is 0 until the first
         * allowed click, so the first call always passes.
         */
        private var lastClickTime: Long = 0

        @JvmStatic
        val screenHeight: Unit
            get() {
            }

        /**
         * 不同厂商，渠道名称获取
         *
         * @return
         */
        @JvmStatic
        val channelName: String?
            get() {
                try {
                    // Reads the UMENG_CHANNEL entry from the application meta-data. Because the
                    // value goes through a string template, a missing key gives the text "null"
                    // rather than null. Real null comes back only when there is no meta-data
                    // bundle or when any exception is thrown.
                    val packageManager = App.instance.packageManager
                    if (packageManager != null) {
                        val applicationInfo = packageManager.getApplicationInfo(App.instance.packageName, PackageManager.GET_META_DATA)
                        if (applicationInfo.metaData != null) {
                            return "${applicationInfo.metaData.get("UMENG_CHANNEL")}"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return null
            }

        /**
         * 判断按钮快速点击事件
         *
         * @return true的话不允许，false的话允许快速点击
         */
        @get:Synchronized
        val isFastClick: Boolean
            get() {
                // 当前点击的时间
                val time = System.currentTimeMillis()
                // 间隔小于500毫秒
                if (time - lastClickTime < 500) {
                    return true
                }
                lastClickTime = time
                return false
            }

        /**
         *  获取versionCode
         *  @return
         */
        @JvmStatic
        val versionCode: Int
            get() {
                try {
                    // Uses the int versionCode field of PackageInfo and falls back to 0 when the
                    // package lookup fails.
                    val packageManager = App.instance.packageManager
                    val packageInfo = packageManager.getPackageInfo(App.instance.packageName, 0)
                    return packageInfo.versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                return 0
            }

        /**
         *  获取versiongName
         *  @return
         */
        @JvmStatic
        val versionName: String?
            get() {
                try {
                    // compareAppVersion relies on this value. It returns null when the package
                    // lookup fails.
                    val packageManager = App.instance.packageManager
                    val packageInfo = packageManager.getPackageInfo(App.instance.packageName, 0)
                    return packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                return null
            }

        /**
         * 设置Udeskpush消息开关
         * 使用产品，根据此开关处理是否需要推送
         *
         * @param isOn 参数 true 为开启，false为关闭
         */
        @JvmStatic
        fun setUdeskPushStatus(isOn: Boolean) {
            // Sends the Udesk push switch as the text "on" or "off", together with the device id
            // and App.device_token, so the switch is tied to this device's push token.
            UdeskSDKManager.getInstance().setSdkPushStatus(AppConstants.getUDeskUrl, AppConstants.getUDeskAppKey, DeviceUtils.getDeviceId(), if (isOn) "on" else "off", App.device_token, AppConstants.getUDeskAppID)
        }

        /**
         * Returns 0 for a null context. It also returns 0 when checkHasNavigationBar reports the
         * global setting is set. Otherwise it returns the system navigation_bar_height dimension
         * in pixels, or 0 if that resource is missing or anything throws.
         */
        fun getNavigationHeight(context: Context?): Int {
            if (context == null) {
                return 0
            }
            var result = 0
            try {
                if (checkHasNavigationBar(context)) {
                    return 0
                }

                val resources = context.resources
                val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    result = resources.getDimensionPixelSize(resourceId)
                }
            } catch (e: Exception) {
            }

            return result
        }

        /**
         * True only when the global setting "force_fsg_nav_bar" reads nonzero. A missing setting
         * defaults to 0, and any exception also leaves the result false.
         */
        private fun checkHasNavigationBar(context: Context): Boolean {
            var hasNavigationBar = false
            try {
                val rs = context.contentResolver
                val `val` = Settings.Global.getInt(rs, "force_fsg_nav_bar", 0)
                if (`val` != 0) {
                    hasNavigationBar = true
                }
            } catch (e: Exception) {
            }

            return hasNavigationBar
        }

        /**
         * 获取顶栏高度
         * @param context
         * @return
         */
        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            // Looks up the framework status_bar_height dimension by name. It returns 0 for a null
            // context, a missing resource or any exception.
            var statusBarHeight = 0
            if (context != null) {
                try {
                    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")

                    if (resourceId > 0) {
                        statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                    }
                } catch (e: Exception) {
                }

            }
            return statusBarHeight
        }

        /**
         * 微信的安装判断
         * @return
         */
        @JvmStatic
        val isWechatAvaliable: Boolean
            get() {
                // First asks the WeChat SDK, using the app id from resources. If that says no, it
                // scans every installed package for the WeChat package name, ignoring case, so
                // either source can report true.
                val is_wx_last = WXAPIFactory.createWXAPI(App.instance, App.instance.resources.getString(R.string.text_wechat_app_id)).isWXAppInstalled//是否安装的微信app

                if (is_wx_last) {
                    return true
                } else {
                    val packageManager = App.instance.packageManager// 获取packagemanager
                    val installedPackages = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
                    if (installedPackages != null) {
                        for (i in installedPackages.indices) {
                            val pname = installedPackages[i].packageName// 获取packagename
                            if (pname.equals("com.tencent.mm", ignoreCase = true)) {// 判断是否为微信包名
                                return true
                            }
                        }
                    }
                }
                return false
            }

        /**
         * 判断是否安装了微信
         * @param context
         * @return
         */
        @JvmStatic
        fun isWeixinAvilible(context: Context): Boolean {
            // Only does the installed-package scan, with an exact, case-sensitive name match. It
            // uses the given context, not App.instance.
            val packageManager = context.packageManager// 获取packagemanager
            val pinfo = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (i in pinfo.indices) {
                    val pn = pinfo[i].packageName
                    if (pn == "com.tencent.mm") {
                        return true
                    }
                }
            }

            return false
        }

        /**
         * 检查权限
         *
         * @param context
         * @param permission
         * @return
         */
        @JvmStatic
        fun checkPermission(context: Context, permission: String?): Boolean
        {
            // On Android M and later, Context.checkSelfPermission is called through reflection.
            // Any result other than an Int equal to PERMISSION_GRANTED, and any exception, gives
            // false. Below M it asks PackageManager.checkPermission for this package, and a null
            // or blank permission gives false.
            var result = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val clazz = Class.forName("android.content.Context")
                    val method = clazz.getMethod("checkSelfPermission", String::class.java)
                    val rest = method.invoke(context, permission)
                    result = if (rest is Int) {
                        if (rest == PackageManager.PERMISSION_GRANTED) {
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    result = false
                }

            } else {
                val pm = context.packageManager
                if (permission != null && !permission.isNullOrBlank() && PackageManager.PERMISSION_GRANTED == pm.checkPermission(permission, context.packageName)) {
                    result = true
                }
            }
            return result
        }

        /**
         * 检查当前App是否正在运行
         */
        @JvmStatic
        fun isAppAlive(context: Context): Boolean {
            // Matches process names against the package name, so only a process named exactly like
            // the package counts as alive. Processes with a suffix such as ":push" are not
            // matched. Both outcomes are logged under the "NotificationLaunch" tag.
            val processName = context.packageName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //Get a list of running apps
            val runningAppProcesses = activityManager.runningAppProcesses
            for (processInfo in runningAppProcesses) {
                if (processInfo.processName == processName) {
                    Log.i("NotificationLaunch", String.format("the %s is running, isAppAlive return true", processName))
                    return true
                }
            }
            Log.i("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", processName))
            return false
        }

        /**
         * 判断App进程是否在前台
         */
        @JvmStatic
        fun isAppForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var isForeground = false

            // On Lollipop and later, the app counts as foreground when any process with
            // IMPORTANCE_FOREGROUND lists this package in its pkgList. On older versions only the
            // top activity of the single most recent task is compared, and a missing top activity
            // becomes the placeholder "1", which never matches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val processInfos = activityManager.runningAppProcesses
                for (processInfo in processInfos) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (i in processInfo.pkgList) {
                            if (i == context.packageName) {
                                isForeground = true
                            }
                        }
                    }
                }
            } else {
                val runningTasks = activityManager.getRunningTasks(1)
                val packageName = runningTasks[0].topActivity?.packageName ?: "1"
                if (packageName == context.packageName) {
                    isForeground = true
                }
            }
            return isForeground
        }

        @JvmStatic
        fun getClipboardText(): String? {
            // Starts as an empty string, so callers get "" rather than null when the clipboard is
            // empty, has no text, or the lookup throws.
            var s: String? = ""
            var clip: ClipData?
            try {
                // 获取系统剪贴板
                val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // 返回数据剪贴数据
                clip = clipboard.primaryClip

                // Only the first clip item is read. An empty clip makes getItemAt throw, and the
                // catch below turns that into "".
                if (clip != null && clip.getItemAt(0) != null && clip.getItemAt(0).text != null) {
                    s = clip.getItemAt(0).text.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return s
        }

        @JvmStatic
        fun clearOldFile() {
            // Handles four directories in a fixed order: appPath, then the three folders under
            // external storage. Each existing directory has its direct entries deleted and is then
            // removed itself. File.delete does not remove non-empty subdirectories, and any
            // exception, such as a null listFiles result, stops the remaining directories from
            // being processed.
            try {
                val folidayDir = File(Environment.getExternalStorageDirectory().toString() + "/tripapp")
                val tabDir = File(Environment.getExternalStorageDirectory().toString() + "/TripAppIcon")
                val headDir = File(Environment.getExternalStorageDirectory().toString() + "/groupapp")
                val oldDir = File(appPath)
                if (oldDir.exists() && oldDir.isDirectory) {
                    val files = oldDir.listFiles()
                    for (file in files) {
                        file.delete()
                    }
                    folidayDir.delete()
                }
                if (folidayDir.exists() && folidayDir.isDirectory) {
                    val files = folidayDir.listFiles()
                    for (file in files) {
                        file.delete()
                    }
                    folidayDir.delete()
                }
                if (headDir.exists() && headDir.isDirectory) {
                    val files = headDir.listFiles()
                    for (file in files) {
                        file.delete()
                    }
                    headDir.delete()
                }
                if (tabDir.exists() && tabDir.isDirectory) {
                    val files = tabDir.listFiles()
                    for (file in files) {
                        file.delete()
                    }
                    tabDir.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun replaceTrackCode(str: String?): String? {
            // Three cases. If the URL already has a trackCode and the page code is non-empty, the
            // value is replaced. If the URL has none and the page code is non-empty, the code is
            // appended through Uri.Builder. If the page code is empty, the URL comes back
            // unchanged.
            var mUrl: String? = str
            val trackCode = StringUtils.getUrlParam(str, "trackCode")
            val mCode = PageUtils.getTrackCode()
            if (!TextUtils.isEmpty(trackCode) && !TextUtils.isEmpty(mCode)) {
                mUrl = StringUtils.replaceUrlParam(str, "trackCode", mCode)
            } else if (TextUtils.isEmpty(trackCode) && !TextUtils.isEmpty(mCode)) {
                val uri = Uri.parse(str)
                val builder = uri.buildUpon()
                builder.appendQueryParameter("trackCode", mCode)
                mUrl = builder.toString()
            }
            return mUrl
        }

        @JvmStatic
        fun getTrackCode(): String? {
            // Codes longer than 18 characters are dropped to "". Example: a 19-character code
            // returns "" and an 18-character one is returned as is. Null and blank values pass
            // through unchanged.
            var mCode = PageUtils.getTrackCode()
            if (!mCode.isNullOrBlank() && mCode.length > 18) {
                mCode = ""
            }
            return mCode
        }

        @JvmStatic
        fun addTrackCode(str: String?): String? {
            var mUrl: String? = str
            // Unlike replaceTrackCode, this only touches URLs accepted by checkUrl, and it never
            // overwrites an existing trackCode. It only appends one when the URL lacks it and the
            // page code is non-empty.
            if (checkUrl(str)) {
                val trackCode = StringUtils.getUrlParam(str, "trackCode")
                val mCode = PageUtils.getTrackCode()
                if (TextUtils.isEmpty(trackCode)) {
                    if (!TextUtils.isEmpty(mCode)) {
                        val uri = Uri.parse(str)
                        val builder = uri.buildUpon()
                        builder.appendQueryParameter("trackCode", mCode)
                        mUrl = builder.toString()
                    }
                }
            }
            return mUrl
        }

        @JvmStatic
        fun checkUrl(url: String?): Boolean {
            // True only for a non-empty URL that contains one of the three listed host fragments
            // anywhere in the string, since this is a substring test, not a parsed-host
            // comparison.
            return url != null && url.isNotEmpty() && (url.contains("portal-one.example") || url.contains("shop-two.example") || url.contains("travel-three.example"))
        }

        @JvmStatic
        fun addTrackCode(str: String?, mCode: String?): String? {
            // Same replace-or-append rule as replaceTrackCode, but with the code supplied by the
            // caller. A null or empty mCode leaves the URL unchanged.
            var mUrl: String? = str
            val trackCode = StringUtils.getUrlParam(str, "trackCode")
            if (!TextUtils.isEmpty(trackCode) && !TextUtils.isEmpty(mCode)) {
                mUrl = StringUtils.replaceUrlParam(str, "trackCode", mCode)
            } else if (TextUtils.isEmpty(trackCode) && !TextUtils.isEmpty(mCode)) {
                val uri = Uri.parse(str)
                val builder = uri.buildUpon()
                builder.appendQueryParameter("trackCode", mCode)
                mUrl = builder.toString()
            }
            return mUrl
        }

        @JvmStatic
        fun addParams(str: String, params: String): String {
            // The params text is appended raw, without encoding. The separator depends on whether
            // a '?' is already present. Example: "a?x=1" with "y=2" gives "a?x=1&y=2", and "a"
            // gives "a?y=2". Empty params return the URL unchanged.
            var mUrl = str
            if (params.isNotEmpty())
                mUrl += if (mUrl.contains("?")) "&$params" else "?$params"
            return mUrl
        }

        /**
         * 判断当前App 是否处在前台
         * */
        @JvmStatic
        fun isForeground(context: Context?): Boolean {
            // Stricter than isAppForeground: the process name must equal the package name and its
            // importance must be IMPORTANCE_FOREGROUND. A null context gives false.
            if (context != null) {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appProcesses = activityManager.runningAppProcesses

                for (appProcess in appProcesses) {
                    if (appProcess.processName == context.packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 校验版本号
         */
        @JvmStatic
        fun compareAppVersion(version: String?): Boolean {
            val currentVersionCode = versionName

            return if (version != null && version.isNotEmpty() && currentVersionCode != null && currentVersionCode.isNotEmpty()) {
                //10.0.0
                val curVersion = currentVersionCode.split(".")
                //11.0.0
                val nextVersion = version.split(".")

                var result = false
                // Stops at the first segment that differs, so a later, larger segment cannot
                // override an earlier, smaller one.
                loop@ for (i in 0 until min(curVersion.size, nextVersion.size)) {
                    if (nextVersion[i].toInt() == curVersion[i].toInt()) {
                        continue
                    } else {
                        if (nextVersion[i].toInt() > curVersion[i].toInt()) {
                            result = true
                        }
                        break@loop
                    }
                }
                result
            } else false
        }

        /**
         * 获取guid
         **/
        @JvmStatic
        val guid: String
            get() {
                // Builds "35" followed by 13 single digits, one for each Build field length taken
                // mod 10. Example: a 12-character BOARD contributes "2". The result is a
                // 15-character string that depends only on build metadata.
                val m_szDevIDShort = "35" +
                        Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                        Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                        Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                        Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                        Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                        Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                        Build.USER.length % 10 //13 位
                var serial: String
                try {
                    // Reads Build.SERIAL through reflection. If that fails, the fixed text
                    // "serial" is used, so every such device gets the same second half.
                    serial = android.os.Build::class.java.getField("SERIAL").get(null).toString()
                } catch (exception: Exception) {
                    serial = "serial" // 随便一个初始化
                }

                //使用硬件信息拼凑出的UUID
                val androidId = UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
                // The two hash codes become the UUID's most- and least-significant bits. The value
                // is recomputed and written to BoolPrefs under "device_unique_id" on every read of
                // this property.
                BoolPrefs.putString("device_unique_id", androidId)
                return androidId
            }


        /**
         * 检查是否开启了通知权限
         */
        @JvmStatic
        fun checkNotifySetting(fragmentManager: FragmentManager?) {
            // The dialog appears only when notifications are off, the stored refusal is not
            // "true", and a FragmentManager is given.
            val notificationManagerCompat = NotificationManagerCompat.from(App.instance)
            val isNotificationEnabled = notificationManagerCompat.areNotificationsEnabled()
            val isRefuse = BoolPrefs.getString("isRefuseNotify", "")
            //失败
            if (!isNotificationEnabled && "true" != isRefuse && fragmentManager != null) {
                FxDialog.builder()
                        .setTitle("温馨提示")
                        .setMessage("开启通知权限，发现更多精彩活动...")
                        .setConfirmTxt("去设置")
                        .setCancelTxt("任性拒绝")
                        .setHasTitle(true)
                        .setHasCancelableBtn(true)
                        .setOnConfirmClick {
                            // Confirm opens the system app-details page, where the user can turn
                            // notifications back on.
                            openAppInfo()
                        }
                        .setOnCancelClick {
                            // Cancel stores the refusal. After that, this dialog and
                            // checkNotifyISOpen stay silent until the preference changes.
                            BoolPrefs.putString("isRefuseNotify", "true")
                        }.build().show(fragmentManager, "exit_layout")
            }
        }


        /**
         * 未开启通知权限且用户未拒绝时返回true
         */
        @JvmStatic
        fun checkNotifyISOpen(): Boolean {
            // Uses the same condition as the dialog check, without showing anything. It is true
            // only when notifications are off and the user has not refused before.
            val notificationManagerCompat = NotificationManagerCompat.from(App.instance)
            val isNotificationEnabled = notificationManagerCompat.areNotificationsEnabled()
            val isRefuse = BoolPrefs.getString("isRefuseNotify", "")
            //失败
            return !isNotificationEnabled&&"true" != isRefuse
        }

        /**
         * 跳转app配置页面
         *
         */
        @JvmStatic
        fun openAppInfo() {
            val intent = Intent()
            // Opens the app-details settings screen for this package. FLAG_ACTIVITY_NEW_TASK is
            // required because the activity is started from the application context, not from an
            // Activity.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.fromParts("package", App.instance.packageName, null)
            App.instance.startActivity(intent)
        }

        /**
         * 检查是否开启了通知权限
         */
        @JvmStatic
        fun checkNotifySetting(): Boolean {
            // Reports only the system notification switch and ignores the stored refusal, unlike
            // the other two notification checks.
            val notificationManagerCompat = NotificationManagerCompat.from(App.instance)
            val isNotificationEnabled = notificationManagerCompat.areNotificationsEnabled()
            //失败
            if (!isNotificationEnabled) {
                return false
            }
            return true//成功
        }
        @JvmStatic
        fun changeAlpha(color: Int, fraction: Float): Int {
            var newColor = 0
            // Scales only the existing alpha, and the result is truncated toward zero. Example:
            // alpha 255 with fraction 0.5 gives 127. The red, green and blue channels are copied
            // unchanged.
            val alpha: Int = (Color.alpha(color) * fraction).toInt()
            val red: Int = Color.red(color)
            val green: Int = Color.green(color)
            val blue: Int = Color.blue(color)
            newColor = Color.argb(alpha, red, green, blue)
            return newColor
        }

        /**
         * 更新APP
         *
         * @param version    版本号
         * @param desc        升级内容
         * @param fileUrl    下载地址
         * @param isForced 是否强制更新
         */
        @JvmStatic
        fun updateApp(version: String?, desc: String?, fileUrl: String?, isForced: Boolean, callBack:ApkUpdateCallback?) {
            var modifyContent = ""
            // A null or empty download URL returns before anything is built or shown. A null or
            // empty description leaves the content as "".
            fileUrl ?: return
            if (fileUrl.isEmpty())
                return

            if (desc != null && desc.isNotEmpty()) {
                modifyContent = desc
            }
            val uiConfig = UiConfig().apply {
                uiType = "PLENTIFUL"
                cancelBtnText = "下次再说"
                updateLogoImgRes = R.drawable.ic_launcher
                updateBtnBgRes = R.drawable.bg_yellow_around10
                updateBtnTextColor = Color.parseColor("#333333")
                titleTextColor = Color.parseColor("#333333")
                titleTextSize = 18f
                contentTextColor = Color.parseColor("#666666")
                downloadingToastText = "开始更新下载"
            }

            val updateConfig = UpdateConfig().apply {
                isForce = isForced//是否强制更新
                isCheckWifi = true//是否只在wifi下更新
                isNeedCheckMd5 = true//是否校验md5
                isShowNotification = false//是否显示通知栏进度
                notifyImgRes = R.drawable.ic_launcher
                apkSavePath = ImageFiles.apkDirPath
                apkSaveName = "TravelApp"
                isAlwaysShowDownLoadDialog = true//每次更新都弹出下载窗口
                // The download mode is chosen only by whether the URL ends in ".apk", and the two
                // values are passed to the update library as they stand.
                downloadBy = if (fileUrl.endsWith(".apk")) {
                    257
                } else {
                    258
                }
            }

            // The title is the "new version found" string, then "V", then the version, so a null
            // version appears as "Vnull". update() shows the dialog with both configs attached.
            UpdateAppUtils.getInstance()
                    .apkUrl(fileUrl)
                    .updateTitle(App.instance.resources.getString(R.string.ac_setting_find_new_version)+"V$version")
                    .updateContent(modifyContent)
                    .updateConfig(updateConfig)
                    .uiConfig(uiConfig)
                    .setCancelBtnClickListener(object : OnBtnClickListener {
                        override fun onClick(): Boolean {
                            // The cancel callback is posted to the main looper after 200 ms and
                            // fires only for non-forced updates.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isForced&&callBack!=null){
                                    callBack.onApkUpdateCallback()
                                }
                            },200)
                            return false
                        }
                    }).setUpdateBtnClickListener(object : OnBtnClickListener {
                        override fun onClick(): Boolean {
                            // The update button calls the callback right away, whether or not the
                            // update is forced.
                            callBack?.apply {
                                onApkUpdateCallback()
                            }
                            return false
                        }
                    })
                    .update()
        }
    }
}
