package com.tencent.folidayim.liveGroupModel

import com.tencent.imsdk.TIMUserProfile

/**
 * Users who joined a live room's group.
 */
data class GroupUserEnterMessage(val groupId: String?, val users: List<TIMUserProfile>)
