/*
 * Wraps a video message, either received or built from a local video file and snapshot image. Its
 * played state lives in the message's customInt, the same scheme BLSVoiceMessage uses, and all
 * element accessors read element 0 as a TIMVideoElem.
 */
package com.tencent.folidayim.message

import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMSnapshot
import com.tencent.imsdk.TIMVideo
import com.tencent.imsdk.TIMVideoElem

class BLSVideoMessage : IMBaseMessage {
    var videoLocalUrl: String? = null
    var snapshotLocalUrl: String? = null

    constructor(message: TIMMessage) {
        this.message = message
    }

    constructor(filePath: String, snapshotPath: String, duration: Long, height: Int, width: Int) {
        message = TIMMessage()
        val elem = TIMVideoElem()
        val video = TIMVideo()
        // Integer division by 1000, so 2500 becomes 2 and any value under 1000 becomes 0.
        video.duaration = duration / 1000
        video.type = "mp4"
        val snapshot = TIMSnapshot()
        // The snapshot's dimensions come from the caller, not from the snapshot file itself.
        snapshot.height = height.toLong()
        snapshot.width = width.toLong()
        elem.setSnapshot(snapshot)
        elem.setVideo(video)
        elem.snapshotPath = snapshotPath
        elem.videoPath = filePath
        message.addElement(elem)
    }

    /**
     * Played means customInt equals exactly 1. setPlayed below is the only code here that writes
     * it.
     */
    val isPlayed: Boolean
        get() = message.customInt == 1

    fun setPlayed() {
        message.customInt = 1
    }

    val videoTaskId: Long
        get() = (message.getElement(0) as TIMVideoElem).taskId

    /**
     * Returns the element's snapshot path, which is the local snapshotPath passed to the building
     * constructor.
     */
    fun getSnapShotUrl(): String {
        val videoElem = message.getElement(0) as TIMVideoElem
        return videoElem.snapshotPath
    }

    override val summary: String
        get() = "[视频]"
}
