/*
 * String keys for message categories, plus an argument key for showing a back control.
 */
package com.prisavex.fx.activity.message.newmsg.ui

const val INTERACTION_MESSAGE = "Interactive"
const val SERVICE_MESSAGE = "Service"
const val ORDER_MESSAGE = "Transaction"
const val ACTIVITY_MESSAGE = "Activity"
const val CONVERSATION_MESSAGE = "Conversation"
const val BRAND_STORY_MESSAGE = "BrandStory"
const val HOUSEKEEPER_MESSAGE = "ATLANTIS_SMART_HOUSEKEEPER"

const val MESSAGE_IS_SHOW_BACK = "isShowBack"
