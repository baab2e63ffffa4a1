/*
 * One report row: a title when type is 1, otherwise a checkable reason showing msg.
 */
package com.prisavex.fx.activity.albion.details.model

data class ReportReasonItem(
    var reason: String? = null,
    var msg: String? = null,
    var key: String? = null,
    var type: Int? = 0, //0:msg,1:reason
    var isCheck: Boolean? = false
)
