package unnamed;

import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity;
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean;

import java.util.List;

/**
 * 城市选择回调: the hotel city list or the life-circle city list (null when the request failed),
 * and the state of the location service and its permission. Each picker takes what its requests
 * bring.
 */
public interface CityListView extends UploadCallbackBase {
    default void onLocationCitiesLoaded(List<LocationCityEntity> list) {
    }

    default void onCityListLoaded(CityBean data) {
    }

    default void onBaiduStatus(int status) {
    }

    default void onLocationPermissionResult(int requestCode) {
    }
}
