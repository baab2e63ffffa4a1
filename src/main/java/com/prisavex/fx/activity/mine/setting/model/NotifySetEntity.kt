/*
 * Holds a member's device and notification switch values, all as strings.
 */
package com.prisavex.fx.activity.mine.setting.model

data class NotifySetEntity(
    val device: String,
    val marketingSwitch: String,
    val memberId: String,
    val personalizedSwitch: String
)
