/*
 * Declares the Retrofit endpoints for shared app features: version and config checks, collections,
 * comments, uploads, POI and city lookups, posters, live rooms, AB info and wallet data.
 * CommonManager builds an implementation through FxRequestUtil and subscribes to the returned
 * observables. Each method yields an Observable of HttpResponse that wraps the payload type. Query
 * endpoints take a parameter map, JSON endpoints take a prebuilt RequestBody, and the two upload
 * endpoints take a MultipartBody, so all encoding is left to the caller.
 */
package com.prisavex.fx.activity.common.manager;

import com.prisavex.fx.activity.common.model.ABInfoBean;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.ConfigEntity;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.activity.common.model.FeedsEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MiniCodeEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.model.PageProductEntity;
import com.prisavex.fx.activity.common.model.PassCodeBean;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.common.model.VersionBean;
import com.prisavex.fx.activity.home.location.model.HomeLocationEntity;
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean;
import com.prisavex.fx.activity.mine.balance.model.WalletEntity;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.TagListEntity;
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.model.CollectResultEntity;
import com.prisavex.fx.fragment.model.CountEntity;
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

    //验证二维码
    @GET("/online/cms-api/code/standard/queryCode")
    Observable<HttpResponse<PassCodeBean>> checkPassCode(@QueryMap Map<String, Object> params);


    //检查是否有新版本
    @GET("/online/capi/releases/ANDROID/version/new")
    Observable<HttpResponse<VersionBean>> checkVersion(@QueryMap Map<String, Object> params);

    //检测是否收藏
    @GET("/online/capi/collect/checkProductCollect/{productId}")
    Observable<HttpResponse<CollectResultEntity>> checkCollected(@Path("productId") String productId);

    //收藏商品
    @POST("/online/capi/collect/collectOrCancelProduct/{productId}")
    Observable<HttpResponse<CollectResultEntity>> collectProduct(@Path("productId") String productId);

    //分享文章
    @GET("/online/cms-api/shareContent")
    Observable<HttpResponse<ShareResultEntity>> shareArticle(@QueryMap Map<String, Object> params);

    //获取配置信息
    @GET("/online/capi/config/getGlobalConfig")
    Observable<HttpResponse<List<ConfigEntity>>> loadBaseConfig(@QueryMap Map<String, Object> params);


    //通用配置
    @POST("/online/capi/component/getPageComponents")
    Observable<HttpResponse<PageContentEntity>> getPageData(@Body RequestBody requestBody);

    //提交评论
    @POST("/online/cms-api/user/submitComment")
    Observable<HttpResponse<CommentResultEntity>> doSubmitComment(@Body RequestBody requestBody);


    //多文件上传
    @POST("/online/cms-api/uploadCommentPics")
    Observable<HttpResponse<MultiFileEntity>> doMultiUploadFiles(@Body MultipartBody file);

    //ugc话题多文件上传
    @POST("/online/cms-api/uploadContentPics")
    Observable<HttpResponse<UGCMultiFileEntity>> doMultiUploadUgcFiles(@Body MultipartBody file);

    //获取OSS上传凭证
    @GET("/online/cms-api/authorizeStsPerm")
    Observable<HttpResponse<UGCOssCredentials>> getOssCredentials();

    //发布话题
    @POST("/online/cms-api/user/publishContent")
    Observable<HttpResponse<UGCOssCredentials>> publishContent(@Body RequestBody requestBody);


    //点赞评论
    @GET("/online/cms-api/user/enjoyComment")
    Observable<HttpResponse<LikeCommentEntity>> doLikeComment(@QueryMap Map<String, Object> params);

    //检测是否开发者身份
    @GET("/online/capi/uc/isDebug")
    Observable<HttpResponse<DevelopEntity>> checkIsDevelop(@QueryMap Map<String, Object> params);

    //生成海报
    @POST("/online/ps/drawPoster")
    Observable<HttpResponse<String>> doMadePosterImg(@Body RequestBody requestBody);

    //获取poi
    @GET("/online/cms-api/queryLocation")
    Observable<HttpResponse<PoiBaseData>> queryPoi(@QueryMap Map<String, Object> params);

    //搜索城市
    @GET("/online/cms-api/searchCities")
    Observable<HttpResponse<CityBean>> queryCity(@QueryMap Map<String, Object> params);

    //获取Poi type
    @GET("/online/cms-api/poiTypes")
    Observable<HttpResponse<PoiTypEntity>> poiTypes();

    //获取小程序二维码
    @POST("/online/ps/qr/generateQRCode")
    Observable<HttpResponse<MiniCodeEntity>> doMadeMiniCode(@Body RequestBody requestBody);

    //获取话题列表
    @POST("/online/cms-api/manage/tag/queryTagsPageAble")
    Observable<HttpResponse<TagListEntity>> queryTagList(@Body RequestBody requestBody);

    //添加埋点
    @GET("/online/cms-api/code/standard/reportEvent")
    Observable<HttpResponse<Object>> reportBuriedPointData(@QueryMap Map<String, Object> params);

    //首页推荐
    @POST("/online/capi/component/dataListByComponentCode")
    Observable<HttpResponse<List<PageProductEntity>>> doLoadPageProductData(@Body RequestBody requestBody);

    //首页已入住例表
    @POST("/online/capi/common/station/getStationCityInfo")
    Observable<HttpResponse<HomeLocationEntity>> doLoadHomeLocationData(@Body RequestBody requestBody);

    //首页搜索相关
    @POST("/online/search/search/queryFeeds")
    Observable<HttpResponse<List<FeedsEntity>>> queryFeedsData(@Body RequestBody requestBody);

    //创建地标
    @POST("/online/cms-api/code/generateCode")
    Observable<HttpResponse<CreatePassCodeEntity>> doCreatePasscodeData(@Body RequestBody requestBody);

    //创建直播
    @POST("/online/cms-api/live/newLive")
    Observable<HttpResponse<LiveInfoEntity>> newLive(@Body RequestBody requestBody);

    //获取AB测试信息
    @GET("/online/capi/getABId")
    Observable<HttpResponse<ABInfoBean>> getAbInfo(@QueryMap Map<String, Object> params);

    //获取钱包余额
    @POST("/api/cashier/balance/query")
    Observable<HttpResponse<WalletEntity>> getWalletBalance(@Body RequestBody requestBody);

    //获取钱包开关标志
    @GET("/online/capi/config/switch")
    Observable<HttpResponse<WalletEntity>> getWalletFlag(@QueryMap Map<String, Object> params);

    //获取购物车数字
    @GET("/online/capi/home/getUserShoppGoodsCount")
    Observable<HttpResponse<CountEntity>> getShopCarCount(@QueryMap Map<String, Object> params);

}
