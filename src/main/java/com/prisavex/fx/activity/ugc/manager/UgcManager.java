/*
 * Gives the UGC screens one method per server call. Each method builds an IUGCApi proxy from the
 * FxRequestUtil singleton, or a LifeBaseApi proxy for collecting, and passes the returned call
 * together with the caller's observer to BaseManager.toSubscribe. Parameters arrive in one of
 * three ways: a caller map passed through as is, a map built here from the arguments, or a JSON
 * request body serialized with Gson. The class holds no fields, so one instance can serve any
 * number of calls in any order.
 */
package com.prisavex.fx.activity.ugc.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.life.manager.LifeBaseApi;
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UgcManager extends BaseManager {

    public UgcManager() {
    }

    /**
     * Takes Map<String, String>, unlike the Object-valued maps elsewhere, so callers must turn
     * numbers into strings first, as UGCMinePresenter does with source.
     */
    public void focusUser(Map<String, String> params, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .focusUser(params), subscriber);

    }

    public void userArticles(Map<String, Object> params, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .userArticles(params), subscriber);

    }

    /**
     * Forwards to the API's tagDetail call; UGCMinePresenter fills the map with pageNumber, tagId,
     * videoMode and, when present, articleId.
     */
    public void queryArticlesWithTagId(Map<String, Object> params, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .tagDetail(params), subscriber);

    }

    public void userDraftBox(Map<String, Object> params, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .userDraftBox(params), subscriber);

    }

    /**
     * Wraps the single id in a map under the key articleId; the other single-id call,
     * articleEditDetail, does the same.
     */
    public void deleteArticle(String articleId, Observer subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .deleteArticle(params), subscriber);

    }

    /**
     * Sends the entity as a JSON body rather than as map parameters. A new Gson with default
     * settings is used, so null fields of the entity are left out of the JSON.
     */
    public void publishContent(UGCContentEntity entity, Observer subscriber) {
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        MediaType jsonType = MediaType.parse("application/json;charset=UTF-8");
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.create(jsonType, json);
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .publishContent(body), subscriber);

    }

    public void articleEditDetail(String articleId, Observer subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .articleEditDetail(params), subscriber);

    }

    /**
     * Adds needLifeAct as true on every call; source stays an Integer here, unlike the string form
     * focusUser requires.
     */
    public void userHomeInfo(String memberId, int source, Observer subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("source", source);
        params.put("needLifeAct", true);
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .userHomeInfo(params), subscriber);

    }

    public void userFans(Map<String, Object> params, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .userFans(params), subscriber);
    }

    public void userFocus(Map<String, Object> params, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .userFocus(params), subscriber);
    }

    public void queryTags(Map<String, Object> params, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .searchTags(params), subscriber);
    }

    /**
     * Unlike the other map-taking methods, this one serializes the whole map to a JSON body. For
     * example, {pageNumber=1} is sent as {"pageNumber":1}.
     */
    public void doSearchUGCData( Map<String, Object> params, Observer subscriber) {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        MediaType jsonType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(jsonType, json);
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .doSearchUGCData(body), subscriber);
    }

    /**
     * Goes through LifeBaseApi, not IUGCApi, so it shares that interface's collect endpoint.
     */
    public void doCollectArticle(Map<String, Object> params,Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(LifeBaseApi.class)
                .collectArticle(params), subscriber);


    }

    /**
     * Takes no input and sends an empty parameter map.
     */
    public void containedInWhiteList(Observer subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        toSubscribe(FxRequestUtil.getInstance().build(IUGCApi.class)
                .containedInWhiteList(params), subscriber);
    }
}
