/*
 * Immutable paged result of Record items; current, size, pages and total describe the paging, and
 * orders stays untyped as List<Any>.
 */
package com.prisavex.fx.activity.mine.balance.model

data class BalanceRecordEntity(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
