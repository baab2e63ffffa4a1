/*
 * Asks MessageManager to mark messages as read in one batch, then passes the outcome to its
 * IMessageView.
 */
package com.prisavex.fx.activity.message.newmsg.presenter

import com.prisavex.fx.activity.message.manager.MessageManager
import com.prisavex.fx.activity.message.model.MessageTipsEntity
import com.prisavex.fx.activity.message.newmsg.ui.IMessageView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class ReadMessagePresenter(private val view: IMessageView) : IMessagePresenter {

    private var manager: MessageManager? = MessageManager()

    override fun batchUpdateMsgReadStatus() {
        // The request goes through a ProgressSubscriber built with the view's context; the safe
        // call means nothing is sent if manager is null.
        manager?.batchUpdateMsgReadStatus(ProgressSubscriber(object :
            SubscriberOnNextListener<MessageTipsEntity> {
            override fun onNext(entity: MessageTipsEntity?) {
                view.onResultMsgReadStatus(entity)
            }

            // Errors reach the view as null, so the view gets neither the error code nor the
            // message.
            override fun onError(code: Int, message: String) {
                view.onResultMsgReadStatus(null)
            }

        }, view.getViewRealContext(), false))
    }
}
