/*
 * Declares Retrofit endpoints, each returning an ApiCall of HttpResponse around its payload type.
 * GET methods put their map into the query string, and most POST methods send a prepared OkHttp
 * RequestBody.
 */
package unnamed;

import com.prisavex.fx.activity.idcardocr.module.TraderMemberInfoEntity;
import com.prisavex.fx.activity.mine.user.model.CityDataEntity;
import com.prisavex.fx.activity.mine.user.model.UploadFileEntity;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.bean.UserBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths without a leading slash resolve against the base URL's path. Those starting with "/"
 * replace that path and resolve from the host root, so the two groups can land under different
 * prefixes.
 */
public interface UserCenterApi {
    //获取TraderMemberInfo王权信息
    @GET("usercenter/online/trader/getTraderMemberInfo")
    ApiCall<HttpResponse<TraderMemberInfoEntity>> getTraderInfo(@QueryMap Map<String, Object> params);


    //更新TraderMemberInfo王权信息
    @POST("usercenter/online/trader/updateTraderMemberInfo")
    ApiCall<HttpResponse<Object>> updateTraderInfo(@Body okhttp3.RequestBody body);

    //验证邮箱
    @POST("usercenter/online/trader/verifyMemberEmail")
    ApiCall<HttpResponse<Object>> verifyEmail(@Body okhttp3.RequestBody body);

    // 身份认证
    @POST("/usercenter/online/certification/realAuth")
    ApiCall<HttpResponse<RealAuthResult>> realAuth(@Body okhttp3.RequestBody body);

    @GET("/online/capi/gm/getAddress")
    ApiCall<HttpResponse<List<CityDataEntity>>> getAddress(@QueryMap Map<String, Object> params);

    @POST("/usercenter/online/mem/getMemberDetails")
    ApiCall<HttpResponse<UserBean>> getMemberDetails(@QueryMap Map<String, Object> params);

    @POST("/usercenter/online/mem/updateMemberInfo")
    ApiCall<HttpResponse<Object>> updateMemberInfo(@Body okhttp3.RequestBody body);

    @POST("/usercenter/online/file/uploadFileByte")
    ApiCall<HttpResponse<UploadFileEntity>> uploadFile(@Body okhttp3.RequestBody body);

    @GET("/usercenter/online/certification/syncBirthday")
    ApiCall<HttpResponse<Object>> syncBirthday(@QueryMap Map<String, Object> params);



}
