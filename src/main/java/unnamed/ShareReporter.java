/*
 * Callback receiving a share result as a map of string keys to values.
 */
package unnamed;

import java.util.Map;

public interface ShareReporter {
    void onResult(Map<String, Object> map);
}
