/*
 * Holds one topic's id, title, picture links and checked flag; every field defaults.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

data class LifeTopic(var isChecked:Boolean?=false, var title:String?=null, var topicId:String?=null, var topicPicUrls:ArrayList<String>?=null)
