/*
 * Retrofit declaration of shared endpoints: version and config checks, product collect, sharing,
 * comment and image uploads, POI, city, tag and passcode queries, posters, QR codes, event
 * reports, live creation and feed search. Every method returns an RxJava Observable of
 * HttpResponse wrapping the typed payload. GET methods take their parameters as a @QueryMap, and
 * POST methods take a prebuilt RequestBody or MultipartBody, so JSON encoding and multipart
 * assembly happen in the caller. Each path starts with a slash, which Retrofit resolves against
 * the host of the base URL, dropping any path the base URL carries.
 */
package com.prisavex.fx.activity.albion.ugc.manager;

import com.prisavex.fx.activity.albion.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.albion.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.albion.ugc.entity.TagListEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.ConfigEntity;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.activity.common.model.FeedsEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MiniCodeEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.activity.common.model.PassCodeBean;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.common.model.VersionBean;
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.model.CollectResultEntity;
import com.tencent.qcloud.xiaozhibo.entity.LiveInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CommonApi {
    /**
     * The body is a JSON RequestBody that CommonManager.doLoadPageProductData encodes from its map
     * with Gson. The payload is a list with one PageProductEntity per item.
     */
    @POST("/online/capi/component/dataListByComponentCode")
    Observable<HttpResponse<List<PageProductEntity>>> doLoadPageProductData(@Body RequestBody requestBody);

    @GET("/online/capi/releases/ANDROID/version/new")
    Observable<HttpResponse<VersionBean>> checkVersion(@QueryMap Map<String, Object> queryMap);

    /**
     * Retrofit substitutes productId into the path and URL-encodes it by default, so a slash
     * inside the id becomes %2F instead of a new path segment.
     */
    @GET("/online/capi/collect/checkProductCollect/{productId}")
    Observable<HttpResponse<CollectResultEntity>> checkCollected(@Path("productId") String productId);


    @POST("/online/capi/collect/collectOrCancelProduct/{productId}")
    Observable<HttpResponse<CollectResultEntity>> collectProduct(@Path("productId") String productId);

    @GET("/online/cms-api-albion/shareContent")
    Observable<HttpResponse<ShareResultEntity>> shareArticle(@QueryMap Map<String, Object> queryMap);

    @GET("/online/capi/config/getGlobalConfig")
    Observable<HttpResponse<List<ConfigEntity>>> loadBaseConfig(@QueryMap Map<String, Object> queryMap);

    /**
     * Expects the multipart form built by CommonManager.filesToMultipartBody, which holds one part
     * named files per image; the reply is a MultiFileEntity.
     */
    @POST("/online/cms-api-albion/uploadCommentPics")
    Observable<HttpResponse<MultiFileEntity>> doMultiUploadFiles(@Body MultipartBody multipartBody);

    /**
     * Expects the single-part form from CommonManager.doMultiUploadUgcFiles, whose part named file
     * reports upload progress.
     */
    @POST("/online/cms-api-albion/uploadContentPics")
    Observable<HttpResponse<UGCMultiFileEntity>> doMultiUploadUgcFiles(@Body MultipartBody multipartBody);

    @POST("/online/cms-api-albion/user/submitComment")
    Observable<HttpResponse<CommentResultEntity>> doSubmitComment(@Body RequestBody requestBody);

    @GET("/online/cms-api-albion/user/enjoyComment")
    Observable<HttpResponse<LikeCommentEntity>> doLikeComment(@QueryMap Map<String, Object> queryMap);

    /**
     * Takes no parameters; its reply type UGCOssCredentials is the same one that publishContent
     * declares.
     */
    @GET("/online/cms-api-albion/authorizeStsPerm")
    Observable<HttpResponse<UGCOssCredentials>> getOssCredentials();
    @POST("/online/cms-api-albion/user/publishContent")
    Observable<HttpResponse<UGCOssCredentials>> publishContent(@Body RequestBody params);
    /**
     * CommonManager.checkIsDevelop passes an empty map here, so the request carries no query
     * string.
     */
    @GET("/online/capi/uc/isDebug")
    Observable<HttpResponse<DevelopEntity>> checkIsDevelop(@QueryMap Map<String, Object> queryMap);

    /**
     * The payload is typed as a plain String rather than as an entity.
     */
    @POST("/online/ps/drawPoster")
    Observable<HttpResponse<String>> doMadePosterImg(@Body RequestBody params);

    @GET("/online/cms-api-albion/queryLocation")
    Observable<HttpResponse<PoiBaseData>> queryPoi(@QueryMap Map<String, Object> queryMap);

    @GET("/online/cms-api-albion/searchCities")
    Observable<HttpResponse<CityBean>> queryCity(@QueryMap Map<String, Object> queryMap);

    @GET("/online/cms-api-albion/code/standard/queryCode")
    Observable<HttpResponse<PassCodeBean>> checkPassCode(@QueryMap Map<String, Object> queryMap);

    /**
     * Takes no parameters, unlike queryPoi, which passes a query map.
     */
    @GET("/online/cms-api-albion/poiTypes")
    Observable<HttpResponse<PoiTypEntity>> poiTypes();

    @POST("/online/ps/qr/generateQRCode")
    Observable<HttpResponse<MiniCodeEntity>> doMadeMiniCode(@Body RequestBody params);

    @POST("/online/cms-api-albion/manage/tag/queryTagsPageAble")
    Observable<HttpResponse<TagListEntity>> queryTagList(@Body RequestBody params);

    /**
     * The payload is typed as Object, so callers get no typed result.
     */
    @GET("/online/cms-api-albion/code/standard/reportEvent")
    Observable<HttpResponse<Object>> reportBuriedPointData(@QueryMap Map<String,Object> queryMap);

    /**
     * CommonManager.newLive sends the JSON text {} here, built from an empty map.
     */
    @POST("/online/cms-api/live/newLive")
    Observable<HttpResponse<LiveInfoEntity>> newLive(@Body RequestBody requestBody);
    @POST("/online/cms-api/code/generateCode")
    Observable<HttpResponse<CreatePassCodeEntity>> doCreatePasscodeData(@Body RequestBody body);
    /**
     * Returns a list of FeedsEntity; the search filters travel in the JSON body rather than in the
     * query string.
     */
    @POST("/online/search/search/queryFeeds")
    Observable<HttpResponse<List<FeedsEntity>>> queryFeedsData(@Body RequestBody params);

}
