/*
 * Issues user API requests. Each method builds a UserApi service via FxRequestUtil, calls one
 * endpoint with the params map, and hands the result with the callback to toSubscribe.
 */
package unnamed;

import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.Map;

public class UserRequestManager extends BaseManager {

    /**
     * 加载用户详情
     */
    public void loadUserInfo(Map<String,Object> params,ApiCallback callback) {

        toSubscribe(FxRequestUtil.getInstance().build(UserApi.class).getUserInfo(params), callback);
    }

    public void loadUserList(Map<String,Object> params,ApiCallback callback){
        toSubscribe(FxRequestUtil.getInstance().build(UserApi.class).getUserList(params),callback);
    }
}
