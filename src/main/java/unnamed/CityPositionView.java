package unnamed;

import com.prisavex.fx.activity.brand.hotel.model.CityPositionEntity;
import com.prisavex.fx.activity.brand.hotel.model.CityPositionHotelEntity;

import java.util.List;

/**
 * The hotel screen fed by CityPositionPresenter: the city tabs and the hotels of one city. A failed
 * request hands over null.
 */
public interface CityPositionView extends UploadCallbackBase {
    void showCityList(List<CityPositionEntity> cities);

    void showCityHotelList(List<CityPositionHotelEntity> hotels);
}
