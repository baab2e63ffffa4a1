package unnamed;

import com.prisavex.fx.activity.common.model.ABInfoBean;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.ConfigEntity;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.model.DevelopEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.common.model.PassCodeBean;
import com.prisavex.fx.activity.common.model.ShareResultEntity;
import com.prisavex.fx.activity.common.model.VersionBean;
import com.prisavex.fx.activity.home.location.model.HomeLocationEntity;
import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean;
import com.prisavex.fx.activity.mine.balance.model.WalletEntity;
import com.prisavex.fx.activity.ugc.entity.PoiBaseData;
import com.prisavex.fx.activity.ugc.entity.PoiTypEntity;
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.model.CollectResultEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

//通用接口
public interface AppApi {

    //获取配置信息
    @GET("/online/capi/config/getGlobalConfig")
    Observable<HttpResponse<List<ConfigEntity>>> deleteItems(@QueryMap Map<String, Object> params);

    //分享文章
    @GET("/online/cms-api/shareContent")
    Observable<HttpResponse<ShareResultEntity>> queryItems(@QueryMap Map<String, Object> params);

    //验证口令
    @GET("/online/cms-api/code/standard/queryCode")
    Observable<HttpResponse<PassCodeBean>> fetchHomeData(@QueryMap Map<String, Object> params);

    //点赞评论
    @GET("/online/cms-api/user/enjoyComment")
    Observable<HttpResponse<LikeCommentEntity>> fetchSearchResults(@QueryMap Map<String, Object> params);

    //获取OSS上传凭证
    @GET("/online/cms-api/authorizeStsPerm")
    Observable<HttpResponse<UGCOssCredentials>> fetchCurrentUser();

    //获取Poi type
    @GET("/online/cms-api/poiTypes")
    Observable<HttpResponse<PoiTypEntity>> fetchList();

    //获取钱包开关标志
    @GET("/online/capi/config/switch")
    Observable<HttpResponse<WalletEntity>> fetchFilteredList(@QueryMap Map<String, Object> params);

    //获取poi
    @GET("/online/cms-api/queryLocation")
    Observable<HttpResponse<PoiBaseData>> fetchDetail(@QueryMap Map<String, Object> params);

    //检查是否有新版本
    @GET("/online/capi/releases/ANDROID/version/new")
    Observable<HttpResponse<VersionBean>> fetchVersionInfo(@QueryMap Map<String, Object> params);

    //检测是否收藏
    @GET("/online/capi/collect/checkProductCollect/{productId}")
    Observable<HttpResponse<CollectResultEntity>> fetchAdminItem(@Path("productId") String productId);

    //获取AB测试信息
    @GET("/online/capi/getABId")
    Observable<HttpResponse<ABInfoBean>> fetchUdIdStatus(@QueryMap Map<String, Object> params);

    //提交评论
    @POST("/online/cms-api/user/submitComment")
    Observable<HttpResponse<CommentResultEntity>> saveJson(@Body RequestBody body);

    //创建口令
    @POST("/online/cms-api/code/generateCode")
    Observable<HttpResponse<CreatePassCodeEntity>> submitJsonForm(@Body RequestBody body);

    //首页已入住例表
    @POST("/online/capi/common/station/getStationCityInfo")
    Observable<HttpResponse<HomeLocationEntity>> submitJsonPost(@Body RequestBody body);

    //生成海报
    @POST("/online/ps/drawPoster")
    Observable<HttpResponse<String>> updateJsonItem(@Body RequestBody body);

    //添加埋点
    @GET("/online/cms-api/code/standard/reportEvent")
    Observable<HttpResponse<Object>> removeRecords(@QueryMap Map<String, Object> params);

    //通用配置
    @POST("/online/capi/component/getPageComponents")
    Observable<HttpResponse<PageContentEntity>> updateSettings(@Body RequestBody body);

    //检测是否开发者身份
    @GET("/online/capi/uc/isDebug")
    Observable<HttpResponse<DevelopEntity>> fetchDefaultConfig(@QueryMap Map<String, Object> params);

    //ugc话题图片上传
    @POST("/online/cms-api/uploadContentPics")
    Observable<HttpResponse<UGCMultiFileEntity>> uploadImage(@Body MultipartBody file);

    //多文件上传
    @POST("/online/cms-api/uploadCommentPics")
    Observable<HttpResponse<MultiFileEntity>> uploadFiles(@Body MultipartBody file);

    //搜索城市
    @GET("/online/cms-api/searchCities")
    Observable<HttpResponse<CityBean>> queryByParams(@QueryMap Map<String, Object> params);

    //收藏商品
    @POST("/online/capi/collect/collectOrCancelProduct/{productId}")
    Observable<HttpResponse<CollectResultEntity>> fetchAdminConfig(@Path("productId") String productId);
}
