package unnamed;

import java.util.Map;

/**
 * Loads the life-circle city list (grouped by letter) for the city picker.
 */
public interface CityListPresenter {
    void requestCities(Map<String, Object> params);
}
