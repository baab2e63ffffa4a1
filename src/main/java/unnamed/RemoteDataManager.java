/*
 * Builds a UserApi request from params through FxRequestUtil and subscribes listener to it with
 * the inherited BaseManager.toSubscribe.
 */
package unnamed;

import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.Map;

public class RemoteDataManager extends BaseManager {
    public void sendRequest(Map<String, Object> params, ApiCallback listener){
        toSubscribe(FxRequestUtil.getInstance().build(UserApi.class).request(params), listener);
    }
}
