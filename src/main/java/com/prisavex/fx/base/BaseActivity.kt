/*
 * Base activity that wraps every screen's content in a shared frame from SimpleAcBaseBinding, made
 * of a title bar, a content container, a network-error layer and loading views. onCreate inflates
 * the frame and wires its clicks, registers a local broadcast receiver for actions the subclass
 * chooses, and subscribes to EventBus; onDestroy undoes both registrations. Subclasses place their
 * own layout with setContentLayout or setContentBinding and override the empty hooks to react to
 * clicks, broadcasts, pass codes and popups. A clipboard pass code goes checkClipboardPassCode,
 * requestPassCode, the presenter, onPassCodeResult and then showPassCodePopup, and one popup
 * dialog is held for all activities. Upload progress events drive a top progress bar that is
 * created on first use, and the class also fixes the font scale and supplies page-tracking
 * properties.
 */
package com.prisavex.fx.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Priority
import com.prisavex.fx.R
import com.prisavex.fx.activity.LoadingActivity
import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PassCodeBean
import com.prisavex.fx.activity.ugc.release.videoEditing.ArticleReleaseDialog
import com.prisavex.fx.activity.ugc.widget.TopUploadProgressBar
import com.prisavex.fx.app.App
import com.prisavex.fx.databinding.SimpleAcBaseBinding
import com.prisavex.fx.util.LocalBroadcasts
import com.prisavex.fx.widget.ProLoadingDialog
import com.prisavex.fx.widget.dialog.CenterAlterDialog
import com.prisavex.fx.widget.image.NiceImageView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.ContentJumpHelper
import com.prisavex.fx.activity.common.presenter.BuriedPointPresenter
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.GlideImageLoader
import unnamed.LocaleUtils
import unnamed.NetworkUtils
import unnamed.PassCodeQueryPresenter
import unnamed.PassCodeContract
import unnamed.PassCodeView
import unnamed.PassCodeMatcher
import unnamed.StatusBarUtils
import unnamed.ToastUtils
import unnamed.UploadCallbackBase

/**
 * Implements PassCodeView so the presenter can deliver onPassCodeResult here, and
 * ScreenAutoTracker so page views read getScreenUrl and getTrackProperties.
 */
open class BaseActivity : AppCompatActivity(), PassCodeView, UploadCallbackBase, ScreenAutoTracker {
    /**
     * Created in onCreate and handed to LocalBroadcasts.unregister in onDestroy.
     */
    private var receiver: BenBaseBroadCastReceiver? = null
    /**
     * Created in onCreate; onDestroy clears it only when it was still showing, so the show and
     * hide helpers check for null.
     */
    var loadingDialog: ProLoadingDialog? = null
    /**
     * Built on the first requestPassCode and reused for later queries.
     */
    private var presenter: PassCodeContract? = null
    private val contextLazy = lazy {
        this@BaseActivity
    }
    var uploadProgressBar: TopUploadProgressBar? = null
    /**
     * The frame binding is inflated on first access to baseVB; onCreate touches it first in
     * setContentView.
     */
    private val bindingLazy = lazy {
        SimpleAcBaseBinding.inflate(layoutInflater)
    }

    /**
     * Cached by the first showHeaderView call so that later calls only change text and visibility.
     */
    private var headerView: View? = null
    private var cardView: CardView? = null
    private var headerTextView: TextView? = null
    private var subHeaderTextView: TextView? = null
    /**
     * True between onPause and onResume; onProgressEvent reads it so it neither adds the bar nor
     * shows the result dialog while the screen is in the background.
     */
    private var paused: Boolean = false

    val localContext: Context
        get() = contextLazy.value

    val baseVB: SimpleAcBaseBinding
        get() = bindingLazy.value

    /**
     * Both referrer values stay empty unless readReferrerExtras finds both extras;
     * getTrackProperties sends them.
     */
    var referrerCode: String? = ""
    var referrerContentId: String? = ""

    companion object {
        // 口令弹窗，所有页面共用一个
        @JvmField
        var popupDialog: CenterAlterDialog? = null
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so resources and views created by this activity go through the
        // context that LocaleUtils.wrap returns.
        super.attachBaseContext(LocaleUtils.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system recreated this activity, so the app restarts from
        // LoadingActivity in a new task that clears the old one. The setup below still runs for
        // this finishing instance.
        if (savedInstanceState != null) {
            val intent = Intent(this, LoadingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        // Read before any tracking so getTrackProperties already has the referrer values.
        readReferrerExtras()
        setContentView(baseVB.root)
        loadingDialog = ProLoadingDialog(this)
        initViews()
        val receiver = BenBaseBroadCastReceiver()
        this.receiver = receiver
        // The actions come from getBroadcastActions; with the default empty array the receiver is
        // registered without actions.
        LocalBroadcasts.registerActions(receiver, *getBroadcastActions())
        // Subscribing lets actionEvent and onProgressEvent get posts on the main thread; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this)
    }

    fun readReferrerExtras() {
        val intent = intent
        if (intent.hasExtra("referrer_ResourceCode") && intent.hasExtra("referrer_ResourceContentID")) {
            referrerCode = intent.getStringExtra("referrer_ResourceCode")
            referrerContentId = intent.getStringExtra("referrer_ResourceContentID")
        }
    }

    override fun onDestroy() {
        System.gc()
        EventBus.getDefault().unregister(this)
        baseVB.loadingView.dismiss()
        // The states written to App.isActive by this class are 0 for resumed, 1 for paused and 2
        // for destroyed.
        App.isActive = 2
        LocalBroadcasts.unregister(receiver)
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
        }
        super.onDestroy()
    }

    /**
     * Back finishes the screen and hides the network-error layer. Every key returns false, so the
     * event is reported as not consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            baseVB.thirdLayout.visibility = View.GONE
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        App.isActive = 0
        paused = false
        // App.tag equal to -1 sends the user to the home screen and ends the process.
        if (App.tag == -1) {
            val launcherIntent = Intent(Intent.ACTION_MAIN)
            launcherIntent.addCategory("android.intent.category.HOME")
            launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(launcherIntent)
            System.exit(0)

            //splash activity
            val intent = Intent(this, LoadingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        App.isActive = 1
        paused = true
    }

    private fun initViews() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // The status bar is transparent, so the title bar is padded down by its height to keep its
        // content below the system icons.
        baseVB.fourthLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        // Click routing: subtitleView and iconView go to onBackAction, fifthLayout to
        // closeActivity, footerView to onRightAction, arrowView to onShareAction, and firstLayout
        // finishes.
        baseVB.subtitleView.setOnClickListener {
            onBackAction()
        }
        baseVB.fifthLayout.setOnClickListener {
            closeActivity()
        }

        baseVB.footerView.setOnClickListener {
            onRightAction()
        }

        baseVB.arrowView.setOnClickListener {
            onShareAction()
        }

        baseVB.iconView.setOnClickListener {
            onBackAction()
        }
        // Retry on the network-error layer. While offline it toasts and keeps the layer; once
        // online it hides the layer and calls reloadContent.
        baseVB.messageView.setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable(this@BaseActivity)) {
                ToastUtils.show("当前网络不可用,请检查你的网络设置")
                baseVB.thirdLayout.visibility = View.VISIBLE
            } else {
                baseVB.thirdLayout.visibility = View.GONE
                reloadContent()
            }
        }
        baseVB.firstLayout.setOnClickListener {
            finish()
        }
    }

    fun hideHeaderView() {
        baseVB.divider.visibility = View.GONE
    }

    /**
     * The first call inflates default_status_layout and adds it over the whole window as an extra
     * content view. The card is pushed below the status bar, and tapping it hides it; later calls
     * only reset text and show the card.
     */
    fun showHeaderView(msg: String?, sub: String?) {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.default_status_layout, null)
            val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addContentView(headerView, layoutParams)
            cardView = headerView?.findViewById(R.id.cardView)
            headerTextView = headerView?.findViewById(R.id.headerView)
            subHeaderTextView = headerView?.findViewById(R.id.optionaView)
            // For example, a 72px status bar plus 20dp at density 3 (60px) gives a topMargin of
            // 132px.
            val topMargin = resources.getDimension(R.dimen.uts_20dp).toInt()
            (cardView?.layoutParams as LinearLayout.LayoutParams).topMargin = AppUtils.getStatusBarHeight(this) + topMargin
        }
        cardView?.setOnClickListener {
            cardView?.visibility = View.GONE
        }
        cardView?.visibility = View.VISIBLE
        headerTextView?.text = msg
        subHeaderTextView?.text = sub
    }

    open fun setTitleText(titleText: String) {
        setTitleBarText(titleText, false)
    }

    fun hideCardView() {
        cardView?.visibility = View.GONE
    }

    fun showToast(msg: String) {
        ToastUtils.show(msg)
    }

    /**
     * Hides firstLayout, shows fourthLayout as the title bar and sets its text. Boldness uses fake
     * bold on the paint, so isBlod must be non-null.
     */
    fun setTitleBarText(titleText: String, isBlod: Boolean?) {
        baseVB.firstLayout.visibility = View.GONE
        baseVB.fourthLayout.visibility = View.VISIBLE
        baseVB.subtitleView.setText(titleText)
        val tp = baseVB.subtitleView.getPaint()
        tp.isFakeBoldText = isBlod!!
    }

    fun setTitleBarColor(color: Int) {
        baseVB.fourthLayout.setBackgroundColor(color)
    }

    fun setRightButtonText(text: String) {
        baseVB.footerView.text = text
        baseVB.footerView.visibility = View.VISIBLE
    }

    fun hideTitleBar() {
        baseVB.firstLayout.visibility = View.GONE
        baseVB.fourthLayout.visibility = View.GONE
    }

    fun setRightButtonTextColor(color: String) {
        baseVB.footerView.setTextColor(Color.parseColor(color))
    }

    fun setTitleBarBackgroundColor(color: Int) {
        baseVB.fourthLayout.setBackgroundColor(color)
    }

    /**
     * Gives the arrowView image a background and shows it; tapping it calls onShareAction.
     */
    fun setRightButtonBackground(resId: Int) {
        baseVB.arrowView.setBackgroundResource(resId)
        baseVB.arrowView.visibility = View.VISIBLE
    }

    open fun onRightAction() {
    }

    open fun onShareAction() {
    }

    fun onBackAction() {
    }

    /**
     * Checks the network first, so the error layer and toast can appear before the content.
     * Inflating with a null parent drops the root's XML layout params, and setContentContainerView
     * replaces them with MATCH_PARENT.
     */
    fun setContentLayout(layoutId: Int) {
        checkNetworkAndShowTip()
        setContentContainerView(layoutInflater.inflate(layoutId, null))
    }

    open fun closeActivity() {
        finish()
        baseVB.thirdLayout.visibility = View.GONE
    }

    open fun startActivityClass(ActivityClass: Class<out Activity>) {
        startActivity(Intent(this, ActivityClass))
    }

    open fun startActivityWithBundle(ActivityClass: Class<out Activity>, b: Bundle) {
        val intent = Intent(this, ActivityClass)
        intent.putExtras(b)
        startActivity(intent)
    }

    /**
     * By default this only re-checks the network and hides the in-frame loading view; subclasses
     * override it to fetch their data again.
     */
    open fun reloadContent() {
        checkNetworkAndShowTip()
        hideProgressDialog()
    }

    /**
     * Uses the loading view inside the frame, which differs from the ProLoadingDialog window; the
     * guard keeps show from running twice.
     */
    open fun showProgressDialog() {
        if (!baseVB.loadingView.isShowing) {
            baseVB.loadingView.show()
        }
    }


    open fun hideProgressDialog() {
        baseVB.loadingView.dismiss()
    }

    /**
     * Does nothing once onDestroy has cleared loadingDialog.
     */
    open fun showLoadingDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }
    }

    open fun hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    fun showEmptyView() {
        baseVB.titleView.visibility = View.VISIBLE
    }

    /**
     * Replaces any previous content; a null view just leaves the container empty.
     */
    fun setContentContainerView(view: View?) {
        if (baseVB.secondLayout.childCount > 0) {
            baseVB.secondLayout.removeAllViews()
        }
        if (view != null) {
            val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            baseVB.secondLayout.addView(view, layoutParams)
        }
    }

    fun setContentBinding(binding: ViewBinding) {
        checkNetworkAndShowTip()
        setContentContainerView(binding.root)
    }

    /**
     * Only ever shows the error layer; hiding it is left to the retry click and closeActivity.
     */
    fun checkNetworkAndShowTip() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show("当前网络不可用,请检查你的网络设置")
            baseVB.thirdLayout.visibility = View.VISIBLE
        }
    }


    open fun showArticleReleaseDialog(s: String, isSuccess: Boolean, sourcesType: String?) {
        // sourcesType must be non-null here.
        ArticleReleaseDialog(s, isSuccess, sourcesType!!).show(supportFragmentManager, "ArticleReleaseDialog")
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Receives every plain String posted to EventBus while registered; subclasses override it to
     * react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun actionEvent(action: String) {
    }


    // 字体大小不随系统字体缩放变化
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration
        val defaultConfiguration = config.fontScale != 1f
        return if (defaultConfiguration) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val context = this.createConfigurationContext(newConfig)
                context.resources
            } else {
                res.updateConfiguration(newConfig, res.displayMetrics)
                res
            }
        } else {
            res
        }
    }

    override fun getReferrer(): Uri? {
        return super.getReferrer()
    }


    //关闭 软键盘
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined; the event is always passed on afterwards, so the touch
        // still reaches its target.
        if (me.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, me)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Compares the touch with the focused EditText's window rectangle. For a field at (40, 300) of
     * size 600x120, a touch at y=450 is outside and the keyboard hides. The bounds are strict, so
     * a touch exactly on an edge counts as outside; a focus that is not an EditText never hides
     * the keyboard.
     */
    private fun isTouchOutsideEditText(focus: View?, event: MotionEvent): Boolean {
        if ((focus is EditText)) {
            val outLocation = IntArray(2)
            focus.getLocationInWindow(outLocation)
            val left = outLocation[0]
            val top = outLocation[1]
            val bottom = focus.getHeight() + top
            val right = focus.getWidth() + left
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Subclasses return the local broadcast actions to listen for; onCreate reads this once.
     */
    open fun getBroadcastActions(): Array<String> {
        return arrayOf()
    }

    fun onBroadcastData(action: String?, message: String?, data: Serializable?) {

    }

    inner class BenBaseBroadCastReceiver : BroadcastReceiver() {
        /**
         * After reporting to PushAutoTrackHelper, it unpacks the message and serializable extras
         * for onBroadcastData and passes the raw intent to onBroadcastReceived.
         */
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val action = intent.action
            val message = intent.getStringExtra("bc_intent_message")
            val data = intent.getSerializableExtra("bc_intent_data")
            onBroadcastData(action, message, data)
            onBroadcastReceived(action, intent)
        }
    }

    /**
     * 读取剪贴板中的口令，是口令时发起查询
     *
     * @return 是否识别为口令
     */
    fun checkClipboardPassCode(): Boolean {
        // Any exception while reading the clipboard is printed and the method returns false.
        var isCode = false
        try {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = cm.primaryClip
            // Only the first clip item is read, and only when it has text.
            if (primaryClip?.getItemAt(0) != null && primaryClip.getItemAt(0).text != null) {
                val text = primaryClip.getItemAt(0).text.toString()
                // && binds tighter than ||, so text holding the fixed phrase is queried even when
                // it starts with "http" or fails PassCodeMatcher; other text must be non-empty,
                // not start with "http" and match.
                if (!TextUtils.isEmpty(text) && !text.startsWith("http") && PassCodeMatcher.matches(text, "")
                        || text.contains("示例俱乐部")) {
                    requestPassCode(text)
                    isCode = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isCode
    }

    fun requestPassCode(code: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = code
        if (presenter == null) {
            // The presenter gets this activity as its view, so the answer comes back through
            // onPassCodeResult.
            presenter = PassCodeQueryPresenter(this)
        }
        presenter!!.requestPassCode(params)
    }


    /**
     * 处理口令码
     * @param codeInfo
     */
    override fun onPassCodeResult(codeInfo: PassCodeBean?) {
        // onPassCodeHandled is always called. It gets true whenever codeInfo is present, even if
        // showPassCodePopup then returns without showing because the theme picture is missing.
        var isHandle = false
        if (codeInfo?.codeInfo != null) {
            showPassCodePopup(codeInfo)
            isHandle = true
        }
        onPassCodeHandled(isHandle)
    }

    /**
     * 口令处理结束返回
     *
     * @param isHandle 是否弹出口令弹窗
     */
    open fun onPassCodeHandled(isHandle: Boolean) {
    }

    fun showPassCodePopup(bean: PassCodeBean) {
        // Order matters: the old popup is dismissed, the new one is built, the pop event is
        // reported, the code is recorded and the clipboard is cleared, all before the picture
        // check can end the method early.
        val codeInfo = bean.codeInfo ?: return
        if (popupDialog != null && popupDialog!!.isShowing) {
            popupDialog!!.dismiss()
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_pass_code, null)
        popupDialog = CenterAlterDialog(this, contentView)

        val imgTheme = contentView.findViewById<NiceImageView>(R.id.img_theme)
        val imgClose = contentView.findViewById<ImageView>(R.id.img_close)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvJump = contentView.findViewById<TextView>(R.id.tv_jump)

        tvTitle.text = codeInfo.title
        val eventInfo = BuriedPointPresenter(this)
        val eventContent: MutableMap<String, Any> = HashMap()
        eventContent["code"] = codeInfo.code
        eventContent["deviceId"] = App.device_token
        eventContent["eventName"] = "app_pop"
        eventContent["platformType"] = "tc_app_android"
        eventInfo.doBuriedPointData(eventContent)
        ContentJumpHelper.recordPassCode(this, codeInfo.code)
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        try {
            // Clearing the clip leaves an item with null text, which checkClipboardPassCode
            // rejects, so the same code does not trigger again.
            cm.setPrimaryClip(ClipData.newPlainText(null, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Without a theme picture the dialog is built but never shown, and onPopupClosed runs
        // right away.
        if (TextUtils.isEmpty(codeInfo.themePicUri)) {
            onPopupClosed()
            return
        }


        // The picture is square, screen width minus 30dp; for example 1080px minus 90px at density
        // 3 gives 990 by 990.
        val imgWidth = (resources.displayMetrics.widthPixels - resources
                .getDimension(R.dimen.uts_30dp)).toInt()
        imgTheme
                .setLayoutParams(
                        LinearLayout.LayoutParams(imgWidth, imgWidth)
                )

        GlideImageLoader.loadSizedPrioritized(this, codeInfo.themePicUri, imgWidth, imgWidth, 90, Priority.HIGH, imgTheme)
        popupDialog?.show()
        // Back on key-down reports a close and calls onPopupClosed. Returning false leaves the
        // dialog's own back handling, which dismisses it, in place.
        popupDialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                trackPopupEvent(false, codeInfo.jumpPath, codeInfo.sharedUserId)
                onPopupClosed()
            }
            false
        }
        tvJump.setOnClickListener {
            // Copies the redirect fields into a ContentBean so ContentJumpHelper can open the
            // target, then reports a click and dismisses the dialog.
            val contentBean = ContentBean()
            contentBean.redirectType = codeInfo.redirectType
            contentBean.jumpPath = codeInfo.jumpPath
            contentBean.jumpParames = codeInfo.jumpParames
            ContentJumpHelper.handleContentJump(this, contentBean, false)
            trackPopupEvent(true, codeInfo.jumpPath, codeInfo.sharedUserId)
            onPopupClosed()
            popupDialog!!.dismiss()
        }
        //关闭弹窗
        imgClose.setOnClickListener {
            popupDialog!!.dismiss()
            trackPopupEvent(false, codeInfo.jumpPath, codeInfo.sharedUserId)
            onPopupClosed()
        }
    }

    /**
     * 弹窗事件埋点
     *
     * @param isJump true 跳转内容，false 关闭弹窗
     * @param jumpPath
     * @param shareUserId
     */
    fun trackPopupEvent(isJump: Boolean, jumpPath: String?, shareUserId: String?) {
        // Reports one CommandPopUp_TCAPP click; isJump tells a jump from a close, and JSON errors
        // are printed and swallowed.
        val jo = JSONObject()
        try {
            jo.put("page_name", "TCappHomePage")
            jo.put("page_title", "TC APP首页")
            jo.put("point_url", jumpPath)
            jo.put("is_click", isJump)
            jo.put("share_user_id", shareUserId)
            SensorsUtils.trackAppClick("CommandPopUp_TCAPP", jo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 弹窗点击之后处理
     */
    open fun onPopupClosed() {
    }

    open fun onBroadcastReceived(action: String?, intent: Intent) {}

    /**
     * 上报页面标识, 自定义上报
     */
    open fun getScreenName(): String {
        // With the default blank name, getTrackProperties leaves out $screen_name and getScreenUrl
        // returns an empty string.
        return ""
    }

    /**
     * 页面标题
     */
    open fun getPageTitle(): String {
        return ""
    }

    @Throws(JSONException::class)
    open fun appendTrackProperties(jsonObject: JSONObject) {
    }

    /**
     * 页面浏览上报使用的页面地址
     */
    override fun getScreenUrl(): String {
        // The page URL reported for page views is the same value as the screen name.
        return getScreenName()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        //上报页面埋点
        val screenProperties = JSONObject()
        // JSONObject.put with a null value removes the key, so a referrer read back as null is
        // left out instead of being sent as null.
        screenProperties.put("referrer_ResourceCode", referrerCode)
        screenProperties.put("referrer_ResourceContentID", referrerContentId)
        screenProperties.put("event_type", "loading")
        val page_name = getScreenName()
        // The escaped dollar gives the literal keys $screen_name and $title, and each is added
        // only when the subclass returns non-blank text.
        if (!page_name.isBlank()) screenProperties.put("\$screen_name", page_name)
        val page_title = getPageTitle()
        if (!page_title.isBlank()) screenProperties.put("\$title", page_title)

        // Called last, so subclass keys can overwrite any of the values above.
        appendTrackProperties(screenProperties)
        return screenProperties
    }

    override fun getHostContext(): Context = this@BaseActivity

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressEvent(event: ProgressEvent) {
        // Only events named TopUploadProgressBar are handled. The bar is added on the first such
        // event while the screen is in the foreground, over the content and twice the status bar's
        // height.
        if (TextUtils.equals(event.eventName, "TopUploadProgressBar")) {
            val currentProgress = event.progress
            if (uploadProgressBar == null && paused == false) {
                uploadProgressBar = TopUploadProgressBar(this)
                val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getStatusBarHeight(this) * 2)
                addContentView(uploadProgressBar, layoutParams)
                uploadProgressBar!!.startLoading()
            }

            // Under 100 the bar updates and shows; currentSize and totalSize must then be
            // non-null. At 100 or more, a foreground screen with a visible bar shows the result
            // dialog and resets the bar. If the screen is paused, the second block resets and
            // hides the bar without showing a dialog.
            if (currentProgress < 100) {
                uploadProgressBar?.apply {
                    setProgress(
                            currentProgress,
                            event.currentSize!!,
                            event.totalSize!!
                    )
                    visibility = View.VISIBLE
                }
            } else {
                uploadProgressBar?.let {
                    if(!paused && it.visibility == View.VISIBLE) {
                        showArticleReleaseDialog("", event.isSuccess, event.sourcesType)
                        it.setProgress(0)
                        it.visibility = View.INVISIBLE
                    }
                }
                uploadProgressBar?.let {
                    if(it.visibility == View.VISIBLE) {
                        it.setProgress(0)
                        it.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
