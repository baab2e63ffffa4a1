/*
 * Holds the fields of an activity to be published: its text, start and end times, city and
 * address, cover images, topic id and related tags.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity

/**
 * Every field is nullable and defaults to null, so a caller sets only what applies; times stay
 * plain strings and are not parsed here.
 */
data class PublishLifeActEntity(
        var actAddr: String? = null,//线下活动时非必填的集合地址
        var actCity: String? = null,//线下活动时的城市
        var description: String? = null,//活动描述
        var endTime: String? = null,//活动结束时间
        var foregroundPicUrl: String? = null, //分类大图前景
        var noLimited: Boolean? = null,//是否不限人数
        var publicShow: Boolean? = null,//是否公开显示
        var registerNum: Int? = null,//报名人数
        var startTime: String? = null,//活动开始时间
        var tags: List<RelativeTagEntity>? = null, //topic-动态相关的话题
        var themePicUrls: List<String>? = null,//主题封面集合
        var title: String? = null,//活动标题
        var topicId: String? = null //主题id
)
