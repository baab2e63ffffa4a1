/*
 * Static helpers live in a companion object and are exposed to Java through @JvmStatic. They edit
 * URL query strings to carry a trackCode, prompt for notification permission, compare versions,
 * read package and device information, debounce clicks and show the app-update dialog. Most
 * helpers read from the App.instance context, so they assume the application object is already
 * set. Some helpers feed others: ensureTrackCode checks isOwnDomainUrl first, isVersionNewer reads
 * getVersionName, and the notification dialog's confirm button calls openAppSettings. Shared state
 * includes the public dcimFolderPath, the synchronized lastClickTime and values kept through
 * BoolPrefs.
 */
package unnamed

import cn.udesk.UdeskSDKManager
import model.UiConfig
import model.UpdateConfig
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

import com.prisavex.fx.R
import com.prisavex.fx.app.App
import com.prisavex.fx.widget.dialog.FxDialog
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.UUID

class AppUtils {

    companion object{

        /**
         * Computed once when the companion object is initialised. It is a public var exposed as a
         * Java field, so any caller can reassign it. The trailing slash lets callers append a file
         * name directly.
         */
        @JvmField
        var dcimFolderPath:String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()+"/tripapp/"
        //    ************************* 判断相关 ********************************

        /**
         * 添加参数（拼接或者添加）
         */
        @JvmStatic
        fun appendQueryParams(str: String, params: String): String {
            // Only looks for an existing '?'. For example, "a.html?x=1" with "y=2" gives
            // "a.html?x=1&y=2", and "a.html" gives "a.html?y=2". Params are appended as given,
            // without encoding, and empty params return str unchanged.
            var url = str
            if (params.isNotEmpty()) {
                url += if (url.contains("?")) "&$params" else "?$params"
            }
            return url
        }

        /**
         * 如果 url 属于本应用的域名则尝试添加 trackCode
         */
        @JvmStatic
        fun ensureTrackCode(url: String?): String? {
            var url = url
            // Only own-domain URLs are touched, so a null or foreign URL is returned as is. An
            // existing trackCode is kept, and the pass code is added only when the URL has none
            // and the pass code is non-empty.
            if (isOwnDomainUrl(url)) {
                val code = StringUtils.getUrlParam(url, "trackCode")
                val passCode = ContentJumpHelper.getPassCode()
                if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(passCode)) {
                    // Uri.Builder encodes the value and appends it after any existing query, so
                    // "...?a=1" becomes "...?a=1&trackCode=X".
                    val builder = Uri.parse(url).buildUpon()
                    builder.appendQueryParameter("trackCode", passCode)
                    url = builder.toString()
                }
            }
            return url
        }

        /**
         * 将 trackCode 与 url 绑定
         */
        @JvmStatic
        fun setTrackCode(url: String?, trackCode: String?): String? {
            // There are three cases: an existing trackCode is replaced, a missing one is appended,
            // and an empty trackCode argument leaves the url unchanged. Unlike ensureTrackCode,
            // this method applies no domain check.
            val code = StringUtils.getUrlParam(url, "trackCode")
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(trackCode)) {
                return StringUtils.replaceUrlParam(url, "trackCode", trackCode)
            } else if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(trackCode)) {
                val builder = Uri.parse(url).buildUpon()
                builder.appendQueryParameter("trackCode", trackCode)
                return builder.toString()
            }
            return url
        }

        @JvmStatic
        fun showNotificationDialog(fragmentManager: FragmentManager?) {
            val notificationManagerCompat = NotificationManagerCompat.from(App.instance)
            val isEnabled = notificationManagerCompat.areNotificationsEnabled()
            // The refusal flag is stored as the string "true", not as a boolean. Only the cancel
            // button sets it, so after one refusal the dialog stays hidden even while
            // notifications remain off.
            val isRefuse: String? = BoolPrefs.getString("isRefuseNotify", "")
            // All three conditions must hold. A null fragmentManager skips the prompt without any
            // feedback.
            if (!isEnabled && "true" != isRefuse && fragmentManager != null) {
                FxDialog.builder()
                    .setTitle("温馨提示")
                    .setMessage("开启通知权限，发现更多精彩活动...")
                    .setConfirmTxt("去设置")
                    .setCancelTxt("任性拒绝")
                    .setHasTitle(true)
                    .setHasCancelableBtn(true)
                    .setOnConfirmClick {
                        // Opens this app's system settings page. Nothing is stored here, so the
                        // prompt can appear again if notifications are still off.
                        openAppSettings()
                    }
                    .setOnCancelClick {
                        // Persisted so that later calls stop at the isRefuse check.
                        BoolPrefs.putString("isRefuseNotify", "true")
                    }.build()
                    .show(fragmentManager, "exit_layout")
            }
        }
        @JvmStatic
        fun areNotificationsEnabled(): Boolean {
            val notificationManagerCompat = NotificationManagerCompat.from(App.instance)
            return notificationManagerCompat.areNotificationsEnabled()
        }

        /** WebInfoFm hides its close icon on the H5 home page: the bare backend address, no path. */
        @JvmStatic
        fun isHomePage(url: String?): Boolean {
            // Returns false when BASE_SHOP_URL is null. Otherwise the query and trailing slashes
            // are stripped before an exact comparison, so base + "/?a=1" matches base, while base
            // + "/page" does not.
            val home = com.prisavex.fx.https.HttpUrl.BASE_SHOP_URL ?: return false
            return url != null && home.isNotEmpty() && url.substringBefore('?').trimEnd('/') == home.trimEnd('/')
        }

        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun isOwnDomainUrl(url: String?): Boolean {
            // This is a case-sensitive substring test against three host fragments. A match
            // anywhere in the string counts, including in the path or the query.
            return url != null && url.isNotEmpty() && (url.contains("tripsite.example") || url.contains("shopsite.example") || url.contains("toursite.example"))
        }

        /**
         * 版本号比较：判断是否大于当前app版本号
         *
         * @param version2 比较版本
         */
        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun isVersionNewer(version2: String?): Boolean {
            // Compares dot-separated segments as integers from the left and returns at the first
            // segment that differs. For example, an installed 2.10.0 against 2.9.5 stops at 10 vs
            // 9 and returns false. A null or empty value on either side also gives false.
            val version1 = getVersionName()
            if (version2 != null && version2.isNotEmpty() && version1 != null && version1.isNotEmpty()) {
                val version1Array = version1.split(".").toTypedArray()
                val version2Array = version2.split(".").toTypedArray()
                // Only the common prefix is compared, so 2.1.1 against an installed 2.1 is not
                // reported as newer.
                val length: Int = version1Array.size.coerceAtMost(version2Array.size)
                for (i in 0 until length) {
                    if (version2Array[i].toInt() != version1Array[i].toInt()) {
                        return version2Array[i].toInt() > version1Array[i].toInt()
                    }
                }
            }
            return false
        }

        //    ************************* 应用信息相关 ********************************
        @SuppressLint("ApplySharedPref")
        @JvmStatic
        fun getAppLabel(): String? {
            try {
                val pm: PackageManager = App.instance.packageManager
                val info = pm.getPackageInfo(App.instance.packageName, 0)
                // The label is resolved through its resource id rather than read as a plain
                // string.
                val labelRes = info.applicationInfo.labelRes
                return App.instance.resources.getString(labelRes)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun getUmengChannel(): String? {
            try {
                val pm = App.instance.packageManager
                if (pm != null) {
                    val info = pm.getApplicationInfo(App.instance.packageName, PackageManager.GET_META_DATA)
                    if (info.metaData != null) {
                        // Reads the UMENG_CHANNEL entry from the application's manifest meta-data.
                        // Missing meta-data or any thrown exception gives null.
                        return info.metaData["UMENG_CHANNEL"].toString()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun getClipboardText(): String? {
            var pasteData: String? = ""
            try {
                val cm = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = cm.primaryClip
                // Only the first clip item is read. No clip or non-text content gives an empty
                // string, and an exception leaves the initial empty string, so the result is never
                // null in practice.
                pasteData = clipData?.getItemAt(0)?.let {
                    it.text?.toString()
                } ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return pasteData
        }

        /**
         * 根据设备信息生成设备唯一 deviceId，并保存到本地
         *
         * @return 设备唯一 ID
         */
        @JvmStatic
        @SuppressLint("HardwareIds")
        fun getDeviceId(): String {

            //采用多种组合来表达不同的设备信息，这里使用的是Build类的多个字段
            var m_szDevIDShort = "35" +
                    Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                    Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                    Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                    Build.USER.length % 10

            var serial = "serial"

            // Build.SERIAL is read through reflection. If the field is absent or inaccessible, the
            // literal "serial" is used instead.
            val test = try {
                Build::class.java.getField("SERIAL").get(null).toString()
            } catch (e: Exception) {
                "serial"
            }
            serial = test
            // Both UUID halves come from String.hashCode, so each half is a 32-bit value widened
            // to Long. The id depends only on Build fields and the serial, so one device gives the
            // same id on every call.
            val deviceId = UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            // Written on every call, overwriting any earlier value under device_unique_id.
            BoolPrefs.putString("device_unique_id", deviceId)
            return deviceId
        }

        /**
         * 获取状态栏高度
         */
        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            var statusBarHeight = 0
            try {
                if (context != null) {
                    // Looks up the platform dimen by name. A null context, a missing resource (id
                    // 0) or any exception leaves the result at 0.
                    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                    }
                }
            } catch (e: Exception) {
            }
            return statusBarHeight
        }

        @JvmStatic
        fun getVersionName(): String? {
            try {
                val pm: PackageManager = App.instance.packageManager
                val info = pm.getPackageInfo(App.instance.packageName, 0)
                // On lookup failure this returns null, which makes isVersionNewer return false.
                return info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun isBlackStyle(): Boolean {
            return App.isBlackStyle
        }

        /**
         * Time of the last accepted click in milliseconds. It starts at 0, so the first call is
         * never treated as rapid.
         */
        private var lastClickTime: Long = 0

        /**
         * Synchronized on the companion object. A rejected click does not move lastClickTime, so
         * the 500 ms window runs from the last accepted click: clicks 300 ms and then 600 ms after
         * an accepted one return true, then false.
         */
        @Synchronized
        fun isRapidClick(): Boolean {
            val curClickTime = System.currentTimeMillis()
            val spaceClickTime = curClickTime - lastClickTime
            //定义两次点击时间间隔阈值
            val minClickSpaceTime = 500
            //如果两次点击间隔时间小于阈值，则判定为快速连续点击
            if (spaceClickTime < minClickSpaceTime) {
                return true
            }
            lastClickTime = curClickTime
            return false
        }


        @JvmStatic
        fun isWeChatInstalled(): Boolean {
            // Asks the WeChat SDK first, using the app id from resources. If the SDK reports
            // WeChat as absent, the method scans the installed packages for the WeChat package
            // name, ignoring case.
            val wxapi = WXAPIFactory.createWXAPI(App.instance, App.instance.resources.getString(R.string.text_weixin_app_id))
            return if (wxapi.isWXAppInstalled) {
                true
            } else {
                var weChatInstalled = false
                val packageInfos: List<PackageInfo> = App.instance.packageManager.getInstalledPackages(0)
                for (i in packageInfos.indices) {
                    val pn = packageInfos[i].packageName
                    if (pn.equals("com.tencent.mm", true)) {
                        weChatInstalled = true
                        break
                    }
                }
                weChatInstalled
            }
        }

        @JvmStatic
        fun openAppSettings() {
            val mIntent = Intent()
            mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an Activity.
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mIntent.data = Uri.fromParts("package", App.instance.packageName, null)
            App.instance.startActivity(mIntent)
        }

        /**
         *  开启或关闭推送
         * @param isOpen boolean :true 打开 ： false 关闭
         */
        @JvmStatic
        fun setPushEnabled(isOpen: Boolean) {
            // Passes push credentials from AppConfig, a device id from DeviceUtils (not this
            // class's getDeviceId) and App.device_token to the Udesk SDK. The status is sent as
            // the string "on" or "off".
            UdeskSDKManager.getInstance().setSdkPushStatus(AppConfig.pushAppId, AppConfig.pushAppKey, DeviceUtils.getDeviceId(), if(isOpen)"on"else"off",App.device_token,AppConfig.pushChannel)
        }

        /**
         * 版本更新
         */
        @JvmStatic
        fun showUpdateDialog(version: String?, updateLog: String?,updateUrl: String?, force :Boolean, listener: UpdateDialogCallback?) {
            // Nothing happens when updateUrl is null or empty. A null or empty log becomes an
            // empty content string.
            if (updateUrl != null && updateUrl.isNotEmpty()) {
                val upLog = if (updateLog != null && updateLog.isNotEmpty()) updateLog else ""
                val uiConfig = UiConfig()
                uiConfig.uiType = "PLENTIFUL" //dialog的样式
                uiConfig.cancelBtnText = "下次再说" //取消按钮的文字
                uiConfig.topImageRes = R.drawable.ic_app_logo //顶部图片
                uiConfig.progressImageRes = R.drawable.update_progress_img //进度条的图片
                uiConfig.titleTextColor = Color.parseColor("#333333") //版本更新文字的颜色
                uiConfig.contentTextColor = Color.parseColor("#333333") //更新内容文字颜色
                uiConfig.contentTextSize = 18f //更新内容文字大小
                uiConfig.cancelBtnTextColor = Color.parseColor("#666666") //取消按钮文字颜色
                uiConfig.updateBtnText = "开始更新下载" //更新按钮的文字

                val updateConfig = UpdateConfig()
                updateConfig.force = force //是否强制更新
                updateConfig.useService = true //是否启用服务更新
                updateConfig.showNotification = true //是否弹出通知栏提示下载
                updateConfig.singleLineProgress = false //是否显示一行的进度条
                updateConfig.notifyIcon = R.drawable.ic_app_logo //通知栏图标
                val downPath: String = ImageFiles.apkDirPath
                updateConfig.apkSavePath = downPath //下载的存放目录
                updateConfig.apkSaveName = "TravelApp" //文件存储的名字
                updateConfig.deleteAfterDownload = true //true：文件下载完成后删除 false：文件下载完成后不删除
                // Only the raw string's ending is checked, so a URL such as "x.apk?v=1" gets 258,
                // not 257.
                updateConfig.updateType = if (updateUrl.endsWith(".apk")) 257 else 258
                UpdateAppManager.getInstance()
                    .withApkUrl(updateUrl)
                    .withTitle(App.instance.resources.getString(R.string.update_found_new_version) + "V" + version)
                    .withContent(upLog)
                    .withConfig(updateConfig) //配置更新数据
                    .withUiConfig(uiConfig)
                    .setCancelListener(OnButtonClickListener {
                        val handler = Handler(Looper.getMainLooper())
                        // The cancel callback runs 200 ms later on the main thread and is skipped
                        // when force is true. As a result, a forced update never reports closing
                        // through cancel.
                        handler.postDelayed({ if (!force && null != listener) listener.onDialogClosed() }, 200)
                        false
                    })
                    .setUpdateListener(OnButtonClickListener {
                        // The update button reports closing immediately, whether or not the update
                        // is forced.
                        if (null != listener) listener.onDialogClosed()
                        false
                    })
                    .checkUpdate()
            }
        }
    }




}
