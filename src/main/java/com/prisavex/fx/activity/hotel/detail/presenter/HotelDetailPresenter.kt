/*
 * Drives the hotel detail screen. Each method starts one request on a shared HotelDetailAPIManager
 * and sends its answer to a matching IHotelDetailView callback. Every request is wrapped in a
 * ProgressSubscriber built with mContext and a SubscriberOnNextListener. On success the response
 * goes to the view. On error most methods pass null to the same callback and then hand the message
 * to GlobalUtils.shortToast, so the view must read null as failure. Several methods also pass
 * their inputs back, so the callback receives the request that produced the result.
 */
package com.prisavex.fx.activity.hotel.detail.presenter

import android.content.Context

import com.prisavex.fx.activity.hotel.detail.manager.HotelDetailAPIManager
import com.prisavex.fx.activity.hotel.detail.model.req.LiveCheckReqEntity
import com.prisavex.fx.activity.hotel.detail.model.req.ReqOrderCreateEntity
import com.prisavex.fx.activity.hotel.detail.model.res.ExtensionEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCustomerServiceEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckResEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity
import com.prisavex.fx.activity.hotel.detail.model.res.TemporaryOrderEntity
import com.prisavex.fx.activity.hotel.detail.ui.IHotelDetailView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

class HotelDetailPresenter(
    val hotelView: IHotelDetailView,
    val mContext: Context
) : IHotelDetailPresenter {


    /**
     * Created once in init. Every query in this class goes through it.
     */
    val manager: HotelDetailAPIManager

    init {
        manager = HotelDetailAPIManager()
    }

    /**
     * Fetches the main hotel data for hotelCode. onResultHotelDetail receives the entity, or null
     * when the request fails.
     */
    override fun doLoadHotelData(hotelCode: String) {


        manager.queryHotelDetail(hotelCode,
            ProgressSubscriber(
                object : SubscriberOnNextListener<HotelDetailEntity> {
                    override fun onError(code: Int, message: String) {
                        hotelView.onResultHotelDetail(null)
                        GlobalUtils.shortToast(message)
                    }

                    override fun onNext(t: HotelDetailEntity?) {
                        hotelView.onResultHotelDetail(t)
                    }

                }, mContext, true
            )
        )
    }

    override fun getExtensionInfo(productId: String) {
        manager.getExtensionInfo(
            productId,
            ProgressSubscriber(
                object : SubscriberOnNextListener<ExtensionEntity> {
                    // Unlike the other methods here, a failure only shows the message and never
                    // calls onExtensionInfo, so the view gets no callback for a failed lookup.
                    override fun onError(code: Int, message: String) {
                        GlobalUtils.shortToast(message)
                    }

                    override fun onNext(t: ExtensionEntity?) {
                        hotelView.onExtensionInfo(t)
                    }

                }, mContext, true
            )
        )
    }

    /**
     * Only hotelCode and hotelRoomId go to the manager. entity, singleRatePlansEntity and
     * isForRoomDetail are captured by the listener and returned unchanged beside the room detail,
     * so the view can tie the response to the rate plan it asked about. On error the room detail
     * argument is null, but the three returned values still arrive.
     */
    override fun queryHotelRoomDetail(
        hotelCode: String, hotelRoomId: String, entity: RatePlanEntity,
        singleRatePlansEntity: RatePlansEntity?, isForRoomDetail: Boolean
    ) {

        manager.queryHotelRoomDetail(hotelCode, hotelRoomId,
            ProgressSubscriber(
                object : SubscriberOnNextListener<HotelRoomDetailEntity> {
                    override fun onError(code: Int, message: String) {
                        hotelView.onResultHotelRoomDetail(
                            null,
                            entity,
                            singleRatePlansEntity,
                            isForRoomDetail
                        )
                        GlobalUtils.shortToast(message)
                    }

                    override fun onNext(t: HotelRoomDetailEntity?) {
                        hotelView.onResultHotelRoomDetail(
                            t,
                            entity,
                            singleRatePlansEntity,
                            isForRoomDetail
                        )
                    }

                }, mContext, true
            )
        )
    }

    /**
     * Returns the same HotelDetailEntity type as doLoadHotelData, but through
     * onResultHotelExpandDetail, so the view keeps the two results apart.
     */
    override fun queryHotelExpandData(hotelCode: String) {


        manager.queryHotelExpandData(hotelCode,
            ProgressSubscriber(
                object : SubscriberOnNextListener<HotelDetailEntity> {
                    override fun onError(code: Int, message: String) {
                        hotelView.onResultHotelExpandDetail(null)
                        GlobalUtils.shortToast(message)
                    }

                    override fun onNext(t: HotelDetailEntity?) {
                        hotelView.onResultHotelExpandDetail(t)
                    }

                }, mContext, true
            )
        )
    }

    /**
     * params is passed through unchanged; its keys are set by the caller and the manager. The view
     * gets the plan list, or null on error.
     */
    override fun queryRatePlan(params: Map<String, Any>) {

        manager.queryRatePlan(params,
            ProgressSubscriber(
                object : SubscriberOnNextListener<List<RatePlanEntity>> {
                    override fun onError(code: Int, message: String) {
                        hotelView.onResultQueryRatePlan(null)
                        GlobalUtils.shortToast(message)
                    }

                    override fun onNext(t: List<RatePlanEntity>?) {
                        hotelView.onResultQueryRatePlan(t)
                    }

                }, mContext, true
            )
        )
    }

    /**
     * Only params is sent. reqOrderCreateEntity is captured by the listener, so onResultLiveCheck
     * gets the check result together with both requests. On failure the first argument is null,
     * but both requests are still delivered.
     */
    override fun liveCheck(params: LiveCheckReqEntity, reqOrderCreateEntity: ReqOrderCreateEntity) {

        manager.liveCheck(params,
            ProgressSubscriber(
                object : SubscriberOnNextListener<LiveCheckResEntity> {
                    override fun onError(code: Int, message: String) {
                        hotelView.onResultLiveCheck(null, reqOrderCreateEntity, params)
                        GlobalUtils.shortToast(message)
                    }

                    // t is declared non-null here, so in this listener a null result comes only
                    // from onError.
                    override fun onNext(t: LiveCheckResEntity) {
                        hotelView.onResultLiveCheck(t, reqOrderCreateEntity, params)
                    }

                }, mContext, true
            )
        )
    }

    /**
     * onCustomerService receives the entity for companyId, or null on error.
     */
    override fun getCustomerService(companyId: String) {
        manager.getCustomerService(companyId,
            ProgressSubscriber(
                object : SubscriberOnNextListener<HotelCustomerServiceEntity> {
                    override fun onError(code: Int, message: String) {
                        hotelView.onCustomerService(null)
                        GlobalUtils.shortToast(message)
                    }

                    override fun onNext(t: HotelCustomerServiceEntity) {
                        hotelView.onCustomerService(t)
                    }

                }, mContext, true
            )
        )
    }

    /**
     * params is both sent and returned, so onResultCreateTemporder sees the request with the
     * temporary order, or with null when creation fails.
     */
    override fun createTemporder(params: ReqOrderCreateEntity) {

        manager.createTemporder(params,
            ProgressSubscriber(
                object : SubscriberOnNextListener<TemporaryOrderEntity> {
                    override fun onError(code: Int, message: String) {
                        hotelView.onResultCreateTemporder(null, params)
                        GlobalUtils.shortToast(message)
                    }

                    override fun onNext(t: TemporaryOrderEntity) {
                        hotelView.onResultCreateTemporder(t, params)
                    }

                }, mContext, true
            )
        )
    }

}
