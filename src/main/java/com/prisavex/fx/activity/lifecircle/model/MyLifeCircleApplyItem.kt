/*
 * Serializable registration record holding its id, status, registration time and registrant
 * details.
 */
package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

class MyLifeCircleApplyItem: Serializable {
    var lifeActEnrollId: String? = null //报名ID
    var status: Int = 0 //状態
    var registTime: Long = 0
    var registerInfo: MyLifeCircleRegisterInfo? = null
}
