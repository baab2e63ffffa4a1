package com.prisavex.fx.activity.message.newmsg.ui

/**
 * Compared against focusedStatus in onAttentionClickListener and set by onResultFocusUser.
 */
const val FOCUSED = "FOCUSED" //被我关注
const val MUTUAL_FOCUSED = "MUTUAL_FOCUSED" //被我关注而且关注了对方
const val NOT_FOCUSED = "NOT_FOCUSED" //没有关注对方
