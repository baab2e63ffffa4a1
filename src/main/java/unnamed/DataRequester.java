/*
 * Contract for sending a request described as a string-keyed map.
 */
package unnamed;

import java.util.Map;

public interface DataRequester {
    void request(Map<String, Object> request);
}
