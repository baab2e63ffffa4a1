/*
 * Backs a one-to-one chat screen: it keeps the loaded messages, the peer's profile and a chat-room
 * type in LiveData for the UI, and reacts to IMContext events by key. Calling setId or resetId
 * asks IMContext for the C2C conversation with that id. When a BLSC2CConversation arrives under
 * key "4", it becomes currentConversation; its messages are marked read, the first page is
 * requested and the peer's advisor details are queried. Later events append pages, put new
 * messages at the front, replace changed messages or fill in downloaded video paths. All of these
 * edit one shared MessageList and repost it, so the list stays newest-first.
 */
package com.prisavex.fx.activity.im.vm

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.prisavex.fx.R
import com.prisavex.fx.activity.im.base.util.MediaUtil
import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.sensors.SensorsUtils
import com.tencent.folidayim.IMContext
import com.tencent.folidayim.IMDownloadResult
import com.tencent.folidayim.ViewModelObservable
import com.tencent.folidayim.cache.TIMCacheHelper
import com.tencent.folidayim.conversation.BLSBaseConversation
import com.tencent.folidayim.conversation.BLSC2CConversation
import com.tencent.folidayim.message.BLSImageMessage
import com.tencent.folidayim.message.BLSVideoMessage
import com.tencent.folidayim.message.IMBaseMessage
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMMessageStatus
import org.json.JSONObject
import java.io.File
import java.util.Observable
import java.util.Observer

class ChatRoomVM : ViewModel(), Observer {
    val downloadResultInfo: MutableLiveData<IMDownloadResult> = MutableLiveData()
    val myAvatarUrlInfo: MutableLiveData<String> = MutableLiveData(IMContext.getInstance().getMyAvatarUrl())
    val userInfo: MutableLiveData<AdvisorSimpleEntity> = MutableLiveData()
    /**
     * Holds a single MessageList instance that every handler edits in place and reposts, so
     * observers always receive the same object with a new command.
     */
    private val messageListInfo = MutableLiveData(MessageList())
    val chatRoomTypeInfo: MutableLiveData<Int> = MutableLiveData()
    private val manger = TimAdvisorManager()


    private var hasNext = true
    /**
     * Set to 0 when new messages go to the front, and to the last index held before a page was
     * appended.
     */
    var showPosition = 0//显示位置
        private set
    private var identify: String? = null
    /**
     * A page shorter than this is taken as the end of history; see the key "5" handler.
     */
    private var pageSize = 20
    private var currentConversation: BLSBaseConversation? = null
    fun hasNext(): Boolean = hasNext
    val myAvatarUrl: String?
        get() = myAvatarUrlInfo.value

    val peerAvatarUrl: String
        get() = currentConversation?.avatarUrl ?: ""

    /**
     * Registers with the same key array that onCleared removes, so the two lists must change
     * together.
     */
    init {
        // IM event keys this model listens to
        IMContext.getInstance().addObserver(this, arrayOf("1", "4", "2", "5", "6", "7", "8", "17", "19", "18"))
    }

    /**
     * Derives the room type from two facts. With empty storeInfos, an advisor user gives 3 and any
     * other user gives 2. With storeInfos present, an advisor user gives 4 and any other user
     * keeps 1. The type is posted before the profile, then a page view is tracked.
     */
    private fun seAdvisorInfo(data: AdvisorSimpleEntity) {
        var type = 1
        if (data.storeInfos.isNullOrEmpty()) {
            type = if (AccountController.getInstance().isAdvisor) {
                3
            } else {
                2
            }
        } else {
            if (AccountController.getInstance().isAdvisor) type = 4
        }
        chatRoomTypeInfo.postValue(type)
        userInfo.postValue(data)
        trackViewChatRoom(data)
    }

    /**
     * Reads the last dispatched room type, so it returns null until seAdvisorInfo's post has been
     * delivered. Types 3 and 4 get the user's phone; types 1 and 2 get null.
     */
    fun getIMMoreIconHandlerExtraData(): Any? {
        when (chatRoomTypeInfo.value) {
            3, 4 -> {
                val value = JSONObject()
                value.put("advisorMobile", AccountController.getInstance().phone)
                return value
            }
        }
        return null
    }

    /**
     * Unlike the icon handler above, only type 3 gets the phone here; type 4 falls into the null
     * branch.
     */
    fun getLeftAvatarClickExtraData(): Any? {
        when (chatRoomTypeInfo.value) {
            3 -> {
                val value = JSONObject()
                value.put("advisorMobile", AccountController.getInstance().phone)
                return value
            }
            else ->
                return null
        }

    }

    /**
     * Builds a fallback profile from the conversation alone when the advisor lookup gives no
     * single match or fails.
     */
    private fun setPeerInfo(conversation: BLSBaseConversation) {
        val data = AdvisorSimpleEntity()
        data.advisorName = conversation.name
        if (!conversation.conversationId.isNullOrBlank()) {
            // Only an id with exactly one dash yields a member id, for example "x-y" gives "y".
            // Ids with zero or two or more dashes leave memberId unset.
            val strs = conversation.conversationId.split("-")
            if (strs.size == 2) {
                data.memberId = strs[1]
            }
        }
        seAdvisorInfo(data)
    }

    /**
     * Empties the shared list and posts a full refresh, re-enables paging and resets the scroll
     * position before asking for the new conversation. Stale messages would otherwise be used as
     * the paging anchor.
     */
    fun resetId(identify: String) {
        val cleared = messageListInfo.value!!
        cleared.messages = ArrayList()
        cleared.command = MessageList.NOTIFY_ALL
        messageListInfo.postValue(cleared)
        hasNext = true
        showPosition = 0
        setId(identify)
    }

    /**
     * 设置会话id
     */
    fun setId(identify: String) {
        // Only records the id and sends the request; currentConversation stays as it was until a
        // key "4" event delivers one.
        this.identify = identify;
        IMContext.getInstance().getC2CConversation(TIMConversationType.C2C, identify)
    }

    fun getId(): String {
        return identify ?: ""
    }

    fun getMyId(): String {
        return IMContext.getInstance().getMyTIMId();
    }

    fun getMessagesInfo(): MutableLiveData<MessageList> = messageListInfo

    /**
     * Does nothing when no id is set. The query sends a single id, so exactly one result is
     * treated as a match, and any other count or an error falls back to setPeerInfo.
     */
    private fun loadPeerAdvisorInfo(conversation: BLSBaseConversation) {
        if (!identify.isNullOrBlank()) {
            val ids = arrayListOf<String>()
            ids.add(identify!!)
            manger.queryAdvisorsDetailsList(ids,
                    ProgressSubscriber<List<AdvisorSimpleEntity>>(object : SubscriberOnNextListener<List<AdvisorSimpleEntity>> {
                        override fun onNext(result: List<AdvisorSimpleEntity>) {
                            if (result.size == 1) {
                                seAdvisorInfo(result[0])
                            } else {
                                setPeerInfo(conversation)
                            }
                        }

                        override fun onError(code: Int, message: String) {
                            setPeerInfo(conversation)
                        }
                    }, null, false))
        }
    }

    /**
     * Marks the conversation read before asking for the first page.
     */
    private fun loadMessages() {
        IMContext.getInstance().getMyAvatarUrl()
        currentConversation?.readAllMessage()
        nextPage()
    }

    /**
     * Pages backwards from the last, oldest, message in the list. With an empty list the anchor is
     * null, and the request stops once hasNext turns false.
     */
    fun nextPage() {
        val currentConversation = currentConversation
        if (currentConversation != null && hasNext) {
            IMContext.getInstance().loadMessageList(currentConversation, messageListInfo.value!!.messages.lastOrNull(), pageSize)
        }
    }

    private fun reload() {
        identify?.let { IMContext.getInstance().getC2CConversation(TIMConversationType.C2C, it) }
    }

    /**
     * Tells observers how to redraw: NOTIFY_ALL means the whole list changed, and NOTIFY_ITEM
     * means only the entry at position changed.
     */
    class MessageList {
        companion object {
            const val NOTIFY_ALL = 0
            const val NOTIFY_ITEM = 1
        }

        var command = 0
        var position: Int = 0
        var messages = ArrayList<IMBaseMessage>()
    }


    /**
     * Ignores notifications from anything other than ViewModelObservable. Keys with no branch
     * below fall through without effect.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is ViewModelObservable) {
            when (o.key) {
                "1" -> {
                    reload()
                }
                "2" -> {
                    // New messages go to the front of the list, and the conversation is marked
                    // read again so they do not count as unread.
                    addNewMessage((o.value as List<IMBaseMessage>))
                    currentConversation?.readAllMessage()
                }
                "4" -> {
                    // Only a C2C conversation is accepted; any other value under this key is
                    // ignored.
                    if (o.value is BLSC2CConversation) {
                        currentConversation = o.value as BLSC2CConversation
                        loadMessages()
                        loadPeerAdvisorInfo(o.value as BLSC2CConversation)
                    }
                }
                "5" -> {
                    val list = (o.value as List<IMBaseMessage>)
                    // A full page keeps paging on. For example, 20 results with pageSize 20 keep
                    // hasNext true, while 13 results set it false.
                    hasNext = list.size >= pageSize
                    addMessageList(list);
                }
                "6" -> {
                    refreshMessage((o.value as IMBaseMessage))
                }
                "7" -> {
                    downloadResultInfo.postValue((o.value as IMDownloadResult))
                }
                "8" -> {
                    myAvatarUrlInfo.postValue((o.value as String))
                }
                "18" -> {
                    if (o.value is TIMCacheHelper.TIMVideoInfo) {
                        handleVideoDownloadSuccess((o.value as TIMCacheHelper.TIMVideoInfo))
                    }
                }
            }
        }
    }

    /**
     * Acts only when the download belongs to the open conversation. It fills in the local paths of
     * the first video message with that id and posts a single-item refresh for its index.
     */
    private fun handleVideoDownloadSuccess(videoInfo: TIMCacheHelper.TIMVideoInfo) {
        val currentConversation = currentConversation
        if (currentConversation != null && currentConversation.conversationId == videoInfo.conversationId) {
            val messageList: MessageList = messageListInfo.value!!
            val mList = messageList.messages
            if (mList.isNotEmpty()) {
                list@ for (index in mList.indices) {
                    val message = mList[index]
                    if (message.messageId == videoInfo.messageId && message is BLSVideoMessage) {
                        message.snapshotLocalUrl = videoInfo.snapshotUrl
                        message.videoLocalUrl = videoInfo.localUrl

                        messageList.command = MessageList.NOTIFY_ITEM
                        messageList.position = index
                        messageList.messages = mList
                        messageListInfo.postValue(messageList)
                        break@list;
                    }
                }
            }
        }
    }

    /**
     * Replaces a message with the same id in place and posts an item refresh. If no id matches,
     * the list is still reposted, keeping the previous command and position.
     */
    private fun refreshMessage(message: IMBaseMessage) {
        val messageList: MessageList = messageListInfo.value!!
        val mList = messageList.messages
        if (mList.size > 0) {
            val find = mList.indexOfFirst { it.messageId == message.messageId }
            if (find != -1) {
                mList[find] = message
                messageList.position = find
                messageList.messages = mList

                messageList.command = MessageList.NOTIFY_ITEM
            }
            messageListInfo.postValue(messageList)
        }
    }

    /**
     * Appends an older page to the end, skipping deleted messages and messages whose conversation
     * hash differs from the current one. A missing conversation counts as hash 0 on either side.
     */
    private fun addMessageList(messageList: List<IMBaseMessage>) {
        val messageListSave = messageListInfo.value!!
        val mList = messageListSave.messages
        val beforeSize = mList.size
        for (newM in messageList) {
            if (newM.status != TIMMessageStatus.HasDeleted) {
                var idNew = 0
                newM.conversation?.let { idNew = it.hashCode() }
                var current = 0
                currentConversation?.let { current = it.hashCode() }
                if (idNew == current) {
                    mList.add(newM)
                }
            }
        }
        // Keeps the view near where it was. For example, 20 messages already shown gives position
        // 19, and an empty list gives 0.
        showPosition = if (beforeSize == 0) {
            0
        } else {
            beforeSize - 1
        }
        messageListSave.messages = mList
        messageListSave.command = MessageList.NOTIFY_ALL
        messageListInfo.postValue(messageListSave)
    }

    /**
     * Uses the same conversation-hash match as addMessageList, but puts each match at index 0 and
     * posts once per matching message.
     */
    private fun addNewMessage(newMessageList: List<IMBaseMessage>) {
        for (newM in newMessageList) {
            var idNew = 0
            newM.conversation?.let { idNew = it.hashCode() }
            var current = 0
            currentConversation?.let { current = it.hashCode() }
            if (idNew == current) {
                showPosition = 0
                val messageListSave = messageListInfo.value!!
                messageListSave.messages.add(0, newM)
                messageListSave.command = MessageList.NOTIFY_ALL
                messageListInfo.postValue(messageListSave)
            }
        }
    }

    fun sendMessage(baseMessage: IMBaseMessage) {
        val currentConversation = currentConversation
        if (currentConversation != null) {
            IMContext.getInstance().sendMessage(currentConversation, baseMessage)
        }
    }

    /**
     * Needs an open conversation and a non-null list. For each item it uses realPath when that is
     * present and falls back to path otherwise. Types other than video or image are skipped.
     */
    fun sendMediasMessage(medias: MutableList<LocalMedia>?, context: Context) {
        if (currentConversation != null && medias != null) {
            for (localMedia in medias) {
                val path = if (localMedia.realPath.isNullOrBlank()) localMedia.path else localMedia.realPath
                val duration = localMedia.duration
                if (localMedia.mimeType.startsWith("video")) {
                    // A video is sent only if a frame could be taken from it, because the frame
                    // file becomes the snapshot.
                    val videoInfo = MediaUtil.getInstance().getVideoFrameInfo(path)
                    if (videoInfo != null && !videoInfo.filePath.isNullOrBlank()) {
                        val message = BLSVideoMessage(path, videoInfo.filePath, duration, videoInfo.height, videoInfo.width)
                        message.videoLocalUrl = path
                        message.snapshotLocalUrl = videoInfo.filePath
                        IMContext.getInstance().sendMessage(currentConversation!!, message)
                    }
                } else if (localMedia.mimeType.startsWith("image")) {
                    val file = File(path)
                    if (!file.exists()) {
                        Toast.makeText(context,
                                context.getString(R.string.cs_chat_file_not_exist), Toast.LENGTH_SHORT)
                                .show()
                        continue
                    }
                    // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; larger images are refused
                    // with a toast.
                    if (file.length() > 1024 * 1024 * 10) {
                        Toast.makeText(context,
                                context.getString(R.string.cs_chat_file_too_large), Toast.LENGTH_SHORT)
                                .show()
                        continue
                    }
                    val message = BLSImageMessage(path, true)
                    IMContext.getInstance().sendMessage(currentConversation!!, message)
                }
            }
        }
    }

    /**
     * Requires a conversation to have arrived already; otherwise the !! throws a
     * NullPointerException.
     */
    fun executeSendingMessage(baseMessage: IMBaseMessage) {
        IMContext.getInstance().executeSendingMessage(currentConversation!!, baseMessage)
    }

    /**
     * Inserts each message at index 0 in turn, so input [a, b] ends up as b, a, followed by the
     * older messages. It does not check which conversation the messages belong to.
     */
    fun addNewImageMessage(newMessageList: List<IMBaseMessage>) {
        val messageListSave = messageListInfo.value!!
        val mList = messageListSave.messages
        for (new in newMessageList) {
            mList.add(0, new)
        }
        messageListSave.command = MessageList.NOTIFY_ALL
        messageListSave.messages = mList
        showPosition = 0
        messageListInfo.postValue(messageListSave)
    }

    fun downloadData(message: IMBaseMessage, dataUUID: String) {
        IMContext.getInstance().downloadData(message, dataUUID)
    }

    /**
     * Falls back to a profile built from the account's user id and name when there is no stored
     * advisor entity for the user.
     */
    private fun trackViewChatRoom(peer: AdvisorSimpleEntity) {
        val self: AdvisorSimpleEntity
        if(AccountController.getInstance().selfAdvisorSimpleEntity != null){
            self = AccountController.getInstance().selfAdvisorSimpleEntity
        } else {
            self = AdvisorSimpleEntity()
            self.memberId = AccountController.getInstance().userId
            self.advisorName = AccountController.getInstance().nameCh
        }
        SensorsUtils.trackIMChatRoomPageView(self, peer)
    }

    /**
     * Unregisters so IMContext stops calling update on a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        IMContext.getInstance().removeObserver(this, arrayOf("1", "4", "2", "5", "6", "7", "8", "17", "19", "18"))
    }
}
