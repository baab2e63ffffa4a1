/*
 * Sends hotel review and rating queries through HotelDetailAPIManager and reports each result to
 * the IHotelCommentView. Each query wraps a SubscriberOnNextListener in a ProgressSubscriber built
 * with mContext. On success the response goes to the view. On failure the same view method gets
 * null, then the message is passed to GlobalUtils.shortToast, so the view must treat null as
 * failure.
 */
package com.prisavex.fx.activity.hotel.detail.presenter

import android.content.Context

import com.prisavex.fx.activity.hotel.detail.manager.HotelDetailAPIManager
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RateDetailEntity
import com.prisavex.fx.activity.hotel.detail.ui.comment.IHotelCommentView
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

class HotelCommentPresenter(
    val hotelView: IHotelCommentView,
    val mContext: Context
) : IHotelCommentPresenter {

    /**
     * Created once in init and shared by both queries.
     */
    val manager: HotelDetailAPIManager

    init {
        manager = HotelDetailAPIManager()
    }

    /**
     * The hotelId goes straight to the manager, and onResultHotelCommentDetail is called once with
     * the list, or with null on error.
     */
    override fun queryGuestReview(hotelId: String) {

        manager.queryGuestReview(hotelId, ProgressSubscriber(

            object : SubscriberOnNextListener<List<HotelCommentEntity>> {
                // The error code is dropped. Only the message is shown, after the view has
                // received null.
                override fun onError(code: Int, message: String) {
                    hotelView.onResultHotelCommentDetail(null)
                    GlobalUtils.shortToast(message)
                }

                override fun onNext(t: List<HotelCommentEntity>?) {
                    hotelView.onResultHotelCommentDetail(t)
                }
            }, mContext, true)
        )
    }

    /**
     * Follows the same pattern as queryGuestReview, but delivers a single RateDetailEntity to
     * onResultHotelRateDetail.
     */
    override fun queryRateDetail(hotelCode: String) {

        manager.queryRateDetail(hotelCode, ProgressSubscriber(

            object : SubscriberOnNextListener<RateDetailEntity> {
                override fun onError(code: Int, message: String) {
                    hotelView.onResultHotelRateDetail(null)
                    GlobalUtils.shortToast(message)
                }

                override fun onNext(t: RateDetailEntity?) {
                    hotelView.onResultHotelRateDetail(t)
                }
            }, mContext, true)
        )
    }


}
