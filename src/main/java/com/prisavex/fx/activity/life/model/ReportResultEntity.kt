/*
 * Holds an optional tip text for a report result, null by default.
 */
package com.prisavex.fx.activity.life.model

data class ReportResultEntity(

        var tip: String? = null

)
