/*
 * Groups report reason items under a type string; either may be null.
 */
package com.prisavex.fx.activity.life.model

data class ReportReason(

        var reason: MutableList<ReportReasonItem>? = null,

        var type: String? = null


)
