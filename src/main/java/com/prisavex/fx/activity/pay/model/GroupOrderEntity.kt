/*
 * Wraps a group order's team details, which may be absent.
 */
package com.prisavex.fx.activity.pay.model

data class GroupOrderEntity(
    val teamInfo: TeamInfo?
)
