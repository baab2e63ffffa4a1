/*
 * Callback that receives a map of named parameters whose values may be of any type.
 */
package unnamed;

import java.util.Map;

public interface ParamsCallback {
    void onParams(Map<String, Object> params);
}
