/*
 * Holds a Chinese and an English note, plus a flag that starts as false.
 */
package com.prisavex.fx.activity.hotel.order.model

class RemarkEntity {
    var chineseNote: String? = null
    var englishNote: String? = null
    var isCheck: Boolean? = false
}
