/*
 * Models a video-article card as a custom IM message. getJSONObject writes seven string fields
 * under their own names, and initMessage reads them back under the same keys, so the two methods
 * must change together.
 */
package com.tencent.folidayim.message.custom

import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import org.json.JSONObject

class BLSVideoArticleMessage : BLSBaseCustomMessage {
    lateinit var title: String
        private set
    lateinit var img: String
        private set
    lateinit var name: String
        private set
    lateinit var avatar: String
        private set
    lateinit var url: String
        private set
    lateinit var sourceId: String
        private set
    lateinit var sourceType: String
        private set

    /**
     * Sets no field itself, and reading any field throws until initMessage assigns it.
     */
    constructor(message: TIMMessage) : super(message)
    constructor(type: Int, title: String, img: String, name: String, avatar: String,url: String,sourceId: String,sourceType: String) : super(type) {
        this.title = title
        this.img = img
        this.name = name
        this.avatar = avatar
        this.url = url
        this.sourceId = sourceId
        this.sourceType = sourceType
        // Runs only after all seven fields are assigned, since getJSONObject reads each one.
        loadMessage()
    }

    override fun setSummary(customElem: TIMCustomElem?) {
        // Throws NullPointerException when customElem is null; the description is a fixed label
        // plus the title.
        customElem!!.desc = "文章：$title"
    }

    override fun getJSONObject(): JSONObject {
        val jsonElem = JSONObject()
        jsonElem.put("title", title)
        jsonElem.put("img", img)
        jsonElem.put("name", name)
        jsonElem.put("avatar", avatar)
        jsonElem.put("url", url)
        jsonElem.put("sourceId", sourceId)
        jsonElem.put("sourceType", sourceType)
        return jsonElem
    }

    override fun initMessage(jsonObject: JSONObject) {
        title = getJSONString("title", jsonObject)
        img = getJSONString("img", jsonObject)
        name = getJSONString("name", jsonObject)
        avatar = getJSONString("avatar", jsonObject)
        url = getJSONString("url", jsonObject)
        sourceId = getJSONString("sourceId", jsonObject)
        sourceType = getJSONString("sourceType", jsonObject)
    }

    /**
     * Returns one fixed label for every article, unlike setSummary.
     */
    override val summary: String get() {
        return "[视频文章]"
    }
}
