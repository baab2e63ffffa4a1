/*
 * Turns screen-level requests into calls on LifeBaseApi and hands each resulting Observable, with
 * the caller's Observer, to the inherited toSubscribe. GET endpoints receive the caller's map as
 * query parameters. POST endpoints first serialise a map to JSON with Gson and wrap it as an
 * application/json UTF-8 RequestBody. Most calls obtain the service from FxRequestUtil with its
 * default setup, while queryArticleDetail and queryRelatedProduct pass AppConstants.getBaseURL()
 * explicitly.
 */
package com.prisavex.fx.activity.life.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.AppConstants;
import com.prisavex.fx.activity.life.model.ArticleCommentEntity;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.life.model.CommentDetailEntity;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.activity.life.model.ReportEntity;
import com.prisavex.fx.activity.life.model.ReportResultEntity;
import com.prisavex.fx.activity.life.model.ResUserFrozenEntity;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LifeManager extends BaseManager {

    /**
     * Gson writes the map as a JSON object; with default settings, entries whose value is null are
     * left out, so {page=1, type=null} is sent as {"page":1}.
     */
    public void getLifeArticleByType(Map<String,Object> params, Observer observer){
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        Observable<HttpResponse<LifeArticleEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .getLifeArticleByType(body);
        toSubscribe(observable,observer);
    }

    public void queryArticleDetail(Map<String,Object> param,Observer observer){
        Observable<HttpResponse<ArticleEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class, AppConstants.getBaseURL()).queryArticleDetail(param);
        toSubscribe(observable,observer);
    }

    public void queryRelatedProduct(Map<String,Object> param,Observer observer){
        Observable<HttpResponse<ArticleProductEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class, AppConstants.getBaseURL()).queryRelatedProduct(param);
        toSubscribe(observable,observer);
    }

    /**
     * A GET with the params as query string; nothing is serialised to JSON.
     */
    public void collectArticle(Map<String,Object> param, Observer observer){
        Observable<HttpResponse<CollectEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class).collectArticle(param);
        toSubscribe(observable,observer);
    }

    /**
     * Same JSON path as getLifeArticleByType: the whole param map becomes the POST body, apart
     * from null entries being dropped.
     */
    public void queryArticleCommentData(Map<String,Object> param,Observer observer){
        Gson gson = new Gson();
        String jsonStr = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        Observable<HttpResponse<ArticleCommentEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryArticleCommentData(body);
        toSubscribe(observable,observer);
    }

    public void queryCommentDetailData(Map<String,Object> param,Observer observer){
        Observable<HttpResponse<CommentDetailEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryCommentDetailData(param);
        toSubscribe(observable,observer);
    }

    public void queryUserCommentDetailData(Map<String,Object> param,Observer observer){
        Observable<HttpResponse<CommentInfoEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryUserCommentDetailData(param);
        toSubscribe(observable,observer);
    }

    /**
     * The empty map gives a request with no query string.
     */
    public void checkUserContentFreeze(Observer observer){
        Map<String,Object> param = new HashMap<>();
        Observable<HttpResponse<ResUserFrozenEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .checkUserContentFreeze(param);
        toSubscribe(observable,observer);
    }

    /**
     * The int becomes one query parameter, so type 2 gives ?type=2.
     */
    public void queryReportListData(int type,Observer observer){
        Map<String,Object> param = new HashMap<>();
        param.put("type",type);
        Observable<HttpResponse<ReportEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .queryReportListData(param);
        toSubscribe(observable,observer);
    }

    /**
     * articleId and tag are renamed to targetId and reportReason in the body, so callers pass
     * positional values that do not match the JSON field names.
     */
    public void contentReport(String articleId,String note,String targetType,int tag,Observer observer){
        // Field order in the JSON follows HashMap iteration, not the order of these puts.
        Map<String,Object> param = new HashMap<>();
        param.put("targetId",articleId);
        param.put("targetType",targetType);
        param.put("reportReason",tag);
        param.put("reportMsg",note);
        // For articleId "42", targetType "x", tag 3 and note "spam", the body holds targetId "42",
        // targetType "x", reportReason 3 as a number and reportMsg "spam"; a null note drops
        // reportMsg entirely.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonStr);
        Observable<HttpResponse<ReportResultEntity>> observable = FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .contentReport(requestBody);
        toSubscribe(observable,observer);
    }
}
