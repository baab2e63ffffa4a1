/*
 * VIP rank and prices held as strings; only subSaleAmt and startPrice must be non-null.
 */
package com.prisavex.fx.activity.home.search.model

import java.io.Serializable

data class VipInfoDTO(
    val vipRankCode: String?,
    val vipRankName: String?,
    //打折价
    val saleRate: String?,
    //vip专属价
    val vipSalePrice: String?,

    val subSaleAmt: String,
    val startPrice: String,

    ): Serializable
