/*
 * Wraps each HotelDetailAPI endpoint in a method that builds the Retrofit service against
 * AppConstants.getBaseURL(), creates the request Observable, and passes it with the caller's
 * Observer to BaseManager.toSubscribe. Methods that take maps or request entities first serialize
 * them to a UTF-8 JSON body. The others forward string keys into the URL path. None of the methods
 * returns a value, so the Observer handed to toSubscribe is the caller's only handle on the
 * response.
 */
package com.prisavex.fx.activity.hotel.detail.manager

import com.google.gson.Gson
import com.prisavex.fx.activity.AppConstants
import com.prisavex.fx.activity.hotel.detail.model.req.LiveCheckReqEntity
import com.prisavex.fx.activity.hotel.detail.model.req.ReqOrderCreateEntity
import com.prisavex.fx.activity.hotel.order.model.ReqCreateBookingEntity
import com.prisavex.fx.base.network.BaseManager
import com.prisavex.fx.base.network.FxRequestUtil

import io.reactivex.Observer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class HotelDetailAPIManager : BaseManager() {

    /**
     * 获取酒店详情信息
     */
    fun queryHotelDetail(hotelCode: String, subscriber: Observer<*>) {
        // Each method asks FxRequestUtil for the service on every call; this class keeps no
        // service instance of its own.
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).queryHotelData(hotelCode), subscriber)
    }

    /**
     * 获取扩展信息
     */
    fun getExtensionInfo(productId: String, subscriber: Observer<*>) {
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).getExtensionInfo(productId), subscriber)
    }

    /**
     * 获取酒店房型信息
     */
    fun queryHotelRoomDetail(hotelCode: String, hotelRoomId: String, subscriber: Observer<*>) {
        // The two ids fill separate path segments, hotelCode first, matching the order
        // HotelDetailAPI declares them.
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).queryHotelRoomDetail(hotelCode, hotelRoomId), subscriber)
    }

    /**
     * 获取酒店公开信息查询
     */
    fun queryHotelExpandData(hotelCode: String, subscriber: Observer<*>) {
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).queryHotelExpandData(hotelCode), subscriber)
    }

    /**
     * 获取底价
     */
    fun queryRatePlan(params: Map<String, Any?>, subscriber: Observer<*>) {
        // Gson's default settings drop map entries whose value is null, so such keys are absent
        // from the JSON rather than sent as null. For example, {"hotelCode": "H1", "roomId": null}
        // serializes to {"hotelCode":"H1"}.
        val json = Gson().toJson(params)
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8. The literal
        // is well-formed, so toMediaTypeOrNull does not yield null here.
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).queryRatePlan(body), subscriber)
    }

    /**
     * 实时连接
     */
    fun liveCheck(params: LiveCheckReqEntity, subscriber: Observer<*>) {
        // Request entities are serialized field by field through Gson reflection, and null fields
        // are omitted just as null map values are.
        val json = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).liveCheck(body), subscriber)
    }

    /**
     * 创建临时订单
     */
    fun createTemporder(params: ReqOrderCreateEntity, subscriber: Observer<*>) {
        val json = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).createTemporder(body), subscriber)
    }

    /**
     * 查询临时订单
     */
    fun queryTempOrder(tempOrderId: String, subscriber: Observer<*>) {
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).queryTemporder(tempOrderId), subscriber)
    }

    /**
     * 创建订单
     */
    fun createBooking(params: ReqCreateBookingEntity, subscriber: Observer<*>){
        val json = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).createBooking(body), subscriber)
    }


    /**
     * 查询订单报价
     */
    fun getPriceDetail(params: Map<String, Any?>, subscriber: Observer<*>) {
        val json = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        // This uses the same map-to-JSON path as queryRatePlan; only the endpoint differs.
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).getPriceDetail(body), subscriber)
    }

    /**
     * 查询积分信息
     */
    fun checkCompanyCanUseBonus(params: Map<String, Any?>, subscriber: Observer<*>) {
        val json = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).checkCompanyCanUse(body), subscriber)
    }


    /**
     * 微信预付款
     */
    fun prePayByWechat(params: Map<String, Any?>, subscriber: Observer<*>) {
        // This is identical to prePayAlipay: both post to payCharges, so the payment channel
        // depends only on what params contain.
        val json = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).payCharges(body), subscriber)
    }

    /**
     * 支付宝预付款
     */
    fun prePayAlipay(params: Map<String, Any?>, subscriber: Observer<*>) {
        val json = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).payCharges(body), subscriber)
    }

    /**
     * 获取酒店政策
     */
    fun getNotesInfo( subscriber: Observer<*>){
        // This call takes no key and no body, since the endpoint is a bodiless POST.
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).getNotesInfo(), subscriber)
    }

    /**
     * 获取酒店大图
     */
    fun getPhotoAlbum( hotelCode: String,subscriber: Observer<*>){
        // The album path has no leading slash, so it resolves under the base URL's path.
        // HotelAlbumPresenter calls this and groups the returned list by picture type.
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).photoAlbum(hotelCode), subscriber)
    }

    /**
     * 获取企业客服信息
     */
    fun getCustomerService( companyId: String,subscriber: Observer<*>){
        // Like getPhotoAlbum, this endpoint path has no leading slash, so it resolves under the
        // base URL's path.
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).getCustomerService(companyId), subscriber)
    }

    /**
     * 查询客人点评信息
     */
    fun queryGuestReview( hotelId: String,subscriber: Observer<*>){
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).queryGuestReview(hotelId), subscriber)
    }

    /**
     * 查询协议价详情
     */
    fun queryRateDetail( hotelCode: String,subscriber: Observer<*>){
        toSubscribe(FxRequestUtil.getInstance().build(HotelDetailAPI::class.java, AppConstants.getBaseURL()).queryRateDetail(hotelCode), subscriber)
    }
}
