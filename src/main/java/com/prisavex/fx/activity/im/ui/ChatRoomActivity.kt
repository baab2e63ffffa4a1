/*
 * Runs a one-to-one chat screen. It reads the "identify" extra from the launching intent, passes
 * it to ChatRoomVM, and shows what that view model's LiveData emits in a reverse-ordered
 * RecyclerView through ChatListAdapterRefactor. User actions flow back to the view model from the
 * emoticon keyboard (text, emoticons and hold-to-talk voice), from a function grid (gallery,
 * camera photo, 15-second video, creating a live room) and from message taps, which play voice,
 * preview media or open live rooms and articles. Between onResume and onPause the proximity sensor
 * switches the AudioManager between speaker and earpiece. A second view model reports IM login
 * state and shows or hides a reconnect dialog.
 */
package com.prisavex.fx.activity.im.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.prisavex.fx.R
import com.prisavex.fx.activity.PageUtils
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.presenter.CreateLiveRoomPresenter
import com.prisavex.fx.activity.common.ui.ICreateLiveRoomView
import com.prisavex.fx.activity.im.GlideEngine
import com.prisavex.fx.activity.im.adapter.ChatListAdapterRefactor
import com.prisavex.fx.activity.im.base.EmotionAddHelper
import com.prisavex.fx.activity.im.base.IMFunctionGridView
import com.prisavex.fx.activity.im.base.MyEmotionsKeyBoard
import com.prisavex.fx.activity.im.base.PlistParserManager
import com.prisavex.fx.activity.im.base.data.EmoticonEntity
import com.prisavex.fx.activity.im.base.util.MediaUtil
import com.prisavex.fx.activity.im.base.util.RecorderUtil
import com.prisavex.fx.activity.im.base.view.FuncLayout
import com.prisavex.fx.activity.im.custom.BaseIMIconMoreHandler
import com.prisavex.fx.activity.im.custom.IMChatRoomCustomFactory
import com.prisavex.fx.activity.im.vm.ChatRoomVM
import com.prisavex.fx.activity.im.vm.TIMLoginStatusVM
import com.prisavex.fx.activity.im.widget.IMReconnectDialog
import com.prisavex.fx.activity.life.ui.ArticleActivity
import com.prisavex.fx.activity.ugc.video.UGCVideoDetailActivity
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.databinding.CsActivitySimpleChatBinding
import com.prisavex.fx.util.AppUtils
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import com.prisavex.fx.util.GlobalUtils
import com.prisavex.fx.util.KeyBoardUtils
import com.prisavex.fx.util.LogUtil
import unnamed.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.folidayim.BLSMessageFactory
import com.tencent.folidayim.FileUtil
import com.tencent.folidayim.message.BLSImageMessage
import com.tencent.folidayim.message.BLSTextMessage
import com.tencent.folidayim.message.BLSVideoMessage
import com.tencent.folidayim.message.BLSVoiceMessage
import com.tencent.folidayim.message.IMBaseMessage
import com.tencent.folidayim.message.custom.BLSCMSMessage
import com.tencent.folidayim.message.custom.BLSContentArticleMessage
import com.tencent.folidayim.message.custom.BLSGoodsMessage
import com.tencent.folidayim.message.custom.BLSLiveRoomMessage
import com.tencent.folidayim.message.custom.BLSVideoArticleMessage
import com.tencent.imsdk.TIMImageType
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity
import com.tencent.qcloud.xiaozhibo.entity.LivePushlistResponse
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoListMgr
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * The activity registers itself as the handler for each of these interfaces: list item clicks,
 * sensor events, voice recording, keyboard panel events, pull-to-refresh, layout changes, live
 * room creation results and reconnect dialog buttons.
 */
class ChatRoomActivity : BaseActivity(), View.OnClickListener, ChatListAdapterRefactor.OnChatItemClickListener,
    SensorEventListener, MyEmotionsKeyBoard.OnSendVoiceListener, FuncLayout.OnFuncKeyBoardListener,
    SwipeRefreshLayout.OnRefreshListener, ViewTreeObserver.OnGlobalLayoutListener, ICreateLiveRoomView,
    IMReconnectDialog.OnIMReconnectDialogClickListener {

    companion object {
        /**
         * These request codes are passed to PictureSelector.forResult. onActivityResult handles
         * all three the same way, so they only need to be distinct from each other and from the
         * 100 used in startPublish.
         */
        private const val CHOOSE_REQUEST = 400 // 从相册选择照片
        private const val VIDEO_RECORD = 500 // 视频录制
        private const val PICTURE_RECORD = 600 // 拍照
    }

    private var chatRoomVMRefactor: ChatRoomVM? = null
    private var messageList: List<IMBaseMessage?>? = null
    private var recorder: RecorderUtil? = null
    private var audioManager: AudioManager? = null
    private var mSensorManager: SensorManager? = null
    private var distanceSensor: Sensor? = null
    private var chatListAdapterRefactor: ChatListAdapterRefactor? = null
    /**
     * Maps a sound UUID to the voice message whose download was requested, so the download
     * observer can tell that the finished file should be played.
     */
    private val downLoadMap = HashMap<String, IMBaseMessage>()
    /**
     * Guards endSendVoice so that the timer's onFinish and the user's release cannot both send the
     * same recording. It is reset in startSendVoice.
     */
    private var isVoiceSent = false
    private var imReconnectDialog: IMReconnectDialog? = null
    private var mCreateLiveRoomPresenter: CreateLiveRoomPresenter? = null
    private var imFunctionGridView: IMFunctionGridView? = null // 图标
    private var imMoreHandler: BaseIMIconMoreHandler? = null // 图标点击的点击的处理器
    /**
     * Set when a page load starts in onRefresh and cleared when a command 0 emission arrives, so
     * overlapping pull-to-refresh gestures do not request pages twice.
     */
    private var isLoading = false
    private var clickedImageView: ImageView? = null
    private var identify: String? = null
    private var timLoginStatusVM: TIMLoginStatusVM? = null
    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate, so
     * every later vb use shares one view tree.
     */
    private val vb: CsActivitySimpleChatBinding by lazy { CsActivitySimpleChatBinding.inflate(layoutInflater) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // parserTargetId must run before initVM, because initVM reads identify to call setId.
        parserTargetId()
        initVM()
        // LiveData delivers to observers only once the activity is at least started, so the
        // adapter created here exists before any observer in initVM fires.
        initView()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (mSensorManager != null) {
            // getDefaultSensor returns null on a device with no proximity sensor, which leaves
            // distanceSensor null.
            distanceSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must carry "identify": the non-null assertion on the next line throws if
        // the extra is absent.
        identify = intent?.getStringExtra("identify")
        chatRoomVMRefactor?.resetId(identify!!)
    }

    private fun initVM() {
        val vm = ViewModelProvider(this)[ChatRoomVM::class.java]
        chatRoomVMRefactor = vm
        // Command 0 replaces the whole list, ends the refresh spinner and clears isLoading, then
        // scrolls to the view model's showPosition. Command 1 updates the single row at
        // it.position. Any other command is ignored.
        vm.getMessagesInfo().observe(this) {
            if (it.command == 0) {
                vb.pull.isRefreshing = false
                isLoading = false
                chatListAdapterRefactor?.setData(it.messages, vm.myAvatarUrl, vm.peerAvatarUrl)
                // 滚动到指定位置
                vb.rvChat.layoutManager?.scrollToPosition(vm.showPosition)
            } else if (it.command == 1) {
                chatListAdapterRefactor?.setPositionChanged(it.messages, it.position, vm.myAvatarUrl, vm.peerAvatarUrl)
            }
        }

        vm.downloadResultInfo.observe(this) {
            // Only downloads registered from a voice-message tap are played. The file is read from
            // the cache path that FileUtil derives from the same UUID.
            if (downLoadMap[it.dataUUID] is BLSVoiceMessage) {
                val path = FileUtil.getCacheFilePath(it.dataUUID)
                playAudio(path)
            }
        }

        vm.myAvatarUrlInfo.observe(this) {
            chatListAdapterRefactor?.setMyAvatarUrl(it)
        }

        vm.userInfo.observe(this) {
            // The title shows the advisor name. The shop label uses only the first storeInfos
            // entry and is hidden when the list is null or empty.
            vb.chatRoomTitle.text = it.advisorName
            val data = it.storeInfos
            if (!data.isNullOrEmpty()) {
                vb.advisorShopText.visibility = View.VISIBLE
                vb.advisorShopText.text = "置业顾问|${data!![0].shopName}"
            } else {
                vb.advisorShopText.visibility = View.GONE
            }
        }

        vm.chatRoomTypeInfo.observe(this) {
            // The more-icon handler is rebuilt for the emitted chat room type only when getMyId is
            // non-null. Otherwise imMoreHandler becomes null, and tapping the more icon does
            // nothing.
            imMoreHandler = vm.getMyId()?.let { imUserId ->
                IMChatRoomCustomFactory.getIMIconMoreHandler(
                    it,
                    this,
                    imUserId,
                    vm.getId(),
                    vm.getIMMoreIconHandlerExtraData()
                )
            }
            // This replaces the type 2 default grid set up in initEmoticonsKeyBoardBar with the
            // data for the actual room type.
            imFunctionGridView?.init(IMChatRoomCustomFactory.getIMFunctionData(it))
        }

        // setId runs after every observer above is registered, so the first results it triggers
        // reach them. A blank or missing identify leaves the view model without an id.
        if (!identify.isNullOrBlank())
            vm.setId(identify!!)

        val loginStatusVM = ViewModelProvider(this)[TIMLoginStatusVM::class.java]
        timLoginStatusVM = loginStatusVM
        loginStatusVM.userLoginStatusInfo.observe(this) {
            // Only an explicit false shows the reconnect dialog. A true or null value dismisses
            // it.
            if (it == false) {
                showReconnectDialog()
            } else {
                dismissReconnectDialog()
            }
        }

    }

    private fun parserTargetId() {
        val intent = intent
        // When there is no intent, the activity finishes instead of opening a chat without a
        // target.
        if (intent != null) {
            identify = intent.getStringExtra("identify")
        } else {
            finish()
            return
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Offsets the content by the status bar height so the header is drawn below the status
        // bar.
        vb.layoutMain.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        initEmoticonsKeyBoardBar()
        chatListAdapterRefactor = ChatListAdapterRefactor(this)
        chatListAdapterRefactor?.setChatItemClickListener(this)
        vb.pull.setOnRefreshListener(this)
        val manager = LinearLayoutManager(this)
        // With reverseLayout, adapter position 0 is drawn at the bottom. That is why
        // smoothScrollToPosition(0) throughout this file scrolls to the bottom-most item.
        manager.reverseLayout = true
        manager.stackFromEnd = true
        vb.rvChat.layoutManager = manager
        vb.rvChat.adapter = chatListAdapterRefactor
        // Touching the list collapses the emoticon or function panel. Returning false lets the
        // RecyclerView still receive the gesture and scroll.
        vb.rvChat.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                vb.emotionBoard.reset()
            }
            false
        }
        vb.imgBack.setOnClickListener(this)
        vb.iconMore.setOnClickListener(this)

    }

    private fun initEmoticonsKeyBoardBar() {
        vb.emotionBoard.setOnSendVoiceListener(this)
        vb.emotionBoard.viewTreeObserver.addOnGlobalLayoutListener(this)
        // The callback either deletes the last character or emoticon at the cursor, or inserts the
        // emoticon's text at the cursor. A plist EmojiEntry contributes its key, and an
        // EmoticonEntity contributes its content.
        val adapter = EmotionAddHelper.getCommonAdapter(this) { emoticonBean: Any?, actionType: Int, isDelBtn: Boolean ->
            if (isDelBtn) {
                // 删除文字或者表情
                EmotionAddHelper.delClick(vb.emotionBoard.etChat)
            } else {
                if (emoticonBean == null) return@getCommonAdapter
                val content: String? = if (emoticonBean is PlistParserManager.EmojiEntry) {
                    emoticonBean.key
                } else if (emoticonBean is EmoticonEntity) {
                    emoticonBean.content
                } else {
                    null
                }
                val index = vb.emotionBoard.etChat.selectionStart
                val edit = vb.emotionBoard.etChat.text //获取EditText的文字
                edit.insert(index, content)
            }
        }
        vb.emotionBoard.setAdapter(adapter)
        vb.emotionBoard.addOnFuncKeyBoardListener(this)
        imFunctionGridView = IMFunctionGridView(this)
        // Type 2 is the default grid until chatRoomTypeInfo emits the real type.
        imFunctionGridView?.init(IMChatRoomCustomFactory.getIMFunctionData(2))
        imFunctionGridView?.gv_apps?.setOnItemClickListener { gridView, itemView, position, _ ->
            if (vb.rvChat != null) vb.rvChat.smoothScrollToPosition(0)
            // Grid positions 0 to 3 map to gallery, photo, video and live room, so the grid data
            // must keep that order. Any other position only scrolls the list and logs the tap for
            // analytics.
            when (position) {
                0 -> selectPicOrVideo()
                1 -> takePhoto()
                2 -> takeVideo()
                3 -> createLiveRoom()
            }
            SensorsDataAutoTrackHelper.trackListView(gridView, itemView, position)
        }
        vb.emotionBoard.addFuncView(imFunctionGridView!!)
        // Scrolls the list to the bottom whenever the input box resizes or its focus changes, so
        // the latest rows stay visible above the input.
        vb.emotionBoard.etChat.setOnSizeChangedListener { _, _, _, _ -> vb.rvChat.smoothScrollToPosition(0) }
        vb.emotionBoard.etChat.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            vb.rvChat.smoothScrollToPosition(0)
        }
        vb.emotionBoard.btnSend.setOnClickListener {
            // Text that is blank after trimming is not sent, but the field is cleared either way.
            // A message is built from the current Editable before setText clears it.
            if (vb.emotionBoard.etChat.text.toString().trim() != "") {
                if (messageList == null) {
                    messageList = ArrayList()
                }
                val sendMessage = BLSTextMessage(vb.emotionBoard.etChat.text)
                chatRoomVMRefactor?.sendMessage(sendMessage)
            }
            vb.emotionBoard.etChat.setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        vb.emotionBoard.etChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun getScreenName(): String = "IMChatDetail"

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregistration in onPause, so proximity events arrive
        // only while the screen is in the foreground.
        mSensorManager!!.registerListener(
            this, distanceSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onPause() {
        super.onPause()
        mSensorManager?.unregisterListener(this)
    }

    override fun onClick(v: View) {
        // Click dispatch uses the view's tag rather than its id. Every view using this listener
        // must carry a String tag, or the cast throws. Unknown tags are only tracked.
        val tag = v.tag as String
        when (tag) {
            "img_back" -> {
                onBackPressed()
            }
            "icon_more" -> {
                // The soft keyboard is hidden before the more-icon handler runs its action.
                hideInputMethod()
                imMoreHandler?.click()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun hideInputMethod() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(vb.emotionBoard.etChat.windowToken, 0)
    }

    override fun onBackPressed() {
        // Back always finishes this screen directly instead of using the default back handling.
        finish()
    }

    override fun getViewRealContext(): Context = this

    override fun checkMicPermission() {}
    /**
     * Starts a recording. List clicks are disabled so voice playback cannot start mid-recording,
     * and any current playback is stopped. notifyDataSetChanged redraws the rows so their playing
     * state refreshes. The recorder is created once and reused, and the 60-second timer starts
     * alongside it.
     */
    override fun startSendVoice() {
        if (recorder == null) {
            recorder = RecorderUtil()
        }
        chatListAdapterRefactor?.setClickable(false)
        MediaUtil.getInstance().stop()
        chatListAdapterRefactor?.notifyDataSetChanged()
        vb.voiceSending.visibility = View.VISIBLE
        vb.voiceSending.setTimeTvVisible(false)
        vb.voiceSending.showView(true)
        isVoiceSent = false
        recorder?.startRecording()
        countDownTimer?.start()
    }

    /**
     * Runs when the user releases the button or when the timer finishes, whichever comes first;
     * isVoiceSent makes the second call a no-op. A recording whose timeInterval is below 1 shows
     * the "too short" toast instead of being sent. Otherwise a voice message is built from the
     * recorder's interval and file path.
     */
    override fun endSendVoice() {
        if (!isVoiceSent) {
            countDownTimer!!.cancel()
            vb.voiceSending.release()
            vb.voiceSending.visibility = View.GONE
            recorder?.stopRecording()
            if (recorder!!.timeInterval < 1) {
                Toast.makeText(this, resources.getString(R.string.cs_chat_audio_too_short), Toast.LENGTH_SHORT).show()
            } else {
                val soundMessage = BLSVoiceMessage(
                    recorder!!.timeInterval,
                    recorder!!.filePath
                )
                chatRoomVMRefactor?.sendMessage(soundMessage)
            }
            chatListAdapterRefactor?.setClickable(true)
            isVoiceSent = true
        }
    }

    /**
     * Cancelling stops the timer and the recorder without sending. Because the timer is cancelled,
     * onFinish cannot later call endSendVoice for this recording.
     */
    override fun cancelSendVoice() {
        countDownTimer?.cancel()
        vb.voiceSending.visibility = View.GONE
        recorder?.stopRecording()
        chatListAdapterRefactor?.setClickable(true)
    }

    override fun showVoiceView(cancel: Boolean) {
        vb.voiceSending.showView(cancel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CHOOSE_REQUEST, VIDEO_RECORD, PICTURE_RECORD -> {
                    // All three request codes return PictureSelector results, and the view model
                    // sends whatever media list was chosen.
                    val localMedia = PictureSelector.obtainMultipleResult(data)
                    chatRoomVMRefactor?.sendMediasMessage(localMedia, this)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When camera permission is missing, this requests it and returns false.
     * onRequestPermissionsResult only calls super, so after granting, the user has to tap the grid
     * item again.
     */
    private fun checkPhotoPermission(): Boolean {
        val authorized = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        if (authorized != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1000)
            return false
        }
        return true
    }

    /**
     * Same pattern as checkPhotoPermission, using READ_EXTERNAL_STORAGE and request code 1001 to
     * gate the gallery.
     */
    private fun checkStoragePermission(): Boolean {
        val authorized = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (authorized != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1001)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun takePhoto() {
        if (checkPhotoPermission()) {
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .forResult(PICTURE_RECORD)
        }
    }

    private fun takeVideo() {
        if (checkPhotoPermission()) {
            // Opens the camera in video mode with recording capped at 15 seconds.
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo())
                .recordVideoSecond(15)
                .isWeChatStyle(true)
                .forResult(VIDEO_RECORD)
        }
    }

    private fun selectPicOrVideo() {
        if (checkStoragePermission()) {
            // The gallery shows both images and videos, and videos longer than 15 seconds are
            // limited by videoMaxSecond.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .videoMaxSecond(15)
                .isWeChatStyle(true)
                .forResult(CHOOSE_REQUEST)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and clearing the timer stops a pending onFinish from calling endSendVoice on
        // a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

        // Restores the normal audio mode, which the proximity sensor may have left in
        // communication mode. The dialog is dismissed so its window does not outlive the activity.
        audioManager?.mode = AudioManager.MODE_NORMAL
        vb.emotionBoard.viewTreeObserver.removeOnGlobalLayoutListener(this)
        dismissReconnectDialog()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops voice playback. The adapter's last voice animation is stopped
        // and reset to frame 0 so the row no longer looks like it is playing.
        MediaUtil.getInstance().stop()
        if (chatListAdapterRefactor!!.lastAnimation != null) {
            if (chatListAdapterRefactor!!.lastAnimation.isRunning) {
                chatListAdapterRefactor!!.lastAnimation.stop()
                chatListAdapterRefactor!!.lastAnimation.selectDrawable(0)
            }
        }
        vb.emotionBoard.reset()

    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, which caps a voice message at 60 seconds. Remaining
     * seconds are shown only at 10 or fewer; for example, millisUntilFinished 9500 gives 9500 /
     * 1000 = 9. onFinish sends the recording through endSendVoice.
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            if (second <= 10) {
                vb.voiceSending.setTimeTvVisible(second.toString(), true)
            }
        }

        override fun onFinish() {
            vb.voiceSending.setTimeTvVisible(false)
            endSendVoice()
        }
    }

    /**
     * Opens the downloaded cache file and hands the stream to MediaUtil for playback. An
     * IOException, such as a missing file, is only printed.
     */
    private fun playAudio(fileNameString: String) {
        val file = File(fileNameString)
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(file)
            MediaUtil.getInstance().play(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a tap on a message, dispatched by message type. A voice message is registered in
     * downLoadMap and downloaded, and playback happens later in the downloadResultInfo observer.
     * An image opens a preview of its large-size URL. A video plays only once its local URL
     * exists. Live room, CMS, article, video article and goods messages each open their own page.
     */
    override fun onClick(message: IMBaseMessage, view: ImageView?) {
        if (null != view)
            clickedImageView = view

        if (message is BLSVoiceMessage) {
            // 获取音频信息
            val soundUUID = message.soundUUID
            if (soundUUID != null) {
                downLoadMap[soundUUID] = message
                // 下载语音文件
                chatRoomVMRefactor?.downloadData(message, soundUUID)
            }
        } else if (message is BLSImageMessage) {
            val imageInfo = message.getImage(TIMImageType.Large)
            var url = imageInfo?.url
            if (!url.isNullOrEmpty()) {
                val selectList = ArrayList<LocalMedia>()
                val localMedia = LocalMedia()
                localMedia.path = url
                selectList.add(localMedia)
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, selectList)
            }
        } else if (message is BLSVideoMessage) {
            if (message.videoLocalUrl.isNullOrBlank()) {
                ToastUtils.show(this, "视频加载中")
            } else {
                val videoInfo = message.videoLocalUrl
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .externalPictureVideo(videoInfo)
            }
        } else if (message is BLSLiveRoomMessage) {
            var liveInfo: LivePushlistResponse? = null
            var liveRoomID: String? = null
            // The live room ID comes from the liveInfo JSON when that parses, and otherwise from
            // liveRoomId. For example, with empty liveInfo and a set liveRoomId, liveInfo stays
            // null, so the owner branch below calls pusherLogin with null and nothing opens.
            if (TextUtils.isEmpty(message.liveInfo) && TextUtils.isEmpty(message.liveRoomId)) {
                LogUtil.d("BLSLiveRoomMessage", "直播间信息、ID为空")
                return
            }
            if (!TextUtils.isEmpty(message.liveInfo)) {
                try {
                    liveInfo = JSON.parseObject(
                        message.liveInfo,
                        LivePushlistResponse::class.java
                    )
                    liveRoomID = liveInfo.liveRoomId
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (TextUtils.isEmpty(message.liveRoomId)) {
                        LogUtil.d("BLSLiveRoomMessage", "直播间信息解析异常、并且ID为空 " + e.message)
                        return
                    } else {
                        liveRoomID = message.liveRoomId
                    }
                }
            } else {
                liveRoomID = message.liveRoomId
            }

            // The subscriber is used here only for onCancelProgress, which runs once the lookup
            // returns whatever its result code. A non-zero code opens nothing.
            val subscriber: ProgressSubscriber<Any> = ProgressSubscriber(null, this, true)
            TCVideoListMgr.getInstance().getLiveRoomInfo(
                liveRoomID,
                this
            ) { resultCode, info ->
                if (resultCode == 0) {
                    // Statuses 0 and 1 send the room's owner (a matching user id) to the pusher
                    // page and everyone else to the player. Status 3 only shows an expired toast,
                    // and any other status opens the player.
                    when (info?.status) {
                        0 -> {
                            if (TextUtils.equals(TCUserMgr.getInstance().userId, message.userId))
                                pusherLogin(liveInfo, false)
                            else
                                PageUtils.openLiveRoomPlayActivity(this, info)
                        }
                        1 -> {
                            if (TextUtils.equals(TCUserMgr.getInstance().userId, message.userId))
                                pusherLogin(liveInfo, false)
                            else
                                PageUtils.openLiveRoomPlayActivity(this, info)
                        }
                        3 -> GlobalUtils.shortToast("直播已过期")
                        else -> PageUtils.openLiveRoomPlayActivity(this, info)
                    }
                }
                subscriber.onCancelProgress()
            }

        } else if (message is BLSCMSMessage) {
            val contentBean = ContentBean()
            // A CMS message becomes a ContentBean with redirectType -1, carrying its title and its
            // URL as jumpPath, and PageUtils decides what to open.
            contentBean.redirectType = -1
            contentBean.title = message.title
            contentBean.jumpPath = message.url
            PageUtils.openActivity(this, contentBean, false)
        } else if (message is BLSContentArticleMessage) {
            // Both article types pass sourceId as "articleId". They differ only in the target
            // page, and an empty sourceId opens nothing.
            if (message.sourceId.isNotEmpty()) {
                val bundle = Intent()
                bundle.putExtra("articleId", message.sourceId)
                PageUtils.openActivity(this, ArticleActivity::class.java, bundle)
            }
        } else if (message is BLSVideoArticleMessage) {
            if (message.sourceId.isNotEmpty()) {
                val bundle = Intent()
                bundle.putExtra("articleId", message.sourceId)
                PageUtils.openActivity(this, UGCVideoDetailActivity::class.java, bundle)
            }
        } else if (message is BLSGoodsMessage) {
            // A goods message opens only when its URL is non-empty. Its source type, id, URL and
            // title are forwarded as they are.
            if (message.url.isNotEmpty()) {
                PageUtils.openSourceDetail(
                    message.sourceType,
                    message.sourceId,
                    message.url,
                    message.title
                )
            }
        }
    }

    //点击顾问头像事件 交给业务层
    override fun onClickAdvisorAvatar(message: IMBaseMessage?, imgAvatar: ImageView?) {
        // Before chatRoomTypeInfo has emitted, the room type falls back to 0.
        if (chatRoomVMRefactor != null) {
            IMChatRoomCustomFactory.handleClickLeftAvatar(
                chatRoomVMRefactor!!.chatRoomTypeInfo.value ?: 0,
                this,
                chatRoomVMRefactor!!.getId(),
                chatRoomVMRefactor!!.getLeftAvatarClickExtraData()
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        //event.values[0]是以cm为单位的距离
        val value = event.values[0]
        // Only a reading exactly equal to maximumRange counts as "nothing near" and selects normal
        // mode. Any closer reading routes audio to the earpiece. For example, on a sensor whose
        // maximum is 5.0, a reading of 0.0 turns the speakerphone off.
        if (value == distanceSensor!!.maximumRange) {
            //设置为正常模式
            audioManager!!.mode = AudioManager.MODE_NORMAL
        } else {
            //设置为听筒模式
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager!!.isSpeakerphoneOn = false
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // In full screen, the emoticon board gets key events first, and super handles only the
        // events it does not consume.
        return if (KeyBoardUtils.isFullScreen(this)) {
            val result = vb.emotionBoard.dispatchKeyEventInFullScreen(event)
            if (!result) super.dispatchKeyEvent(event) else result
        } else {
            super.dispatchKeyEvent(event)
        }
    }


    override fun OnFuncPop(height: Int) {

    }

    override fun OnFuncClose() {

    }

    override fun onRefresh() {
        // Stops the spinner without loading when a page load is already running or the view model
        // reports no further page. Otherwise the next page is requested after 500 ms, and
        // isLoading stays true until a command 0 emission clears it.
        if (isLoading || !chatRoomVMRefactor!!.hasNext()) {
            vb.pull.isRefreshing = false
            return
        }
        isLoading = true

        val layoutManager = vb.rvChat.layoutManager as LinearLayoutManager
        layoutManager.findLastVisibleItemPosition()
        vb.pull.postDelayed({ chatRoomVMRefactor?.nextPage() }, 500)
    }

    /**
     * After each layout pass, this checks where the input box sits on screen. The threshold is the
     * screen height minus the input height minus 30 dp. For example, with a 2000 px screen, a 100
     * px input and 30 dp equal to 90 px, the threshold is 1810. An input top at 1200 means a
     * keyboard or panel has pushed it up, so the list scrolls back to showPosition.
     */
    override fun onGlobalLayout() {
        val location = IntArray(2)
        vb.emotionBoard.etChat.getLocationOnScreen(location)
        //盒子已经遮根输入框了
        if (location[1] < DisplayUtils.getScreenHeight() - vb.emotionBoard.etChat.height - DeviceUtils.dpToPx(30f)) {
            vb.rvChat.layoutManager!!.scrollToPosition(chatRoomVMRefactor!!.showPosition)
        }
    }

    override fun showProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun dismissProgressDialog() {
        TODO("Not yet implemented")
    }

    private fun showReconnectDialog() {
        // The dialog is created and given its listener only once, then reused. show is skipped
        // while it is already visible, so repeated false emissions do not stack dialogs.
        if (imReconnectDialog == null) {
            imReconnectDialog = IMReconnectDialog(this)
            imReconnectDialog?.setListener(this)
        }
        if (imReconnectDialog?.isShowing == false)
            imReconnectDialog?.show()
    }

    private fun dismissReconnectDialog() {
        if (imReconnectDialog?.isShowing == true)
            imReconnectDialog?.dismiss()
    }

    override fun onClickCancel() {
        // Cancelling the reconnect prompt leaves the chat. Reconnect asks the login view model to
        // log in again.
        finish()
    }

    override fun onClickReconnect() {
        timLoginStatusVM?.requireReLogin()
    }

    /**
     * 创建直播间
     */
    private fun createLiveRoom() {
        // The presenter is created on first use. Its result arrives through onResultLiveRoomInfo
        // or onResultLiveRoomInfoError.
        if (mCreateLiveRoomPresenter == null) {
            mCreateLiveRoomPresenter = CreateLiveRoomPresenter(this)
        }
        mCreateLiveRoomPresenter?.onCreateLiveRoomPresenter()
    }

    /**
     * 进入直播推流页面，send 为 true 时先发送直播间消息
     */
    private fun pusherLogin(liveInfo: LivePushlistResponse?, send: Boolean) {
        if (send) {
            sendLiveRoomMsgAndPushing(liveInfo)
        } else {
            // With send false, a null liveInfo opens nothing.
            if (liveInfo != null)
                startPublish(liveInfo)
        }
    }

    /**
     * 获取直播间房间信息
     */
    override fun onResultLiveRoomInfo(liveInfo: LivePushlistResponse?) {
        if (liveInfo != null) {
            // A newly created room takes the send path, so the live room message is posted to this
            // chat before the pusher page opens.
            pusherLogin(liveInfo, true)
        } else {
            GlobalUtils.shortToast("创建直播间失败")
        }
    }

    override fun onResultLiveRoomInfoError(message: String) {
        GlobalUtils.shortToast(message)
    }

    private fun sendLiveRoomMsgAndPushing(liveInfo: LivePushlistResponse?) {
        // An Error thrown while building or sending the live room message is caught, so
        // startPublish still runs for a non-null liveInfo.
        if (liveInfo != null) {
            try {
                val liveRoomMessage =
                    BLSMessageFactory.getLiveRoomMessage(
                        liveInfo,
                        TCUserMgr.getInstance().userId,
                        TCUserMgr.getInstance().nickname,
                        TCUserMgr.getInstance().avatar
                    )
                liveRoomMessage.let { message ->
                    chatRoomVMRefactor?.sendMessage(message)
                }
            } catch (e: Error) {
            }
            //进入直播间页面
            startPublish(liveInfo)
        }
    }

    private fun startPublish(liveInfo: LivePushlistResponse) {
        val intent = Intent(this, TCCameraAnchorActivity::class.java)
        // When id is set, its value moves into liveRoomId and id is cleared. This changes the
        // passed object before it goes into the room_id extra and the serialized bundle. The
        // result for request code 100 is not matched by onActivityResult.
        if (!liveInfo.id.isNullOrEmpty()) {
            liveInfo.liveRoomId = liveInfo.id
            liveInfo.id = null
        }
        intent.putExtra("room_title", liveInfo.title)
        intent.putExtra("user_id", TCUserMgr.getInstance().userId)
        intent.putExtra("user_nick", TCUserMgr.getInstance().nickname)
        intent.putExtra("user_headpic", TCUserMgr.getInstance().avatar)
        intent.putExtra("cover_pic", liveInfo.backgroundPicUri)
        intent.putExtra("back_ground_pic_uri", liveInfo.backgroundPicUri)
        intent.putExtra("user_location", liveInfo.poiName)
        intent.putExtra("room_id", liveInfo.liveRoomId)
        intent.putExtra("countdownMillsenconds", liveInfo.countdownMillsenconds)
        intent.putExtra("STATUS", liveInfo.status)
        val bundle = Bundle()
        bundle.putSerializable("LivePushlistResponse", liveInfo)
        intent.putExtras(bundle)
        startActivityForResult(intent, 100)
    }

}
