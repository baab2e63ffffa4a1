/*
 * Runs the one-tap login screen. On create it hands off to LoginActivity when App.oneKeyLogin is
 * not "1"; otherwise it installs a theme from LoginViewFactory into OneKeyAuthHelper and starts
 * authorization. A 1000 result carries a JSON token that goes to LoginCallActivity with loginType
 * 0, and other codes lead to the ordinary login page. Theme events are dispatched in the initLogin
 * lambda, where the WeChat path registers this activity in App.callback so callback() can forward
 * the WeChat code with loginType 1. Success events from EventBus close the auth page and this
 * activity.
 */
package com.prisavex.fx.activity.login

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.prisavex.fx.R
import com.prisavex.fx.app.App
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.webutils.jsbridge.model.JSTokenEntity
import com.prisavex.fx.widget.listener.ClickCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AppUtils
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.ContentJumpHelper
import unnamed.LoginViewFactory
import unnamed.OneKeyAuthHelper
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig as ThemeConfig
import unnamed.ToastUtils
import unnamed.WebNavigator

/**
 * 一键登录页面
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
@Suppress("DEPRECATION")
class FastLoginActivity : BaseActivity(), ClickCallback {

    /**
     * Last eventCode from the custom-UI listener, stored by updateStatus. The WeChat button event
     * proceeds only when this equals 1, so it stays 0 until that listener fires.
     */
    private var wechatStatus = 0
    private var privacyStatus = 0
    /**
     * Theme config built in initLogin; it is kept so onDestroy can release it and clear the
     * reference.
     */
    private var oneKeyLoginHelper: ThemeConfig? = null
    /**
     * Member code passed to both login screens; initLogin replaces it with a non-empty memberCode
     * from the jsData extra.
     */
    var memberCode = "TCplatform_app_regs"

    override fun getScreenName(): String = "TcappLogin"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_login)
        initLogin()
    }

    /**
     * Teardown order: the auth page closes and the SDK is released, then a newly built config and
     * the held one are released, and App.callback is cleared so it no longer points at this
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        OneKeyAuthHelper.getInstance().finishAuthPage()
        OneKeyAuthHelper.getInstance().releaseAuth() // 销毁SDK
        ThemeConfig.Builder().build().release()
        if (oneKeyLoginHelper != null) {
            oneKeyLoginHelper!!.release()
            oneKeyLoginHelper = null
        }
        App.callback = null
    }

    /**
     * 一键登录回调处理
     */
    private fun handleOneKeyResult(code: Int, token: String) {
        // Every result is tracked as a quick-login click before the code is examined. Any
        // exception, such as a result string that is not valid JSON, is printed and swallowed, and
        // the screen stays as it is.
        try {
            trackButtonClick("quickLogin", "一键登录按钮")
            when (code) {
                1000 -> {
                    OneKeyAuthHelper.getInstance().setLogEnabled(false)
                    // Only the token field of the parsed result is kept. optString yields an empty
                    // value when the field is missing, and that value is still passed on.
                    val data = JSONObject(token)
                    val jToken = data.optString("token")
                    val args = Bundle().apply {
                        putString("memberCode", memberCode)
                        putInt("loginType", 0) // 0：手机快速登录
                        putString("token", jToken)
                    }
                    startActivityWithBundle(
                        LoginCallActivity::class.java,
                        args
                    )
                }

                // 1011 closes this screen without opening another login page.
                1011 -> finish()
                else -> {
                    OneKeyAuthHelper.getInstance().setLogEnabled(false)
                    ToastUtils.showToast("认证失败，请尝试其他登录方式")
                    // The jump runs 500 ms later on the main thread, after the failure toast has
                    // been shown.
                    Handler(Looper.getMainLooper()).postDelayed({ jumpToLoginActivity() }, 500)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 返回码不是 1000 时跳转普通登录页
     **/
    private fun handleOneKeyFallback(code: Int, token: String) {
        // Only non-1000 codes act here; code 1000 is left to handleOneKeyResult.
        if (code != 1000) {
            try {
                jumpToLoginActivity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** 跳转 LoginActivity 并销毁当前 */
    private fun jumpToLoginActivity() {
        // Passes memberCode on, then finishes this activity and closes and releases the auth SDK,
        // the same steps taken by actionEvent.
        val args = Bundle().apply { putString("memberCode", memberCode) }
        ContentJumpHelper.launchFromActivityWithBundle(
            this,
            LoginActivity::class.java,
            args
        )
        finish()
        OneKeyAuthHelper.getInstance().finishAuthPage()
        OneKeyAuthHelper.getInstance().releaseAuth()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun actionEvent(action: String) {
        // Either success action closes the auth page, releases the SDK and finishes; other action
        // strings are ignored.
        when (action) {
            "action_bind_phone_success",
            "action_login_success" -> {
                OneKeyAuthHelper.getInstance().finishAuthPage()
                OneKeyAuthHelper.getInstance().releaseAuth()
                finish()
            }
        }
    }

    /**
     * Reached through App.callback after sendWechatAuth. data is forwarded as the token with
     * loginType 1, and eventCode and flag are unused. This activity stays open until a success
     * event arrives.
     */
    override fun callback(eventCode: Int, data: String, flag: Int) {
        val args = Bundle().apply {
            putString("memberCode", memberCode)
            putInt("loginType", 1) // 1：一键微信登录
            putString("token", data)
        }
        startActivityWithBundle(
            LoginCallActivity::class.java,
            args
        )
    }

    // === 工具与事件分发 ===
    private fun openAgreement(url: String?, title: String) {
        // Tracks the click with the title as its description before opening the URL in a web page.
        trackButtonClick("items", title)
        WebNavigator.openWebPage(
            this,
            url,
            title,
            "MemberAgreement",
            false
        )
    }

    private fun initLogin() {
        // When one-tap login is off, the ordinary login page opens with no memberCode extra and
        // nothing else is set up.
        if (App.oneKeyLogin != "1") {
            ContentJumpHelper.launchFromActivity(
                this@FastLoginActivity,
                LoginActivity::class.java
            )
            finish()
            return
        }
        // A missing extra or an empty memberCode keeps the default.
        val jsTokenEntity = intent?.getSerializableExtra("jsData") as JSTokenEntity?
        jsTokenEntity?.let {
            val code = it.memberCode
            if (!code.isNullOrEmpty()) {
                memberCode = code
            }
        }

        // The lambda dispatches theme events by number; numbers not listed here do nothing.
        oneKeyLoginHelper =
            LoginViewFactory.buildLoginConfig(
                this
            ) { event, obj ->
                when (event) {
                    // Event 0 replaces this screen with LoginActivity without a memberCode extra
                    // and releases the SDK.
                    0 -> {
                        trackButtonClick("change", "更换其他手机号按钮")
                        ContentJumpHelper.launchFromActivity(
                            this@FastLoginActivity,
                            LoginActivity::class.java
                        )
                        finish()
                        OneKeyAuthHelper.getInstance().finishAuthPage()
                        OneKeyAuthHelper.getInstance().releaseAuth()
                    }
                    1 -> {
                        // WeChat auth is sent only if wechatStatus is 1 and WeChat is installed;
                        // otherwise a toast is shown and nothing is sent.
                        if (this.wechatStatus == 1) {
                            trackButtonClick("wechat", "微信登录")
                            if (!AppUtils.isWeChatInstalled()) {
                                ToastUtils.showToast(
                                    resources.getString(R.string.please_install_wechat)
                                )
                            } else sendWechatAuth()
                        } else {
                            ToastUtils.showToast(getString(R.string.please_check_accessibility))
                        }
                    }
                    102 -> {
                        WebNavigator.openWeb(
                            this@FastLoginActivity,
                            HttpUrl.startochoose_url,
                            resources.getString(R.string.member_use),
                            "MemberAgreement"
                        )
                    }
                    105 -> {
                        // Event 105 expects an array holding the URL and then the title; any other
                        // shape throws inside this lambda.
                        val arr = obj as Array<*>
                        val url = arr[0] as String
                        val title = arr[1] as String
                        trackButtonClick(url, title)
                    }
                    106 -> {
                        // Event 106 passes the checkbox state straight to setAuthLoading.
                        val checked = obj as Boolean
                        OneKeyAuthHelper.getInstance().setAuthLoading(checked)
                        if (checked) {
                            // 读取隐私状态，结果未使用
                            privacyStatus
                        }
                    }
                }
            }

        // The theme is installed before authorization starts. The first lambda receives results in
        // handleOneKeyFallback and the trailing lambda in handleOneKeyResult.
        OneKeyAuthHelper.getInstance().setAuthThemeConfig(oneKeyLoginHelper, null)
        OneKeyAuthHelper.getInstance().startAuth(
            false,
            { code, result -> handleOneKeyFallback(code, result) }
        ) { code, result -> handleOneKeyResult(code, result) }

        // Custom UI events feed updateStatus, which stores code as privacyStatus and eventCode as
        // wechatStatus; result is ignored.
        OneKeyAuthHelper.getInstance().setCustomUi { code, eventCode, result ->
            updateStatus(code, eventCode, result)
        }
        OneKeyAuthHelper.getInstance().setPrivacyOnClickListener(
            { url, title -> openAgreement(url, title) }
        )
    }

    private fun updateStatus(code: Int, eventCode: Int, result: String?) {
        wechatStatus = eventCode
        privacyStatus = code
    }

    private fun sendWechatAuth() {
        // Registering here lets callback() receive the WeChat response. If App.api is null, the
        // request is skipped without notice.
        App.callback = this
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"; state = "wechat_sdk_demo"; transaction = "wechat_auth"
        }
        App.api?.sendReq(req)
    }

    private fun trackButtonClick(eventName: String, desc: String) {
        // Every click on this screen shares the same page and element names; only eventName and
        // desc vary.
        HomeSensors.trackPageClick(
            "TcappLogin",
            "TcappLoginQuick_Button",
            "Button",
            eventName,
            desc
        )
    }
}
