/*
 * Groups a total price with its coupon, credit, tax, surcharge and per-night parts, itemised price
 * details and bonus data.
 */
package com.prisavex.fx.activity.hotel.order.model

import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity
import java.io.Serializable

/**
 * No parameter has a default, so every one must be passed. Java serialization fails at runtime if
 * a non-null nested object is not Serializable.
 */
data class ResPricesDetailEntity (
    var bonusQueryResDTO: BonusQueryResDTO?,
    var couponPrice: String?,
    var creditsPrice: String?,
    var mandatoryPrice: String?,
    var price: String?,
    var priceDetailDTOList: List<PriceDetailsEntity>?,
    var roomNightPrice: String?,
    var salesTaxPrice: String?,
    var surchargesPrice: String?,
    var taxServicePrice: String?
): Serializable
