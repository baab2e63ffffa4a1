/*
 * Holds the list of report reason groups, which is null when absent.
 */
package com.prisavex.fx.activity.life.model

data class ReportEntity(

        var reportReasons: List<ReportReason>? = null

)
