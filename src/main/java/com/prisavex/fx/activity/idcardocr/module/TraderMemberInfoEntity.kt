/*
 * Holds member details with a nullable, mutable EmailEntity list; every field is reassignable.
 */
package com.prisavex.fx.activity.idcardocr.module

data class TraderMemberInfoEntity(
    var memberId: Int,
    var memberEmail: String?,
    var traderCompanyName: String?,
    var createTime: String,
    var traderMemberAccountDTOS: MutableList<EmailEntity>?
)
