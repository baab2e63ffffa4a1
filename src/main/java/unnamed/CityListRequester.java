/*
 * Declares the hotel city list request that CityListRequesterImpl carries out.
 */
package unnamed;

import java.util.Map;

//酒店城市列表
public interface CityListRequester {
    void fetchCities(Map<String, Object> params);
}
