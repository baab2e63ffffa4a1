/*
 * Carries one gift card's data; cardStatus, endDate and isCheck are var, so they can change after
 * the object is built.
 */
package com.prisavex.fx.activity.mine.balance.model

/**
 * Data-class equality covers isCheck too, so toggling it changes equals and hashCode.
 */
data class GiftCard(
    val bearCode: Any,
    val bearName: Any,
    val cardBalance: String?,
    val cardCode: String?,
    val cardName: String,
    var cardStatus: String,
    val createTime: String,
    var endDate: String?,
    val faceValue: Any,
    val memberId: String,
    val remark: String?,
    val startDate: String,
    val userName: String,
    val exchangeTime:String,
    val isNewAcquire:Boolean,
    var isCheck: Boolean = false,
    val relationAccountType:String,
    val cardType:String,
    val cardTypeName:String
)
