/*
 * View callback that receives the batch read-status result, which is null when the request fails.
 */
package com.prisavex.fx.activity.message.newmsg.ui

import com.prisavex.fx.activity.message.model.MessageTipsEntity
import com.prisavex.fx.base.view.IBaseView

interface IMessageView : IBaseView {

    fun onResultMsgReadStatus(entity: MessageTipsEntity?)
}
