/*
 * Models a live-room card as a custom IM message. getJSONObject writes its seven string fields
 * into a JSON object, and initMessage reads them back under the same keys, so a card built by a
 * constructor carries the same data as one rebuilt from a TIMMessage.
 */
package com.tencent.folidayim.message.custom

import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import org.json.JSONObject

class BLSLiveRoomMessage : BLSBaseCustomMessage {
    lateinit var title: String
        private set
    lateinit var img: String
        private set
    // 直播间名字
    lateinit var name: String
        private set
    // 直播间信息
    lateinit var liveInfo: String
        private set
    // 直播间头像
    lateinit var avatar: String
        private set
    // 直播间主播userId
    @get:JvmName("getUserID")
    lateinit var userId: String
        private set
    // 直播间id
    lateinit var liveRoomId: String
        private set

    /**
     * Sets no field itself, and reading any field throws until initMessage assigns it.
     */
    constructor(message: TIMMessage) : super(message)
    constructor(type: Int, title: String, img: String, name: String, avatar: String,liveInfo: String,userId: String) : super(type) {
        // Gives liveRoomId a value so that getJSONObject, which reads all seven fields, finds none
        // unset.
        this.liveRoomId = ""
        this.title = title
        this.img = img
        this.name = name
        this.liveInfo = liveInfo
        this.avatar = avatar
        this.userId = userId
        // Runs only after every field is assigned.
        loadMessage()
    }
    constructor(type: Int, title: String, img: String, name: String, avatar: String,liveInfo: String,userId: String,liveRoomId: String) : super(type) {
        this.title = title
        this.img = img
        this.liveRoomId = liveRoomId
        this.name = name
        this.liveInfo = liveInfo
        this.avatar = avatar
        this.userId = userId
        loadMessage()
    }

    override fun setSummary(customElem: TIMCustomElem?) {
        // Throws NullPointerException when customElem is null; the description is a fixed label
        // followed by the title.
        customElem!!.desc = "直播：$title"
    }

    override fun getJSONObject(): JSONObject {
        val jsonElem = JSONObject()
        jsonElem.put("title", title)
        jsonElem.put("liveRoomId", liveRoomId)
        jsonElem.put("img", img)
        jsonElem.put("name", name)
        jsonElem.put("avatar", avatar)
        jsonElem.put("liveInfo", liveInfo)
        jsonElem.put("userId", userId)
        return jsonElem
    }

    /**
     * Uses the same keys as getJSONObject; a key changed in only one place would leave that field
     * unrestored.
     */
    override fun initMessage(jsonObject: JSONObject) {
        title = getJSONString("title", jsonObject)
        img = getJSONString("img", jsonObject)
        liveRoomId = getJSONString("liveRoomId", jsonObject)
        name = getJSONString("name", jsonObject)
        avatar = getJSONString("avatar", jsonObject)
        liveInfo = getJSONString("liveInfo", jsonObject)
        userId = getJSONString("userId", jsonObject)
    }

    /**
     * Returns one fixed label for every card, while setSummary includes the title.
     */
    override val summary: String get() {
        return "[直播卡片]"
    }
}
