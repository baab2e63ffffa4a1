/*
 * View side of reporting, which receives the report reason list, the outcome of a submitted report
 * (null on failure) and the user's freeze status.
 */
package com.prisavex.fx.activity.albion.details.ui.dialog

import com.prisavex.fx.activity.albion.details.model.ReportEntity
import com.prisavex.fx.activity.albion.details.model.ReportResultEntity

/**
 * 举报【操作】接口类提供者 - 接口视图/View层 - 举报列表 (IReportView/View -层)
 */
interface IReportView {
    /**
     * 举报相关数据加载
     */
    fun onLoadLifeArticleData(entity: ReportEntity?)

    fun onLoadContentReport(reportEntity: ReportResultEntity?)

    fun onResultCheckUserContentFreeze(freeze: Boolean, tip: String?)
}
