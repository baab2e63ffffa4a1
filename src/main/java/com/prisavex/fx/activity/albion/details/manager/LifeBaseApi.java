/*
 * Retrofit endpoints for the life and article screens: home and holiday listings, cities, article
 * detail with related goods and comments, collecting, freeze checks, reporting and voting. Each
 * method returns an RxJava Observable of HttpResponse wrapping its entity, and a caller such as
 * LifeManager subscribes to it; the request is sent only on subscription. GET methods turn every
 * map entry into a query parameter. POST methods send a prebuilt RequestBody as given, except
 * doVotePK, whose Map body is encoded by whichever converter the Retrofit instance was built with.
 */
package com.prisavex.fx.activity.albion.details.manager;

import com.prisavex.fx.activity.albion.details.model.ArticleCommentEntity;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CityEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.albion.details.model.CommentDetailEntity;
import com.prisavex.fx.activity.life.model.FolidayLifeEntity;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.activity.life.model.LifeEntity;
import com.prisavex.fx.activity.albion.details.model.ReportEntity;
import com.prisavex.fx.activity.albion.details.model.ReportResultEntity;
import com.prisavex.fx.activity.albion.details.model.ResUserFrozenEntity;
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
    /**
     * 获取生活首页Section数据
     *
     * @param map
     * @return
     */
    @GET("api/cms/sections/index")
    Observable<HttpResponse<List<LifeEntity>>> getLiveData(@QueryMap Map<String, Object> map);

    /**
     * 获取生活首页节日生活数据
     */
    @GET("/api/cms/articles/life/index")
    Observable<HttpResponse<List<FolidayLifeEntity>>> getFolidayLifeData(@QueryMap Map<String, Object> map);

    /**
     *  获取生活方式文章数据
     */
    @GET("/api/cms/pages/category/ARTICLE_LIFE")
    Observable<HttpResponse<ArticleEntity>> getLiveArticle(@QueryMap Map<String, Object> map);

    /**
     * 获取城市数据
     * @return
     */
    @GET("api/cms/pages/cities")
    Observable<HttpResponse<List<CityEntity>>> getCitis(@QueryMap Map<String, Object> map);

    /**
     * albion首页按类别获取生活类文章
     * @return
     */
    @POST("/online/capi/tims/life/articles")
    Observable<HttpResponse<LifeArticleEntity>> getLifeArticleByType(@Body RequestBody body);

    /**
     * 查询文章详情
     * @return
     */
    @GET("/online/cms-api-albion/articleDetail")
    Observable<HttpResponse<ArticleEntity>> queryArticleDetail(@QueryMap Map<String, Object> map);

    /**
     * 查询文中关联好物
     * @return
     */
    @GET("/online/cms-api-albion/articleRelativeGoods")
    Observable<HttpResponse<ArticleProductEntity>> queryRelatedProduct(@QueryMap Map<String, Object> map);

    /**
     * 文章收藏
     * @return
     */
    @GET("/online/cms-api-albion/user/collectContent")
    Observable<HttpResponse<CollectEntity>> collectArticle(@QueryMap Map<String, Object> map);

    /**
     * 查询文章评论
     *
     * @return
     */
    @POST("/online/cms-api-albion/loadCommentsPaged")
    Observable<HttpResponse<ArticleCommentEntity>> queryArticleCommentData(@Body RequestBody body);


    /**
     * 查询评论情报
     *
     * @return
     */
    @GET("/online/cms-api-albion/commentDetail")
    Observable<HttpResponse<CommentDetailEntity>> queryCommentDetailData(@QueryMap Map<String, Object> map);


    /**
     * 查询用户的评论情报
     *
     * @return
     */
    @GET("/online/cms-api-albion/user/commentDetail")
    Observable<HttpResponse<CommentInfoEntity>> queryUserCommentDetailData(@QueryMap Map<String, Object> map);

    /**
     * 查询用户是否被冻结
     *
     * @return
     */
    @GET("/online/cms-api/user/checkUserContentFreeze")
    Observable<HttpResponse<ResUserFrozenEntity>> checkUserContentFreeze(@QueryMap Map<String, Object> map);


    /**
     * 查询举报项
     *
     * @return
     */
    @GET("/online/cms-api/reportReasons")
    Observable<HttpResponse<ReportEntity>> queryReportListData(@QueryMap Map<String, Object> map);


    /**
     * 投PK票
     * @param postData
     * @return
     */
    @POST("/api/cms/opinion/")
    Observable<HttpResponse<Object>> doVotePK(@Body Map<String, Object> postData);



    /**
     * 举报接口
     *
     * @return
     */
    @POST("/online/cms-api-albion/user/contentReport")
    Observable<HttpResponse<ReportResultEntity>> contentReport(@Body RequestBody body);

}
