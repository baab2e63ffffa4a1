/*
 * Presenter that fetches city lists and hotel-city lists through CityPositionModel and pushes the
 * results to the view. The constructor takes the context from the view and calls initListeners,
 * which creates the model and one reusable listener per request type, so the request methods work
 * only after construction has finished. Each request wraps its listener in a ProgressSubscriber.
 * On failure the view gets a null list rather than an error code, so views must treat null as a
 * failed load.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.brand.hotel.model.CityPositionEntity;
import com.prisavex.fx.activity.brand.hotel.model.CityPositionHotelEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * 城市定位
 */

public class CityPositionPresenter implements ICityPositionPresenter {

    public CityPositionView view;
    public CityPositionModel model;
    public Context context;

    public SubscriberOnNextListener<List<CityPositionEntity>> cityListListener;
    public SubscriberOnNextListener<List<CityPositionHotelEntity>> hotelListListener;

    public CityPositionPresenter(CityPositionView view) {
        this.view = view;
        this.context = view.getHostContext();
        initListeners();
    }

    /**
     * 获取城市列表
     */
    @Override
    public void requestCityList(Map<String, Object> params) {
        // The city list request passes true as the ProgressSubscriber flag, while the hotel list
        // request passes false.
        model.getCityList(params, new ProgressSubscriber<>(cityListListener, context, true));
    }

    /**
     * 获取热门城市列表
     */
    @Override
    public void requestCityHotelList(Map<String, Object> params) {
        model.getCityHotelList(params, new ProgressSubscriber<>(hotelListListener, context, false));
    }


    public final void initListeners() {
        model = new CityPositionModel();
        cityListListener = new SubscriberOnNextListener<List<CityPositionEntity>>() {
            @Override
            public void onNext(List<CityPositionEntity> list) {
                // Each callback checks view for null, so a result that arrives after view has been
                // set to null is dropped.
                if (view != null) {
                    view.showCityList(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) {
                    view.showCityList(null);
                }
            }
        };

        hotelListListener = new SubscriberOnNextListener<List<CityPositionHotelEntity>>() {
            @Override
            public void onNext(List<CityPositionHotelEntity> list) {
                if (view != null) {
                    view.showCityHotelList(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) {
                    view.showCityHotelList(null);
                }
            }
        };

    }
}
