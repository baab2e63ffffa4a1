/*
 * Wraps a voice message, either received or built from a local file and duration, and tracks a
 * played flag in the message's customInt.
 */
package com.tencent.folidayim.message

import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMSoundElem

class BLSVoiceMessage : IMBaseMessage {
    constructor(message: TIMMessage) {
        this.message = message
    }

    constructor(duration: Long, filePath: String?) {
        message = TIMMessage()
        val elem = TIMSoundElem()
        elem.path = filePath
        elem.duration = duration
        message.addElement(elem)
    }


    /**
     * Played means customInt equals exactly 1, which setPlayed writes.
     */
    val isPlayed: Boolean
        get() = message.customInt == 1

    fun setPlayed() {
        message.customInt = 1
    }

    /**
     * Reads the uuid of element 0, which must be a TIMSoundElem or the cast throws.
     */
    val soundUUID: String?
        get() = (message.getElement(0) as TIMSoundElem).uuid

    override val summary: String
        get() = "[语音]"
}
