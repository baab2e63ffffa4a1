/*
 * Mutable holder of six non-null string fields: cardType, exchangeType, message, title, subtitle
 * and salestag.
 */
package com.prisavex.fx.activity.mine.balance.model

data class ExchangeEntity(
    var cardType: String,
    var exchangeType: String,
    var message: String,
    var title: String,
    var subtitle: String,
    var salestag: String
)
