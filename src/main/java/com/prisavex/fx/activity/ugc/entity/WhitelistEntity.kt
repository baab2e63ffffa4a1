package com.prisavex.fx.activity.ugc.entity

/**
 * Simple container which holds whether the user is in the whitelist and the maximum video length
 * allowed.
 */
data class WhitelistEntity(
    var isWhiteListUser: Boolean?,
    var maxVideoLength: Int?
)
