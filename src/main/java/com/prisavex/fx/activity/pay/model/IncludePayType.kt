/*
 * Describes one payment option, with its display fields, discount text, button flag and account
 * balance.
 */
package com.prisavex.fx.activity.pay.model

data class IncludePayType(
    val appId: String,
    val icon: String,
    val name: String, //	名称
    val channel: String, //	渠道
    val icon2: String,
    val discount: String, //	折扣活动文案
    val hideButton: Boolean, //	是否隐藏优惠按钮
    val accountBalance: String //	账户余额
)
