/*
 * One call that hands the request map to PassCodeQueryPresenter's pass-code lookup.
 */
package unnamed;

import java.util.Map;

//查询口令
public interface PassCodeContract {
    void requestPassCode(Map<String, Object> map);
}
