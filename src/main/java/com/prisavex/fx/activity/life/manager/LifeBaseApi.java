/*
 * Declares the Retrofit endpoints for article content: GET calls turn each map entry into a query
 * parameter, and POST calls take a prebuilt RequestBody or, for doVotePK, a Map. Each method
 * returns a cold RxJava Observable wrapping the typed HttpResponse, so no request is sent until
 * something subscribes.
 */
package com.prisavex.fx.activity.life.manager;

import com.prisavex.fx.activity.life.model.ArticleCommentEntity;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CityEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.activity.life.model.CommentDetailEntity;
import com.prisavex.fx.activity.life.model.FolidayLifeEntity;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.activity.life.model.LifeEntity;
import com.prisavex.fx.activity.life.model.ReportEntity;
import com.prisavex.fx.activity.life.model.ReportResultEntity;
import com.prisavex.fx.activity.life.model.ResUserFrozenEntity;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LifeBaseApi {
    @GET("/online/cms-api/user/collectContent")
    Observable<HttpResponse<CollectEntity>> collectArticle(@QueryMap Map<String,Object> mapParam);

    @GET("/online/cms-api/articleDetail")
    Observable<HttpResponse<ArticleEntity>> queryArticleDetail(@QueryMap Map<String,Object> mapParam);

    /**
     * Takes JSON built by the caller; the RequestBody is sent unchanged with its own media type.
     */
    @POST("/online/cms-api/loadCommentsPaged")
    Observable<HttpResponse<ArticleCommentEntity>> queryArticleCommentData(@Body RequestBody requestBody);

    @GET("/online/cms-api/commentDetail")
    Observable<HttpResponse<CommentDetailEntity>> queryCommentDetailData(@QueryMap Map<String,Object> mapParam);

    @GET("/online/cms-api/articleRelativeGoods")
    Observable<HttpResponse<ArticleProductEntity>> queryRelatedProduct(@QueryMap Map<String,Object> mapParam);

    @GET("/online/cms-api/user/commentDetail")
    Observable<HttpResponse<CommentInfoEntity>> queryUserCommentDetailData(@QueryMap Map<String,Object> mapParam);

    @GET("/online/cms-api/user/checkUserContentFreeze")
    Observable<HttpResponse<ResUserFrozenEntity>> checkUserContentFreeze(@QueryMap Map<String,Object> mapParam);

    @GET("/online/cms-api/reportReasons")
    Observable<HttpResponse<ReportEntity>> queryReportListData(@QueryMap Map<String,Object> mapParam);

    /**
     * Receives the JSON that LifeManager.contentReport assembles from target id, type, reason and
     * message.
     */
    @POST("/online/cms-api/user/contentReport")
    Observable<HttpResponse<ReportResultEntity>> contentReport(@Body RequestBody requestBody);

    /**
     * Without a leading slash this path resolves relative to the base URL's path, whereas slashed
     * paths replace that path from the host root.
     */
    @GET("api/cms/sections/index")
    Observable<HttpResponse<List<LifeEntity>>> getLiveData(@QueryMap Map<String,Object> mapParam);

    @GET("/api/cms/pages/category/ARTICLE_LIFE")
    Observable<HttpResponse<ArticleEntity>> getLiveArticle(@QueryMap Map<String,Object> mapParam);

    /**
     * Sent as the JSON body that LifeManager.getLifeArticleByType builds from its params map.
     */
    @POST("/online/capi/tims/life/articles")
    Observable<HttpResponse<LifeArticleEntity>> getLifeArticleByType(@Body RequestBody requestBody);

    @GET("/api/cms/articles/life/index")
    Observable<HttpResponse<List<FolidayLifeEntity>>> getFolidayLifeData(@QueryMap Map<String,Object> mapParam);

    /**
     * Like getLiveData, this path has no leading slash, so it keeps any path segment of the base
     * URL.
     */
    @GET("api/cms/pages/cities")
    Observable<HttpResponse<List<CityEntity>>> getCitis(@QueryMap Map<String,Object> mapParam);

    /**
     * The Map body is serialised by the Retrofit instance's converter, not pre-encoded like the
     * RequestBody endpoints.
     */
    @POST("/api/cms/opinion/")
    Observable<HttpResponse<Object>> doVotePK(@Body Map<String,Object> vtoePKParam);
}
