/*
 * Contract for a presenter that marks messages as read in one batch.
 */
package com.prisavex.fx.activity.message.newmsg.presenter

interface IMessagePresenter {
    /**
     * 批量更新消息已读状态
     */
    fun batchUpdateMsgReadStatus()
}
