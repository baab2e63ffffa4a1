/*
 * Pairs a nullable LifeTopic list with a top background image URL; this class is not Serializable.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import java.util.ArrayList

data class LifeCircleTopicEntity(
        var lifeTopics: ArrayList<LifeTopic>? = null,
        var backgroundPicUrl: String? = null//顶部背景图片地址
)
