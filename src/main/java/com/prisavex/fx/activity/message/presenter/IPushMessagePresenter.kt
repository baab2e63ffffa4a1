package com.prisavex.fx.activity.message.presenter

/**
 * Reports a received push message to the server's customer-message records.
 */
interface IPushMessagePresenter {
    fun pushMessageData(params: MutableMap<String, String>)
}
