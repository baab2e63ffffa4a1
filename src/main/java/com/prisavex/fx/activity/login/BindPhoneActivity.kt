/*
 * Binds a phone number to the current account: the user picks a country, asks for an SMS code and
 * submits the number with that code to get a login token. Click handlers live as extension
 * functions in the companion; they fill the `mobile`/`smsCode` fields, build parameter maps and
 * pass them to `BindPhoneVM`, whose LiveData results come back through observers to the matching
 * `on...` handlers. When a code request answers with a status other than 1, the returned slider
 * puzzle is decoded on a worker thread and posted to the main-thread `handler`, which creates or
 * refreshes `DragviewAlterDialog`. The dialog then calls back `verifyCode` or `onRefresh`. A
 * successful bind stores the token, posts an event, loads user info and finishes.
 */
package com.prisavex.fx.activity.login

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.prisavex.fx.R
import com.prisavex.fx.activity.login.model.LoginEntity
import com.prisavex.fx.activity.login.model.VerifyImgEntity
import com.prisavex.fx.activity.login.vm.BindPhoneVM
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.bean.UserBean
import com.prisavex.fx.databinding.AcBindPhoneBinding
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.widget.CountdownTextView
import com.prisavex.fx.widget.dialog.DragviewAlterDialog
import org.greenrobot.eventbus.EventBus
import unnamed.ContentJumpHelper
import unnamed.CacheUtils
import unnamed.GlideImageLoader
import unnamed.StatusBarUtils
import unnamed.ToastUtils
import unnamed.WebNavigator

@TargetApi(Build.VERSION_CODES.KITKAT)
class BindPhoneActivity : BaseActivity(), DragviewAlterDialog.DragViewDialogListener {

    companion object {
        fun BindPhoneActivity.onCountryResult(result: ActivityResult) {
            //回调成功
            if (result.data != null) {
                // All three extras are read only when the picker returned data, so backing out of
                // the picker keeps the previous country.
                countryCode = result.data!!.getStringExtra("code")
                countryNum = result.data!!.getStringExtra("num")
                areaJson = result.data!!.getStringExtra("areaJson")
                countryNum?.let {
                    // The stored number carries a two-character prefix that is dropped for
                    // display, e.g. "0086" becomes "+86"; a value of two characters or fewer is
                    // shown whole.
                    if (it.length > 2) {
                        binding.tipView.text = "+${it.substring(2, it.length)}"
                    } else {
                        binding.tipView.text = "+$it"
                    }
                }
            }
        }

        fun BindPhoneActivity.onBackClick() {
            finish()
        }

        fun BindPhoneActivity.onSelectCountry() {
            activityResultLauncher.launch(Intent(this, SelectCountryActivity::class.java))
        }

        fun BindPhoneActivity.onGetCodeClick() {
            mobile = binding.phoneInput.text.toString()
            // Only an empty string is rejected; the number is not checked for format before the
            // code request.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showWarning(activity, resources.getString(R.string.input_mobile_no))
            } else {
                sendVerifyCode()
            }
        }

        fun BindPhoneActivity.onQuestionClick() {
            WebNavigator.openWebPage(
                this,
                HttpUrl.question,
                resources.getString(R.string.question),
                "QAPage"
            )
        }

        fun BindPhoneActivity.onBindClick() {
            mobile = binding.phoneInput.text.toString()
            smsCode = binding.codeInput.text.toString()
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showWarning(activity, resources.getString(R.string.input_mobile_no))
            } else if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.showWarning(activity, resources.getString(R.string.input_code))
            } else {
                // Disabling the bind button stops repeated submits while the request runs;
                // `onBindSuccess` turns it back on when any bind result arrives, even a null one.
                binding.titleView.isClickable = false
                requestBindPhone()
            }
        }

        fun BindPhoneActivity.onBindSuccess(entity: LoginEntity?) {
            binding.titleView.isClickable = true
            if (entity != null) {
                //绑定成功
                val token = entity.token
                // The token is cached and also handed to `AccountController`, so later requests
                // can use it without reading the cache.
                CacheUtils.putString(activity, "token", token)
                CacheUtils.putString(App.getInstance(), "isLogin", "1")
                AccountController.getInstance().setToken(token)
                EventBus.getDefault().post("action_bind_phone_success")
                // Finishing waits for the user-info result, because `onUserInfoLoaded` is what
                // closes the screen.
                queryUserInfo()
                // Storing "2" means `onDestroy` no longer logs the user out, since it only does so
                // while the flag is "1".
                CacheUtils.putAppString("isBindPhone", "2")
            }
        }

        fun BindPhoneActivity.onUserInfoLoaded(bean: UserBean?) {
            // The screen closes whether or not user info came back.
            finish()
        }

        fun BindPhoneActivity.onSendCodeResult(entity: VerifyImgEntity?) {
            if (entity != null) {
                // Status 1 means the SMS went out directly; any other status carries a puzzle,
                // whose code and height are kept for `submitVerifyCode`.
                if (entity.status == 1) {
                    ToastUtils.showMessage(activity, resources.getString(R.string.send_code_suc))
                    binding.timerView.start()
                } else {
                    imageCode = entity.code
                    imageHeight = entity.height.toFloat()
                    loadVerifyImages(entity)
                }
            }
        }

        fun BindPhoneActivity.onCheckCodeResult(entity: VerifyImgEntity?) {
            if (entity != null) {
                // A check result that arrives while no dialog exists is ignored.
                if (dialog != null) {
                    if (entity.status == 1) {
                        dialog!!.verifySuccess()
                        //500ms后提示发送成功并开始倒计时
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The callback runs on the main looper, so the toast and the countdown
                            // view may be touched here.
                            run {
                                ToastUtils.showMessage(
                                    activity,
                                    resources.getString(R.string.send_code_suc)
                                )
                                binding.timerView.start()
                            }
                        }, 500)
                    } else {
                        // A failed check returns a fresh puzzle, so the same dialog is refreshed
                        // with the new images and code.
                        ToastUtils.showMessage(activity, "验证失败，请重试")
                        imageCode = entity.code
                        imageHeight = entity.height.toFloat()
                        loadVerifyImages(entity)
                    }
                }
            }
        }

        /**
         * Runs on the worker thread started by `loadVerifyImages`, so it only builds bitmaps and
         * passes them to the main-thread `handler` as message 1 instead of touching views.
         */
        fun BindPhoneActivity.decodeVerifyImages(entity: VerifyImgEntity) {
            val dragCover =
                GlideImageLoader.decodeBase64Bitmap(activity, entity.shadow)
            val dragBlock =
                GlideImageLoader.decodeBase64Bitmap(activity, entity.small)
            val completeCover =
                GlideImageLoader.decodeBase64Bitmap(activity, entity.image)
            val msg = Message()
            msg.what = 1
            val bundle =
                Bundle()
            bundle.putParcelable("cover", dragCover)
            bundle.putParcelable("block", dragBlock)
            bundle.putParcelable("completeCover", completeCover)
            // The block offset is the server height scaled to the decoded cover, e.g. height 120
            // on a cover 300 px tall gives 0.4.
            bundle.putFloat("blockY", entity.height / dragCover.height.toFloat()) //放大倍数

            msg.data = bundle
            handler.sendMessage(msg)
        }
    }

    private lateinit var binding: AcBindPhoneBinding

    // 为验证信息存储的
    private var activity: Activity? = null
    private var dialog: DragviewAlterDialog? = null
    private val dialogListener: DragviewAlterDialog.DragViewDialogListener = this
    private var imageHeight = 0f
    /**
     * Bound to the main looper so the dialog is created and shown on the UI thread; only messages
     * with `what == 1` are handled.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val bundle =
                    msg.data

                //第一次创建弹窗，之后刷新图片
                if (dialog == null) {
                    dialog = DragviewAlterDialog(
                        activity,
                        bundle.getParcelable("cover"),
                        bundle.getParcelable("block"),
                        bundle.getParcelable("completeCover"),
                        bundle.getFloat("blockY")
                    )
                } else {
                    dialog?.refreshDraview(
                        bundle.getParcelable("cover"),
                        bundle.getParcelable("block"),
                        bundle.getParcelable("completeCover"),
                        bundle.getFloat("blockY")
                    )
                }
                // The listener is set after both creation and refresh, so the dialog always
                // reports back to this activity.
                dialog?.setDialogListener(dialogListener)
                // Showing a dialog for an activity whose window is going away fails, so the dialog
                // is shown only while this activity is alive.
                if (!this@BindPhoneActivity.isFinishing && !this@BindPhoneActivity.isDestroyed) {
                    //判断dialog是否为null
                    dialog?.show()
                }
            }
        }
    }
    private var imageCode: String? = null

    // Set by BindPhoneActivity_ViewBinding (ButterKnife.bind)
    @JvmField var et_phone: EditText? = null
    @JvmField var et_code: EditText? = null
    @JvmField var tv_get_code: CountdownTextView? = null
    @JvmField var tv_tel_code: TextView? = null
    @JvmField var bindBtn: ImageView? = null
    private var viewModel: BindPhoneVM? = null
    var mobile = ""
    var smsCode = ""
    
    /**
     * These defaults make the country field show "+86" until another country is picked.
     */
    var countryCode: String? = "CHN"
    var countryNum: String? = "0086"
    var memberCode = "TCplatform_app_regs"
    private var areaJson: String? = ""
    /**
     * Registered while the activity is being constructed, since result launchers must be
     * registered before the activity starts.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCountryResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcBindPhoneBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val mWindow = this@BindPhoneActivity.window
        // The window is anchored to the bottom and given the full screen size, so the opening
        // animation slides the whole page up.
        mWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL) //显示在底部
        mWindow.setWindowAnimations(R.style.open_activity_bottom) //设置弹窗出场动画
        mWindow.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        activity = this
        // Fills the `@JvmField` views; the click handlers use `binding` instead.
        ButterKnife.bind(this)
        initView()
        // The view model is set up before listeners are attached, so no click can reach a null
        // `viewModel`.
        initViewModel()
        initListeners()
    }

    private fun initView() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        if (intent != null) {
            val memberCode = intent.getStringExtra("memberCode")
            if (!TextUtils.isEmpty(memberCode)) {
                this.memberCode = memberCode!!
            }
        }
        // Assumes `countryNum` has at least two characters, as the default does.
        binding.tipView.text = "+" + countryNum!!.substring(2, countryNum!!.length)
    }

    private fun initListeners() {
        binding.backView.setOnClickListener { onBackClick() }
        binding.tipView.setOnClickListener { onSelectCountry() }
        binding.timerView.setOnClickListener { onGetCodeClick() }
        binding.closeView.setOnClickListener { onQuestionClick() }
        binding.titleView.setOnClickListener { onBindClick() }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[BindPhoneVM::class.java]
        viewModel?.getSendCodeResult()?.observe(this) { onSendCodeResult(it) }
        viewModel?.getCheckCodeResult()?.observe(this) { onCheckCodeResult(it) }
        viewModel?.getBindResult()?.observe(this) { onBindSuccess(it) }
        viewModel?.getUserInfo()?.observe(this) { onUserInfoLoaded(it) }
    }

    private fun requestBindPhone() {
        val eventCode = ContentJumpHelper.getPassCode()
        val params: MutableMap<String, Any?> = HashMap()
        // The later put of `areaJson` replaces this value, so the request carries the picker's
        // JSON, or an empty string if no country was picked.
        params["areaCodeJson"] = countryNum
        params["mobile"] = mobile
        params["vercode"] = smsCode
        params["isDoubleSubmit"] = true
        params["smsTemplate"] = "BIND_WECHAT"
        params["eventCode"] = eventCode
        params["memberCode"] = memberCode
        params["deviceId"] = App.device_token
        params["areaCodeJson"] = areaJson
        viewModel?.doBindPhone(this, params)
    }

    private fun queryUserInfo() {
        viewModel?.queryUserInfo()
    }

    // 用户发送短信验证码
    private fun sendVerifyCode() {
        val params: MutableMap<String, Any?> = HashMap()
        params["requestChannel"] = "APP_TC"
        // The prefix is joined directly to the typed number, e.g. "0086" plus "13800000000".
        params["mobile"] = countryNum + mobile
        params["template"] = "BIND_WECHAT"
        params["nationalCode"] = countryCode
        viewModel?.sendVerityCode(this, params)
    }

    /**
     * 将base64编码为图片
     */
    private fun loadVerifyImages(entity: VerifyImgEntity) {
        // Base64 decoding of three images runs off the main thread to keep the UI responsive.
        Thread {
            decodeVerifyImages(entity)
        }.start()
    }

    /**
     * 提交验证码
     */
    private fun submitVerifyCode(parameterX: Float) {
        val params: MutableMap<String, Any?> = HashMap()
        params["mobile"] = countryNum + mobile
        params["verificationCode"] = imageCode
        // The slider offset from the dialog is truncated to whole pixels, e.g. 152.7 becomes 152;
        // the height echoes the value the server sent with the puzzle.
        params["width"] = parameterX.toInt()
        params["height"] = imageHeight.toInt()
        params["nationalCode"] = countryCode
        params["requestChannel"] = "APP_TC"
        viewModel?.doVerifyMessageCodeData(this, params)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving while the stored flag is still "1" logs the account out, so a user who has not
        // bound a phone does not stay signed in.
        if ("1" == CacheUtils.getString(this, "isBindPhone","")){
            AccountController.getInstance().logout()
        }
    }

    override fun getScreenName(): String {
        return "BindMobilePage"
    }

    override fun onRefresh() {
        // The dialog asks for a new puzzle by repeating the code request; its result refreshes the
        // open dialog through `onSendCodeResult`.
        sendVerifyCode()
    }

    override fun verifyCode(parameterX: Float) {
        // Called by the dialog with the slider position the user dragged to.
        submitVerifyCode(parameterX)
    }

}
