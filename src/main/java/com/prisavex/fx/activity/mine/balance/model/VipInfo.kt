/*
 * Holds VIP rank, sale rate and price values as strings; only subSaleAmt and startPrice are
 * non-null.
 */
package com.prisavex.fx.activity.mine.balance.model

data class VipInfo(
                   val vipRankCode:String?,
                   val vipRankName: String?,
                   val saleRate: String?,
                   val vipSalePrice: String?,
                   val subSaleAmt: String,
                   val startPrice: String)
