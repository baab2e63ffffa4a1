/*
 * One call that takes the options map of a pass-code request.
 */
package unnamed;

import java.util.Map;

//生成口令
public interface PassCodeRequester {
    void requestPassCode(Map<String, Object> options);
}
