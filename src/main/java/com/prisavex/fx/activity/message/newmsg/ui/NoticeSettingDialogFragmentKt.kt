@file:JvmName("NoticeSettingDialogFragmentKt")

package com.prisavex.fx.activity.message.newmsg.ui

/**
 * This is the Bundle key that NoticeSettingDialogFragment.newInstance uses for itemCount.
 */
const val ARG_ITEM_COUNT = "item_count"
