/*
 * Sends the hotel location-city query through SearchHotelManager and passes the list of city
 * entities to the view's onLocationCitiesLoaded. On error it passes null and shows no message.
 */
package unnamed;

import com.prisavex.fx.activity.brand.hotel.manager.SearchHotelManager;
import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * 酒店城市查询 (queryCityInfoList): the view gets the city groups, or null when the request failed.
 */
public class CityListRequesterImpl implements CityListRequester {
    public CityListView view;
    public final SearchHotelManager model = new SearchHotelManager();

    public CityListRequesterImpl(CityListView view) {
        this.view = view;
    }

    @Override
    public void fetchCities(Map<String, Object> params) {
        // The host context is taken from view when this line runs, so view must be set at call
        // time. Unlike the life-circle city request, this one passes false as the subscriber's
        // last argument.
        model.doQueryLocationCityData(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<LocationCityEntity>>() {
            @Override
            public void onNext(List<LocationCityEntity> list) {
                if (view != null) view.onLocationCitiesLoaded(list);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) view.onLocationCitiesLoaded(null);
            }
        }, view.getHostContext(), false));
    }
}
