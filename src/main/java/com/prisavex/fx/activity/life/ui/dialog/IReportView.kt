/*
 * Callbacks for report results: a freeze check with an optional tip, article data and a report
 * result, both entities nullable.
 */
package com.prisavex.fx.activity.life.ui.dialog

import com.prisavex.fx.activity.life.model.ReportEntity
import com.prisavex.fx.activity.life.model.ReportResultEntity

interface IReportView {

    fun onResultCheckUserContentFreeze(isFreeze: Boolean,tip:String?)

    fun onLoadLifeArticleData(entity: ReportEntity?)
    fun onLoadContentReport(reportEntity: ReportResultEntity?)
}
