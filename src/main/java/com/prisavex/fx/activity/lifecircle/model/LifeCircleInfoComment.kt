package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

/** One comment shown under a life-circle activity: its author's avatar and its text. */
class LifeCircleInfoComment : Serializable {
    var avatarUrl: String? = null
    var text: String? = null
}
