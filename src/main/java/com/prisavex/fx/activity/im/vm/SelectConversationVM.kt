/*
 * Lets the user pick an IM conversation and share one prepared item into it, such as a link,
 * article, video, product or live room. initShareMessage reads the item from the Intent's "params"
 * JSON, and sendShareMessage builds and sends it. Notifications from IMContext arrive in update.
 * They load the one-to-one conversations, then loadAdvisorList attaches cached or newly queried
 * advisor details to each conversation before the list is posted to conversationsInfo. The advisor
 * cache (timAdvisorMap, timIdSet) persists across reloads, and trackData records a share using the
 * same parsed fields.
 */
package com.prisavex.fx.activity.im.vm

import android.content.Intent
import android.text.Editable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.sensors.SensorsUtils
import com.tencent.folidayim.BLSMessageFactory
import com.tencent.folidayim.IMContext
import com.tencent.folidayim.ViewModelObservable
import com.tencent.folidayim.conversation.BLSBaseConversation
import com.tencent.folidayim.conversation.BLSC2CConversation
import com.tencent.folidayim.message.BLSTextMessage
import com.tencent.folidayim.message.IMBaseMessage

import java.util.Observable
import java.util.Observer

class SelectConversationVM : ViewModel(), Observer {
    private var timAdvisorManager: TimAdvisorManager
    val conversationsInfo: MutableLiveData<ArrayList<BLSBaseConversation>> =
        MutableLiveData(ArrayList())
    val errorInfo: MutableLiveData<Error> = MutableLiveData()

    val selectedPeerInfo: MutableLiveData<BLSBaseConversation> = MutableLiveData()
    /**
     * Conversation last passed to sendShareMessage. It is only published to selectedPeerInfo when
     * key "21" arrives, so nothing is posted for that key before a send has been attempted.
     */
    private var currentPeerInfo: BLSBaseConversation? = null

    /**
     * Advisor details keyed by timMemberId. They are reused so that conversations seen before get
     * their data without another network query.
     */
    internal var timAdvisorMap = hashMapOf<String, AdvisorSimpleEntity>()
    /**
     * Conversation ids already sent in a successful advisor query. Any id in here is never queried
     * again, even if the server returned no advisor for it.
     */
    internal var timIdSet = hashSetOf<String>()

    /**
     * TYPE_GOODS only when the parsed messageType is the goods message type, otherwise
     * TYPE_NORMAL. It is recomputed on each initShareMessage call.
     */
    var dialogType = TYPE_NORMAL
        private set
    var url: String = ""
        private set
    var title: String = ""
        private set
    private var description: String = ""
    var img: String = ""
        private set
    /**
     * Stays -1 until a "params" extra supplies messageType. It selects the message builder in
     * sendShareMessage and the tracking label in getContentType.
     */
    private var messageType: Int = -1
    private var name: String = ""
    private var userId: String = ""
    private var liveInfo: String = ""
    private var liveRoomId: String = ""
    private var avatar: String = ""
    private var sourceId: String = ""
    private var sourceType: String = ""
    private var marketPrice: String = ""
    var salePrice: String = ""
        private set

    /**
     * The keys registered here must match the set removed in onCleared, or IMContext keeps a
     * reference to a cleared ViewModel.
     */
    init {
        timAdvisorManager = TimAdvisorManager()
        IMContext.getInstance().addObserver(
            this, arrayOf(
                "3",
                "1",
                "0",
                "9",
                "22",
                "21"
            )
        )
    }

    /**
     * 处理消息，获取类型
     */
    fun initShareMessage(intent: Intent) {
        // Without a "params" extra, every field keeps its earlier value, and dialogType is still
        // recomputed from the current messageType.
        if (intent.hasExtra("params")) {
            val params = intent.getStringExtra("params")
            val paramsJson = Gson().fromJson(params, JsonObject::class.java)

            // Read with asInt, so a numeric string such as "3" is also accepted.
            messageType =
                if (paramsJson.has("messageType")) paramsJson.get("messageType").asInt else -1

            title = getStringFromJson("title", paramsJson)
            url = getStringFromJson("url", paramsJson)
            description = getStringFromJson("description", paramsJson)
            liveInfo = getStringFromJson("liveInfo", paramsJson)
            liveRoomId = getStringFromJson("liveRoomId", paramsJson)
            img = getStringFromJson("img", paramsJson)
            name = getStringFromJson("name", paramsJson)
            userId = getStringFromJson("userId", paramsJson)
            avatar = getStringFromJson("avatar", paramsJson)
            sourceId = getStringFromJson("sourceId", paramsJson)
            sourceType = getStringFromJson("sourceType", paramsJson)
            marketPrice = getStringFromJson("marketPrice", paramsJson)
            salePrice = getStringFromJson("salePrice", paramsJson)
        }

        // Runs whether or not params were present, so a missing extra gives TYPE_NORMAL on a fresh
        // instance.
        dialogType =
            if (messageType == BLSMessageFactory.TYPE_GOODS_MESSAGE) TYPE_GOODS else TYPE_NORMAL
    }

    /**
     * 获取字符串
     * @param name key 值
     * @param paramsJson 原生json
     */
    private fun getStringFromJson(name: String, paramsJson: JsonObject): String {
        // Returns "" when the key is absent or holds JSON null. For example, {"title":null} gives
        // title "" rather than "null".
        return if (paramsJson.has(name) && !paramsJson.get(name).isJsonNull) {
            paramsJson.get(name).asString;
        } else {
            ""
        }
    }


    /**
     * 配置通知
     * 1、会话为空
     * 2、会话列表
     * 3、已选择的会话
     * 4、错误信息
     */
    override fun update(o: Observable?, arg: Any?) {
        // Updates from any other Observable are ignored. postValue is used, so notifications may
        // come from a background thread and still reach observers on the main thread.
        if (o is ViewModelObservable) {
            when (o.key) {
                "0", "9" -> {
                    // Both keys clear the visible list by posting an empty list rather than null.
                    conversationsInfo.postValue(ArrayList())
                }

                "1" -> {
                    loadConversations()
                }

                "3" -> {
                    // The value is cast without a check; a payload of another type throws here.
                    loadAdvisorList(o.value as ArrayList<BLSBaseConversation>)
                }

                "22" -> {
                    errorInfo.postValue(Error(o.value.toString()))
                }

                "21" -> {
                    // Nothing is posted if sendShareMessage has not been called yet.
                    currentPeerInfo?.let {
                        selectedPeerInfo.postValue(it)
                    }
                }
            }
        }
    }


    /**
     * 获取会话
     * 仅在已登录时加载单聊会话
     */
    fun loadConversations() {
        // When not logged in this returns without posting anything, so conversationsInfo keeps its
        // last value.
        if (IMContext.getInstance().isLogin()) {
            IMContext.getInstance().loadC2CConversations()
        }
    }

    /**
     * 加载顾问信息
     */
    private fun loadAdvisorList(conversations: ArrayList<BLSBaseConversation>) {
        // Splits the one-to-one conversations into ids not yet queried, collected in
        // advisorIdList, and ids already queried, which get cached data at once. Conversations
        // that are not one-to-one are posted unchanged.
        val advisorIdList = arrayListOf<String>()

        for (conversation in conversations) {
            if (conversation is BLSC2CConversation) {
                val conversationId = conversation.conversationId
                // Example: with timIdSet = {"a"} and conversations "a" and "b", "b" is queued for
                // the query and "a" gets timAdvisorMap["a"] if cached.
                if (!conversationId.isNullOrBlank() && !timIdSet.contains(conversationId)) {
                    advisorIdList.add(conversationId)
                } else if (!conversationId.isNullOrBlank()) {
                    timAdvisorMap[conversationId]?.let { conversation.data = it }
                }
            }
        }

        if (advisorIdList.isNotEmpty()) {
            val subscriber = ProgressSubscriber(object :
                SubscriberOnNextListener<List<AdvisorSimpleEntity>> {

                override fun onNext(result: List<AdvisorSimpleEntity>) {
                    for (i in result.indices) {
                        val item = result[i]
                        val timMemberId = item.timMemberId
                        if (timMemberId.isNullOrBlank()) {
                            continue
                        }

                        // Only the first conversation whose id matches gets the item, because of
                        // the break. Returned items that match no conversation are not cached.
                        for (c in conversations) {
                            if (item.timMemberId == c.conversationId) {
                                timAdvisorMap[timMemberId] = item
                                c.data = item
                                break
                            }
                        }

                    }
                    // All requested ids are marked, including those the server returned nothing
                    // for, so they are skipped on later loads.
                    timIdSet.addAll(advisorIdList)
                    notifyConversationsChanged(conversations)
                }

                // Ids are not added to timIdSet here, so the next load queries them again. The
                // list is still posted with whatever data was already attached.
                override fun onError(code: Int, message: String) {
                    notifyConversationsChanged(conversations)
                }


            }, null, false)
            timAdvisorManager.queryAdvisorsDetailsList(advisorIdList, subscriber)

        } else {
            // No new ids to query, so the list is posted immediately with cached advisor data
            // only.
            for (c in conversations) {
                val conversationId = c.conversationId
                if (!conversationId.isNullOrBlank()) {
                    if (timAdvisorMap.containsKey(conversationId)) {
                        c.data = timAdvisorMap[conversationId]
                    }
                }
            }
            notifyConversationsChanged(conversations)
        }
    }

    /**
     * 通知会话变化
     */
    internal fun notifyConversationsChanged(conversations: ArrayList<BLSBaseConversation>) {
        conversationsInfo.postValue(conversations)
    }

    /**
     * 发送分享信息
     * @param conversation 会话
     * @param textMessage 文本信息
     */
    fun sendShareMessage(conversation: BLSBaseConversation, textMessage: Editable?) {
        // Stored before the message is built, so key "21" still reports this conversation even
        // when messageType matches no builder.
        currentPeerInfo = conversation

        //待分享的消息
        val imMessage = when (messageType) {
            //CMS链接
            BLSMessageFactory.TYPE_CMS_MESSAGE -> {
                BLSMessageFactory.getCMSMessage(title, description, img, url)
            }
            //内容文章
            BLSMessageFactory.TYPE_CONTENT_ARTICLE_MESSAGE -> {
                BLSMessageFactory.getContentArticleMessage(
                    title,
                    description,
                    img,
                    name,
                    avatar,
                    url,
                    sourceId,
                    sourceType
                )
            }
            //视频文章
            BLSMessageFactory.TYPE_VIDEO_ARTICLE_MESSAGE -> {
                BLSMessageFactory.getVideoArticleMessage(
                    title,
                    img,
                    name,
                    avatar,
                    url,
                    sourceId,
                    sourceType
                )
            }
            //产品信息
            BLSMessageFactory.TYPE_GOODS_MESSAGE -> {
                // The goods message is built with an empty list for its second argument.
                BLSMessageFactory.getGoodsMessage(
                    title,
                    arrayListOf(),
                    marketPrice,
                    salePrice,
                    img,
                    url,
                    sourceId,
                    sourceType
                )
            }
            //直播间
            BLSMessageFactory.TYPE_LIVE_MESSAGE -> {
                BLSMessageFactory.getLiveRoomMessage(title, img, name, avatar, liveInfo, userId, liveRoomId)
            }
            else -> {
                null
            }
        }

        // An unknown messageType gives null, and then nothing is sent.
        imMessage?.let {
            val messages = arrayListOf<IMBaseMessage>(it)

            // Optional user text is sent as a second message after the shared item, in the same
            // sendShareMessage call.
            if (!textMessage.isNullOrEmpty()) {
                val imTextMessage = BLSTextMessage(textMessage)
                messages.add(imTextMessage)
            }
            IMContext.getInstance().sendShareMessage(conversation, messages)
        }
    }


    /**
     * 不再观察
     */
    override fun onCleared() {
        super.onCleared()
        // Removes the same six keys registered in init, in a different order.
        IMContext.getInstance().removeObserver(
            this, arrayOf(
                "3",
                "1",
                "0",
                "9",
                "21",
                "22"
            )
        )
    }

    companion object {
        /**
         * Values of dialogType; TYPE_GOODS corresponds to a goods share.
         */
        const val TYPE_NORMAL: Int = 1
        const val TYPE_GOODS: Int = 2
    }

    /**
     * 跟踪数据
     */
    fun trackData(conversation: BLSBaseConversation, sendStatus: Boolean) {

        // Falls back to an entity built from the account's userId and nameCh when no self advisor
        // entity is available.
        var advisor = AccountController.getInstance().selfAdvisorSimpleEntity
        if (advisor == null) {
            advisor = AdvisorSimpleEntity().apply {
                memberId = AccountController.getInstance().userId
                advisorName = AccountController.getInstance().nameCh
            }
        }

        val contentType = getContentType()
        if (contentType != null && conversation is BLSC2CConversation) {
            // Uses the advisor details that loadAdvisorList attached, otherwise builds an entity
            // from the conversation's name and id.
            val second = if (conversation.data is AdvisorSimpleEntity) {
                conversation.data as AdvisorSimpleEntity
            } else {
                AdvisorSimpleEntity().apply {
                    advisorName = conversation.name
                    memberId = conversation.conversationId?.let {
                        // "x_123" splits into two parts, giving memberId "123". "abc" or "a_b_c"
                        // keep the whole id, and a null id leaves memberId null.
                        val list = it.split("_")
                        if (list.size == 2) {
                            list[1]
                        } else {
                            conversation.conversationId
                        }
                    }
                }
            }

            // Tracking only happens when getContentType returns a label and the conversation is
            // one-to-one.
            SensorsUtils.trackIMShare(
                advisor,
                second,
                contentType,
                sourceId,
                title,
                sendStatus
            )
        }
    }

    /**
     * 获取内容类型
     */
    private fun getContentType(): String? {
        // Maps each supported messageType to the label sent with tracking. Null for any other type
        // makes trackData skip tracking.
        return if (messageType == BLSMessageFactory.TYPE_GOODS_MESSAGE) {
            "产品"
        } else if (messageType == BLSMessageFactory.TYPE_CMS_MESSAGE) {
            "CMS链接"
        } else if (messageType == BLSMessageFactory.TYPE_LIVE_MESSAGE) {
            "直播间"
        } else if (messageType == BLSMessageFactory.TYPE_CONTENT_ARTICLE_MESSAGE) {
            "文章内容"
        } else if (messageType == BLSMessageFactory.TYPE_VIDEO_ARTICLE_MESSAGE) {
            "视频内容"
        } else {
            null
        }
    }

}
