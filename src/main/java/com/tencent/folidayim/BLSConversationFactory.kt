/*
 * Wraps an IM SDK conversation in the app's own conversation type, and returns null for null
 * input.
 */
package com.tencent.folidayim

import com.tencent.folidayim.conversation.BLSBaseConversation
import com.tencent.folidayim.conversation.BLSC2CConversation
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType

class BLSConversationFactory {
    companion object {
        fun getConversation(conversation: TIMConversation?): BLSBaseConversation? {
            if (conversation == null) {
                return null
            }
            // Only C2C conversations are wrapped; every other type yields null, so callers must
            // handle null.
            return when (conversation.type) {
                TIMConversationType.C2C -> BLSC2CConversation(conversation)
                else -> {
                    null
                }
            }
        }
    }
}
