/*
 * Describes one immutable flow entry, where orderNo, cardCode and cardTypeName may be null and
 * flowType is an Int.
 */
package com.prisavex.fx.activity.mine.balance.model

data class Record(
    val flowAmount: String,
    val flowDesc: String,
    val flowNo: String,
    val orderNo: String?,
    val flowTime: String,
    val flowType: Int,
    val cardCode:String?,
    val createTime:String,
    val relationAccountType:String,
    val cardType:String,
    val cardTypeName:String?
)
