package com.prisavex.fx.activity.im.model

/**
 * A customer of the advisor: member id, IM id (timId, null when the customer has none), name,
 * avatar, and whether and when they last chatted.
 */
data class AdvisorCustomerEntity(
    var memberId: String? = null,
    var timId: String? = null,
    var name: String? = null,
    var avatarUrl: String? = null,
    var isChatted: Boolean = false,
    var lastMessageTime: String? = null
)
