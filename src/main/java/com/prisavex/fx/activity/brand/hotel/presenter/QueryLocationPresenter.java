/*
 * Presenter that runs the city-information query through SearchHotelManager and hands the
 * resulting list, or null on failure, to an IQueryLocationView. Its single callback is built once
 * in initParams and reused by each call. Each call wraps that callback in a fresh
 * ProgressSubscriber carrying the view's context, which is read once in the constructor.
 */
package com.prisavex.fx.activity.brand.hotel.presenter;

import android.content.Context;

import com.prisavex.fx.activity.brand.hotel.manager.SearchHotelManager;
import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity;
import com.prisavex.fx.activity.brand.hotel.ui.IQueryLocationView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

public class QueryLocationPresenter implements IQueryLocationPresenter {

    private Context mContext;
    private IQueryLocationView locationView;

    private SearchHotelManager hotelManager;

    /**
     * Holds the callback for city-location results, a list of LocationCityEntity; it is a raw type
     * so it can be passed straight to ProgressSubscriber.
     */
    private SubscriberOnNextListener searchHotelCallback;

    public QueryLocationPresenter(IQueryLocationView view) {

        this.locationView = view;
        // The view must be non-null here, because its context is read once and then reused by
        // every request.
        mContext = locationView.getViewRealContext();
        initParams();
    }

    private void initParams() {

        hotelManager = new SearchHotelManager();

        searchHotelCallback = new SubscriberOnNextListener<List<LocationCityEntity>>() {

            @Override
            public void onNext(List<LocationCityEntity> pageContentEntity) {

                if(locationView != null) {
                    locationView.onQueryLocationResult(pageContentEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

                // The error code and message are dropped; a null list is the view's only sign of
                // failure.
                if(locationView != null) {
                    locationView.onQueryLocationResult(null);
                }
            }
        };
    }

    @Override
    public void doQueryLocationData(Map<String, Object> paramsMap) {

        // Delegates to the manager's doQueryLocationCityData, passing true as ProgressSubscriber's
        // third argument.
        hotelManager.doQueryLocationCityData(paramsMap,
                new ProgressSubscriber<List<LocationCityEntity>>(searchHotelCallback, mContext, true));
    }
}
