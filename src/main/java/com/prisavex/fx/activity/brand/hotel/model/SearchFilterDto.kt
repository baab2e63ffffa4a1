/*
 * Groups names under a nullable code, and each instance gets its own new empty list unless names
 * is passed, possibly as null.
 */
package com.prisavex.fx.activity.brand.hotel.model

data class SearchFilterDto(var code: String?,
                           val names: MutableList<String>? = mutableListOf())
