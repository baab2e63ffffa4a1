/*
 * Contract that sends a request from a map of parameter names to values.
 */
package unnamed;

import java.util.Map;

public interface HotelRequester {
    void send(Map<String, Object> params);
}
