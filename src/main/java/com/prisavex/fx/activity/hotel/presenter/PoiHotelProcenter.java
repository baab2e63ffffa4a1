/*
 * Presenter that links IPoiHotelView to PoiHotelManager. It takes its Context from the view at
 * construction, then each action sends a request whose ProgressSubscriber forwards a non-null
 * result to the matching view callback. Failures go to the empty onError handlers, so the view
 * gets no callback when a request fails.
 */
package com.prisavex.fx.activity.hotel.presenter;

import android.content.Context;

import com.prisavex.fx.activity.hotel.manager.PoiHotelManager;
import com.prisavex.fx.activity.hotel.model.CollectEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelEntity;
import com.prisavex.fx.activity.hotel.model.ProductEntity;
import com.prisavex.fx.activity.hotel.ui.IPoiHotelView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class PoiHotelProcenter implements IPoiHotelPresenter {
    private Context                   mContext;
    private IPoiHotelView             hotelView;
    private PoiHotelManager           hotelManager;

    public PoiHotelProcenter( IPoiHotelView poiHotelView ) {
        this.hotelView = poiHotelView;
        // The view must be non-null here, since its context is read at once and reused for every
        // ProgressSubscriber.
        mContext = poiHotelView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        // The manager is created once and shared by all three requests.
        hotelManager = new PoiHotelManager();
    }

    @Override
    public void doLoadPoiHotelData( Map<String, Object> params ) {
        // A new subscriber is built on each call, so overlapping requests each deliver to the view
        // on their own.
        hotelManager.queryPoiHotelData( params, new ProgressSubscriber<PoiHotelEntity>( new SubscriberOnNextListener<PoiHotelEntity>() {
            @Override
            public void onNext( PoiHotelEntity poiHotelEntity ) {
                // Null results are dropped without notifying the view.
                if( null != poiHotelEntity && null != hotelView ) {
                    hotelView.onLoadPoiHotelData( poiHotelEntity );
                }
            }

            @Override
            public void onError( int errorType, String errorMsg ) {

            }
        }, mContext, true ) );
    }

    @Override
    public void doLoadRecommendProduct( Map<String, Object> params ) {
        // Inside the manager, recommended products use the admin base URL, unlike the POI detail
        // request above.
        hotelManager.queryRecommendProduct( params, new ProgressSubscriber<ProductEntity>( new SubscriberOnNextListener<ProductEntity>() {
            @Override
            public void onNext( ProductEntity productEntity ) {
                if( null != productEntity && null != hotelView ) {
                    hotelView.onLoadRecommendProduct( productEntity );
                }
            }

            @Override
            public void onError( int errorType, String errorMsg ) {

            }
        }, mContext, true ) );
    }

    @Override
    public void collectPoi( Map<String, Object> params ) {
        hotelManager.collectPoi( params, new ProgressSubscriber<CollectEntity>( new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext( CollectEntity collectEntity ) {
                if (null != collectEntity && null != hotelView){
                    hotelView.onCollectPoiResult( collectEntity );
                }
            }

            @Override
            public void onError( int errorType, String errorMsg ) {

            }
        }, mContext, true ) );
    }
}
