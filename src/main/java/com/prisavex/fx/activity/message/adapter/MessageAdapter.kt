package com.prisavex.fx.activity.message.adapter

import com.prisavex.fx.activity.message.model.MessageEntity

/**
 * Callbacks shared by the message list adapters.
 */
abstract class MessageAdapter {

    /**
     * A message row was tapped; the list marks it read.
     */
    interface OnMessageEntityListener {
        fun onMessageEntitySelected(entity: MessageEntity?)
    }
}
