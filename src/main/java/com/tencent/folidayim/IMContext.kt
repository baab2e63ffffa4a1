/*
 * Wraps the instant-messaging SDK in one shared object that logs in, receives and sends messages,
 * loads conversations and downloads voice and video files. It reports every result by setting a
 * value on a table of observables keyed by the string constants 0 to 23, so no method returns its
 * data directly. Callers subscribe with addObserver and call init before login; SDK callbacks
 * later post to the matching key. Incoming messages arrive through onNewMessages, which turns
 * one-to-one messages into a list and turns group tips, system notices and custom payloads into
 * typed live-room events. Downloaded videos are recorded both in an in-memory map and through
 * TIMCacheHelper. Paging, voice downloads and on-demand video downloads each keep a flag or set so
 * that a repeat request is dropped while one is pending.
 */
package com.tencent.folidayim

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.folidayim.cache.TIMCacheHelper
import com.tencent.folidayim.conversation.BLSBaseConversation
import com.tencent.folidayim.conversation.BLSC2CConversation
import com.tencent.folidayim.liveGroupModel.GroupUserEnterMessage
import com.tencent.folidayim.liveGroupModel.GroupUserQuitMessage
import com.tencent.folidayim.liveGroupModel.LiveCmdMessage
import com.tencent.folidayim.liveGroupModel.LivePKMessage
import com.tencent.folidayim.liveGroupModel.LiveTextMessage
import com.tencent.folidayim.message.BLSImageMessage
import com.tencent.folidayim.message.BLSVideoMessage
import com.tencent.folidayim.message.BLSVoiceMessage
import com.tencent.folidayim.message.IMBaseMessage
import com.tencent.folidayim.model.VideoDownloadFailure
import com.tencent.folidayim.model.VideoDownloadProgressInfo
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupSystemElem
import com.tencent.imsdk.TIMGroupSystemElemType
import com.tencent.imsdk.TIMGroupTipsElem
import com.tencent.imsdk.TIMGroupTipsType
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.TIMLogLevel
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMMessageOfflinePushSettings
import com.tencent.imsdk.TIMOfflinePushToken
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.TIMSoundElem
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMUserConfig
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMUserStatusListener
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.TIMVideoElem
import com.tencent.imsdk.conversation.ProgressInfo
import com.tencent.imsdk.session.SessionWrapper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.demo.lvb.liveroom.roomutil.im.IMMessageMgr
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr

import java.util.Observer
import java.util.WeakHashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements TIMMessageListener so the SDK can hand it incoming batches once init has registered
 * it. The private constructor leaves getInstance as the only way to obtain an instance.
 */
class IMContext private constructor() : TIMMessageListener {
    companion object {
        private var sharedInstance:IMContext? = null
        /**
         * Creates the instance on the first call and returns that same instance afterwards. The
         * observable table is built during that first construction.
         */
        fun getInstance():IMContext{
            if (sharedInstance == null){
                sharedInstance = IMContext()
            }
            return sharedInstance!!
        }

        /**
         * Each key is the decimal string of an index into dataBindList, which init builds as 0 up
         * to IM_KEY_COUNT - 1, that is 0 to 23 for a count of 24. A key outside that range has no
         * observable, so notifyChange drops its value.
         */
        const val IM_KEY_LOGIN_FAIL = "0" //登录失败
        const val IM_KEY_LOGIN_SUCCESS = "1" //登录成功
        const val IM_KEY_NEW_MESSAGE = "2" //新消息
        const val IM_KEY_C2C_CONVERSATION_LIST = "3" //拿到单聊对话列表
        const val IM_KEY_C2C_CONVERSATION = "4" //拿到单聊对话
        const val IM_KEY_MESSAGE_LIST = "5" //拿到消息列表
        const val IM_KEY_NEW_MESSAGE_DONE = "6" //发消息回调
        const val IM_KEY_DOWNLOAD_DATA_DONE = "7" //文件下载结果
        const val IM_KEY_MY_AVATAR_URL_CHANGED = "8" //头像地址变更
        const val IM_KEY_GROUP_DESTROYED = "10" //群主已解散
        const val IM_KEY_GROUP_NOTIFY_PUSHER_CHANGE = "11" //更换主播推流
        const val IM_KEY_GROUP_CUSTOM_TEXT_MESSAGE = "12" //群自定义文本消息
        const val IM_KEY_GROUP_CUSTOM_PK_MESSAGE = "13" //群组自定义PK消息
        const val IM_KEY_GROUP_CUSTOM_CMD_MESSAGE = "14" //群组自定义命令消息
        const val IM_KEY_GROUP_USER_ENTER = "15" //群有新用户进入
        const val IM_KEY_GROUP_USER_QUIT = "16" //群内有用户退群

        /**
         * These are the payloads that this class posts for the keys without comments. Key 17
         * carries a VideoDownloadProgressInfo and key 18 a TIMCacheHelper.TIMVideoInfo. Key 19
         * carries a VideoDownloadFailure and key 20 a Long unread total. Keys 21 and 23 carry
         * true, and key 22 carries a failure message string.
         */
        const val IM_KEY_VIDEO_DOWNLOAD_PROGRESS = "17"
        const val IM_KEY_VIDEO_DOWNLOAD_FAILED = "19"
        const val IM_KEY_UNREAD_COUNT = "20"
        const val IM_KEY_SHARE_MESSAGE_SUCCESS = "21"
        const val IM_KEY_SHARE_MESSAGE_FAIL = "22"
        const val IM_KEY_PUSH = "23"

        //收到c2c的视频消息 cache完毕
        const val IM_KEY_VIDEO_DOWNLOAD_SUCCESS = "18"

        //被踢下线了
        const val IM_KEY_FORCE_OFFLINE = "9"

        //如果key是个新类型的key 在这里修改count不然没法注册监听器
        const val IM_KEY_COUNT = 24

    }

    private val TAG = "IMContext";
    private val appID :Int = 0 // SDKAppID
    /**
     * Set only in login's onSuccess. relogin reuses it as the account to log back in, and
     * getMyAvatarUrl looks up this id. It is also written as the sender into each outgoing
     * message's offline push extension.
     */
    private var myId: String = ""
    private var myAvatarUrl: String = ""

    /**
     * Each registration id pairs with the fixed certificate id declared right after it, and
     * loadPushFunction builds a TIMOfflinePushToken from the pair.
     */
    private var vivoPushRegId:String = ""
    private val vivoPushId:Long = 15887L

    private var huaweiPushReqId:String = ""
    private val huaweiPushId:Long = 15886L

    private var xiaomiPushReqId:String = ""
    private val xiaomiPushId:Long = 15885L

    private var oppoPushReqId:String = ""
    private val oppoPushId:Long = 15889L

    /**
     * Called when the SDK reports an expired signature and when login fails with code 6206. While
     * it is unset, both events are ignored.
     */
    private var timUserSigExpiredListener :ITIMUserSigExpiredListener?= null

    /**
     * Registers the push token at once only when the SDK already reports a logged-in status.
     * Otherwise login's onSuccess calls loadPushFunction later, so the setters work whether they
     * are called before or after login.
     */
    private fun pushLogin(){
        if (checkLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            loadPushFunction()
        }
    }

    /**
     * This id is checked last in loadPushFunction, so it is sent only while the other three
     * registration ids are blank.
     */
    fun setVivoPushReqId(regId:String){
        vivoPushRegId = regId
        pushLogin()
    }

    /**
     * This id is checked first in loadPushFunction, so once it is non-blank it is the one sent on
     * every registration.
     */
    fun setHuaweiPushReqId(regId:String){
        huaweiPushReqId = regId
        pushLogin()
    }

    /**
     * Checked second in loadPushFunction, so it is used only while the id checked first is blank.
     */
    fun setXiaomiPushReqId(regId:String){
        xiaomiPushReqId = regId
        pushLogin()
    }

    /**
     * Checked third in loadPushFunction, so it is used only while the two ids checked before it
     * are blank.
     */
    fun setOppoPushReqId(regId:String){
        oppoPushReqId = regId
        pushLogin()
    }

    //视频缓存信息
    private var videoCachedMap:HashMap<String,TIMCacheHelper.TIMVideoInfo> = HashMap()

    //推送相关
    private var pushSender:String = ""

    //消息载体
    internal var dataBindList = WeakHashMap<String, ViewModelObservable>(IM_KEY_COUNT)
    /**
     * Shared parser for the group system notices. The custom-element branch in onNewMessages
     * builds fresh Gson instances instead.
     */
    private var gson:Gson

    /**
     * Fills the table at construction, before anything can call notifyChange. Each key gets one
     * ViewModelObservable, constructed with its own key string.
     */
    init {
        //dataBindList的index就是key
        for(index in 0 until IM_KEY_COUNT){
            val observable = ViewModelObservable(index.toString())
            // Interned, as Android's cached small-number strings are, so the weak keys stay reachable.
            dataBindList[index.toString().intern()] = observable
        }
        gson = Gson()
    }

    /**
     * 订阅ViewModel中的通知
     */
    fun addObserver(observer: Observer, keys:Array<String>?){
        // An empty array means every key from getAllKeys; otherwise each listed key must be one of
        // the strings built in init for the !! lookup to find an observable. Example:
        // arrayOf(IM_KEY_NEW_MESSAGE) subscribes to key 2 only.
        val finalKeys = if (keys?.isEmpty() == true) getAllKeys() else keys!!
        for (key in finalKeys){
            dataBindList[key]!!.addObserver(observer)
        }
    }

    /**
     * 停止订阅ViewModel中的通知
     */
    fun removeObserver(observer: Observer, keys:Array<String>?){
        // Mirrors addObserver: an empty array unsubscribes the observer from every key, so the
        // same arrays given to both calls undo each other.
        val finalKeys = if (keys?.isEmpty() == true) getAllKeys() else keys!!
        for (key in finalKeys){
            dataBindList[key]!!.deleteObserver(observer)
        }
    }

    /**
     * Replaces any previous listener, since only one is held.
     */
    fun setOnTimUserSigExpiredListener(listener:ITIMUserSigExpiredListener){
        this.timUserSigExpiredListener = listener
    }

    /**
     * Produces the strings 0 to IM_KEY_COUNT - 1, the same ones init used as table keys. This is
     * why an empty key array in addObserver or removeObserver covers every observable.
     */
    private fun getAllKeys():Array<String>{
        val keys = Array(IM_KEY_COUNT){""}
        for (i in 0 until IM_KEY_COUNT){
            keys[i] = i.toString()
        }
        return keys
    }

    /**
     * SDK setup, the status listener and message listener registration happen only in the main
     * process, while TIMCacheHelper is initialised in every process. Without this call,
     * onNewMessages never runs and forced-offline events are not posted.
     */
    fun init(mContext: Context) {
        if (SessionWrapper.isMainProcess(mContext)) {
            val config = TIMSdkConfig(appID)
                .enableLogPrint(true)
                .setLogLevel(TIMLogLevel.DEBUG);

            TIMManager.getInstance().init(mContext, config);
            val userConfig = TIMUserConfig()
            userConfig.userStatusListener = object :TIMUserStatusListener{
                // Posts true under IM_KEY_FORCE_OFFLINE. commonErrorHandler also posts this key
                // for certain send error codes.
                override fun onForceOffline() {
                    notifyChange(IM_KEY_FORCE_OFFLINE,true)
                }

                //签名过期
                override fun onUserSigExpired() {
                    // Hands recovery to the registered listener. relogin is the method here that
                    // accepts a new signature and logs the stored user back in.
                    timUserSigExpiredListener?.reload()
                }
            }
            TIMManager.getInstance().userConfig = userConfig
            // Registers this object so the SDK delivers incoming batches to onNewMessages.
            TIMManager.getInstance().addMessageListener(this)
        }

        //缓存数据库初始化
        TIMCacheHelper.init(mContext)


    }

    /**
     * Handles one batch from the SDK. One-to-one messages are converted and collected, while each
     * element of a group message is inspected and turned into an immediate notification on its own
     * key. After the loop, the collected list is posted under IM_KEY_NEW_MESSAGE even when empty,
     * as when the batch held only group messages. Returns false only for a null or empty batch,
     * and true otherwise.
     */
    override fun onNewMessages(msgs: MutableList<TIMMessage>?): Boolean {
        if (msgs.isNullOrEmpty()) return false
        val result = ArrayList<IMBaseMessage>()
        for (msg in msgs) {
            when (msg.conversation.type) {
                TIMConversationType.C2C -> {
                    // Messages the factory cannot convert come back as null and are skipped. Video
                    // messages with a known conversation id start a background download, so a
                    // message joins the list before its file exists; the file's paths arrive later
                    // under IM_KEY_VIDEO_DOWNLOAD_SUCCESS.
                    val message = BLSMessageFactory.getMessage(msg)?:continue
                    //下载视频保存 添加到缓存里并缓存到disk
                    if (message is BLSVideoMessage && message.conversation != null && message.conversation!!.conversationId != null){
                        downloadVideo(message.conversation!!.conversationId!!, message)
                    }
                    result.add(message)
                }
                TIMConversationType.Group -> {
                    // Each element is handled on its own, except that a CustomTextMsg element also
                    // reads the element after it. A break in the custom branch ends the element
                    // loop for the current message, and processing moves on to the next message.
                    for (index in 0 until msg.elementCount) {
                        //遍历消息元素，群消息可能包含多个元素
                        val element: TIMElem = msg.getElement(index)

                        //获取当前元素的类型
                        when (element.type) {
                            TIMElemType.GroupTips -> {
                                // 获取群Tips消息
                                val tips: TIMGroupTipsElem = element as TIMGroupTipsElem
                                //谁加入了群
                                if (tips.tipsType == TIMGroupTipsType.Join) {
                                    // changedUserInfo is a map, and only its profile values are
                                    // passed on. A null or empty map skips this element without
                                    // posting anything.
                                    val profiles = tips.changedUserInfo
                                    if(profiles != null && profiles.size > 0){
                                        val userProfiles = ArrayList<TIMUserProfile>()
                                        for ((_, value) in profiles) {
                                            userProfiles.add(value)
                                        }
                                        notifyChange(IM_KEY_GROUP_USER_ENTER,
                                                GroupUserEnterMessage(tips.groupId, userProfiles))
                                    }else {
                                        continue
                                    }
                                } else if (tips.tipsType == TIMGroupTipsType.Quit){//谁退了群
                                    // A quit tip names one operator, so the list holds exactly
                                    // that one profile.
                                    val userProfiles = ArrayList<TIMUserProfile>()
                                    userProfiles.add(tips.opUserInfo)
                                    notifyChange(IM_KEY_GROUP_USER_QUIT, GroupUserQuitMessage(tips.groupId, userProfiles))
                                }
                            }
                            TIMElemType.GroupSystem -> {
                                val systemElem = element as TIMGroupSystemElem
                                // 获取群系统消息消息
                                val subtype = systemElem.subtype
                                //群主解散了群聊
                                if (subtype == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                                    val groupId  = systemElem.groupId
                                    // Posts the destroyed group's id as the value.
                                    notifyChange(IM_KEY_GROUP_DESTROYED, groupId)
                                }else if (subtype == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO){
                                    // Custom notices carry JSON in userData, which String(bytes)
                                    // decodes as UTF-8, and only the cmd field is checked. A
                                    // payload that fails to parse is logged and ignored, and so is
                                    // any cmd other than notifyPusherChange.
                                    val userDataBytes = systemElem.userData
                                    if (userDataBytes != null && userDataBytes.isNotEmpty()) {
                                        val jsonR = String(userDataBytes)
                                        try {
                                            val typeGroup = object : TypeToken<IMMessageMgr.CommonJson<Any>>() {}.type
                                            val cmdJson = gson.fromJson<IMMessageMgr.CommonJson<Any>>(jsonR, typeGroup)
                                            if( cmdJson.cmd == "notifyPusherChange")
                                            {
                                                //有新的推流请求
                                                notifyChange(IM_KEY_GROUP_NOTIFY_PUSHER_CHANGE,null)
                                            }
                                        } catch (e: JsonSyntaxException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                            TIMElemType.Custom -> {
                                // 获取自定义消息
                                val customElem:TIMCustomElem = element as TIMCustomElem;

                                // Missing or empty data ends processing of all remaining elements
                                // of this message, not just this one.
                                val userDataBytes = customElem.data
                                if (userDataBytes == null || userDataBytes.isEmpty()) {
                                    break
                                }
                                try {
                                    val jsonR = String (userDataBytes)
                                    val typeGroup = object : TypeToken<IMMessageMgr.CommonJson<Any>>() {}.type
                                    // cmd is matched without regard to case. data stays an untyped
                                    // value, so each branch re-serialises it with toJson, either
                                    // to pass it on as a JSON string or to parse it again into a
                                    // concrete type.
                                    val cmdJson = Gson().fromJson<IMMessageMgr.CommonJson<Any>>(jsonR, typeGroup)
                                    if ("CustomTextMsg".equals(cmdJson.cmd,true)){
                                        // The custom element carries the sender's nickName and
                                        // headPic, and the chat text sits in the following
                                        // element. Example: elements [Custom, Text] at indexes 0
                                        // and 1 produce one LiveTextMessage from index 0, using
                                        // the text of index 1. The Text element is then visited
                                        // itself and falls into the ignored branch. A custom
                                        // element with no successor posts nothing.
                                        val info = Gson().fromJson(Gson().toJson(cmdJson.data), IMMessageMgr.UserInfo::class.java)
                                        if (info != null && index + 1 < msg.elementCount) {
                                            val textElem = msg.getElement(index + 1)
                                            val textData = (textElem as TIMTextElem).text
                                            if (textData != null) {
                                                notifyChange(IM_KEY_GROUP_CUSTOM_TEXT_MESSAGE,LiveTextMessage(
                                                    msg.conversation.peer,
                                                    msg.sender,
                                                    info.nickName,
                                                    info.headPic,
                                                    textData))
                                            }
                                        }
                                    }else if ("linkmic".equals(cmdJson.cmd,true) || "pk".equals(cmdJson.cmd,true)){
                                        // linkmic and pk commands share one key; the cmd string is
                                        // kept in the event so observers can tell them apart.
                                        notifyChange(IM_KEY_GROUP_CUSTOM_PK_MESSAGE,LivePKMessage(cmdJson.cmd,Gson().toJson(cmdJson.data)))
                                    }else if ("CustomCmdMsg".equals(cmdJson.cmd,true)){
                                        // Carries the conversation peer, the sender and the
                                        // command data re-serialised as a JSON string.
                                        notifyChange(IM_KEY_GROUP_CUSTOM_CMD_MESSAGE,LiveCmdMessage(
                                            msg.conversation.peer,msg.sender,Gson().toJson(cmdJson.data)))
                                    }
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    // A malformed payload stops the element loop for this message,
                                    // just as empty data does.
                                    break
                                }
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }

        }
        val observable = dataBindList[IM_KEY_NEW_MESSAGE]
        observable?.value = result
        return true
    }

    /**
     * Lets getMessages keep only one page request in flight. Requests made in the meantime are
     * dropped rather than queued, and both SDK callbacks clear the flag.
     */
    private var isGettingMessages = false

    /**
     * Reads the SDK's local conversation list and publishes its one-to-one conversations under
     * IM_KEY_C2C_CONVERSATION_LIST, with the last message and profile filled in. A null or empty
     * list publishes nothing.
     */
    fun loadC2CConversations(){
        filterc2cConversationList(TIMManager.getInstance().conversationList)
    }

    fun markConversationAllRead(conversation:BLSBaseConversation){
        conversation.readAllMessage()
    }

    /**
     * Builds the list from two kinds of asynchronous reply. Each one-to-one conversation gets a
     * latest-message fetch, counted in counter, and a single batched profile lookup sets
     * isUserInfoOK. The reply that arrives last publishes the list, detected as the flag being set
     * and counter equalling the list size. Example: with three conversations and profiles arriving
     * first, the list appears after the third message reply. Failed message replies are counted
     * like successful ones.
     */
    private fun filterc2cConversationList(conversationList:List<TIMConversation>?){
        if (conversationList.isNullOrEmpty()) return
        val conversations = ArrayList<BLSC2CConversation>()
        val identifierList = ArrayList<String>(conversationList.size)
        var counter = 0
        var isUserInfoOK = false
        for (conversation in conversationList){
            val c2cConversation = BLSConversationFactory.getConversation(conversation)
            if (c2cConversation is BLSC2CConversation){
                // Fetches only the newest message and uses it as the conversation's lastMessage. A
                // reply of any other size leaves lastMessage unchanged.
                conversation.getMessage(1, null ,object :TIMValueCallBack<List<TIMMessage>>{
                    override fun onError(i: Int, s: String?) {
                        counter++
                        if (isUserInfoOK && counter == conversations.size){
                            val observable = dataBindList[IM_KEY_C2C_CONVERSATION_LIST]
                            observable?.value = conversations
                        }
                    }

                    override fun onSuccess(msgList: List<TIMMessage>?) {
                        counter++
                        if (msgList != null && msgList.size == 1){
                            c2cConversation.lastMessage = msgList[0]
                        }
                        if (isUserInfoOK && counter == conversations.size){
                            val observable = dataBindList[IM_KEY_C2C_CONVERSATION_LIST]
                            observable?.value = conversations
                        }
                    }
                })

                // The conversation and its peer id are added in the same step, so identifierList
                // lines up with conversations for the batched lookup.
                conversations.add(c2cConversation)
                identifierList.add(conversation.peer)

            }
        }
        // A failed lookup still sets the flag, so the list is published without names or avatars.
        V2TIMManager.getInstance().getUsersInfo(identifierList, object :V2TIMValueCallback<List<V2TIMUserFullInfo>>{
            override fun onError(code: Int, desc: String?) {
                isUserInfoOK = true
                if (isUserInfoOK && counter == conversations.size){
                    val observable = dataBindList[IM_KEY_C2C_CONVERSATION_LIST]
                    observable?.value = conversations
                }
            }

            override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
                p0?.let {
                    for (info in it){
                        for (conversation in conversations){
                            // Matches each returned profile to its conversation by peer id and
                            // stops at the first match. Conversations with no returned profile
                            // keep their previous nickName and avatarUrl.
                            if (info.userID == conversation.tIMConversation!!.peer){
                                conversation.nickName = info.nickName
                                conversation.avatarUrl = info.faceUrl
                                break
                            }
                        }
                    }
                    isUserInfoOK = true
                    if (isUserInfoOK && counter == conversations.size){
                        val observable = dataBindList[IM_KEY_C2C_CONVERSATION_LIST]
                        observable?.value = conversations
                    }
                }

            }

        })
    }

    /**
     * Returns the id stored at the last successful login.
     */
    fun getMyTIMId():String{
        return myId
    }

    /**
     * Counts unread messages over the one-to-one conversations only, skipping any whose id is null
     * or blank, and posts the total as a Long. Example: two chats with 3 and 4 unread post 7;
     * group conversations add nothing.
     */
    fun queryUnReadCount(){
        val conversationList = TIMManager.getInstance().conversationList
        var unReadCount = 0L
        for(con in conversationList){
            val blsConversation = BLSConversationFactory.getConversation(con)
            if(blsConversation is BLSC2CConversation){
                if (blsConversation.conversationId.isNullOrBlank()) continue
                unReadCount += blsConversation.getUnreadNum()
            }
        }
        notifyChange(IM_KEY_UNREAD_COUNT,unReadCount)
    }

    /**
     * Passes the new signature to TCUserMgr, then logs in again as myId. This only makes sense
     * after a successful login has set that id.
     */
    fun relogin(userSig:String){
        TCUserMgr.getInstance().retryLogin(userSig)
        login(myId,userSig)
    }

    /**
     * Any current session is logged out first, so calling login again switches users. The result
     * arrives under IM_KEY_LOGIN_SUCCESS or IM_KEY_LOGIN_FAIL. The exception is error code 6206,
     * which goes to the signature listener instead of the failure key.
     */
    fun login(identi: String, sig:String) {
        if(isLogin()){
            logout()
        }
        val cb = object :TIMCallBack{
            override fun onError(code: Int, errMsg: String) {
                Log.d(TAG, "login failed ! code : $code； desc ：$errMsg")
                if (code == 6206) {//过期重登录
                    timUserSigExpiredListener?.reload()
                }else{
                    val observable = dataBindList[IM_KEY_LOGIN_FAIL]
                    observable?.value = true
                }
            }

            // Order matters here: myId must be set before getMyAvatarUrl looks up that id. Push
            // registration also runs here, so ids stored by the setters before login are sent now.
            override fun onSuccess() {
                myId = identi
                Log.d(TAG, ">>>>>>>>>>>login success $identi")
                //换取个人信息 初始化个人头像url
                getMyAvatarUrl()
                val observable = dataBindList[IM_KEY_LOGIN_SUCCESS]
                observable?.value = true
                notifyChange(IM_KEY_PUSH,true)
                loadPushFunction()
            }

        }
        TIMManager.getInstance().login(identi, sig, cb)
    }

    /**
     * Sends at most one token. The four registration ids are tried in the branch order below, and
     * only the first non-blank one is registered, paired with its fixed certificate id. If all ids
     * are blank, no call is made, and the results of a call are only logged.
     */
    private fun loadPushFunction(){
        if (huaweiPushReqId.isNotBlank()){
            val certId = huaweiPushId
            val token = huaweiPushReqId

            val pushToken = TIMOfflinePushToken(certId,token)
            TIMManager.getInstance().setOfflinePushToken(pushToken,object:TIMCallBack{
                override fun onError(i: Int, s: String?) {
                    Log.d(TAG, "huawei push error code:$i,desc:$s")
                }

                override fun onSuccess() {
                    Log.d(TAG, "huawei push success")
                }
            })
        }else if(xiaomiPushReqId.isNotBlank()){
            val certId = xiaomiPushId
            val token = xiaomiPushReqId
            val pushToken = TIMOfflinePushToken(certId,token)
            TIMManager.getInstance().setOfflinePushToken(pushToken,object:TIMCallBack{
                override fun onError(i: Int, s: String?) {
                    Log.d(TAG, "xiaomi push error code:$i,desc:$s")
                }

                override fun onSuccess() {
                    Log.d(TAG, "xiaomi push success")
                }
            })
        }else if (oppoPushReqId.isNotBlank()){
            val certId = oppoPushId
            val token = oppoPushReqId
            val pushToken = TIMOfflinePushToken(certId,token)
            TIMManager.getInstance().setOfflinePushToken(pushToken,object:TIMCallBack{
                override fun onError(i: Int, s: String?) {
                    Log.d(TAG, "oppo push error code:$i,desc:$s")
                }

                override fun onSuccess() {
                    Log.d(TAG, "oppo push success")
                }
            })
        }else if (vivoPushRegId.isNotBlank()){
            val certId = vivoPushId
            val regId = vivoPushRegId
            val pushToken = TIMOfflinePushToken(certId,regId)
            TIMManager.getInstance().setOfflinePushToken(pushToken,object:TIMCallBack{
                override fun onError(i: Int, s: String?) {
                    Log.d(TAG, "vivo push error code:$i,desc:$s")
                }

                override fun onSuccess() {
                    Log.d(TAG, "vivo push success")
                }
            })
        }
    }

    /**
     * Posts null under IM_KEY_C2C_CONVERSATION when the SDK returns no conversation. Otherwise the
     * wrapped conversation is posted only after a profile lookup returns exactly one entry. A
     * failed lookup or a conversation that is not one-to-one posts nothing.
     */
    fun getC2CConversation(type: TIMConversationType, identi:String){
        val conversation = TIMManager.getInstance().getConversation(type, identi)
        if (conversation == null) {
            notifyChange(IM_KEY_C2C_CONVERSATION,null)
            return
        }
        val c2cConversation = BLSConversationFactory.getConversation(conversation)
        if (c2cConversation is BLSC2CConversation){
            //获取对方头像和昵称
            val identifierList = ArrayList<String>(1)
            identifierList.add(identi)
            V2TIMManager.getInstance().getUsersInfo(identifierList, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onError(p0: Int, p1: String?) {
                    Log.d(TAG, "getC2CConversation error code:$p0 desc:$p1")
                }

                override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
                    if (!p0.isNullOrEmpty() && p0.size == 1) {
                        c2cConversation.avatarUrl = p0[0].faceUrl
                        c2cConversation.nickName = p0[0].nickName
                        notifyChange(IM_KEY_C2C_CONVERSATION,c2cConversation)
                    }
                }
            })

        }
    }

    /**
     * Every notification path ends by setting the observable's value. A key with no observable in
     * the table is logged and then ignored by the safe call.
     */
    internal fun notifyChange(key:String,value:Any?){
        Log.d(TAG,"$key 回调成功")
        val observable = dataBindList[key]
        observable?.value = value
    }

    /**
     * 加载message，lastMessage传null就是默认没传，第一次加载使用
     */
    fun loadMessageList(conversation: BLSBaseConversation, lastMessage:IMBaseMessage?, countPerLoad:Int){
        // Uses the SDK message inside lastMessage as the paging anchor, or null when lastMessage
        // is null. The page is posted later under IM_KEY_MESSAGE_LIST.
        if (countPerLoad <=0 && conversation.tIMConversation != null) return

        getMessages(conversation.tIMConversation!!, lastMessage?.timMessage, countPerLoad)
    }

    private fun getMessages(conversation:TIMConversation, message:TIMMessage?, countPerLoad:Int){
        if (isGettingMessages) return
        isGettingMessages = true
        // Requests countPerLoad messages relative to message. On error the flag is cleared but no
        // list is posted, so observers of IM_KEY_MESSAGE_LIST hear nothing for a failed page.
        conversation.getMessage(countPerLoad, message, object :TIMValueCallBack<List<TIMMessage>>{
            override fun onError(code: Int, desc: String) {
                isGettingMessages = false
            }

            // Converts each SDK message, dropping any the factory returns null for and image
            // messages without a thumbnail. Video messages whose cached files still exist get
            // their local file paths attached.
            override fun onSuccess(msgs: List<TIMMessage>) {
                val result = ArrayList<IMBaseMessage>()
                for (timMessage in msgs){
                    val i_message = BLSMessageFactory.getMessage(timMessage)
                    if (i_message is BLSImageMessage){
                        //缩略图为空的图片消息不添加
                        i_message.getImage(TIMImageType.Thumb) ?: continue
                    }

                    //下载视频和缩图保存
                    if (i_message is BLSVideoMessage){
                        // The cache key is conversationId followed by messageId, the same key
                        // downloadVideo stores under, and the in-memory map is checked before
                        // TIMCacheHelper. With no record, or with the video or snapshot file gone,
                        // the video is downloaded again. Its paths then arrive later through
                        // IM_KEY_VIDEO_DOWNLOAD_SUCCESS instead of being set here.
                        val videoInfo:TIMCacheHelper.TIMVideoInfo?
                        val uuid = i_message.conversation!!.conversationId + i_message.messageId
                        videoInfo = if (videoCachedMap.containsKey(uuid)){
                            videoCachedMap[uuid]
                        }else{
                            TIMCacheHelper.queryVideo(uuid)
                        }
                        if (videoInfo == null || !FileUtil.isFileExist(videoInfo.localUrl) || !FileUtil.isFileExist(videoInfo.snapshotUrl)){
                            downloadVideo(i_message.conversation!!.conversationId!!, i_message)
                        }else {
                            i_message.snapshotLocalUrl = videoInfo.snapshotUrl
                            i_message.videoLocalUrl = videoInfo.localUrl
                        }
                    }
                    // Null messages reach this point because neither type check matches null.
                    i_message ?: continue
                    result.add(i_message)
                }
                isGettingMessages = false
                val observable = dataBindList[IM_KEY_MESSAGE_LIST]
                observable?.value = result
            }

        })
    }

    /**
     * 通知有新消息
     */
    private fun notifyNewMessage(result: List<IMBaseMessage>) {
        val observable = dataBindList[IM_KEY_NEW_MESSAGE]
        observable?.value = result
    }

    /**
     * Posts the same message object on both success and failure, so the key alone does not tell
     * observers which outcome occurred.
     */
    private fun notifyMsgResult(baseMessage: IMBaseMessage){
        val observable = dataBindList[IM_KEY_NEW_MESSAGE_DONE]
        observable?.value = baseMessage
    }

    /**
     * 发消息 结果通过观察者通知
     */
    fun sendMessage(to:BLSBaseConversation, baseMessage: IMBaseMessage) {
        // The thumbnail check only logs; sending goes ahead either way.
        if (baseMessage is BLSImageMessage) {
            val thumb = baseMessage.getImage(TIMImageType.Thumb)
            if (thumb == null) {
                Log.d(TAG, ">>>>>>>>>>>>thumb is null")
            } else {
                Log.d(TAG, ">>>>>>>>>>>>thumb is ->" + thumb.uuid)
            }
        }
        // The message is posted under IM_KEY_NEW_MESSAGE right after the send starts, before any
        // result, so it can be shown at once. The outcome follows under IM_KEY_NEW_MESSAGE_DONE.
        executeSendingMessage(to, baseMessage)
        val result = ArrayList<IMBaseMessage>()
        result.add(baseMessage)
        notifyNewMessage(result)
    }

    /**
     * Before sending, attaches an offline push extension: the JSON
     * {"entity":{"chatType":1,"action":1,"sender":myId}} as bytes. A JSONException skips only the
     * extension, and the send still happens. The conversation must wrap an SDK conversation
     * because of the !! on tIMConversation.
     */
    fun executeSendingMessage(to:BLSBaseConversation, baseMessage: IMBaseMessage){
        try {
            val obj = JSONObject()
            val entity = JSONObject()
            entity.put("chatType", 1) //单聊
            entity.put("action", 1)
            entity.put("sender", myId)
            obj.put("entity", entity)
            val seting = TIMMessageOfflinePushSettings()
            seting.setExt(obj.toString().toByteArray())
            baseMessage.timMessage.offlinePushSettings = seting
        } catch (e: JSONException) {
        }
        to.tIMConversation!!.sendMessage(baseMessage.timMessage, object :TIMValueCallBack<TIMMessage>{
            override fun onError(code: Int, desc: String) {
                notifyMsgResult(baseMessage)
                // Failures also pass through commonErrorHandler, which may post
                // IM_KEY_FORCE_OFFLINE.
                commonErrorHandler(code,desc)
            }

            override fun onSuccess(msg: TIMMessage) {
                //通知结果
                notifyMsgResult(baseMessage)
            }

        })
    }

    /**
     * 下载IM文件 目前只处理语音消息 返回可观察的文件下载完成数据
     */
    private var isDownloadingSet = HashSet<String>(100,0.75f)

    /**
     * dataUUID names both the cache file and the entry in isDownloadingSet, so a second call for
     * the same id is ignored until notifyDownloadDataDone removes it. Only voice messages are
     * fetched: the sound element comes from index 0, and the message is marked played. A file
     * already in the cache is reported as done without downloading. Progress replies are ignored,
     * and the outcome is posted under IM_KEY_DOWNLOAD_DATA_DONE.
     */
    fun downloadData(message: IMBaseMessage, dataUUID: String) {
        if (isDownloadingSet.contains(dataUUID)) return
        isDownloadingSet.add(dataUUID)

        if (message is BLSVoiceMessage) {
            val sound = message.timMessage.getElement(0) as TIMSoundElem
            message.setPlayed()
            if (FileUtil.isCacheFileExist(dataUUID)) {
                notifyDownloadDataDone(dataUUID, true)
                return
            }
            sound.getSoundToFile(FileUtil.getCacheFilePath(dataUUID), object :TIMValueCallBack<ProgressInfo>{
                override fun onError(code: Int, desc: String) {
                }

                override fun onSuccess(p0: ProgressInfo?) {
                }

            }, object :TIMCallBack{
                override fun onError(code: Int, desc: String) {
                    notifyDownloadDataDone(dataUUID, false)
                }

                override fun onSuccess() {
                    notifyDownloadDataDone(dataUUID, true)
                }

            })
        }
    }

    /**
     * Downloads to a cache file named conversationId, then messageId, then .mp4; for example, u1
     * and m9 give u1m9.mp4. It then records the video and a frame extracted by FileUtil in
     * TIMCacheHelper and videoCachedMap, and posts the TIMVideoInfo under
     * IM_KEY_VIDEO_DOWNLOAD_SUCCESS. Only a first element of video type is handled, and failures
     * are only logged.
     */
    private fun downloadVideo(conversationId: String,message: BLSVideoMessage){
        if (message.timMessage.elementCount > 0 && message.timMessage.getElement(0) is TIMVideoElem) {
            val videoElem = message.timMessage.getElement(0) as TIMVideoElem;
            val uuid = conversationId + message.messageId
            val cacheURL = FileUtil.getCacheFilePath("$uuid.mp4")
            videoElem.videoInfo.getVideo(cacheURL,object: TIMValueCallBack<ProgressInfo>{
                override fun onError(code: Int, desc: String?) {
                }

                override fun onSuccess(p0: ProgressInfo?) {
                }

            }, object: TIMCallBack{
                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "getVideo progressInfo getVideo code${code} desc:${desc}")

                }

                // Caching before posting means getMessages finds the record on its next page load,
                // either in memory or through TIMCacheHelper.
                override fun onSuccess() {
                    val framePath = FileUtil.getVideoFrameInfo(cacheURL)
                    TIMCacheHelper.cacheVideo(cacheURL, framePath ,conversationId, message.messageId)
                    val videoInfo = TIMCacheHelper.TIMVideoInfo()
                    videoInfo.snapshotUrl = framePath
                    videoInfo.localUrl = cacheURL
                    videoInfo.uuid = uuid
                    videoInfo.conversationId = conversationId
                    videoInfo.messageId = message.messageId
                    videoCachedMap[uuid] = videoInfo
                    notifyChange(IM_KEY_VIDEO_DOWNLOAD_SUCCESS,videoInfo)
                }

            })
        }
    }

    //视频下载相关

    private var videoDownloadingSet = HashSet<String>(10,0.75f)

    /**
     * 当SDK解析到一条音视频消息之后，接口返回的是消息的摘要信息，需要另外下载音视频文件
     */
    fun downloadVideoMessage(message: BLSVideoMessage): Boolean {
        // The file here is named by messageId plus .mp4 only, unlike in downloadVideo, and
        // getVideoMessagePath looks for that same name. Returns false, after posting a failure,
        // when the first element is not a video, and also returns false while the same messageId
        // is already downloading. Returns true once the download has started.
        if (message.timMessage.elementCount > 0 && message.timMessage.getElement(0) is TIMVideoElem) {
            val videoElem = message.timMessage.getElement(0) as TIMVideoElem;
            val taskUUID = message.messageId
            if (videoDownloadingSet.contains(taskUUID)) return false
            videoDownloadingSet.add(taskUUID)

            videoElem.videoInfo.getVideo(FileUtil.getCacheFilePath("$taskUUID.mp4"),object: TIMValueCallBack<ProgressInfo>{
                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "getVideo progressInfo error code${code} desc:${desc}")
                }

                override fun onSuccess(p0: ProgressInfo?) {
                    p0 ?: return
                    // Progress is a fraction of bytes; for example, 512 of 2048 gives 0.25. A null
                    // reply is skipped.
                    notifyChange(IM_KEY_VIDEO_DOWNLOAD_PROGRESS,VideoDownloadProgressInfo(message.messageId,(p0.currentSize * 1f)/p0.totalSize))
                }

            }, object: TIMCallBack{
                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "getVideo progressInfo getVideo code${code} desc:${desc}")
                    // A failed download deletes any partial file and frees the id so a later call
                    // can retry.
                    FileUtil.deleteCacheFile("$taskUUID.mp4")
                    videoDownloadingSet.remove(taskUUID)
                    notifyChange(IM_KEY_VIDEO_DOWNLOAD_FAILED,
                        VideoDownloadFailure(code, desc?:""))
                }

                override fun onSuccess() {
                    // Completion posts the fixed value 100f on the progress key and frees the id.
                    val progressInfo = VideoDownloadProgressInfo(message.messageId,100f)
                    videoDownloadingSet.remove(taskUUID)
                    notifyChange(IM_KEY_VIDEO_DOWNLOAD_PROGRESS,progressInfo)
                }

            })
        }else {
            notifyChange(IM_KEY_VIDEO_DOWNLOAD_FAILED,
                VideoDownloadFailure(-1, "视频缓存失败！"))
            return false
        }
        return true
    }

    /**
     * Finds only files written by downloadVideoMessage, since it uses the same messageId-only
     * name. Null means the file is not in the cache.
     */
    fun getVideoMessagePath(message: BLSVideoMessage):String?{
        val uuid = message.messageId + ".mp4"
        if (FileUtil.isCacheFileExist(uuid)){
            return FileUtil.getCacheFilePath(uuid)
        }
        return null
    }


    /**
     * Removing the id first lets a later downloadData call retry after a failure. The result is
     * wrapped together with the id so observers can match it to their request.
     */
    private fun notifyDownloadDataDone(uuid: String, isSuccessful: Boolean) {
        Log.d(TAG, "download file uuid:$uuid , isSuccessful:$isSuccessful")
        isDownloadingSet.remove(uuid)
        val observable = dataBindList[IM_KEY_DOWNLOAD_DATA_DONE]
        observable?.value = IMDownloadResult(uuid, isSuccessful)
    }

    //异步获取自己的头像地址 先返回当前缓存的值 变更后通过观察者通知
    fun getMyAvatarUrl():String{
        // Returns the cached URL at once and starts a lookup of myId. When the lookup returns
        // exactly one profile with a different faceUrl, the cache is updated and posted under
        // IM_KEY_MY_AVATAR_URL_CHANGED. An unchanged URL posts nothing.
        val identifierList = ArrayList<String>(1)
        identifierList.add(myId)
        V2TIMManager.getInstance().getUsersInfo(identifierList,object :V2TIMValueCallback<List<V2TIMUserFullInfo>>{
            override fun onError(p0: Int, p1: String?) {
                Log.d(TAG,"获取用户信息失败 code:$p0 , desc:$p1")
            }

            override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
                Log.d(TAG,"获取用户信息成功")
                if (p0 != null && p0.size == 1) {
                    if (myAvatarUrl != p0[0].faceUrl) {
                        myAvatarUrl = p0[0].faceUrl
                        //通知更新
                        val observable = dataBindList[IM_KEY_MY_AVATAR_URL_CHANGED]
                        observable?.value = myAvatarUrl
                    }
                }
            }
        })
        return myAvatarUrl
    }

    /**
     * Sends only the non-null fields, under the SDK's nick and image profile tags, and returns
     * without a call when both are null. The result is only logged.
     */
    fun setSelfProfile(nickname: String?,faceURL: String?){
        if (nickname == null && faceURL == null) return

        val param = HashMap<String, Any>()
        if (nickname != null) param["Tag_Profile_IM_Nick"] = nickname
        if (faceURL != null) param["Tag_Profile_IM_Image"] = faceURL

        TIMFriendshipManager.getInstance().modifySelfProfile(param,object :TIMCallBack{
            override fun onError(code: Int, desc: String) {
                Log.e(TAG,"setSelfProfile error code: $code desc:$desc")
            }

            override fun onSuccess() {
                Log.d(TAG,"setSelfProfile success")
            }
        })
    }


    //外部检查存活
    fun isLogin():Boolean{
        // A null or blank login user from the SDK counts as logged out.
        val loginUser = TIMManager.getInstance().loginUser
        return !(loginUser == null || loginUser.isBlank())
    }

    //退出登陆
    fun logout() {
        // Passes no callback, so the result is not observed. login calls this before starting a
        // new session.
        TIMManager.getInstance().logout(null)
    }

    /**
     * Used by pushLogin, which compares the result with V2TIM_STATUS_LOGINED.
     */
    private fun checkLoginStatus():Int{
        return V2TIMManager.getInstance().loginStatus
    }

    /**
     * Sends each message separately, with one shared count that both outcomes increment. Every
     * failure posts IM_KEY_SHARE_MESSAGE_FAIL. Success is posted only when a successful reply is
     * the one that brings count to the list size. Example: for three messages where the failure
     * arrives last, only the failure is posted. An empty list posts nothing, and a missing SDK
     * conversation posts a failure message.
     */
    fun sendShareMessage(to: BLSBaseConversation,msgs:List<IMBaseMessage>) {
        var count = 0
        val conversation = to.tIMConversation
        if (conversation != null) {
            for (msg in msgs){
                conversation.sendMessage(msg.timMessage, object :TIMValueCallBack<TIMMessage>{
                    override fun onError(code: Int, desc: String?) {
                        commonErrorHandler(code,desc)
                        count++
                        notifyChange(IM_KEY_SHARE_MESSAGE_FAIL,"分享消息失败！")
                    }

                    override fun onSuccess(t: TIMMessage?) {
                        count++
                        if (count == msgs.size){
                            notifyChange(IM_KEY_SHARE_MESSAGE_SUCCESS,true)
                        }
                    }

                })
            }
        }else{
            notifyChange(IM_KEY_SHARE_MESSAGE_FAIL,"会话不能为空！")
        }

    }

    /**
     * Maps send error codes 6014 and 6208 to a forced-offline notification; all other codes are
     * only logged.
     */
    private fun commonErrorHandler(code:Int,desc:String?){
        Log.d(TAG,"commonErrorHandler code:$code , desc:$desc")
        if(code == 6014 || code == 6208){
            notifyChange(IM_KEY_FORCE_OFFLINE,true)
        }
    }
}
