/*
 * Builds the two hotel-position requests from the SearchHotelBaseApi service and subscribes the
 * given callback to each. Both send their params map as a JSON request body, not as form or query
 * fields.
 */
package unnamed;

import com.google.gson.Gson;
import com.prisavex.fx.activity.brand.hotel.manager.SearchHotelBaseApi;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 城市定位请求: the params map goes out as a JSON body.
 */
public class CityPositionModel extends BaseManager {

    //城市商圈/位置列表
    public void getCityList(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(SearchHotelBaseApi.class).doQueryPositionScopeData(toJson(params)), callback);
    }

    //位置附近的酒店
    public void getCityHotelList(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(SearchHotelBaseApi.class).doQueryPositionHotelData(toJson(params)), callback);
    }

    /**
     * Gson writes the map as one JSON object; for example, a map of "page" to 1 becomes
     * {"page":1}. The body is typed as JSON with UTF-8.
     */
    private static RequestBody toJson(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }
}
