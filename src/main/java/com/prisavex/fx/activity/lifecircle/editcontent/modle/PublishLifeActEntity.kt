/*
 * Gathers what is needed to publish an activity: place, city, description, start and end times as
 * strings, pictures, tags and topic.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity

/**
 * Every property is nullable with a default, so it can be built with no arguments and filled in
 * field by field.
 */
data class PublishLifeActEntity(
    var actAddr:String?=null,
    var actCity:String?=null,
    var description:String?=null,
    var endTime: String?=null,
    var foregroundPicUrl: String?=null,
    var noLimited: Boolean?=null,
    var publicShow: Boolean?=null,
    var registerNum:Int?=null,
    var startTime:String?=null,
    var tags: List<RelativeTagEntity>?=null,
    var themePicUrls: List<String>?=null,
    var title:String?=null,
    var topicId:String?=null
)
