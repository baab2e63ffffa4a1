package unnamed

import android.content.Context
import cn.udesk.model.MsgNotice

/**
 * Unread customer-service messages of a member and the listener told of a new notice. The chat
 * SDK is a stand-in that receives no messages, so nothing is unread and no notice arrives.
 */
class CustomerServiceManager private constructor() {

    private var msgNoticeListener: ((MsgNotice?) -> Unit)? = null

    fun getUnreadCount(context: Context?, userId: String?): Int = 0

    fun setMsgNoticeListener(listener: (MsgNotice?) -> Unit) {
        msgNoticeListener = listener
    }

    companion object {
        private val instance = CustomerServiceManager()

        @JvmStatic
        fun getInstance(): CustomerServiceManager = instance
    }
}
