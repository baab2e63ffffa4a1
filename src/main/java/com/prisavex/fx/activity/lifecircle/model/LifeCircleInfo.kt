/*
 * Serializable record of one life circle entry, holding its id, title, topic, images, city,
 * address, counts, status, Long start and end times, publisher and comments. It is open so
 * MyLifeCircleInfo can add registration fields.
 */
package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

/**
 * 生命圈
 */
open class LifeCircleInfo : Serializable {


    var lifeActId: String? = null
    var title: String? = null
    var topicInfo: LifeCircleTopicInfo? = null
    var themePicUris: List<String>? = null //专题图片
    var logoPicUrl: String? = null //图标
    var foregroundPicUrl: String? = null //前景图
    var actCity: String? = null
    var actAddr: String? = null
    var actNumber: Int = 0
    var status: Int = 0 //状态
    var startTime: Long? = null
    var endTime: Long? = null
    var linkSrcUri: String? = null
    var essenced: Boolean = false //是否精华
    var confirmNum: Int = 0
    var publisher: LifeCircleInfoPublisher? = null
    var enjoy: Int = 0
    var read: Int = 0
    var share: Int = 0
    var comments: List<LifeCircleInfoComment>? = null


}
