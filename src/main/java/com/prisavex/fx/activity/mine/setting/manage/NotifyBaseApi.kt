/*
 * Declares the Retrofit endpoints for reading and toggling the notification switch. Each takes a
 * prebuilt JSON body and emits the wrapped NotifySetEntity as an RxJava Observable.
 */
package com.prisavex.fx.activity.mine.setting.manage

import com.prisavex.fx.activity.mine.setting.model.NotifySetEntity
import com.prisavex.fx.base.network.HttpResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface NotifyBaseApi {


    @POST("/active/service/operate/querySwitchStatus")
    fun queryNotifyStatus(@Body body: RequestBody): Observable<HttpResponse<NotifySetEntity>>

    @POST("/active/service/operate/messageSwitchOperate")
    fun messageSwitchOperate(@Body body: RequestBody): Observable<HttpResponse<NotifySetEntity>>
}
