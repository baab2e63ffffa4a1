/*
 * Holds one recommendation category: its id, its display name and its products, all nullable.
 */
package com.prisavex.fx.activity.pay.model

import com.prisavex.fx.activity.home.search.model.HotProductBean

data class FilterProductBean(
    val typeId: String?,
    val typeName: String?,
    val list: MutableList<HotProductBean>?
)
