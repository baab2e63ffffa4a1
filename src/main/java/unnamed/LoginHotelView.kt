/*
 * Declares what a hotel view implements to receive search results, either as a replacement list or
 * appended, and filter options.
 */
package unnamed

import com.prisavex.fx.activity.brand.hotel.model.HotelFilterEntity
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelEntity

interface LoginHotelView : UploadCallbackBase {

    fun showSearchResults(list: MutableList<SearchHotelEntity>)

    fun appendSearchResults(list: MutableList<SearchHotelEntity>)

    fun showFilters(filterList: List<HotelFilterEntity>)

}
