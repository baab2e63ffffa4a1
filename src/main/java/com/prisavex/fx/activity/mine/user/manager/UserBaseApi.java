/*
 * Declares the Retrofit endpoints for member profile, trader registration, file upload, address
 * lookup and real-name verification, each returning an RxJava Observable of HttpResponse wrapping
 * the typed payload. UserManager turns these into calls: JSON bodies go through the @Body methods,
 * while @QueryMap methods put map entries into the URL query string. No request is made until an
 * Observable from a built service is subscribed.
 */
package com.prisavex.fx.activity.mine.user.manager;

import com.prisavex.fx.activity.idcardocr.module.RealAuthResult;
import com.prisavex.fx.activity.idcardocr.module.TraderMemberInfoEntity;
import com.prisavex.fx.activity.mine.user.model.CityDataEntity;
import com.prisavex.fx.activity.mine.user.model.UploadFileEntity;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserBaseApi {

    /**
     * Paths without a leading slash, like this one, resolve relative to the base URL's path,
     * whereas paths starting with '/' replace that path from the host root; both forms reach the
     * same place only if the base URL has no path segment.
     */
    @POST("usercenter/online/trader/checkLoginOauth")
    Observable<HttpResponse<Object>> checkLoginOauth(@Body RequestBody body);

    @POST("/usercenter/online/mem/getMemberDetails")
    Observable<HttpResponse<UserBean>> getMyInfoData(@QueryMap Map<String, Object> map);

    @POST("/usercenter/online/mem/modifyMemberInfo")
    Observable<HttpResponse<Object>> doModifyUserData(@Body RequestBody body);

    @POST("/usercenter/online/file/uploadFileByte")
    Observable<HttpResponse<UploadFileEntity>> doUploadFileData(@Body RequestBody body);

    @GET("/online/capi/gm/getAddress")
    Observable<HttpResponse<List<CityDataEntity>>> getCityData(@QueryMap Map<String, Object> map);

    //同步客户生日
    @GET("/usercenter/online/certification/syncBirthday")
    Observable<HttpResponse<Object>> syncBirthday(@QueryMap Map<String, Object> map);

    //查询客户注册信息
    @GET("usercenter/online/trader/getTraderMemberInfo")
    Observable<HttpResponse<TraderMemberInfoEntity>> getTraderMemberInfo(@QueryMap Map<String, Object> map);

    @POST("usercenter/online/trader/updateTraderMemberInfo")
    Observable<HttpResponse<Object>> updateTraderMemberInfo(@Body RequestBody body);

    @POST("/usercenter/online/mem/updateMemberInfo")
    Observable<HttpResponse<Object>> updateMemberInfo(@Body RequestBody body);

    @POST("/usercenter/online/certification/realAuth")
    Observable<HttpResponse<RealAuthResult>> realAuth(@Body RequestBody body);

    @POST("usercenter/online/trader/bindLoginRelation")
    Observable<HttpResponse<Object>> bindLoginRelation(@Body RequestBody body);

    @POST("usercenter/online/trader/verifyMemberEmail")
    Observable<HttpResponse<Object>> verifyMemberEmail(@Body RequestBody body);
}
