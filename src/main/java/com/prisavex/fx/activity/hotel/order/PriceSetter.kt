/*
 * When invoked, passes the entity's price to fragment.submitOrderWithPrice, and does nothing if
 * the entity or its price is null.
 */
package com.prisavex.fx.activity.hotel.order

import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckDTOEntity

class PriceSetter(private val entity: LiveCheckDTOEntity?, private val fragment: HotelOrderFragment,
                   ) : () -> Unit {
    override fun invoke() {
        entity?.price?.let { fragment.submitOrderWithPrice(it) }
    }
}
