package com.prisavex.fx.activity.articlecolumn.manager;

import com.prisavex.fx.activity.articlecolumn.model.ColumnDetailResultEntity;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 专栏
 */
public interface ColumnApi {

    /**
     * 专栏详情
     */
    @GET("/online/cms-api/sectionDetail")
    Observable<HttpResponse<ColumnDetailResultEntity>> getColumnDetail(@QueryMap Map<String, Object> param);

    /**
     * 收藏专栏
     */
    @GET("/online/cms-api/user/collectSection")
    Observable<HttpResponse<CollectEntity>> collectSection(@QueryMap Map<String, Object> param);

    /**
     * 根据专栏id做分页文章推荐
     */
    @GET("/online/cms-api/loadArticlesByPage")
    Observable<HttpResponse<ColumnRecommEntity>> getColumnArticles(@QueryMap Map<String, Object> param);

    /**
     * 获取分页的视频文章列表
     */
    @GET("/online/cms-api/loadVideosByPage")
    Observable<HttpResponse<ColumnRecommEntity>> getColumnVideos(@QueryMap Map<String, Object> param);

    // 根据视频id获取视频列表
    @GET("/online/cms-api/loadVideos")
    Observable<HttpResponse<ColumnRecommEntity>> getColumnVideosId(@QueryMap Map<String, Object> param);

    /**
     * 根据专栏id做分页推荐专栏
     */
    @GET("/online/cms-api/loadSectionsByPage")
    Observable<HttpResponse<ColumnRecommEntity>> getColumnSections(@QueryMap Map<String, Object> param);
}
