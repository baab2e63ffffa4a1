/*
 * Serializable topic with an id, a title, cover image URLs and a selection flag.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import java.io.Serializable
import java.util.ArrayList

/**
 * isChecked defaults to false, while every other field defaults to null.
 */
data class LifeTopic(
        var isChecked: Boolean? = false,//当前主题是否被选中
        var title: String? = null,//主题名称
        var topicId: String? = null,//主题id
        var topicPicUrls: ArrayList<String>? = null//主题封面图片
) : Serializable
