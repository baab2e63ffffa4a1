/*
 * Declares two requests for the city-positioning screen, each given a parameter map.
 */
package unnamed;

import java.util.Map;

//城市定位
public interface ICityPositionPresenter {
    void requestCityList(Map<String, Object> params);

    void requestCityHotelList(Map<String, Object> params);
}
