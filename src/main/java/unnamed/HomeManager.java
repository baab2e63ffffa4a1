/*
 * Every method hands a HomeApi call to BaseManager.toSubscribe with the caller's ApiCallback, so
 * results and errors come back only through that callback. Only loadHomeSmart builds against its
 * own base URL; the others use FxRequestUtil's default. queryHomeFeeds and fetchFeeds only forward
 * to get and getFeedsData.
 */
package unnamed;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页请求: each method builds HomeApi through FxRequestUtil; POST calls send the map as a JSON body,
 * GET calls pass it as query parameters.
 */
public class HomeManager extends BaseManager {

    /**
     * 按经纬度查询首页智能入口, against BASE_MERCHAN_URL.
     */
    public void loadHomeSmart(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class, HttpUrl.BASE_MERCHAN_URL).querySourceByLatAndLgt(params), callback);
    }

    //查询广告和推荐商品
    public void get(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).getAdAndRecommendedProduct(toJson(params)), callback);
    }

    public void queryHomeFeeds(Map<String, Object> params, ApiCallback callback) {
        get(params, callback);
    }

    //首页Feeds流
    public void getFeedsData(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).queryFeeds(toJson(params)), callback);
    }

    public void fetchFeeds(Map<String, Object> params, ApiCallback callback) {
        getFeedsData(params, callback);
    }

    //置顶商品
    public void queryTopProductData(Map<String, Object> params, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).getRecommendProductByCode(toJson(params)), callback);
    }

    //首页样式配置
    public void getHomeStyle(ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).getHomePageStyleConfig(), callback);
    }

    //热门关键词
    public void getHotWord(ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(HomeApi.class).getHotWord(), callback);
    }

    /**
     * A new Gson serializes the map on each call, and a null map becomes the text "null". The body
     * is sent as JSON encoded in UTF-8.
     */
    private static RequestBody toJson(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }
}
