/*
 * Holds a nullable list of report reason groups.
 */
package com.prisavex.fx.activity.albion.details.model

data class ReportEntity(
    var reportReasons: MutableList<ReportReason>? = null
)
