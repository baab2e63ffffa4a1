/*
 * Callback that receives a map of request parameters to act on.
 */
package unnamed;

import java.util.Map;

public interface ParamsConsumer {
    void accept(Map<String, Object> params);
}
