/*
 * Singleton that gathers update text, title, UI, download URL and config into one lazily built
 * UpdateInfo through chainable with* calls, and holds the button listeners. init stores the
 * application context in SdkHolder. checkUpdate decides whether to launch UpdateAppActivity,
 * remembering in BoolPrefs, per package and version, that the prompt was shown.
 */
package unnamed

import model.UiConfig
import model.UpdateConfig
import android.content.Context
import ui.UpdateAppActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.util.LogUtil

/**
 * 版本更新管理类
 */
object UpdateAppManager {

    var updateDialog: UpdateDialogConfig? = null
        private set
    var updateListener: UpdateListener? = null
        private set
    var onInitUiListener: DialogBinder? = null
        internal set
    var onCancelBtnClickListener: OnButtonClickListener? = null
        internal set
    var onUpdateBtnClickListener: OnButtonClickListener? = null
        internal set

    /**
     * Created on first access; every with* call and checkUpdate share this instance for the life
     * of the process, so earlier settings persist unless overwritten.
     */
    internal val updateInfo by lazy { UpdateInfo() }

    /** 配置更新内容  */
    fun withContent(content: CharSequence): UpdateAppManager {
        updateInfo.updateContent = content
        return this
    }

    /** 配置更新Title  */
    fun withTitle(title: CharSequence): UpdateAppManager {
        updateInfo.updateTitle = title
        return this
    }

    /** 配置UI */
    fun withUiConfig(uiConfig: UiConfig): UpdateAppManager {
        updateInfo.uiConfig = uiConfig
        return this
    }

    /**
     * 下载地址
     * @param apkUrl 下载地址
     * @return
     */
    fun withApkUrl(apkUrl: String): UpdateAppManager {
        updateInfo.apkUrl = apkUrl
        return this
    }

    /**
     * 设置更新配置
     * @see UpdateConfig
     * @param config
     * @return
     */
    fun withConfig(config: UpdateConfig): UpdateAppManager {
        updateInfo.config = config
        return this
    }

    /**
     * 设置取消按钮的点击事件
     * @param listener
     * @return
     */
    fun setCancelListener(listener: OnButtonClickListener?): UpdateAppManager {
        onCancelBtnClickListener = listener
        return this
    }

    /**
     * 设置升级按钮的点击事件
     * @param listener
     * @return
     */
    fun setUpdateListener(listener: OnButtonClickListener?): UpdateAppManager {
        onUpdateBtnClickListener = listener
        return this
    }

    /**
     * Returns the object itself, giving Java callers a static accessor for chaining.
     */
    @JvmStatic
    fun getInstance(): UpdateAppManager = this

    /**
     * 初始化context
     */
    @JvmStatic
    fun init(application: Context) {
        SdkHolder.instance.initContext(application.applicationContext)
        LogUtil.d("UpdateAppManager", "外部初始化context")
    }

    /**
     * 检查并展示更新，未强制展示时每个版本只展示一次
     */
    fun checkUpdate() {
        // The key joins package name and versionName, e.g. "com.example.app" and "2.1.0" give
        // "com.example.app2.1.0", so the once-only rule applies per version.
        val shouPre = "${App.instance.packageName ?: ""}${updateInfo.config.versionName}"
        // Any one of these three flags bypasses the stored flag and always shows the prompt.
        val showIt = updateInfo.config.alwaysShow || updateInfo.config.showEveryTime ||
                updateInfo.config.forceShow
        val showItDefault = if (showIt) {
            true
        } else {
            !BoolPrefs.getBoolean(shouPre, false)
        }
        if (showItDefault) UpdateAppActivity.launch()
        // The flag is written whether or not the prompt appeared, so a later non-forced check for
        // the same version is skipped.
        BoolPrefs.put(shouPre, true)
    }
}
