/*
 * Contract for sending one request built from a map of named parameters.
 */
package unnamed;

import java.util.Map;

public interface CompanyRequester {
    void send(Map<String, Object> params);
}
