/*
 * Declares the Retrofit endpoints of the instant-messaging advisor backend; TimAdvisorManager
 * builds this interface and subscribes to its calls. Each call returns an RxJava Observable that
 * wraps an HttpResponse around the typed payload. Member ids travel as path segments, optional
 * filters travel through QueryMap, and the list lookup posts a JSON body.
 */
package com.prisavex.fx.activity.im.manager

import com.prisavex.fx.activity.im.model.AdvisorCustomerEntity
import com.prisavex.fx.activity.im.model.AdvisorMyScrmUrlEntity
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.activity.im.model.FoCityCustomerEntity
import com.prisavex.fx.activity.im.model.IsAdvisorResponse
import com.prisavex.fx.activity.im.model.PageData
import com.prisavex.fx.base.network.HttpResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting wildcard types for generic parameters such as Map<String, Any>, which
 * Retrofit cannot resolve as parameter types.
 */
@JvmSuppressWildcards
interface ITIMAdvisorApi {

    @GET("/folidayimserver/base/userSig/{memberId}")
    fun queryTIMUserSig(@Path("memberId") memberId: String): Observable<HttpResponse<String>>

    @GET("/poseidon/online/im/advisor/check/{memberId}")
    fun checkIsAdvisor(@Path("memberId") memberId: String): Observable<HttpResponse<IsAdvisorResponse>>

    /**
     * The params entries become query parameters through their toString values, and an empty map
     * adds no query string.
     */
    @GET("/poseidon/online/im/advisor/{memberId}")
    fun queryConsultantDetails(@Path("memberId") memberId: String?, @QueryMap params: Map<String, Any>): Observable<HttpResponse<AdvisorSimpleEntity>>

    /**
     * Takes a prepared RequestBody so that the caller controls the JSON encoding. The manager
     * sends an object holding a memberIds array.
     */
    @POST("/poseidon/online/im/advisors")
    fun queryAdvisorsDetailsList(@Body body: RequestBody): Observable<HttpResponse<List<AdvisorSimpleEntity>>>

    @GET("/poseidon/online/im/advisor/customers/{memberId}")
    fun queryAdvisorCustomers(@Path("memberId") memberId: String, @QueryMap params: Map<String, Any>): Observable<HttpResponse<PageData<AdvisorCustomerEntity>>>

    @GET("/poseidon/online/im/advisor/customer/{memberId}")
    fun queryAdvisorCustomer(@Path("memberId") memberId: String, @QueryMap params: Map<String, String>): Observable<HttpResponse<FoCityCustomerEntity>>

    @GET("/poseidon/online/im/advisor/myscrm/url")
    fun queryAdvisorMyScrmUrl(): Observable<HttpResponse<AdvisorMyScrmUrlEntity>>

}
