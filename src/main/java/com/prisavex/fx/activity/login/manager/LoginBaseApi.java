/*
 * Declares the Retrofit endpoints for the login flow: a slider-image query, an SMS send, one-key
 * login, H5 login, WeChat login, mobile binding and the country/region list. Each method only
 * describes a request. The HTTP call is made when the returned Observable is subscribed to. Every
 * response arrives as an HttpResponse wrapping the typed payload.
 */
package com.prisavex.fx.activity.login.manager;

import com.prisavex.fx.activity.login.model.LoginEntity;
import com.prisavex.fx.activity.login.model.VerifyImgEntity;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.bean.CountryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * POST methods send the caller-built RequestBody as given. GET methods turn each map entry into a
 * query parameter. Every path begins with a slash, so Retrofit resolves it from the host root of
 * the base URL and ignores any path part of that URL.
 */
public interface LoginBaseApi {

    /**
     * 获取手机验证码接口
     *
     * @param jsonObject
     * @return
     */
    @POST("/usercenter/online/sms/slide/queryImage")
    Observable<HttpResponse<VerifyImgEntity>> sendMessageCode(
            @Body RequestBody jsonObject);

    /**
     * 验证验证码接口
     *
     * @param query
     * @return
     */
    @GET("/usercenter/online/sms/slide/send")
    Observable<HttpResponse<VerifyImgEntity>> verifyMessageCode(@QueryMap Map<String, Object> query);

    /**
     * 登录接口
     *
     * @param jsonObject
     * @return
     */
    @POST("/usercenter/online/login/oneKeyLogin")
    Observable<HttpResponse<LoginEntity>> fastlogin(@Body RequestBody jsonObject);

    /**
     * 登录接口
     *
     * @param jsonObject
     * @return
     */
    @POST("/usercenter/online/login/h5-login")
    Observable<HttpResponse<LoginEntity>> login(@Body RequestBody jsonObject);

    /**
     * 微信登陆接口
     *
     * @param jsonObject
     * @return
     */
    @POST("/usercenter/online/wxOpenLogin")
    Observable<HttpResponse<LoginEntity>> wxLogin(@Body RequestBody jsonObject);

    /**
     * 绑定手机号接口
     *
     * @param jsonObject
     * @return
     */
    @POST("/usercenter/online/mem/bindMobile")
    Observable<HttpResponse<LoginEntity>> bindPhone(@Body RequestBody jsonObject);

    /**
     * 国家地区接口
     *
     * @param query
     * @return
     */
    @GET("/api/sms/info")
    Observable<HttpResponse<List<CountryBean>>> getCountryData(@QueryMap Map<String, Object> query);

}
