/*
 * One payment option: channel, icons, discount, account balance, and the pay types it includes.
 */
package com.prisavex.fx.activity.pay.model

data class PayTypeDTO(
    val appId: String,
    val icon: String,
    val name: String,
    val channel: String,
    val icon2: String,
    val discount: String,
    val hideButton: Boolean,
    val accountBalance: String,
    val includePayTypeList: List<IncludePayType>
)
