/*
 * Shared integer codes for message row kinds, plus CLICK_ICON set to -1.
 */
package com.prisavex.fx.activity.message.newmsg.adapter

const val ITEM_HEARD_MSG = 0
const val ITEM_ACTIVITY_MSG = 1
const val ITEM_SERVICE_MSG = 2
const val ITEM_SERVICE_TOP_MSG = 3
const val ITEM_LINE_MSG = 4
const val CLICK_ICON = -1
