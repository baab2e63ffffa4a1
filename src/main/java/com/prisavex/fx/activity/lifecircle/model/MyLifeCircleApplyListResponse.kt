/*
 * Serializable wrapper that holds a nullable list of registration records.
 */
package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

class MyLifeCircleApplyListResponse : Serializable {

    var lifeActRegistList: List<MyLifeCircleApplyItem>? = null //报名记录
}
