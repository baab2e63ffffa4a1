/*
 * One call that starts a hot-key request with parameters the caller builds.
 */
package unnamed;

import java.util.Map;

//好物商城搜索热词
public interface HotKeysPresenter {
    void loadHotKeys(Map<String, Object> params);
}
