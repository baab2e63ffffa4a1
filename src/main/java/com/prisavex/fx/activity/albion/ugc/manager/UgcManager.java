/*
 * Each public method makes one network request for user content and holds no state, so the methods
 * can be called in any order. It builds the parameters, either as a map or as a JSON body
 * serialized with Gson. It then gets the request's Observable from an API interface built by
 * FxRequestUtil and passes it, with the caller's observer, to the inherited toSubscribe. Most
 * methods use IUGCApi, but collecting goes through LifeBaseApi and the feed queries go through
 * FmBaseApi and HotelBrandApi. queryFeedsWithPage merges two requests so that a single observer
 * receives both results.
 */
package com.prisavex.fx.activity.albion.ugc.manager;

import com.google.gson.Gson;
import com.prisavex.fx.activity.albion.details.manager.LifeBaseApi;
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandApi;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.fragment.manager.FmBaseApi;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UgcManager extends BaseManager {


    /**
     * Unlike the other methods, this one takes a Map of String to String, so callers must turn
     * numbers into text first; UGCMinePresenter sends source as String.valueOf(source).
     */
    public void focusUser(Map<String, String> param, Observer observer){
        Observable<?> focusUser = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .focusUser(param);
        toSubscribe(focusUser,observer);
    }

    public void userArticles(Map<String, Object> param, Observer observer){
        Observable<?> UGCMineData = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .userArticles(param);
        toSubscribe(UGCMineData,observer);
    }

    public void queryArticlesWithTagId(Map<String, Object> param, Observer observer){
        Observable<?> articles = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .tagDetail(param);
        toSubscribe(articles,observer);
    }

    public void userDraftBox(Map<String, Object> param, Observer observer){
        Observable<?> draftBox = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .userDraftBox(param);
        toSubscribe(draftBox,observer);
    }
    /**
     * The id is wrapped in a one-entry map under the key articleId, which is the same shape
     * articleEditDetail uses.
     */
    public void deleteArticle(String articleId, Observer observer){
        Map<String,Object> param = new HashMap<>();
        param.put("articleId",articleId);
        Observable<?> draftBox = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .deleteArticle(param);
        toSubscribe(draftBox,observer);
    }
    public void publishContent(UGCContentEntity bodyData, Observer observer){
        // The whole entity is serialized by Gson and sent as a UTF-8 JSON request body instead of
        // a parameter map, so the field names of UGCContentEntity decide the JSON keys.
        String strEntity = new Gson().toJson(bodyData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);

        Observable<?> publish = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .publishContent(body);
        toSubscribe(publish,observer);
    }
    public void articleEditDetail(String articleId, Observer observer){
        Map<String, Object> param = new HashMap<>();
        param.put("articleId",articleId);

        Observable<?> articles = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .articleEditDetail(param);
        toSubscribe(articles,observer);
    }
    public void userHomeInfo(String memberId, int source , Observer observer){
        Map<String, Object> param = new HashMap<>();
        param.put("memberId",memberId);
        param.put("source",source);
        // needLifeAct is always sent as true; callers can only choose memberId and source.
        param.put("needLifeAct",true);

        Observable<?> articles = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .userHomeInfo(param);
        toSubscribe(articles,observer);
    }
    public void userFans(Map<String,Object> param, Observer observer){
        Observable<?> fansData = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .userFans(param);
        toSubscribe(fansData,observer);
    }
    public void userFocus(Map<String,Object> param,Observer observer){
        Observable<?> watchlistData = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .userFocus(param);
        toSubscribe(watchlistData,observer);
    }
    public void queryTags(Map<String,Object> param,Observer observer){
        Observable<?> tagsList = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .searchTags(param);
        toSubscribe(tagsList,observer);
    }
    public void doSearchUGCData(Map<String,Object> param,Observer observer){
        // The search parameters go as a JSON body, so nested maps or lists in param are serialized
        // by Gson rather than flattened into separate entries.
        String strRequest = new Gson().toJson(param);
        RequestBody searchBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strRequest);
        Observable<?> listData = FxRequestUtil.getInstance()
                .build(IUGCApi.class)
                .doSearchUGCData(searchBody);
        toSubscribe(listData,observer);
    }
    //收藏内容
    public void doCollectArticle(Map<String,Object> param, Observer observer){
        // Collecting is built from LifeBaseApi rather than IUGCApi, although it is grouped with
        // the other content calls.
        Observable<?> collectData = FxRequestUtil.getInstance()
                .build(LifeBaseApi.class)
                .collectArticle(param);
        toSubscribe(collectData,observer);
    }

    /**
     * param is sent as a JSON body to the feeds endpoint, and otherParams is sent as a plain map
     * to the page-component endpoint.
     */
    public void queryFeedsWithPage(Map<String,Object> param, Map<String,String> otherParams,Observer observer){
        String strRequest = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strRequest);
        Observable<?> feedsInfo = FxRequestUtil.getInstance()
                .build(FmBaseApi.class)
                .queryContentByFeedsCode(body);
        Observable<?> pageComponent = FxRequestUtil.getInstance()
                .build(HotelBrandApi.class)
                .getPageComponent(otherParams);
        // Observable.merge interleaves the two responses in the order they arrive rather than in a
        // fixed order, so the observer gets onNext values of different types and must tell them
        // apart. An error from either request ends the merged stream.
        Observable<Object> allData = Observable.merge(feedsInfo,pageComponent);
        toSubscribe(allData,observer);
    }
    /**
     * This performs the page-component half of queryFeedsWithPage on its own, without the feeds
     * request.
     */
    public void getPageComponent(Map<String,String> params, Observer observer){
        Observable<?> pageComponent = FxRequestUtil.getInstance()
                .build(HotelBrandApi.class)
                .getPageComponent(params);
        toSubscribe(pageComponent,observer);
    }
}
