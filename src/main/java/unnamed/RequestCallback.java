package unnamed;

import java.util.Map;

/**
 * Callback that submits a map of named values to its implementer.
 */
public interface RequestCallback {
    void submit(Map<String, Object> map);
}
