/*
 * One phone entry; telTypeEnum defaults to 0, other fields null.
 */
package com.prisavex.fx.activity.im.model

class FoCityPhone {
    var telType: String? = null
    var telTypeEnum:Int = 0
    var tel: String? = null
    var oppCstGuid: String? = null

}
