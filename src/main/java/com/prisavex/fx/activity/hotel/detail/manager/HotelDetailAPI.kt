/*
 * Declares the Retrofit endpoints for hotel details, temporary orders, bookings, payment, albums,
 * customer service, reviews and rate details. Every method returns an Observable of HttpResponse
 * wrapping the decoded payload, and Retrofit sends the request only when that Observable is
 * subscribed, as HotelDetailAPIManager does. GET endpoints carry their key as a path segment,
 * which Retrofit URL-encodes into the placeholder. Most POST endpoints instead take a prebuilt
 * JSON RequestBody.
 */
package com.prisavex.fx.activity.hotel.detail.manager

import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity
import com.prisavex.fx.activity.hotel.detail.model.res.ExtensionEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCustomerServiceEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPictureEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckResEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RateDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity
import com.prisavex.fx.activity.hotel.detail.model.res.TemporaryOrderEntity
import com.prisavex.fx.activity.hotel.order.model.HotelNoteEntity
import com.prisavex.fx.activity.hotel.order.model.PayResEntity
import com.prisavex.fx.activity.hotel.order.model.ResCompanyBonusEntity
import com.prisavex.fx.activity.hotel.order.model.ResCreateBookingEntity
import com.prisavex.fx.activity.hotel.order.model.ResPricesDetailEntity
import com.prisavex.fx.base.network.HttpResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths that start with a slash resolve against the host root and drop any path the base URL
 * carries. photoAlbum and getCustomerService have no leading slash, so they resolve under the base
 * URL's own path. For a base URL whose path is /api/, queryHotelData requests /online/product/...
 * while photoAlbum requests /api/online/product/.... orderDetail and getNotesInfo are POSTs with
 * no body parameter. payCharges is the single endpoint behind both prepayment methods in the
 * manager.
 */
interface HotelDetailAPI {
    /**
     * 查询酒店详情数据
     */
    @GET("/online/product/hotelSingleSale/{hotelCode}/baseinfo")
    fun queryHotelData(@Path("hotelCode") params: String): Observable<HttpResponse<HotelDetailEntity>>

    /**
     * 获取扩展信息
     */
    @GET("/online/capi/component/getExtensionInfo/{productId}")
    fun getExtensionInfo(@Path("productId") params: String): Observable<HttpResponse<ExtensionEntity>>

    /**
     * 查询酒店房型信息
     */
    @GET("/online/product/hotelSingleSale/{hotelCode}/{hotelRoomId}/queryHotelRoomDetail")
    fun queryHotelRoomDetail(@Path("hotelCode") hotelCode: String, @Path("hotelRoomId") hotelRoomId: String): Observable<HttpResponse<HotelRoomDetailEntity>>

    /**
     * 获取酒店扩展数据
     */
    @GET("/online/product/hotelSingleSale/{hotelCode}/explaininfo")
    fun queryHotelExpandData(@Path("hotelCode") params: String): Observable<HttpResponse<HotelDetailEntity>>

    /**
     * 查询酒店底价
     */
    @POST("/online/product/hotelSingleSale/queryRatePlan")
    fun queryRatePlan(@Body body: RequestBody): Observable<HttpResponse<List<RatePlanEntity>>>

    /**
     * 调用实时连接
     */
    @POST("/online/product/hotelSingleSale/liveCheck")
    fun liveCheck(@Body body: RequestBody): Observable<HttpResponse<LiveCheckResEntity>>

    /**
     * 创建临时订单
     */
    @POST("/online/order/fohotel/temporder/create")
    fun createTemporder(@Body body: RequestBody): Observable<HttpResponse<TemporaryOrderEntity>>

    /**
     * 查询临时订单
     */
    @GET("/online/order/fohotel/temporder/query/{tempOrderId}")
    fun queryTemporder(@Path("tempOrderId") hotelCode: String): Observable<HttpResponse<ReqDosOrderEntity>>

    /**
     * 创建订单
     */
    @POST("/online/order/fohotel/booking")
    fun createBooking(@Body body: RequestBody): Observable<HttpResponse<ResCreateBookingEntity>>

    /**
     * 查询订单报价
     */
    @POST("/online/order/fohotel/temporder/getPriceDetail")
    fun getPriceDetail(@Body body: RequestBody): Observable<HttpResponse<ResPricesDetailEntity>>

    /**
     * 检查固定积分
     */
    @POST("/online/order/bonus/checkCompanyCanUse")
    fun checkCompanyCanUse(@Body body: RequestBody): Observable<HttpResponse<ResCompanyBonusEntity>>

    /**
     * 预付款
     */
    @POST("/online/order/pay/charges")
    fun payCharges(@Body body: RequestBody): Observable<HttpResponse<PayResEntity>>


    /**
     * 查询支付需要的订单详情
     */
    @POST("/fohotel/order/detail/{id}")
    fun orderDetail(@Path("id") orderId: String): Observable<HttpResponse<PayResEntity>>

    /**
     * 酒店政策API
     */
    @POST("/online/order/fohotel/temporder/getNotesInfo")
    fun getNotesInfo(): Observable<HttpResponse<HotelNoteEntity>>

    /**
     * 获取酒店大图
     */
    @GET("online/product/hotelSingleSale/{hotelCode}/photoAlbum")
    fun photoAlbum(@Path("hotelCode") hotelCode:String):Observable<HttpResponse<List<HotelPictureEntity>>>


    /**
     * 获取企业客服信息
     */
    @GET("online/order/company/customerService/{companyId}")
    fun getCustomerService(@Path("companyId") hotelCode:String):Observable<HttpResponse<HotelCustomerServiceEntity>>

    /**
     * 获取客人点评
     */
    @GET("/online/product/hotelSingleSale/{hotelId}/queryGuestReview")
    fun queryGuestReview(@Path("hotelId") params: String): Observable<HttpResponse<List<HotelCommentEntity>>>

    /**
     * 查询协议价详情
     */
    @GET("/online/product/hotelSingleSale/{hotelCode}/queryRateDetail")
    fun queryRateDetail(@Path("hotelCode") params: String): Observable<HttpResponse<RateDetailEntity>>
}
