/*
 * Base for the message wrappers. It holds one TIMMessage and exposes sender, time, read, status,
 * id and conversation by reading that message on every access. Each subclass constructor must
 * assign message, because every property here goes through it.
 */
package com.tencent.folidayim.message

import com.tencent.folidayim.BLSConversationFactory
import com.tencent.folidayim.conversation.BLSBaseConversation
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageStatus
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.message.TIMMessageExt

abstract class IMBaseMessage {
    val isSelf: Boolean
        get() = message.isSelf

    val timestamp: Long
        get() = message.timestamp()

    val isPeerRead: Boolean
        get() = TIMMessageExt(message).isPeerReaded

    val status: TIMMessageStatus
        get() = message.status()

    val messageId: String
        get() = message.msgId

    /**
     * Resolved through BLSConversationFactory each time it is read, so the result may be null.
     */
    val conversation: BLSBaseConversation?
        get() = BLSConversationFactory.getConversation(message.conversation)

    var desc: String? = null
    abstract val summary: String
    val summaryCompat: String?
        get() = null

    fun getSenderName(callBack: TIMValueCallBack<TIMUserProfile?>?): String {
        return ""
    }

    /**
     * lateinit: reading any property before a subclass constructor assigns this throws.
     */
    protected lateinit var message: TIMMessage

    /**
     * The getter is exposed to Java as getTIMMessage.
     */
    @get:JvmName("getTIMMessage")
    val timMessage: TIMMessage
        get() = message

}
