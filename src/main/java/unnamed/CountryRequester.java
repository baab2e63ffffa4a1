/*
 * Contract for sending a request whose parameters come as a name-to-value map.
 */
package unnamed;

import java.util.Map;

public interface CountryRequester {
    void send(Map<String, Object> params);
}
