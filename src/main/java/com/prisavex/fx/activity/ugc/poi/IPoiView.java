/*
 * Callbacks through which POI data reaches the screen: location lists, keyword search results and
 * POI types; the three location callbacks also receive the type value the request was made with.
 */
package com.prisavex.fx.activity.ugc.poi;

import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IPoiView extends IBaseView {

    void resultPoiData(PoiBaseData poiBaseData, int type);

    void resultSecondPoiData(PoiBaseData poiBaseData, int type);

    void resultOtherPoiData(PoiBaseData poiBaseData, int type);

    void resultQueryPoiData(SearchListPoiEntity searchListPoiEntity);

    void resultPoiTypeData(PoiTypEntity entity);
}
