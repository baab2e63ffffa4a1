/*
 * Groups reason items under one type string; both fields may be null.
 */
package com.prisavex.fx.activity.albion.details.model

data class ReportReason(
    var reason: MutableList<ReportReasonItem>? = null,
    var type: String? = null
)
