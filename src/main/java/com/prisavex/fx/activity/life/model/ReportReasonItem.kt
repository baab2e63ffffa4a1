/*
 * One list entry: type 1 shows reason as a header; other types show msg with an isCheck checkbox.
 */
package com.prisavex.fx.activity.life.model

data class ReportReasonItem(

        var reason: String? = null,

        var msg: String? = null,

        var key: String? = null,

        var type: Int? = 0,
        var isCheck: Boolean? = false

)
