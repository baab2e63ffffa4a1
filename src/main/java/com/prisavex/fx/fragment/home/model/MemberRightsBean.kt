/*
 * Immutable pair of nullable strings, rightsTitle and rightsDetail, compared by value.
 */
package com.prisavex.fx.fragment.home.model

data class MemberRightsBean(
    val rightsTitle: String?,
    val rightsDetail: String?
)
