/*
 * Pairs a filter option's name with whether it is checked.
 */
package com.prisavex.fx.activity.brand.hotel.model

data class SearchFilterChild(var name: String, var checked: Boolean)
