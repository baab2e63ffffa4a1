/*
 * Fetches the unread message count through MessageManager and hands it to a RepositoryCallBack. A
 * null response still counts as success and delivers a default MessageTipsEntity. Server errors
 * reach onError as an Exception carrying the server's message.
 */
package com.prisavex.fx.repository

import com.prisavex.fx.activity.message.manager.MessageManager
import com.prisavex.fx.activity.message.model.MessageTipsEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

object MessageRepository {
    private val manager = MessageManager()

    fun queryUnReadMessageCount(callBack: RepositoryCallBack<MessageTipsEntity>) {
        manager.getMessageCount(
            ProgressSubscriber(object : SubscriberOnNextListener<MessageTipsEntity> {
                override fun onNext(o: MessageTipsEntity?) {
                    o?.let {
                        callBack.onSuccess(o)
                    } ?: callBack.onSuccess(MessageTipsEntity())
                }

                override fun onError(code: Int, message: String) {
                    callBack.onError(Exception(message))
                }
            }, null, false)
        )
    }


}
