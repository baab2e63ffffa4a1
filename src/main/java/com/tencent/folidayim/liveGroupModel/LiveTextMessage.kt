package com.tencent.folidayim.liveGroupModel

/**
 * A text message sent in a live room's group, with the sender's name and picture.
 */
data class LiveTextMessage(
    val groupId: String?,
    val sender: String?,
    val nickName: String?,
    val headPic: String?,
    val text: String
)
