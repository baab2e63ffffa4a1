/*
 * Wraps LifeBaseApi calls for the life and article screens. Each method builds the service through
 * FxRequestUtil, calls one endpoint, and passes the resulting Observable with the caller's
 * Observer to BaseManager.toSubscribe, so results arrive only through that Observer. Methods for
 * POST endpoints first serialise their parameters with Gson into a JSON RequestBody, while GET
 * methods forward the map as query parameters. checkUserContentFreeze, queryReportListData and
 * contentReport build their maps themselves instead of taking one from the caller.
 */
package com.prisavex.fx.activity.albion.details.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.AppConstants;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 生活首页管理
 */

public class LifeManager extends BaseManager {

    public void getLifeArticleByType(Map<String, Object> params, Observer observer) {
        String jsonStr = new Gson().toJson(params);
        // Gson turns the map into one JSON object; for example, a map of page to 1 becomes
        // {"page":1}. It is sent with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .getLifeArticleByType(body), observer);
    }


    public void queryArticleDetail(Map<String, Object> params, Observer observer) {
        // Only queryArticleDetail and queryRelatedProduct pass AppConstants.getBaseURL()
        // explicitly. The others use whatever base build(Class) picks, which affects how the
        // slash-prefixed paths in LifeBaseApi resolve.
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class, AppConstants.getBaseURL())
                .queryArticleDetail(params), observer);
    }



    public void queryRelatedProduct(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class, AppConstants.getBaseURL())
                .queryRelatedProduct(params), observer);
    }

    public void collectArticle(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .collectArticle(params), observer);
    }

    public void queryArticleCommentData(Map<String, Object> params, Observer observer) {
        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryArticleCommentData(body), observer);
    }

    public void queryCommentDetailData(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryCommentDetailData(params), observer);
    }

    public void queryUserCommentDetailData(Map<String, Object> params, Observer observer) {
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryUserCommentDetailData(params), observer);
    }

    public void checkUserContentFreeze(Observer observer) {
        // The map stays empty, so the freeze check goes out with no query parameters.
        Map<String, Object> params = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .checkUserContentFreeze(params), observer);
    }

    public void queryReportListData(int type, Observer observer) {
        Map<String, Object> params = new HashMap<>();
        // For type 2, the request carries the query type=2.
        params.put("type", type);
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryReportListData(params), observer);
    }

    public void contentReport(String targetId, String reportMsg, String targetType, int reportReason, Observer observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", targetId);
        params.put("targetType", targetType);
        params.put("reportReason", reportReason);
        // Gson writes these four keys in HashMap iteration order, with reportReason as a JSON
        // number. For example, targetId "a1", targetType "t" and reportReason 3 give
        // {"targetId":"a1","targetType":"t","reportReason":3,...} in some key order.
        params.put("reportMsg", reportMsg);

        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .contentReport(body), observer);
    }

}
