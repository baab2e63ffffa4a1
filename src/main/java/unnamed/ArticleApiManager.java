/*
 * Request layer over the ArticleApi interface. Every method builds the service through
 * FxRequestUtil's shared instance, hands it the parameters, and passes the resulting call to the
 * inherited toSubscribe together with the caller's observer, which receives the reply. Most
 * methods send a map. postJson and publishContent instead send a Gson-serialized JSON body.
 */
package unnamed;

import com.google.gson.Gson;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class ArticleApiManager extends BaseManager {

    public void getArticleDetail(String articleId, ApiCallback observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        // The caller's id is the only parameter sent.
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getArticleDetail(map), observer);
    }

    public void getArticleList(ApiCallback observer) {
        // The map stays empty, so this request carries no parameters from this side.
        HashMap<String, Object> map = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getArticleList(map), observer);
    }

    public void getArticleExtra(String articleId, ApiCallback observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getArticleExtra(map), observer);
    }

    /**
     * 以json传参的方式请求接口
     * @param map 参数map
     * @param observer observer
     */
    public void postJson(Map<String, Object> map, ApiCallback observer) {
        // The whole map becomes one JSON object; for example a map holding articleId=7 is sent as
        // {"articleId":7} instead of as separate fields.
        String content = new Gson().toJson(map);
        // Declares the body as JSON in UTF-8 so it is read as one object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).postJson(requestBody), observer);
    }

    public void postFormData(Map<String, String> map, ApiCallback observer) {
        // Takes only String values, unlike postJson, which accepts any object values.
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).postFormData(map), observer);
    }

    public void publishContent(UGCContentEntity contentEntity, ApiCallback observer) {
        // Builds the JSON body the same way as postJson, but from the entity's fields instead of a
        // map.
        String content = new Gson().toJson(contentEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).publishContent(requestBody), observer);
    }

    public void getFilteredList(Map<String, Object> map, ApiCallback observer) {
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getFilteredList(map), observer);
    }

    public void updateData(Map<String, Object> map, ApiCallback observer) {
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).updateData(map), observer);
    }

    public void getSearchResult(Map<String, Object> map, ApiCallback observer) {
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getSearchResult(map), observer);
    }

    public void getBannerList(Map<String, Object> map, ApiCallback observer) {
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getBannerList(map), observer);
    }

    public void getTopicList(Map<String, Object> map, ApiCallback observer) {
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getTopicList(map), observer);
    }

    public void getRecommendList(Map<String, Object> map, ApiCallback observer) {
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getRecommendList(map), observer);
    }

    public void getMemberLifeAct(String memberId, int isRecommend,
                                ApiCallback observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        // The isRecommend flag is sent under the key source, as the raw int.
        params.put("source", isRecommend);
        // Every call sends needLifeAct as true, whatever the caller passes.
        params.put("needLifeAct", true);
        toSubscribe(FxRequestUtil.getInstance().build(ArticleApi.class).getMemberLifeAct(params), observer);
    }
}
