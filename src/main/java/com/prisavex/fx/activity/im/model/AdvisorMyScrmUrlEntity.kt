package com.prisavex.fx.activity.im.model

/**
 * The address of the advisor's own SCRM page.
 */
data class AdvisorMyScrmUrlEntity(var url: String? = null)
