/*
 * Contract for starting the hotel detail screen's data and order requests. All methods return
 * Unit, so results come back through the implementer, which in HotelDetailPresenter means view
 * callbacks.
 */
package com.prisavex.fx.activity.hotel.detail.presenter

import com.prisavex.fx.activity.hotel.detail.model.req.LiveCheckReqEntity
import com.prisavex.fx.activity.hotel.detail.model.req.ReqOrderCreateEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity

interface IHotelDetailPresenter {

    fun doLoadHotelData(hotelCode: String)

    fun getExtensionInfo(productId: String)

    /**
     * In HotelDetailPresenter, the last three parameters are returned with the result rather than
     * sent to the server.
     */
    fun queryHotelRoomDetail(
        hotelCode: String,
        hotelRoomId: String,
        entity: RatePlanEntity,
        singleRatePlansEntity: RatePlansEntity?,
        isForRoomDetail: Boolean
    )

    fun queryHotelExpandData(hotelCode: String)

    fun queryRatePlan(params: Map<String, Any>)

    fun liveCheck(params: LiveCheckReqEntity, reqOrderCreateEntity: ReqOrderCreateEntity)

    fun getCustomerService(companyId: String)

    fun createTemporder(params: ReqOrderCreateEntity)
}
