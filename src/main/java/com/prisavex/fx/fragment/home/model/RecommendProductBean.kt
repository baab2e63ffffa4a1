/*
 * Pairs a nullable code string with a nullable, read-only list of HomeFeedsEntity items.
 */
package com.prisavex.fx.fragment.home.model

import com.prisavex.fx.fragment.model.HomeFeedsEntity

data class RecommendProductBean(
    val code: String?,
    val list: List<HomeFeedsEntity>?
)
