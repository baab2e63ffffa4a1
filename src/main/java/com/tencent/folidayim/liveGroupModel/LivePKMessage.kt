package com.tencent.folidayim.liveGroupModel

/**
 * A link-mic or PK command of a live room; cmd tells which, data is its JSON.
 */
data class LivePKMessage(val cmd: String?, val data: String)
