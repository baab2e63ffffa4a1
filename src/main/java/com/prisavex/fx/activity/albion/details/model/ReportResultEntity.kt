/*
 * Holds a single optional tip string for a report result.
 */
package com.prisavex.fx.activity.albion.details.model

data class ReportResultEntity(
    var tip: String? = null
)
