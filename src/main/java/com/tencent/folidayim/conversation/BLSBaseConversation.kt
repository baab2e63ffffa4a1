package com.tencent.folidayim.conversation

import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMMessage

/**
 * A chat conversation over the IM SDK's conversation. conversationId is the peer's IM id;
 * nickName and avatarUrl come from the peer's profile, data from the app's server (the advisor
 * behind the peer), lastMessage from the conversation's history.
 */
abstract class BLSBaseConversation(val tIMConversation: TIMConversation?) {

    val conversationId: String? = tIMConversation?.peer

    var nickName: String? = null
    var avatarUrl: String? = null
    var data: Any? = null
    var lastMessage: TIMMessage? = null

    /**
     * The name to show: the profile's nickname, else the peer id.
     */
    val name: String?
        get() = if (nickName.isNullOrBlank()) conversationId else nickName

    /**
     * Each lookup wraps the SDK's conversation anew; wrappers of one peer are one conversation (the chat room matches
     * a message's conversation to its own by hashCode).
     */
    override fun hashCode(): Int = conversationId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is BLSBaseConversation && other.conversationId == conversationId

    fun getUnreadNum(): Long = tIMConversation?.unreadMessageNum ?: 0L

    /**
     * Marks every message of the conversation read.
     */
    fun readAllMessage() {
        tIMConversation?.setReadMessage(null, null)
    }
}
