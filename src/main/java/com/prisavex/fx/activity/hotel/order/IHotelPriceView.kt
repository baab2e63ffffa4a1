/*
 * Price callbacks from HotelPricePresenter; null means the request failed.
 */
package com.prisavex.fx.activity.hotel.order

import com.prisavex.fx.activity.hotel.order.model.ResCompanyBonusEntity
import com.prisavex.fx.activity.hotel.order.model.ResPricesDetailEntity

/**
 * Desc    价格相关
 *
 */
interface IHotelPriceView {
    fun onResultCheckCompanyCanUse(t: ResCompanyBonusEntity?)
    fun onResultPriceDetail(t: ResPricesDetailEntity?)
    /**
     * Receives answers from getPriceDetail2 and the two-argument getPriceDetail.
     */
    fun onResultIntegral(resPricesDetailEntity: ResPricesDetailEntity?)
}
