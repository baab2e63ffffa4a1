package com.tencent.folidayim.liveGroupModel

/**
 * A custom command sent in a live room's group; data is its JSON.
 */
data class LiveCmdMessage(val groupId: String?, val sender: String?, val data: String)
