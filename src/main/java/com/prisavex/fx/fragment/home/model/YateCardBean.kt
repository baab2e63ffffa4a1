/*
 * Immutable value of two Boolean flags, a non-null PageContentEntity and a non-null Date, with no
 * defaults.
 */
package com.prisavex.fx.fragment.home.model

import com.prisavex.fx.activity.common.model.PageContentEntity
import java.util.Date

data class YateCardBean(
    val showSmartHomeAvtivityIn: Boolean,
    val showSmartSourceIn: Boolean,
    val sources: PageContentEntity,
    val stayInTime: Date
)
