/*
 * Callbacks the POI hotel screen implements. PoiHotelProcenter calls each one only with a non-null
 * entity and reads the screen's Context through the inherited IBaseView.
 */
package com.prisavex.fx.activity.hotel.ui;

import com.prisavex.fx.activity.hotel.model.CollectEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelEntity;
import com.prisavex.fx.activity.hotel.model.ProductEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IPoiHotelView extends IBaseView{

    void onLoadPoiHotelData( PoiHotelEntity poiHotelEntity);

    void onLoadRecommendProduct( ProductEntity productEntity );

    void onCollectPoiResult(CollectEntity collectEntity);
}
