package com.tencent.folidayim.liveGroupModel

import com.tencent.imsdk.TIMUserProfile

/**
 * Users who left a live room's group.
 */
data class GroupUserQuitMessage(val groupId: String?, val users: List<TIMUserProfile>)
