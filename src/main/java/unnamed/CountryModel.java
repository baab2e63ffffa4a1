/*
 * Fetches the country and region code list from LoginBaseApi. It passes the params map as it is
 * and subscribes the given callback to the result.
 */
package unnamed;

import com.prisavex.fx.activity.login.manager.LoginBaseApi;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.Map;

/**
 * 国家/地区区号列表
 */
public class CountryModel extends BaseManager {
    public void requestCountries(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(LoginBaseApi.class).getCountryData(params), callback);
    }
}
