/*
 * Completes a login from a token passed in by FastLoginActivity. loginType 0 sends the token to
 * FastLoginVM.fastLogin, and any other value sends it to wxLogin. A non-empty token from either
 * result is cached, given to AccountController and followed by queryMyInfo. That UserBean result
 * stores the account, posts action_login_success and closes the screen. A WeChat account without a
 * mobile number goes to BindPhoneActivity with isBindPhone set to "1", so onResume logs out while
 * that flag holds. Empty results close the activity after 500 ms.
 */
package com.prisavex.fx.activity.login

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.login.model.LoginEntity
import com.prisavex.fx.activity.login.vm.FastLoginVM
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.util.LocalBroadcasts
import com.prisavex.fx.widget.ProLoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsTracker
import com.prisavex.fx.constants.StringConstants
import unnamed.DeviceUtils
import unnamed.BoolPrefs
import unnamed.CacheUtils
import unnamed.ContentJumpHelper
import unnamed.ToastUtils

/**
 * 一键登录 / 微信登录回调处理 Activity
 *
 * 功能：
 * 1) 根据登录类型（一键/微信）调用对应登录接口
 * 2) 获取 token 后保存到本地并刷新用户信息
 * 3) 成功或失败后进行跳转与状态更新
 */
@SensorsDataIgnoreTrackAppViewScreen
@TargetApi(Build.VERSION_CODES.KITKAT)
class LoginCallActivity : BaseActivity() {

    /**
     * Obtained in initViewModel; all calls on it are null-safe.
     */
    private var viewModel: FastLoginVM? = null

    var memberCode: String = "TCplatform_app_regs"

    override fun getScreenName(): String = "TcappLogin"

    /**
     * Phone token or WeChat code from the intent; when the extra is missing it is null and is sent
     * as null in the request.
     */
    private var authToken: String? = ""
    /**
     * Set in onCreate before any request or observer, which the cache writes in the result
     * handlers rely on.
     */
    private lateinit var activity: Activity

    /**
     * 登录类型：0=手机一键登录，1=微信登录
     */
    private var loginType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_login)
        activity = this
        initIntentData()
        initViewModel()
    }

    override fun onResume() {
        // 手机号绑定未完成时退出登录状态
        if ("1" == CacheUtils.getString(this, "isBindPhone", "")) {
            AccountController.getInstance().logout()
        }
        super.onResume()
    }

    /**
     * 从 Intent 取出回调参数
     */
    private fun initIntentData() {
        // loadingDialog is inherited and created here, before the login calls that show it.
        loadingDialog = ProLoadingDialog(this)
        loginType = intent.getIntExtra("loginType", 0)
        authToken = intent.getStringExtra("token")
        // An empty memberCode extra keeps the default.
        intent?.getStringExtra("memberCode")?.let { fetchedCode ->
            if (fetchedCode.isNotEmpty()) {
                memberCode = fetchedCode
            }
        }
    }

    /**
     * 初始化 VM 与观察者
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(FastLoginVM::class.java)
        if (loginType == 0) {
            startFastLogin(authToken)
        } else {
            startWxLogin()
        }

        // 手机一键登录结果
        viewModel?.getFastLoginResult()?.observe(this, Observer { result ->
            onFastLoginResult(result)
        })

        // 微信登录结果
        viewModel?.getWxLoginResult()?.observe(this, Observer { result ->
            onWxLoginResult(result)
        })

        // 获取用户信息结果
        viewModel?.getUserInfoResult()?.observe(this, Observer { result ->
            onUserInfoResult(result)
        })
    }

    /**
     * 调用微信登录接口
     */
    private fun startWxLogin() {
        loadingDialog?.show()
        val passCode = ContentJumpHelper.getPassCode()

        // The WeChat code is sent as code, together with the pass code from ContentJumpHelper and
        // the device token. The channel comes from App.appChannel, unlike the fixed channel used
        // by startFastLogin.
        val params = HashMap<String, String?>().apply {
            put("appChannel", App.appChannel)
            put("appKey", "WX_OPEN_EXAMPLE")
            put("code", authToken)
            put("eventCode", passCode)
            put("deviceId", App.device_token)
        }
        viewModel?.wxLogin(params)
    }

    /**
     * 调用手机快速登录接口
     */
    private fun startFastLogin(token: String?) {
        loadingDialog?.show()
        val passCode = ContentJumpHelper.getPassCode()
        // An analytics event is recorded before the request. The third-party id and key come from
        // StringConstants, and the one-tap token is sent as thirdToken.
        AnalyticsTracker.create(this).trackEvent("A1205")
        val params: HashMap<String, String?> = HashMap()
        params["appChannel"] = "AndroidQCLogin"
        params["appKey"] = "APP_TC"
        params["memberCode"] = memberCode
        params["eventCode"] = passCode
        params["deviceId"] = App.device_token
        params["thirdAppId"] = StringConstants.getChuanglanLoginID()
        params["thirdAppKey"] = StringConstants.getChuanglanLoginkey()
        params["thirdToken"] = token
        viewModel?.fastLogin(params)
    }

    /**
     * 账户中心返回token（手机快速登录结果）
     */
    private fun onFastLoginResult(result: LoginEntity?) {
        // Success needs a non-empty token. The loading dialog stays up, because refreshUserInfo
        // follows and onUserInfoResult dismisses it.
        val tokenValue = result?.token
        if (!tokenValue.isNullOrEmpty()) {
            CacheUtils.saveString(activity, "token", tokenValue)
            // 登录状态
            CacheUtils.saveString(App.getInstance(), "isLogin", "1")
            AccountController.getInstance().setToken(tokenValue)
            refreshUserInfo()
            // The login-success broadcast goes out as soon as the info request is sent, not after
            // its result arrives.
            LocalBroadcasts.send(Intent("bc_login_success"))
        } else {
            // With no token the dialog closes and the activity finishes 500 ms later.
            loadingDialog?.dismiss()
            // 延迟关闭
            Handler(Looper.getMainLooper()).postDelayed({ closeAfterFastLoginFailure() }, 500)
        }
    }

    private fun closeAfterFastLoginFailure() {
        finish()
    }

    /**
     * 微信登录回调
     */
    private fun onWxLoginResult(result: LoginEntity?) {
        // Dismissed at once, so on the success path refreshUserInfo runs without the dialog shown.
        loadingDialog?.dismiss()
        val vToken = result?.token
        if (result != null && !vToken.isNullOrEmpty()) {
            if (TextUtils.isEmpty(vToken)) {
                finish()
                return
            }
            CacheUtils.saveString(activity, "token", vToken)
            // 登录状态
            CacheUtils.saveString(App.getInstance(), "isLogin", "1")
            AccountController.getInstance().setToken(vToken)
            // Accounts with a mobile number go straight to user info. Others get isBindPhone set
            // and open BindPhoneActivity with the member code, and this activity waits for
            // action_bind_phone_success.
            if (result.isHasMobile) {
                refreshUserInfo()
                LocalBroadcasts.send(Intent("bc_login_success"))
            } else {
                CacheUtils.putString("isBindPhone", "1")
                val bindPhoneIntent = Intent(this, BindPhoneActivity::class.java)
                bindPhoneIntent.putExtra("memberCode", memberCode)
                startActivity(bindPhoneIntent)
            }
        } else {
            // 延迟关闭
            Handler(Looper.getMainLooper()).postDelayed({ closeAfterWxLoginFailure() }, 500)
        }
    }

    private fun closeAfterWxLoginFailure() {
        finish()
    }

    /**
     * 拉取最新用户信息
     */
    private fun refreshUserInfo() {
        // An empty parameter map is sent; the result arrives in onUserInfoResult.
        val params: Map<String, Any> = HashMap()
        viewModel?.queryMyInfo(params)
    }

    /**
     * 用户信息结果
     */
    private fun onUserInfoResult(result: UserBean?) {
        loadingDialog?.dismiss()
        // A null result leaves the token cached at the login step in place and closes the screen
        // after 500 ms.
        if (result != null) {
            CacheUtils.saveString(activity, "user", Gson().toJson(result))
            // A non-empty refreshToken replaces the stored token in both the cache and
            // AccountController.
            if (!TextUtils.isEmpty(result.refreshToken)) {
                CacheUtils.saveString(activity, "token", result.refreshToken)
                AccountController.getInstance().setToken(result.refreshToken)
            }
            AccountController.getInstance().saveAccountData(result)
            AccountController.getInstance().login()
            EventBus.getDefault().post("action_login_success")
            BoolPrefs.putBoolean("noticeIsClose", false)
            ToastUtils.showToast("登录成功")
            // The analytics profile is built after finish(), which only schedules the close, so
            // this code still runs. A JSONException is swallowed and no profile is sent.
            finish()

            val sensorsData = JSONObject()
            try {
                sensorsData.put("UserName", result.memberinfo.namech)
                sensorsData.put("memberCode", result.memberCode)
                sensorsData.put("MemberLevel", result.level)
                sensorsData.put("MemberID", result.id)
                sensorsData.put("UserGender", result.memberinfo.gender)
                sensorsData.put("UserAge", result.memberinfo.birthdayStr)
                sensorsData.put("UserProvince", result.memberinfo.province)
                sensorsData.put("DistinctId", DeviceUtils.getDeviceId())
                sensorsData.put("UserCity", result.memberinfo.city)
                sensorsData.put("umeng_id", App.device_token)
                SensorsDataAPI.sharedInstance().profileSet(sensorsData)
            } catch (e: JSONException) {
            }
        } else {
            // 延迟关闭
            Handler(Looper.getMainLooper()).postDelayed({ closeAfterUserInfoFailure() }, 500)
        }
    }

    private fun closeAfterUserInfoFailure() {
        finish()
    }

    /**
     * 绑定手机号成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun actionEvent(action: String) {
        // Reposts the bind success as a login success, so subscribers waiting for it, such as
        // FastLoginActivity, also close.
        when (action) {
            "action_bind_phone_success" -> {
                EventBus.getDefault().post("action_login_success")
                finish()
            }
        }
    }

    /**
     * Request code 0 with non-null data triggers another user-info fetch; other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> if (data != null) {
                refreshUserInfo()
            }
        }
    }

    /**
     * Every finish, including the delayed failure closes, uses the down_out exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.down_out)
    }
}
