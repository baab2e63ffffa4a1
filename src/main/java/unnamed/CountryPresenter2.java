package unnamed;

import java.util.Map;

//国家区号
public interface CountryPresenter2 {
    void loadCountries(Map<String, Object> params);
}
