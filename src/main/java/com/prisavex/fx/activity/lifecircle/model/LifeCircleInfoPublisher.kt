package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

/** Who published a life-circle activity. */
class LifeCircleInfoPublisher : Serializable {
    var nickname: String? = null
    var avatarUri: String? = null
}
