/*
 * Runs the launch screen. onCreate reads a deep-link "param" and a push "bundle", and may finish
 * at once when the app already has a running task. Otherwise, after 100 ms, it either asks for
 * privacy consent or continues. Continuing starts push, a clipboard pass-code check and install
 * tracking, then opens the guide screen on first launch or requests splash content.
 * HomeContentCallback answers that request and picks adBean; showAdContent then renders it as an
 * image or a cached video with a skip countdown. Every exit goes through navigateToMain, which
 * forwards param, bundle and "ext" to MainActivity.
 */
package com.prisavex.fx.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.google.gson.Gson
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.presenter.HomeBasePresenter
import com.prisavex.fx.activity.login.PrivacyActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.databinding.AcLoadingBinding
import com.prisavex.fx.https.HttpUrl
import com.prisavex.fx.util.sensors.SensorsUtils
import com.prisavex.fx.widget.dialog.CenterAlterDialog
import com.prisavex.fx.widget.dialog.PrivacyDialog
import android.text.method.LinkMovementMethod
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.message.PushAgent

import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.AudioFocusHelper
import com.bumptech.glide.request.target.CustomTarget
import unnamed.BoolPrefs
import com.prisavex.fx.fragment.home.sensors.HomeSensors
import unnamed.CacheUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import unnamed.ContentJumpHelper
import unnamed.FileNameEncoder
import unnamed.GlideImageLoader
import unnamed.ImageFiles
import unnamed.OssImageParams
import unnamed.PageContentRepository
import unnamed.PassCodeUtils
import unnamed.PushBundleHandler
import com.bumptech.glide.request.RequestOptions
import unnamed.StatusBarUtils
import unnamed.TickTimer
import com.bumptech.glide.request.transition.Transition

/**
 * Implements AudioFocusHelper.Listener so that videoHelper.request(this) can call back pause() and
 * start().
 */
class LoadingActivity : AppCompatActivity(), AudioFocusHelper.Listener {

    /**
     * Created only in showVideoAd when a cached video file exists. It is released on prepare, on
     * focus callbacks and in navigateToMain.
     */
    private var videoHelper: AudioFocusHelper? = null

    /**
     * Comes from the launch intent's "bundle" extra. It is either passed to PushBundleHandler on
     * the early-finish path or forwarded to MainActivity.
     */
    private var extraBundle: Bundle? = null

    private val appPrivacy = AppConfig.appPrivacy

    /**
     * Starts as "" and becomes the deep link's "param" query value, which may be null when the
     * query lacks it. It is parsed as ContentBean JSON and matched against the clipboard pass
     * code.
     */
    private var param: String? = ""

    /**
     * Marks a first back press. A Timer clears it after 2000 ms.
     */
    private var exitPressed = false
    /**
     * Set by HomeContentCallback before it calls showAdContent, and read on a banner click.
     */
    var adBean: ContentBean? = null
    private val binding by lazy {
        AcLoadingBinding.inflate(layoutInflater)
    }

    /**
     * Seconds shown on the skip label. It is 5 for image ads and is replaced by the video length
     * for video ads.
     */
    private var countdown = 5

    private var countdownTimer: TickTimer? = null
    /**
     * Persisted as "isReadAppPrivacies" and read first in onCreate, because handleTaskRootRestart
     * depends on it.
     */
    private var privacyAccepted = false


    /**
     * Order matters here: the consent flag, param and bundle must be read before
     * handleTaskRootRestart, which uses all three. If that call finished the activity, onCreate
     * returns before any layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyAccepted = BoolPrefs.getBoolean("isReadAppPrivacies", false)

        // param is only taken from URIs with scheme "openapp.foliday" and host "mobile". Any other
        // URI leaves it at "".
        intent.data?.apply {
            if ("openapp.foliday" == scheme && "mobile" == host) {
                param = getQueryParameter("param")
            }
        }
        extraBundle = intent.getBundleExtra("bundle")

        handleTaskRootRestart()
        if (isFinishing) return

        setContentView(binding.root)

        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // Runs after setContentView, since it edits the layout params of inflated views.
        adjustLayout()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.suspend()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedExit()
        }
        return false
    }

    override fun pause() {
        videoHelper?.release()
    }

    override fun start() {
        videoHelper?.release()
    }

    private fun adjustLayout() {
        val params = binding.titleTextView.layoutParams as RelativeLayout.LayoutParams
        val margin = resources.getDimension(R.dimen.loading_title_top_margin).toInt()
        params.topMargin = AppUtils.getStatusBarHeight(this) + margin
        params.rightMargin = margin
        binding.titleTextView.layoutParams = params
        // Banner spans the screen width with a 75:12 aspect ratio
        val bannerParams = binding.firstImageView.layoutParams as RelativeLayout.LayoutParams
        bannerParams.width = resources.displayMetrics.widthPixels
        bannerParams.height = bannerParams.width * 12 / 75
        bannerParams.bottomMargin = (resources.displayMetrics.heightPixels * 0.14).toInt()
    }

    private fun setupListeners() {
        App.tag = 0
        // The privacy check is posted 100 ms later instead of being run inline in onCreate.
        Handler(Looper.getMainLooper()).postDelayed({ checkPrivacyAndProceed() }, 100)
        binding.titleTextView.setOnClickListener { onSkipClick(it) }
        binding.firstImageView.setOnClickListener { onAdClick(it) }
    }

    /**
     * Acts only when consent was already given, App.tag is 0 and this activity was launched onto
     * an existing task (it is not the task root). If param contains "trackCode", the jump is
     * deferred 100 ms and onCreate carries on, because the activity is not finishing yet.
     * Otherwise the pending content and bundle are dispatched and the activity finishes right
     * away.
     */
    private fun handleTaskRootRestart() {
        if (!privacyAccepted) return
        if (App.tag == 0 && !isTaskRoot) {
            if (!param.isNullOrEmpty() && param!!.contains("trackCode")) {
                Handler(Looper.getMainLooper()).postDelayed({ launchPendingAndFinish() }, 100)
                return
            }
            finishWithPendingLaunch()
            finish()
        }
    }

    /**
     * Each step has its own try, so malformed param JSON still lets the push bundle be handled.
     * Failures are silently dropped, and the activity finishes in every case.
     */
    private fun finishWithPendingLaunch() {
        if (!param.isNullOrEmpty()) {
            try {
                val bean = Gson().fromJson(param, ContentBean::class.java)
                bean?.buryingPoit?.setPageName("TcappLoading")
                ContentJumpHelper.handleContentJump(this, bean, false)
            } catch (e: Exception) {
            }
        }
        extraBundle?.let { bundle ->
            try {
                PushBundleHandler.handle(this, bundle)
            } catch (e: Exception) {
            }
        }
        finish()
    }

    /**
     * Unlike finishWithPendingLaunch, this path sets no page name and ignores extraBundle. A JSON
     * failure or a null bean still finishes the activity.
     */
    private fun launchPendingAndFinish() {
        startClipboardCheck()
        try {
            val bean = Gson().fromJson(param, ContentBean::class.java)
            if (bean != null) ContentJumpHelper.handleContentJump(this, bean, false)
        } catch (e: Exception) {
        }
        finish()
    }

    private fun startClipboardCheck() {
        // The clipboard is read off the main thread. checkClipboard touches no views.
        Thread { checkClipboard() }.start()
    }

    /**
     * "ext" is copied as its toString() form, whatever its type. FLAG_ACTIVITY_CLEAR_TOP plus the
     * forwarded param and bundle let MainActivity take over the pending jump. This activity
     * finishes 100 ms later through finishDelayed.
     */
    private fun startMainActivity() {
        val intent = Intent()
        this@LoadingActivity.intent.extras?.apply {
            if (containsKey("ext")) {
                intent.putExtra("ext", get("ext").toString())
            }
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setClass(this@LoadingActivity, MainActivity::class.java)
        intent.putExtra("bundle", extraBundle)
        intent.putExtra("param", param)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finishDelayed()
    }

    private fun finishDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({ finishActivity() }, 100)
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Third-party services are initialised in initServicesAndContinue, which only the agree button
     * of the consent dialog reaches. An already-consented launch goes straight to
     * continueAfterPrivacy.
     */
    private fun showPrivacyOrContinue() {
        if (!privacyAccepted) {
            showPrivacyDialog(appPrivacy)
        } else {
            continueAfterPrivacy()
        }
    }

    private fun checkPrivacyAndProceed() {
        showPrivacyOrContinue()
    }

    private fun initServicesAndContinue() {
        App.getInstance().initThirdService()
        continueAfterPrivacy()
    }

    /**
     * Only the exact value "1" under "isFirstLoadingV2" leads to the splash-content request. The
     * default "" or any other value opens GuideActivity instead and finishes this screen.
     */
    private fun continueAfterPrivacy() {
        PushAgent.getInstance(this).onAppStart()
        startClipboardCheck()
        trackInstall()
        BoolPrefs.putBoolean("noticeIsClose", false)
        val firstLoading = CacheUtils.getString(this, "isFirstLoadingV2", "")
        if ("1" == firstLoading) {
            initAnalytics()
            requestHomeContent()
        } else {
            startActivity(Intent(this, GuideActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finishDelayed()
        }
    }

    private fun initAnalytics() {
        // This page-data load starts before the splash-content request.
        HomeBasePresenter().doLoadPageData()
    }

    private fun requestHomeContent() {
        val photos = ArrayList<String>()
        val hasAd = Ref.BooleanRef()
        // Only this one channel code is requested, matching the code HomeContentCallback filters
        // on. photos receives the video URLs, and hasAd records whether an ad was chosen.
        val channelCodes =
            ArrayList<String>().apply { add("TCAPP550_Home_Newscreen") }
        PageContentRepository.getPageContent(channelCodes, HomeContentCallback(hasAd, this, photos))
    }

    private fun trackInstall() {
        try {
            // The channel comes from the manifest meta-data key "UMENG_CHANNEL". If tracking
            // throws, the user is sent to main, while continueAfterPrivacy still goes on with its
            // later steps.
            val channel = SensorsUtils.getApplicationMetaData(this, "UMENG_CHANNEL")
            val properties = JSONObject().apply {
                put("DownloadChannel", channel)
            }
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties)
        } catch (e: Exception) {
            e.printStackTrace()
            navigateToMain()
        }
    }

    /**
     * HomeContentCallback also calls this, which is why it is public. Skip, countdown end, ad
     * click, failed loads and video end all lead here.
     */
    fun navigateToMain() {
        videoHelper?.release()
        startMainActivity()
    }

    /**
     * Runs on a background thread. The clipboard is cleared only when param, the extracted code
     * and a match of the code inside param are all present. The code is recorded through
     * ContentJumpHelper in every case, even when it is empty.
     */
    private fun checkClipboard() {
        val code = PassCodeUtils.extract(AppUtils.getClipboardText())
        // Clear the clipboard once its pass code has been carried in by the launch param
        if (!TextUtils.isEmpty(param) && !TextUtils.isEmpty(code) && param!!.contains(code)) {
            val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            try {
                manager.setPrimaryClip(ClipData.newPlainText(null, null))
            } catch (e: Exception) {
            }
        }
        ContentJumpHelper.recordPassCode(this, code)
    }

    /**
     * Chooses the ad form. A null content goes to main. A non-empty themePicUri shows an image ad.
     * Otherwise a subtitle starting with "http" is treated as a video. Anything else goes to main.
     */
    fun showAdContent(content: ContentBean?) {
        if (content == null) {
            navigateToMain()
            return
        }
        val picUri = content.themePicUri
        if (!picUri.isNullOrEmpty()) {
            var imageUrl = picUri
            // Resize parameters (screen width, height and 90) are appended only to URLs that have
            // no query yet. A URL already containing "?" is loaded unchanged.
            if (!imageUrl.contains("?")) {
                imageUrl += String.format(
                    OssImageParams.ossImageFormat,
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                    90
                )
            }

            val pictures = content.customFields?.picture
            if (!pictures.isNullOrEmpty()) {
                // The first customFields picture is loaded into the banner now, but the banner
                // becomes visible only once the main image or video is ready.
                GlideImageLoader.loadGifOrBasic(this, pictures[0], binding.firstImageView)
            }

            val priority = Priority.HIGH
            val options =
                RequestOptions().centerCrop().priority(priority).diskCacheStrategy(CacheStrategy.AUTOMATIC)

            // Loading through the application instance means the request is not bound to this
            // activity's lifecycle. RGB_565 decoding uses less memory per pixel than ARGB_8888.
            Glide.with(App.getInstance()).asBitmap().format(DecodeFormat.PREFER_RGB_565)
                .load(imageUrl).priority(priority).apply(options).into(object : CustomTarget<Bitmap>() {
                    // The skip countdown starts only once the image is actually on screen.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.secondImageView.visibility = View.VISIBLE
                        binding.secondImageView.animation =
                            AnimationUtils.loadAnimation(this@LoadingActivity, R.anim.fade_in)
                        binding.secondImageView.setImageBitmap(resource)
                        if (!pictures.isNullOrEmpty()) {
                            binding.firstImageView.visibility = View.VISIBLE
                        }
                        showSkipCountdown()
                    }

                    // A cleared load is handled like a failure and leaves for main.
                    override fun onLoadCleared(drawable: Drawable?) {
                        navigateToMain()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        navigateToMain()
                    }
                })
        } else {
            val subtitle = content.subtitle
            if (!subtitle.isNullOrEmpty() && subtitle.startsWith("http")) {
                showVideoAd(content)
            } else {
                navigateToMain()
            }
        }
    }

    /**
     * Only a previously cached file is played. The cache directory is scanned for a file named
     * FileNameEncoder.encode(url). If there is no match, or listFiles returns null for a missing
     * directory, the user goes straight to main and nothing is streamed.
     */
    private fun showVideoAd(content: ContentBean?) {
        if (content == null) return
        if (isFinishing) return

        val videoUrl = content.subtitle
        val hashName = FileNameEncoder.encode(videoUrl)
        val localPath = ImageFiles.startVideoDirPath
        val dir = File(localPath)
        var localFile: File? = null
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.name == hashName) {
                    localFile = file
                }
            }
        }

        val pictures = content.customFields?.picture
        if (!pictures.isNullOrEmpty()) {
            GlideImageLoader.loadGifOrBasic(this, pictures[0], binding.firstImageView)
        }

        if (localFile != null && localFile.path.isNotEmpty()) {
            videoHelper = AudioFocusHelper()
            // Audio focus is requested before playback, and the playback itself is muted with
            // setVolume(0f, 0f).
            videoHelper?.request(this)
            if (localFile.path.startsWith("http")) {
                binding.videoView.setVideoPath(localFile.path)
            } else {
                binding.videoView.setVideoURI(Uri.parse(localFile.path))
            }
            // Scale-to-fit, start and mute all happen once the player is ready. Focus is released
            // at that point.
            binding.videoView.setOnPreparedListener { mp ->
                binding.videoView.setFocusable(false)
                videoHelper?.release()
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                mp.start()
                mp.setVolume(0f, 0f)
                // Each info event hides the placeholder, shows the banner and resets the countdown
                // to the full video length before restarting the timer. A 15500 ms video gives 15.
                mp.setOnInfoListener { mp2, what, extra ->
                    binding.thirdImageView.visibility = View.GONE
                    if (!pictures.isNullOrEmpty()) {
                        binding.firstImageView.visibility = View.VISIBLE
                    }
                    binding.videoView.setBackgroundColor(Color.TRANSPARENT)
                    if (mp2.duration > 0) {
                        countdown = mp2.duration / 1000
                    }
                    showSkipCountdown()
                    true
                }
            }
            binding.videoView.setOnErrorListener { mediaPlayer, i, i1 ->
                navigateToMain()
                false
            }
            // Reaching the end of the video leaves for main even if the countdown is still
            // running.
            binding.videoView.setOnCompletionListener { mediaPlayer ->
                navigateToMain()
            }
        } else {
            navigateToMain()
        }
    }

    /**
     * Clicks do nothing but get tracked when adBean is null or its jumpPath is "not_jump".
     * Otherwise the timer stops and MainActivity is started first. The ad's target is started
     * after it, so it opens on top.
     */
    @SensorsDataInstrumented
    private fun onAdClick(view: View?) {
        if (adBean != null && adBean!!.jumpPath != "not_jump") {
            countdownTimer?.stop()
            navigateToMain()
            adBean?.buryingPoit?.setPageName("TcappLoading")
            HomeSensors.trackOperationClick("TCappHomePage", adBean)
            ContentJumpHelper.handleContentJump(this, adBean, false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Stops the countdown before leaving, so a later tick cannot call navigateToMain again.
     */
    @SensorsDataInstrumented
    private fun onSkipClick(view: View?) {
        countdownTimer?.stop()
        navigateToMain()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Stopping the previous timer keeps repeated calls from stacking timers. Each tick decrements
     * countdown and redraws the label. With countdown 5, the label reads 4, 3, 2, then 1, and at 1
     * the timer stops and main opens.
     */
    private fun showSkipCountdown() {
        binding.titleTextView.text = "跳过 $countdown"
        binding.titleTextView.visibility = View.VISIBLE
        countdownTimer?.stop()
        countdownTimer = TickTimer(this, 1000)
        countdownTimer?.addTimeListener { name ->
            countdown--
            binding.titleTextView.text = "跳过 $countdown"
            if (countdown <= 1) {
                countdownTimer?.stop()
                navigateToMain()
            }
        }
    }

    /**
     * A second back press within 2000 ms sets App.isActive to 2, sends the user to the home screen
     * and ends the process with System.exit(0). The Timer resets the flag on its own thread. The
     * home-and-exit step runs only on API levels above ECLAIR_MR1.
     */
    private fun onBackPressedExit() {
        if (!exitPressed) {
            exitPressed = true
            Toast.makeText(this, "再按一次退出悦途", Toast.LENGTH_SHORT).show()
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    exitPressed = false
                }
            }, 2000)
        } else {
            App.isActive = 2
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(home)
                System.exit(0)
            }
        }
    }

    /**
     * Each of the two clickable spans covers 7 characters starting at the first and the last "《"
     * in text. For example, an index of 10 gives the range 10 to 17. With a single "《" both spans
     * cover the same range. With none, the index is -1, setSpan throws, and the catch sends the
     * user to main.
     */
    private fun showPrivacyDialog(text: String) {
        if (isFinishing || isDestroyed) return
        try {
            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_app_privacy_info, null)
            val contentTextView: TextView = dialogView.findViewById(R.id.appPrivacyContent)
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(text)

            val privacyPolicyIndex = text.indexOf("《")
            val endIndex = privacyPolicyIndex + 7
            spannableBuilder.setSpan(object : ClickableSpan() {
                // Both links open PrivacyActivity. If that start throws, they fall back to a
                // browser view of HttpUrl.app_privacy.
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    try {
                        val privacyIntent = Intent(this@LoadingActivity, PrivacyActivity::class.java)
                        startActivity(privacyIntent)
                    } catch (e: Exception) {
                        val privacyUrl = HttpUrl.app_privacy
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl))
                        startActivity(browserIntent)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoadingActivity, R.color.privacy_link_color)
                    ds.isUnderlineText = false
                }
            }, privacyPolicyIndex, endIndex, 0)

            val servicePolicyIndex = text.lastIndexOf("《")
            val servicePolicyEndIndex = servicePolicyIndex + 7
            spannableBuilder.setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    try {
                        val serviceIntent = Intent(this@LoadingActivity, PrivacyActivity::class.java)
                        startActivity(serviceIntent)
                    } catch (e: Exception) {
                        val serviceUrl = HttpUrl.app_privacy
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl))
                        startActivity(browserIntent)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoadingActivity, R.color.privacy_link_color)
                    ds.isUnderlineText = false
                }
            }, servicePolicyIndex, servicePolicyEndIndex, 0)

            contentTextView.movementMethod = LinkMovementMethod.getInstance()
            // Caps the scrollable text at one third of the screen height. LinkMovementMethod is
            // what makes the spans respond to taps.
            contentTextView.maxHeight = resources.displayMetrics.heightPixels / 3
            contentTextView.setText(spannableBuilder, TextView.BufferType.SPANNABLE)

            val cancelButton: TextView = dialogView.findViewById(R.id.app_privacy_disagree_tv)
            val agreeButton: TextView = dialogView.findViewById(R.id.app_privacy_agree_tv)
            val dialog = PrivacyDialog(this, "", dialogView)
            dialog.show()

            agreeButton.setOnClickListener { onAgreePrivacyClick(dialog, it) }
            cancelButton.setOnClickListener { onDisagreePrivacyClick(dialog, it) }
            // Returning true for back consumes it, so this dialog can only be left through its two
            // buttons.
            dialog.setOnKeyListener { dialogInterface, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            navigateToMain()
        }
    }

    /**
     * Consent is stored before the continuation is posted. Posting to the main looper runs
     * initServicesAndContinue after this click handler returns and the dialog is dismissed.
     */
    @SensorsDataInstrumented
    private fun onAgreePrivacyClick(dialog: PrivacyDialog, view: View?) {
        HomeSensors.trackPageClick(
            "TcappLoading",
            "TcappLoading_Popup1",
            "Button",
            "agree",
            "同意隐私政策按钮"
        )
        privacyAccepted = true
        BoolPrefs.putBoolean("isReadAppPrivacies", true)
        Handler(Looper.getMainLooper()).post { initServicesAndContinue() }
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Declining does not close the app. It swaps the consent dialog for the exit dialog.
     */
    @SensorsDataInstrumented
    private fun onDisagreePrivacyClick(dialog: PrivacyDialog, view: View?) {
        HomeSensors.trackPageClick(
            "TcappLoading",
            "TcappLoading_Popup1",
            "Button",
            "login",
            "不同意按钮"
        )
        dialog.dismiss()
        showExitDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Back is also consumed here. Unlike the consent dialog, a failure to build this one is only
     * printed and leaves the user on this screen.
     */
    private fun showExitDialog() {
        if (isFinishing || isDestroyed) return
        try {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_app_privacy, null)
            val dialog = CenterAlterDialog(this, "", dialogView)
            dialog.show()

            dialogView.findViewById<TextView>(R.id.viewAgreementTV).setOnClickListener { onViewAgreementClick(dialog, it) }
            dialogView.findViewById<TextView>(R.id.exitAppTV).setOnClickListener { onExitAppClick(dialog, it) }
            dialog.setOnKeyListener { di, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reopens the consent dialog before dismissing this one, so a consent prompt stays on screen.
     */
    @SensorsDataInstrumented
    private fun onViewAgreementClick(dialog: CenterAlterDialog, view: View?) {
        HomeSensors.trackPageClick(
            "TcappLoading",
            "TcappLoading_Popup1",
            "Button",
            "login",
            "再看看协议按钮"
        )
        showPrivacyDialog(appPrivacy)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only finishes this activity. Consent stays unsaved, so the next launch asks again.
     */
    @SensorsDataInstrumented
    private fun onExitAppClick(dialog: CenterAlterDialog, view: View?) {
        HomeSensors.trackPageClick(
            "TcappLoading",
            "TcappLoading_Popup1",
            "Button",
            "login",
            "退出APP按钮"
        )
        dialog.dismiss()
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
