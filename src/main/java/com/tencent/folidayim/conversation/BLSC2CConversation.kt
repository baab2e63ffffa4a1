package com.tencent.folidayim.conversation

import com.tencent.imsdk.TIMConversation

/**
 * A one-to-one (C2C) conversation.
 */
class BLSC2CConversation(conversation: TIMConversation) : BLSBaseConversation(conversation)
