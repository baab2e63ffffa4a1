/*
 * A Retrofit interface whose methods each return an RxJava Observable of the server's HttpResponse
 * wrapper; the request is sent when that Observable is subscribed. The GET calls take their
 * parameters as a query map, and each entry becomes one query parameter. The two POST calls take a
 * ready-made RequestBody, so the caller chooses its encoding and content type.
 */
package com.prisavex.fx.activity.ugc.manager;

import com.prisavex.fx.activity.ugc.entity.ArticleEditDetailEntity;
import com.prisavex.fx.activity.ugc.entity.QueryTagsEntity;
import com.prisavex.fx.activity.ugc.entity.UGCFollowList;
import com.prisavex.fx.activity.ugc.entity.UGCMineDataEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.ugc.entity.UserArticlesListEntity;
import com.prisavex.fx.activity.ugc.entity.WhitelistEntity;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The content community's endpoints: members' home pages, posts, drafts, tags, follows, search
 * and publishing.
 */
public interface IUGCApi {

    /**
     * The parameters are String-valued here, while the other query maps take Object values that
     * Retrofit turns into text. The answer body is left untyped as Object.
     */
    @GET("/online/cms-api/user/focusUser")
    Observable<HttpResponse<Object>> focusUser(@QueryMap Map<String, String> params);

    @GET("/online/cms-api/userArticles")
    Observable<HttpResponse<UserArticlesListEntity>> userArticles(@QueryMap Map<String, Object> params);

    @GET("/online/cms-api/tagDetail")
    Observable<HttpResponse<UserArticlesListEntity>> tagDetail(@QueryMap Map<String, Object> params);

    @GET("/online/cms-api/user/userDraftBox")
    Observable<HttpResponse<UserArticlesListEntity>> userDraftBox(@QueryMap Map<String, Object> params);

    @GET("/online/cms-api/user/deleteArticle")
    Observable<HttpResponse<Object>> deleteArticle(@QueryMap Map<String, Object> params);

    /**
     * Returns UGCOssCredentials, the same type that describes where one file is uploaded to OSS.
     */
    @POST("/online/cms-api/user/publishContent")
    Observable<HttpResponse<UGCOssCredentials>> publishContent(@Body RequestBody body);

    @GET("/online/cms-api/user/articleEditDetail")
    Observable<HttpResponse<ArticleEditDetailEntity>> articleEditDetail(@QueryMap Map<String, Object> params);

    @GET("/online/cms-api/userHomeInfo")
    Observable<HttpResponse<UGCMineDataEntity>> userHomeInfo(@QueryMap Map<String, Object> params);

    /**
     * Fans and follows share UGCFollowList, so one parser and one list screen can serve both.
     */
    @GET("/online/cms-api/userFans")
    Observable<HttpResponse<UGCFollowList>> userFans(@QueryMap Map<String, Object> params);

    @GET("/online/cms-api/userFocus")
    Observable<HttpResponse<UGCFollowList>> userFocus(@QueryMap Map<String, Object> params);

    @GET("/online/cms-api/searchTags")
    Observable<HttpResponse<QueryTagsEntity>> searchTags(@QueryMap Map<String, Object> params);

    /**
     * Unlike searchTags, content search posts a body and gets back the home feed's entity list
     * directly rather than a wrapper type.
     */
    @POST("/online/cms-api/searchContents")
    Observable<HttpResponse<List<HomeFeedsEntity>>> doSearchUGCData(@Body RequestBody body);

    @GET("/online/cms-api/user/containedInWhiteList")
    Observable<HttpResponse<WhitelistEntity>> containedInWhiteList(@QueryMap Map<String, Object> params);
}
