/*
 * Callback contract the hotel detail screen implements to receive hotel info, rate plans, room
 * detail, live-check and temporary-order results, customer service and extension data.
 * onResultLiveCheck and onResultCreateTemporder receive the order-create request entity alongside
 * the response.
 */
package com.prisavex.fx.activity.hotel.detail.ui;

import com.prisavex.fx.activity.hotel.detail.model.req.LiveCheckReqEntity;
import com.prisavex.fx.activity.hotel.detail.model.req.ReqOrderCreateEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.ExtensionEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCustomerServiceEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelDetailEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckResEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.TemporaryOrderEntity;

import java.util.List;

public interface IHotelDetailView {

  void onCustomerService(HotelCustomerServiceEntity entity);

  // 获取是住酒店详情
  void onResultHotelExpandDetail(HotelDetailEntity entity);

  void onResultHotelDetail(HotelDetailEntity entity);

  void onResultQueryRatePlan(List<RatePlanEntity> entity);

  /**
   * Besides the room detail, delivers the default rate plan, the default plan group and a boxed
   * Boolean flag, which the language allows to be null.
   */
  void onResultHotelRoomDetail(HotelRoomDetailEntity hotelRoomDetailEntity, RatePlanEntity defaultRate, RatePlansEntity defaultRates, Boolean firstNeedLiveCheck);

  void onResultLiveCheck(LiveCheckResEntity liveCheckResEntity, ReqOrderCreateEntity orderCreateEntity, LiveCheckReqEntity liveCheckReqEntity);

  void onResultCreateTemporder(TemporaryOrderEntity entity, ReqOrderCreateEntity orderCreateEntity);

  void onExtensionInfo(ExtensionEntity entity);


}
