package com.prisavex.fx.activity.brand.hotel.ui

import com.prisavex.fx.activity.brand.hotel.model.HotelFilterEntity
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelEntity
import com.prisavex.fx.base.view.IBaseView

/**
 * Search screen callbacks for search results, top hotels and filter options; null means the query
 * failed.
 */
interface ISearchHotelView : IBaseView {
    fun onSearchHotelResult(entitis: List<SearchHotelEntity>?)
    fun onQueryTopHotelResult(entitis: List<SearchHotelEntity>?)
    fun onLoadHotelFilterResult(entitis: List<HotelFilterEntity>?)
}
