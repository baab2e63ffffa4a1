/*
 * Runs a login screen that signs users in by phone number plus SMS code, or through WeChat
 * authorization, and stores the returned token before it finishes. Sending a code may instead
 * return a slider puzzle. The puzzle images are decoded on a worker thread, handed to uiHandler,
 * and shown in a DragviewAlterDialog. The dialog reports the dragged width back through verifyCode
 * and requests new images through onRefresh. Server replies reach the activity only through
 * LiveData from LoginVM, observed in initViewModel. onCreate must set hostActivity, wxApi and the
 * view model before initListeners wires up the clickable views.
 */
package com.prisavex.fx.activity.login

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.prisavex.fx.R
import com.prisavex.fx.activity.login.model.LoginEntity
import com.prisavex.fx.activity.login.model.VerifyImgEntity
import com.prisavex.fx.activity.login.vm.LoginVM
import com.prisavex.fx.activity.login.widget.LoginClickableSpan
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.databinding.AcLoginBinding
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.util.LocalBroadcasts
import com.prisavex.fx.widget.dialog.DragviewAlterDialog
import com.prisavex.fx.widget.dialog.FxDialog
import com.prisavex.fx.widget.listener.ClickCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AppUtils
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.CacheUtils
import unnamed.ContentJumpHelper
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.StatusBarUtils
import unnamed.ToastUtils
import unnamed.WebNavigator

@TargetApi(Build.VERSION_CODES.KITKAT)
class LoginActivity : BaseActivity(), ClickCallback, DragviewAlterDialog.DragViewDialogListener {

    /**
     * Inflated on first access in onCreate. The countryLauncher callback touches binding only when
     * a result arrives, which is after the view exists.
     */
    private val binding by lazy { AcLoginBinding.inflate(layoutInflater) }


    /**
     * Registered as a property initializer so it exists before the activity is STARTED, as the
     * Activity Result API requires. The result callback overwrites the national code, dial code
     * and area JSON that later go into the send, verify and login requests.
     */
    private val countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data != null) {
            // The non-null assertions hold because result.data was checked just above.
            nationalCode = result.data!!.getStringExtra("code")
            countryDialCode = result.data!!.getStringExtra("num")
            areaJson = result.data!!.getStringExtra("areaJson")
            countryDialCode?.let {
                // Drops the first two characters of a longer dial code, so "0086" shows as "+86",
                // while a code such as "1" shows as "+1".
                if (it.length > 2) binding.codeTextHint.text = "+" + it.substring(2, it.length)
                else binding.codeTextHint.text = "+$it"
            }
        }
    }

    private var wxApi: IWXAPI? = null
    /**
     * Holds the activity itself, because inside the anonymous Handler below `this` would refer to
     * the handler.
     */
    private val dialogListener = this

    private var phoneNumber: String = ""
    private var smsCode: String = ""
    /**
     * Defaults to a fixed code. initPageAndTrack replaces it with a non-empty "memberCode" extra.
     * It is sent with the SMS login and passed on to BindPhoneActivity.
     */
    var memberCode: String = "TCplatform_app_regs"
    private var nationalCode: String? = "CHN"
    private var countryDialCode: String? = "0086"
    private var areaJson: String? = ""
    /**
     * Both values come from the latest puzzle response and are sent back unchanged in
     * verifyMessageCode.
     */
    private var imageCode: String? = null
    private var imageHeight = 0f

    private var hostActivity: Activity? = null
    private var loginViewModel: LoginVM? = null
    /**
     * Created for the first puzzle and refreshed in place for later ones, so one listener and one
     * window serve every retry.
     */
    private var dragDialog: DragviewAlterDialog? = null

    private var memberSpan: LoginClickableSpan? = null
    private var privacySpan: LoginClickableSpan? = null
    private var toggleSpan: LoginClickableSpan? = null

    // Shows or refreshes the slider puzzle dialog with the images decoded on a worker thread
    @SuppressLint("HandlerLeak")
    var uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Message what 1 is the only kind handled; loadVerifyImages posts it with the three
        // bitmaps and blockY in its bundle.
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            try {
                if (message.what == 1) {
                    val data: Bundle = message.data
                    if (dragDialog == null) {
                        dragDialog = DragviewAlterDialog(hostActivity,
                                data.getParcelable("cover"),
                                data.getParcelable("block"),
                                data.getParcelable("completeCover"),
                                data.getFloat("blockY")
                        )
                    } else {
                        dragDialog!!.refreshDraview(
                                data.getParcelable("cover"),
                                data.getParcelable("block"),
                                data.getParcelable("completeCover"),
                                data.getFloat("blockY")
                        )
                    }
                    dragDialog?.setDialogListener(dialogListener)
                    // The dialog is built or refreshed first, but it is shown only while the
                    // activity is alive, because showing a window on a finishing activity throws.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    dragDialog?.show()
                }
            } catch (e: Exception) {
                // Any failure while building or showing the puzzle becomes a toast asking the user
                // to close the puzzle and retry.
                ToastUtils.show("请关闭拼图重试")
            }
        }
    }

    private fun onSendCodeClick(view: View) {
        // Stored in the field because sendVerifyCode and verifyMessageCode build the mobile value
        // from it.
        phoneNumber = binding.input1.text.toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show("请输入手机号")
            return
        }
        trackClick("verificationCode", "验证码发送")
        sendVerifyCode()
    }

    private fun onCountryClick(view: View) {
        val intent = Intent(this, SelectCountryActivity::class.java)
        countryLauncher.launch(intent)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onWechatClick(view: View) {
        // WeChat must be installed before the agreement is checked. After the user accepts the
        // dialog, the flow goes straight to loginWithWechat.
        if (!AppUtils.isWeChatInstalled()) {
            ToastUtils.show("请安装微信")
            return
        }
        if (!binding.checkBox.isChecked) {
            showAgreementDialog(true)
            return
        }
        loginWithWechat()
    }

    private fun onLoginClick(view: View) {
        if (!binding.checkBox.isChecked) {
            showAgreementDialog(false)
            return
        }
        loginWithSms()
    }

    private fun onQuestionClick(view: View) {
        WebNavigator.open(this, HttpUrl.question, resources.getString(R.string.question), "QAPage")
    }

    /**
     * Reached once queryUserInfo returns. The result is ignored and the screen closes whatever it
     * holds.
     */
    private fun onUserInfoResult(userBean: UserBean?) {
        ToastUtils.show("登录成功")
        finish()
    }

    private fun onWxLoginResult(loginEntity: LoginEntity?) {
        if (loginEntity != null) {
            val token = loginEntity.token
            // An entity with an empty token counts as a failure, and nothing is cached.
            if (TextUtils.isEmpty(token)) {
                ToastUtils.show("登录失败")
                return
            }
            CacheUtils.put(hostActivity, "token", token)
            CacheUtils.put(App.instance, "isLogin", "1")
            AccountController.getInstance().token = token
            // Only an account that already has a mobile gets its user info fetched and the login
            // broadcast sent. Otherwise the user is sent on to bind a phone, and actionEvent
            // closes this screen when binding succeeds.
            if (loginEntity.isHasMobile) {
                queryUserInfo()
                LocalBroadcasts.send(Intent("bc_login_success"))
            } else {
                // onResume reads the isBindPhone flag and logs the account out while it is "1".
                CacheUtils.putGlobal("isBindPhone", "1")
                val bindPhoneIntent = Intent(this, BindPhoneActivity::class.java)
                bindPhoneIntent.putExtra("memberCode", memberCode)
                startActivity(bindPhoneIntent)
            }
        }
    }

    private fun onCheckCodeResult(verifyImgEntity: VerifyImgEntity?) {
        // Results that arrive with no puzzle dialog, for example after onDestroy cleared it, are
        // ignored.
        if (verifyImgEntity == null || dragDialog == null) return
        if (verifyImgEntity.status == 1) {
            dragDialog?.verifySuccess()
            // The toast and the countdown start half a second after the dialog's success state.
            Handler(Looper.getMainLooper()).postDelayed({
                ToastUtils.show(hostActivity, resources.getString(R.string.send_success))
                binding.tvTime.start()
            }, 500)
        } else {
            ToastUtils.show(hostActivity, "验证失败，请重试")
            // A failed check brings new puzzle data, which replaces the stored code and height and
            // refreshes the open dialog.
            imageCode = verifyImgEntity.code
            imageHeight = verifyImgEntity.height.toFloat()
            loadVerifyImage(verifyImgEntity)
        }
    }

    private fun onLoginResult(loginEntity: LoginEntity?) {
        // Re-enabled before any other check because loginWithSms disabled it. Even a null or late
        // result frees the button.
        binding.tvLogin.isClickable = true
        if (isFinishing || isDestroyed) return
        if (loginEntity != null) {
            try {
                val token = loginEntity.token
                CacheUtils.put(hostActivity, "token", token)
                CacheUtils.put(App.instance, "isLogin", "1")
                AccountController.getInstance().token = token
                queryUserInfo()
                LocalBroadcasts.send(Intent("bc_login_success"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onSendCodeResult(verifyImgEntity: VerifyImgEntity?) {
        if (verifyImgEntity != null) {
            // Status 1 means the code was sent directly. Any other status carries a puzzle that
            // must be solved first.
            if (verifyImgEntity.status == 1) {
                ToastUtils.show(hostActivity, resources.getString(R.string.send_success))
                binding.tvTime.start()
            } else {
                imageCode = verifyImgEntity.code
                imageHeight = verifyImgEntity.height.toFloat()
                loadVerifyImage(verifyImgEntity)
            }
        }
    }

    private fun loadVerifyImages(verifyImgEntity: VerifyImgEntity) {
        // Runs on the thread started by loadVerifyImage. The Bitmaps travel to the main thread as
        // Parcelables in the message bundle.
        val dragCover = GlideImageLoader.decodeBase64Bitmap(hostActivity, verifyImgEntity.shadow)
        val dragBlock = GlideImageLoader.decodeBase64Bitmap(hostActivity, verifyImgEntity.small)
        val completeCover = GlideImageLoader.decodeBase64Bitmap(hostActivity, verifyImgEntity.image)
        val message = Message()
        message.what = 1
        val bundle = Bundle()
        bundle.putParcelable("cover", dragCover)
        bundle.putParcelable("block", dragBlock)
        bundle.putParcelable("completeCover", completeCover)
        // Vertical position of the block relative to the cover height
        bundle.putFloat("blockY", verifyImgEntity.height.toFloat() / dragCover.height.toFloat())
        message.data = bundle
        uiHandler.sendMessage(message)
    }

    private fun loginWithSms() {
        phoneNumber = binding.input1.text.toString()
        smsCode = binding.input2.text.toString()
        // The phone number is checked before the code, so only the first missing field gets a
        // toast.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show("请输入手机号")
        } else if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show("请输入验证码")
        } else {
            trackClick("login", "普通手机号登录注册")
            binding.tvLogin.isClickable = false
            doLogin(phoneNumber, smsCode)
        }
    }

    private fun loginWithWechat() {
        trackClick("wechat", "微信登录")
        // Registers this activity as the global receiver whose callback later gets the WeChat
        // authorization code.
        App.callback = this
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo"
        req.transaction = "wechat_auth"
        wxApi?.sendReq(req)
    }

    private fun initPageAndTrack() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)

        val intent = intent
        if (intent != null) {
            val code = intent.getStringExtra("memberCode")
            if (!code.isNullOrEmpty()) {
                memberCode = code
            }
        }

        // Pauses Glide requests tied to this activity's lifecycle.
        Glide.with(this).pauseRequests()

        // Same display rule as countryLauncher, applied to the default "0086", which shows "+86".
        countryDialCode?.let {
            if (it.length > 2) binding.codeTextHint.text = "+" + it.substring(2, it.length)
            else binding.codeTextHint.text = "+$it"
        }

        try {
            val propertiesObject = JSONObject()
            // Page-view analytics event with no properties. A failure is only logged.
            SensorsUtils.trackAppClick("LoginPageView_TCAPP", propertiesObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAgreementText(content: String) {
        // The trailing space makes ss one longer than content, so the privacy span ends at
        // content.length. For a 40-character text, it ends at 40 and covers the policy title
        // through the end. The string must be at least 13 characters long and contain that title,
        // or setSpan throws.
        val ss = SpannableString("$content ")
        // Characters 0 to 4 toggle the checkbox and are greyed; characters 5 to 12 open the member
        // agreement.
        ss.setSpan(toggleSpan, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(memberSpan, 5, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacySpan, content.indexOf("《个人信息保护政策》"), ss.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = ss
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showAgreementDialog(isWx: Boolean) {
        val dialog = FxDialog.Builder()
                .setTitle("服务协议和隐私协议")
                .setMessage("进入下一步，阅读并同意《用户服务协议》、《个人信息保护政策》")
                .setConfirmTxt("同意并登录")
                .setCancelTxt("不同意")
                .setHighlight("《用户服务协议》", R.color.color_currency_blue)
                .setHighlight2("《个人信息保护政策》", R.color.color_currency_blue)
                .setHasCLoseBtn(false)
                .setHasCancelableBtn(true)
                .setHasTitle(true)
                .setOnCustomerClick { type, _ ->
                    if (type == 1) {
                        WebNavigator.open(this, HttpUrl.userProtocol, resources.getString(R.string.agree_name2), "MemberAgreement")
                    }
                }
                .setOnCustomerClick2 { type, _ ->
                    if (type == 1) {
                        WebNavigator.open(this, HttpUrl.app_privacy, "个人信息保护政策", "MemberAgreement")
                    }
                }
                .setOnConfirmClick {
                    // Accepting ticks the checkbox, so the resumed flow passes the agreement
                    // check.
                    binding.checkBox.isChecked = true
                    if (isWx) loginWithWechat() else loginWithSms()
                }
                .build()
        dialog.show(supportFragmentManager.beginTransaction(), "showOneKeyLoginManagerDialog")
    }

    private fun initListeners() {
        // The spans are anonymous objects that refer to binding and the activity. onDestroy
        // removes them from the text and nulls these fields.
        toggleSpan =
                object : LoginClickableSpan() {
                    override fun onClick(widget: View) {
                        binding.checkBox.isChecked = !binding.checkBox.isChecked
                    }
                }

        memberSpan =
                object : LoginClickableSpan() {
                    override fun onClick(widget: View) {
                        trackClick("items", "会员条款")
                        WebNavigator.open(hostActivity, HttpUrl.userProtocol, resources.getString(R.string.agree_name2), "MemberAgreement")
                    }
                }

        privacySpan =
                object : LoginClickableSpan() {
                    override fun onClick(widget: View) {
                        trackClick("items", "隐私协议")
                        WebNavigator.open(hostActivity, HttpUrl.app_privacy, "隐私协议", "MemberAgreement")
                    }
                }

        val content = getString(R.string.fx_login_regist_agreement_text)
        setAgreementText(content)

        binding.iconImage.setOnClickListener { onBackClick(it) }
        binding.codeTextHint.setOnClickListener { onCountryClick(it) }
        binding.tvTime.setOnClickListener { onSendCodeClick(it) }
        // The view bound as closeImage starts the WeChat flow, and showPwd opens the question
        // page.
        binding.closeImage.setOnClickListener { onWechatClick(it) }
        binding.tvLogin.setOnClickListener { onLoginClick(it) }
        binding.showPwd.setOnClickListener { onQuestionClick(it) }
    }

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(this).get(LoginVM::class.java)
        // Observed with the activity as lifecycle owner, so no handler runs after destroy. Each
        // reply type has its own handler.
        loginViewModel?.getSendCodeResult()?.observe(this) { verifyImgEntity -> onSendCodeResult(verifyImgEntity) }
        loginViewModel?.getCheckCodeResult()?.observe(this) { verifyImgEntity -> onCheckCodeResult(verifyImgEntity) }
        loginViewModel?.getWxLoginResult()?.observe(this) { loginEntity -> onWxLoginResult(loginEntity) }
        loginViewModel?.getLoginResult()?.observe(this) { loginEntity -> onLoginResult(loginEntity) }
        loginViewModel?.getUserInfo()?.observe(this) { userBean -> onUserInfoResult(userBean) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun actionEvent(from: String) {
        // Only the bind-phone success event matters here. It is re-posted as a login success, and
        // the screen closes.
        if ("action_bind_phone_success" == from) {
            EventBus.getDefault().post("action_login_success")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The window is full size, anchored to the bottom, and uses the dialog animation.
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window.setWindowAnimations(R.style.Animation_AppCompat_Dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(binding.root)

        // Must be set before the init calls, because the spans, toasts and puzzle dialog use
        // hostActivity.
        hostActivity = this
        wxApi = App.api
        initPageAndTrack()
        initViewModel()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued puzzle messages. A decode that finishes later still reaches handleMessage,
        // but the isDestroyed check stops the show.
        uiHandler.removeCallbacksAndMessages(null)
        binding.tvTime.stop()

        val text = binding.tvAgreement.text
        if (text is SpannableString) {
            // Strips every span and the movement method so the agreement view stops referring to
            // the anonymous spans.
            val spans = text.getSpans(0, text.length, Any::class.java)
            for (span in spans) text.removeSpan(span)
        }
        binding.tvAgreement.text = ""
        binding.tvAgreement.movementMethod = null

        toggleSpan = null
        memberSpan = null
        privacySpan = null
        dragDialog = null

        // Stops the global WeChat callback from reaching this destroyed activity.
        App.callback = null
    }

    override fun finish() {
        super.finish()
        // Closes with no exit animation.
        overridePendingTransition(0, 0)
    }

    private fun doLogin(phone: String, code: String) {
        val mEventCode = ContentJumpHelper.getPassCode()
        val params: MutableMap<String, Any?> = HashMap()
        params["appChannel"] = App.appChannel
        params["appKey"] = "APP_TC"
        params["memberCode"] = memberCode
        params["mobile"] = phone
        params["eventCode"] = mEventCode
        params["deviceId"] = App.device_token
        params["vercode"] = code
        // Stays empty unless a country was picked through countryLauncher.
        params["areaCodeJson"] = areaJson
        loginViewModel?.doLogin(this, params)
    }

    private fun queryUserInfo() {
        // Skipped once the activity is finishing, so a late login result starts no user-info
        // request.
        if (!isFinishing) loginViewModel?.queryUserInfo()
    }

    private fun sendVerifyCode() {
        val param: MutableMap<String, Any?> = HashMap()
        param["requestChannel"] = "APP_TC"
        // The dial code is prefixed to the typed number, so "0086" and "5551234" become
        // "00865551234".
        param["mobile"] = countryDialCode + phoneNumber
        param["template"] = "LOGIN"
        param["nationalCode"] = nationalCode
        loginViewModel?.sendVerityCode(this, param)
    }

    private fun loadVerifyImage(verifyImgEntity: VerifyImgEntity?) {
        // Decoding three Base64 images is kept off the main thread, and the result comes back
        // through uiHandler.
        if (verifyImgEntity != null) Thread { loadVerifyImages(verifyImgEntity) }.start()
    }

    private fun trackClick(btnName: String, description: String) {
        HomeSensors.trackPageClick("TcappLogin", "TcappLogin_Button", "Button", btnName, description)
    }

    private fun verifyMessageCode(realWidth: Float) {
        val param: MutableMap<String, Any?> = HashMap()
        param["mobile"] = countryDialCode + phoneNumber
        param["verificationCode"] = imageCode
        // The dragged width is truncated, so 123.7 is sent as 123. The stored puzzle height is
        // truncated the same way.
        param["width"] = realWidth.toInt()
        param["height"] = imageHeight.toInt()
        param["nationalCode"] = nationalCode
        param["requestChannel"] = "APP_TC"
        loginViewModel?.doVerifyMessageCodeData(this, param)
    }

    override fun getScreenName(): String {
        return "TcappLogin"
    }

    private fun doWxLogin(code: String) {
        val mEventCode = ContentJumpHelper.getPassCode()
        val params: MutableMap<String, Any?> = HashMap()
        params["appChannel"] = App.appChannel
        params["appKey"] = "WX_OPEN_FOLIDAY"
        params["code"] = code
        params["eventCode"] = mEventCode
        params["deviceId"] = App.device_token
        loginViewModel?.doWXLogin(this, params)
    }

    /**
     * code and type are ignored. value is used as the WeChat authorization code.
     */
    override fun callback(code: Int, value: String, type: Int) {
        doWxLogin(value)
    }

    override fun onResume() {
        // Runs before super.onResume, so the logout happens before the base class resumes.
        if ("1" == CacheUtils.get(this, "isBindPhone", "")) {
            AccountController.getInstance().logout()
        }
        super.onResume()
    }

    override fun onRefresh() {
        // The puzzle's refresh asks for a new code. The reply arrives through onSendCodeResult,
        // and the existing dialog is refreshed with the new images.
        sendVerifyCode()
    }

    override fun verifyCode(width: Float) {
        // Called by the puzzle dialog with the dragged width, which is checked on the server
        // through the checkCode result.
        verifyMessageCode(width)
    }
}
