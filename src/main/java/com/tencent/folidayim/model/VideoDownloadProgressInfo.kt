/*
 * Pairs a message id with its download percentage; both are fixed at construction.
 */
package com.tencent.folidayim.model

class VideoDownloadProgressInfo {
    //消息Id
    val messageId: String
    //下载的百分比
    val percent: Float

    constructor(messageId: String, percent: Float) {
        this.messageId = messageId
        this.percent = percent
    }

    //任务Id
    private var taskId: Long = 0
}
