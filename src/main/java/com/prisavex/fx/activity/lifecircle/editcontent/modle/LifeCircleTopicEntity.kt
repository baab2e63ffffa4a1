package com.prisavex.fx.activity.lifecircle.editcontent.modle

/**
 * 圈子话题
 */
data class LifeCircleTopicEntity(
    var lifeTopics: ArrayList<LifeTopic>? = null,
    var backgroundPicUrl: String? = null
)
