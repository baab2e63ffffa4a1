/*
 * Wraps a chat message whose first element is a custom element carrying a UTF-8 JSON envelope of
 * the form {"type": int, "content": object}. Incoming messages go through the TIMMessage
 * constructor, which unpacks the envelope and passes the content object to the subclass's
 * initMessage. Outgoing messages use the type constructor; the subclass sets its fields and then
 * calls loadMessage, which builds a new message from getJSONObject and setSummary. Subclasses must
 * write and read the same content keys so that a sent message parses back to the same fields.
 */
package com.tencent.folidayim.message.custom

import com.tencent.folidayim.message.IMBaseMessage
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*********************************************************************
 * 自定义的消息
 */

abstract class BLSBaseCustomMessage :  IMBaseMessage {


    /**
     * Stays -1 when an incoming envelope has no "type" key.
     */
    private var type: Int = -1

    /**
     * Null when an incoming envelope lacks "content"; initMessage then gets an empty object, so
     * string getters yield "".
     */
    private var jsonObject: JSONObject?=null

    private var customElem : TIMCustomElem? = null

    constructor(type: Int){
        this.type = type
    }


    /**
     * Element 0 must be a TIMCustomElem, or the cast throws; Kotlin's String(ByteArray) decodes
     * UTF-8, matching how loadMessage encodes.
     */
    constructor(message:TIMMessage){
        this.message = message
        customElem = message.getElement(0) as TIMCustomElem

        var content = String(customElem!!.data)
        try {
            var jsonObj = JSONObject(content)
            if(jsonObj.has("type")){
                type = jsonObj.getInt("type")
            }
            if(jsonObj.has("content")){
                jsonObject = jsonObj.getJSONObject("content")
            }
            // Runs inside this superclass constructor, so subclass fields it sets must not have
            // initializers that would overwrite them afterwards.
            initMessage(jsonObject ?: JSONObject())
        }catch (e:JSONException){
            // On malformed JSON the error is only printed, and initMessage is skipped if parsing
            // failed before it.
            e.printStackTrace()
        }
    }

    /**设置消息摘要*/
    abstract fun setSummary(customElem: TIMCustomElem?)

    abstract fun getJSONObject():JSONObject

    abstract fun initMessage(jsonObject: JSONObject)


    /**载入消息*/
    protected fun loadMessage(){
        jsonObject = getJSONObject()
        message = TIMMessage()
        customElem= TIMCustomElem()
        var jsonObj = JSONObject()
        jsonObj.put("type",type)
        jsonObj.put("content",jsonObject)
        customElem!!.data = jsonObj.toString().toByteArray(charset("UTF-8"))
        setSummary(customElem)
        message.addElement(customElem)
    }



    /**
     * Returns "" both when the key is missing and when getString throws.
     */
    protected fun getJSONString(key:String , jsonObject: JSONObject):String{
        try {
            if(jsonObject.has(key)){
                return jsonObject.getString(key)
            }
        }catch (e:JSONException){
            e.printStackTrace()
        }
        return ""

    }

    /**
     * Null when the key is missing or its value can't be read as an array.
     */
    protected fun getJSONArray(key:String , jsonObject: JSONObject):JSONArray?{
        try {
            if(jsonObject.has(key)){
                return jsonObject.getJSONArray(key)
            }
        }catch (e:JSONException){
            e.printStackTrace()
        }
        return null
    }

}
