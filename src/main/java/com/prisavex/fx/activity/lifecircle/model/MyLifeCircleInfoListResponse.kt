/*
 * Serializable list of entries with a total count that defaults to 0.
 */
package com.prisavex.fx.activity.lifecircle.model

import java.io.Serializable

class MyLifeCircleInfoListResponse : Serializable {
    var totalNum: Int = 0
    var userLifeActs: List<MyLifeCircleInfo>? = null
}
