/*
 * Callbacks a hotel brand screen implements to receive queried position scope entities for the
 * popular filters and position hotel entities for popular hotels.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import com.prisavex.fx.activity.brand.hotel.model.CityPositionEntity
import com.prisavex.fx.activity.brand.hotel.model.CityPositionHotelEntity
import com.prisavex.fx.base.view.IBaseView

interface IHotelBrandView : IBaseView {
    //热门筛选
    fun onQueryPositionScopeResult(entitis: List<CityPositionEntity>)

    //热门酒店
    fun onQueryPositionHotelResult(entitis: List<CityPositionHotelEntity>)
}
