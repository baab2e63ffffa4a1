/*
 * Declares the country calling-code list request, which takes its parameters as a map.
 */
package unnamed;

import java.util.Map;

//国家区号
public interface CountryLoader {
    void loadCountries(Map<String, Object> params);
}
