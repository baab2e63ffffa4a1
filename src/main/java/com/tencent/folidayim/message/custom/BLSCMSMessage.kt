/*
 * Card message with a title, description, image and link, stored in the content object under the
 * keys "title", "description", "img" and "url". A received message gets its fields from
 * initMessage, which runs during the superclass constructor; a new one takes them as constructor
 * arguments and is then packed by loadMessage.
 */
package com.tencent.folidayim.message.custom

import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import org.json.JSONObject

class BLSCMSMessage :  BLSBaseCustomMessage {

    /**
     * 标题
     * */
    lateinit var title:String
        private set

    /**
     * 描述
     * */
    lateinit var description:String
        private set

    /**
     * 图片
     * */
    lateinit var img:String
        private set

    /**
     * 链接
     * */
    lateinit var url:String
        private set

    constructor(message: TIMMessage) : super(message) {

    }

    constructor(type:Int,
                title:String,
                description:String,
                img:String,
                url:String) : super(type) {
        this.title = title
        this.description = description
        this.img = img
        this.url = url

        // Must come last: loadMessage reads the lateinit fields, and reading one unassigned
        // throws.
        loadMessage()
    }


    override fun setSummary(customElem: TIMCustomElem?) {
        // The element's desc becomes "标题：" followed by the title.
        customElem!!.desc = "标题："+title
    }

    override fun getJSONObject(): JSONObject {
        var jsonObject = JSONObject()
        jsonObject.put("title",title)
        jsonObject.put("description",description)
        jsonObject.put("img",img)
        jsonObject.put("url",url)
        return jsonObject
    }

    /**
     * Missing keys become "", so every field is assigned once the envelope parses.
     */
    override fun initMessage(jsonObject: JSONObject) {
        title = getJSONString("title",jsonObject)
        description = getJSONString("description",jsonObject)
        img = getJSONString("img",jsonObject)
        url = getJSONString("url",jsonObject)
    }

    /**
     * A fixed label, whatever the card holds.
     */
    override val summary: String get() {
        return "[CMS消息卡片]"
    }

}
