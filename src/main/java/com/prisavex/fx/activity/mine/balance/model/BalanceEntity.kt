/*
 * Mutable holder of a balance: amount and toExpireBalance as non-null strings, plus an Int
 * cardNum.
 */
package com.prisavex.fx.activity.mine.balance.model

data class BalanceEntity(
    var amount: String,
    var cardNum: Int,
    var toExpireBalance: String
)
