/*
 * Retrofit service for life-circle activity data: listing activities, fetching a page component,
 * listing a user's activities and applications, submitting an application and deleting an
 * activity. Each call returns an Observable of HttpResponse. LifeCircleManager builds the query
 * maps and JSON bodies these endpoints take.
 */
package com.prisavex.fx.activity.lifecircle.manager

import com.google.gson.JsonObject
import com.prisavex.fx.activity.lifecircle.model.LifeCircleInfo
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleApplyListResponse
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleInfoListResponse
import com.prisavex.fx.base.network.HttpResponse
import com.prisavex.fx.bean.PageComponentMapBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root rather than under any
 * path in the base URL. Two different path prefixes are in use.
 */
interface ILifeCircleBaseApi {

    /**
     * 查询生活汇信息
     *
     * @param params
     */
    @GET("/poseidon/online/life-circle/activities")
    fun queryLifeCircleInfoList(@QueryMap params: Map<String, String>):
            Observable<HttpResponse<Map<String, MutableList<LifeCircleInfo>>>>

    /**
     * 查询页面元素Component
     *
     * @param params
     */
    @GET("/online/cms-api/pageComponent")
    fun getPageComponent(@QueryMap params: Map<String, String>):
            Observable<HttpResponse<PageComponentMapBean>>

    /**
     * 查询生活汇列表
     *
     * @param body
     */
    @POST("/online/cms-api/userLifeActs")
    fun queryMyLifeCircleInfoList(@Body body: RequestBody):
            Observable<HttpResponse<MyLifeCircleInfoListResponse>>

    /**
     * 查询生活汇申请列表
     *
     * @param lifeActId
     */
    @GET("/poseidon/online/life-circle/activity/applyList/{lifeActId}")
    fun queryMyLifeCircleApplyList(@Path("lifeActId") lifeActId: String):
            Observable<HttpResponse<MyLifeCircleApplyListResponse>>

    /**
     * 提交生活汇申请
     *
     * @param body
     */
    @PUT("/poseidon/online/life-circle/activity/application")
    fun submitMyLifeCircleApplication(@Body body: RequestBody):
            Observable<HttpResponse<JsonObject>>


    /**
     * 删除生活汇
     *
     * @param lifeActId
     */
    @DELETE("/poseidon/online/life-circle/activity/{lifeActId}")
    fun deleteMyLifeCircle(@Path("lifeActId") lifeActId: String):
            Observable<HttpResponse<JsonObject>>

}
