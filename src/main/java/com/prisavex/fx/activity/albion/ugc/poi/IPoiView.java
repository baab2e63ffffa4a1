/*
 * Callbacks a view implements to receive Poi data: three PoiBaseData results, each tagged with an
 * int, a search result list, and type data.
 */
package com.prisavex.fx.activity.albion.ugc.poi;

import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.SearchListPoiEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IPoiView extends IBaseView{

    void resultPoiData(PoiBaseData baseData, int tag);
    void resultOtherPoiData(PoiBaseData baseData, int tag);
    void resultSecondPoiData(PoiBaseData baseData, int tag);
    void resultQueryPoiData(SearchListPoiEntity dataList);
    void resultPoiTypeData(PoiTypEntity typEntity);
}
