/*
 * Contract that sends a request given as a map of parameter names to values.
 */
package unnamed;

import java.util.Map;

public interface ProfileRequester {
    void send(Map<String, Object> params);
}
