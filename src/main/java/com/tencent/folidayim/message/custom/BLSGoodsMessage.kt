/*
 * Goods card message: a title, image, tag list, two prices, link and source fields, kept under
 * content keys of the same names. Prices are kept and sent as strings, and tags travel as a JSON
 * array. The TIMMessage constructor fills the fields via initMessage during superclass
 * construction; the argument constructor assigns them and then calls loadMessage, which serialises
 * the tags at that moment.
 */
package com.tencent.folidayim.message.custom

import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class BLSGoodsMessage :  BLSBaseCustomMessage {
    /**标题*/
    lateinit var title:String
        private set
    /**图标*/
    lateinit var img:String
        private set
    /**标签*/
    lateinit var tags:ArrayList<String>
        /**
         * In the building constructor this is the caller's list object itself, so changes made to
         * that list later show here but not in the already-built message data.
         */
        private set
    /**市场价*/

    lateinit var marketPrice:String
        private set

    /**
     * A string like marketPrice; no numeric parsing is done.
     */
    lateinit var salePrice:String
        private set
    /**url地址*/
    lateinit var url:String
        private set

    /**商品来源类型*/
    lateinit var sourceType:String
        private set
    /**商品来源编号*/
    lateinit var sourceId:String
        private set


    /**
     * Fields come only from initMessage, run by the superclass constructor.
     */
    constructor(message: TIMMessage) : super(message) {

    }

    constructor(type: Int,
                title:String,
                tags: ArrayList<String>,
                marketPrice:String,
                salePrice: String,
                img:String,
                url:String,
                sourceId:String,
                sourceType:String) : super(type) {
        this.title = title
        this.img = img
        this.tags = tags
        this.marketPrice = marketPrice
        this.salePrice = salePrice
        this.url = url
        this.sourceId = sourceId
        this.sourceType = sourceType


            // Placed after every assignment, because getJSONObject iterates tags and reads the
            // other fields.
            loadMessage()
    }


    override fun setSummary(customElem: TIMCustomElem?) {
        customElem!!.desc = "商品："+title
    }

    override fun getJSONObject(): JSONObject {
        var jsonObject = JSONObject()
        jsonObject.put("title",title)
        val jsonArray = JSONArray()
        // Tags keep their order; an empty list gives an empty array.
        for(tag in tags){
            jsonArray.put(tag)
        }
        jsonObject.put("tags",jsonArray)
        jsonObject.put("img",img)
        jsonObject.put("url",url)
        jsonObject.put("marketPrice",marketPrice)
        jsonObject.put("salePrice",salePrice)
        jsonObject.put("sourceId",sourceId)
        jsonObject.put("sourceType",sourceType)
        return jsonObject
    }

    override fun initMessage(jsonObject: JSONObject) {
        title = getJSONString("title",jsonObject)
        img = getJSONString("img",jsonObject)
        url = getJSONString("url",jsonObject)
        marketPrice = getJSONString("marketPrice",jsonObject)
        salePrice = getJSONString("salePrice",jsonObject)
        sourceId = getJSONString("sourceId",jsonObject)
        sourceType = getJSONString("sourceType",jsonObject)
        // A missing or non-array "tags" leaves tags as an empty list.
        var jsonArray = getJSONArray("tags",jsonObject)
        tags = ArrayList()
        jsonArray?.let {
            for(index in 0 until it.length()){
                // Each entry is turned into a string, so a received array [1, "sale"] becomes the
                // list ["1", "sale"].
                tags.add(it.get(index).toString())
            }
        }
    }

    override val summary: String get() {
        // A fixed label; the element's desc carries "商品：" plus the title.
        return "[商品卡片]"
    }

}
