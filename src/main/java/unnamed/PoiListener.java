/*
 * Upload callback extended with POI events: click, long click and action on a PoiBaseData with an
 * int type, plus selection of a POI type or a search result.
 */
package unnamed;

import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;

public interface PoiListener extends UploadCallbackBase {
    void onPoiClicked(PoiBaseData poi, int type);

    void onPoiTypeSelected(PoiTypEntity poilist);

    void onPoiLongClicked(PoiBaseData mPoiBaseData, int mType);

    void onPoiAction(PoiBaseData poi, int type);

    void onSearchPoiSelected(SearchListPoiEntity poi);
}
