/*
 * Callback through which a view receives the location city entities returned by a location query.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity
import com.prisavex.fx.base.view.IBaseView

interface IQueryLocationView : IBaseView{
    fun onQueryLocationResult(entitis: List<LocationCityEntity>)
}
