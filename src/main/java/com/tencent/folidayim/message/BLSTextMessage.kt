/*
 * Wraps a message made of text and face elements, built either from an SDK message or from editor
 * input, and flattens those elements into one summary string.
 */
package com.tencent.folidayim.message

import android.text.Editable

import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMFaceElem
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem

import java.nio.charset.Charset

/**
 * A message that only contains text elements and emojis.
 */
class BLSTextMessage : IMBaseMessage {
    constructor(message: TIMMessage) {
        this.message = message
    }

    /**
     * Takes a snapshot of the Editable's current text as a single text element. Later edits do not
     * change the message.
     */
    constructor(s: Editable) {
        message = TIMMessage()
        val textElem = TIMTextElem()
        textElem.text = s.toString()
        message.addElement(textElem)
    }

    /**
     * Elements are appended in their order in the message. Face data is decoded as UTF-8 bytes and
     * skipped when null, and every other element type adds nothing. Example: Text "a", Face bytes
     * for "b", Text "c" gives "abc".
     */
    override val summary: String
        get() {
            val sb = StringBuilder()
            (0 until message.getElementCount()).forEach {
                when(message.getElement(it).type) {
                    TIMElemType.Face -> {
                        val faceElem = message.getElement(it) as TIMFaceElem
                        val data = faceElem.data
                        data?.let {
                            sb.append(String(data, Charset.forName("UTF-8")))
                        }
                    }
                    TIMElemType.Text -> {
                        val textElem = message.getElement(it) as TIMTextElem
                        sb.append(textElem.text)
                    }
                    else -> {}
                }
            }
            return sb.toString()
        }
}
