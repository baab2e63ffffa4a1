/*
 * Article message with eight string fields, each written and read under the content key of the
 * same name: title, description, img, name, avatar, url, sourceId and sourceType. A received
 * message is filled by initMessage while the superclass constructor runs; a new one takes all
 * eight as constructor arguments and then calls loadMessage, which needs every field to be set.
 */
package com.tencent.folidayim.message.custom

import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import org.json.JSONObject

class BLSContentArticleMessage :  BLSBaseCustomMessage {
    /**标题*/
    lateinit var title:String
        private set
    /**图标*/
    lateinit var img:String
        private set

    /**
     * Like the other fields, these have no initializer, so values initMessage assigns during the
     * superclass constructor are kept.
     */
    lateinit var description:String
        private set
    lateinit var name:String
        private set
    lateinit var avatar:String
        private set
    /**url地址*/
    lateinit var url:String
        private set

    /**来源编号*/
    lateinit var sourceId:String
        private set
    /**来源类型*/
    lateinit var sourceType:String
        private set



    /**
     * Fields are set only through initMessage, called by the superclass; if the envelope fails to
     * parse they stay unassigned.
     */
    constructor(message: TIMMessage) : super(message) {

    }

    constructor(type: Int,
                title:String,
                description:String,
                img:String,
                name:String,
                avatar:String,
                url:String,
                sourceId:String,
                sourceType:String) : super(type) {
        this.title = title
        this.img = img
        this.description = description
        this.name = name
        this.avatar = avatar
        this.url = url
        this.sourceId = sourceId
        this.sourceType = sourceType



        // Called after all eight assignments, because getJSONObject and setSummary read them.
        loadMessage()
    }


    override fun setSummary(customElem: TIMCustomElem?) {
        // For example, the title "Hello" gives the desc "文章：Hello".
        customElem!!.desc = "文章："+title
    }

    /**
     * Keys here must match those read in initMessage, or a round trip loses fields.
     */
    override fun getJSONObject(): JSONObject {
        var jsonObject = JSONObject()
        jsonObject.put("title",title)
        jsonObject.put("description",description)
        jsonObject.put("img",img)

        jsonObject.put("name",name)
        jsonObject.put("avatar",avatar)

        jsonObject.put("url",url)
        jsonObject.put("sourceId",sourceId)
        jsonObject.put("sourceType",sourceType)
        return jsonObject
    }

    /**
     * Any absent key gives "", so a content object with only "title" still leaves all eight fields
     * assigned.
     */
    override fun initMessage(jsonObject: JSONObject) {
        title = getJSONString("title",jsonObject)
        description = getJSONString("description",jsonObject)
        img = getJSONString("img",jsonObject)

        name = getJSONString("name",jsonObject)
        avatar = getJSONString("avatar",jsonObject)

        url = getJSONString("url",jsonObject)
        sourceId = getJSONString("sourceId",jsonObject)
        sourceType = getJSONString("sourceType",jsonObject)
    }

    /**
     * A fixed label, independent of the title stored in desc.
     */
    override val summary: String get() {
        return "[内容文章]"
    }

}
