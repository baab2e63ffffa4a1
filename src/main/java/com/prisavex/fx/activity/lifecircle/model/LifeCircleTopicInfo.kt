/*
 * Serializable pair of topic id and topic name for an entry.
 */
package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

class LifeCircleTopicInfo: Serializable {
    var topicId: String? = null //所属专题Id
    var topicName: String? = null //专题名称
}
