/*
 * One team member: a user id plus an icon URL that may be null.
 */
package com.prisavex.fx.activity.pay.model

data class TeamPerson(
    val iconUrl: String?,
    val userId: Int
)
