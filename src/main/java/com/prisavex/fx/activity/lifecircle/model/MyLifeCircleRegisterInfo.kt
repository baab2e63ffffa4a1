package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

/** The member who signed up for an activity. */
class MyLifeCircleRegisterInfo : Serializable {
    var nickname: String? = null
    var mobile: String? = null
    var avatar: String? = null
}
