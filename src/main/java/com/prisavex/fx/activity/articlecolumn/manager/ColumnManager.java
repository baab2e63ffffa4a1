/*
 * Sends column-related requests. Each method gets a ColumnApi client from the FxRequestUtil
 * singleton, calls the matching endpoint with a parameter map, and passes the resulting Observable
 * and the caller's Observer to the inherited toSubscribe. Only getColumnDetail builds its own map,
 * from a single sectionId. The other methods forward the caller's map unchanged, so the caller
 * chooses the query keys, as VideoPresenter does. The class keeps no fields, so calls share no
 * state here.
 */
package com.prisavex.fx.activity.articlecolumn.manager;

import com.prisavex.fx.activity.articlecolumn.model.ColumnDetailResultEntity;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

public class ColumnManager extends BaseManager {

    /**
     * 获取专栏详情
     */
    public void getColumnDetail(String sectionId, Observer observer) {
        // The sectionId is the only query parameter this request carries.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("sectionId", sectionId);
        // A client is requested from FxRequestUtil on every call rather than stored in the class.
        ColumnApi district = FxRequestUtil.getInstance().build(ColumnApi.class);
        Observable<HttpResponse<ColumnDetailResultEntity>> observable = district.getColumnDetail(paramMap);
        toSubscribe(observable,observer);
    }

    /**
     * 收藏/取消收藏专栏
     */
    public void collectSection(Map<String, Object> param, Observer observer) {
        ColumnApi district = FxRequestUtil.getInstance().build(ColumnApi.class);
        // Collecting and uncollecting go to the same endpoint, so only the caller's parameters set
        // which action is taken.
        Observable<HttpResponse<CollectEntity>> followObservable = district.collectSection(param);
        toSubscribe(followObservable,observer);
    }

    /**
     * 根据专栏id获取对应的文章
     */
    public void getColumnArticles(Map<String, Object> param, Observer observer) {
        ColumnApi district = FxRequestUtil.getInstance().build(ColumnApi.class);
        Observable<HttpResponse<ColumnRecommEntity>> followObservable = district.getColumnArticles(param);
        toSubscribe(followObservable,observer);
    }

    /**
     * 获取分页的视频文章列表
     */
    public void getColumnVideos(Map<String, Object> param, Observer observer) {
        ColumnApi district = FxRequestUtil.getInstance().build(ColumnApi.class);
        // VideoPresenter calls this with pageNumber and a pageSize of 20.
        Observable<HttpResponse<ColumnRecommEntity>> followObservable = district.getColumnVideos(param);
        toSubscribe(followObservable,observer);
    }

    // 根据视频id获取视频列表
    public void getColumnVideosId(Map<String, Object> param, Observer observer) {
        ColumnApi district = FxRequestUtil.getInstance().build(ColumnApi.class);
        // VideoPresenter calls this with a map holding only videoId.
        Observable<HttpResponse<ColumnRecommEntity>> followObservable = district.getColumnVideosId(param);
        toSubscribe(followObservable,observer);
    }

    /**
     * 推荐专栏
     */
    public void getColumnSections(Map<String, Object> param, Observer observer) {
        ColumnApi district = FxRequestUtil.getInstance().build(ColumnApi.class);
        // Returns the same ColumnRecommEntity response type as the article and video lists, so the
        // same observer type can handle all of them.
        Observable<HttpResponse<ColumnRecommEntity>> followObservable = district.getColumnSections(param);
        toSubscribe(followObservable,observer);
    }
}
