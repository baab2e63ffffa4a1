package unnamed;

import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;

/**
 * 地点选择回调: the places of one level (province, city, district; index is the level asked for),
 * the place types and the keyword search result.
 */
public interface PoiSearchView extends UploadCallbackBase {
    void onProvinceDataLoaded(PoiBaseData data, int index);

    void onCityDataLoaded(PoiBaseData data, int index);

    void onDistrictDataLoaded(PoiBaseData data, int index);

    void onPoiTypesLoaded(PoiTypEntity typEntity);

    void onSearchResultLoaded(SearchListPoiEntity listPoiEntity);
}
