/*
 * Single-method callback that is given a map of named values.
 */
package unnamed;

import java.util.Map;

public interface MapCallback {
    void onData(Map<String, Object> data);
}
