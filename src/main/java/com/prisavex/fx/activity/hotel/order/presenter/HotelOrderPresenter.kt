/*
 * Sends each booking page request through HotelDetailAPIManager, wrapped in a ProgressSubscriber,
 * and hands the result to IHotelOrderView. Failures toast the server message and, for most calls,
 * report null (or -1 for prepay) so the view can tell them apart. createBooking is the only call
 * with branches: a booking that is available goes on to payment, code 900002 goes to the price
 * change path, and any other refusal toasts msg. Each refusal and each error in createBooking
 * dismisses the view's progress dialog.
 */
package com.prisavex.fx.activity.hotel.order.presenter

import android.content.Context
import android.text.TextUtils

import com.prisavex.fx.activity.hotel.detail.manager.HotelDetailAPIManager
import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity
import com.prisavex.fx.activity.hotel.order.IHotelOrderView
import com.prisavex.fx.activity.hotel.order.model.HotelNoteEntity
import com.prisavex.fx.activity.hotel.order.model.PayResEntity
import com.prisavex.fx.activity.hotel.order.model.ReqCreateBookingEntity
import com.prisavex.fx.activity.hotel.order.model.ReqDtos
import com.prisavex.fx.activity.hotel.order.model.ResCreateBookingEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

/**
 * Desc    酒店下单
 *
 */
class HotelOrderPresenter(val hotelView: IHotelOrderView, val mContext: Context) : IHotelOrderPresenter {

    /**
     * One manager per presenter.
     */
    val manager: HotelDetailAPIManager = HotelDetailAPIManager()

    /**
     * The view receives either the order or, on error, null after the toast.
     */
    override fun queryTempOrder(tempOrderId: String) {
        manager.queryTempOrder(tempOrderId, ProgressSubscriber(object : SubscriberOnNextListener<ReqDosOrderEntity> {
            override fun onNext(t: ReqDosOrderEntity?) {
                hotelView.onResultHotelDetail(t)
            }

            override fun onError(code: Int, message: String) {
                hotelView.onResultHotelDetail(null)
                GlobalUtils.shortToast(message)
            }
        }, mContext, true))
    }


    /**
     * The request body is passed along so onResultCreateBooking can use the booked total for
     * payment.
     */
    override fun createBooking(params: ReqCreateBookingEntity, reqDtos: ReqDtos) {
        manager.createBooking(params, ProgressSubscriber(object : SubscriberOnNextListener<ResCreateBookingEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onDismissHud()
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: ResCreateBookingEntity?) {
                // available is the only sign of success; the view's dialog is then closed by
                // onResultCreateBooking.
                if (t?.available!!) {
                    //todo 创建订单和预支付成功
                    hotelView.onResultCreateBooking(t, reqDtos)
                } else {
                    // The live check data reaches the view before its progress dialog closes.
                    if (t?.code != null && 900002 == t.code) {
                        hotelView.onResultPriceChange(t.liveCheckDTO)
                        hotelView.onDismissHud()
                    } else {
                        // An empty msg gives no toast, but the dialog is still dismissed.
                        if (!TextUtils.isEmpty(t!!.msg)) {
                            GlobalUtils.shortToast(t.msg)
                        }
                        hotelView.onDismissHud()
                    }
                }
            }

        }, mContext, false))
    }

    override fun getPriceDetail(params: Map<String, Any>) {
        manager.getPriceDetail(params, ProgressSubscriber(object : SubscriberOnNextListener<ResCreateBookingEntity> {
            override fun onError(code: Int, message: String) {
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: ResCreateBookingEntity?) {
            }
        }, mContext, true))
    }

    /**
     * The same callback gets the entity on success and -1 on failure, so the view must check the
     * type.
     */
    override fun prePayByWechat(params: Map<String, Any>) {
        manager.prePayByWechat(params, ProgressSubscriber(object : SubscriberOnNextListener<PayResEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onWechatPrePayResult(-1)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: PayResEntity?) {
                hotelView.onWechatPrePayResult(t!!)
            }
        }, mContext, false))
    }

    override fun prePayByAlipay(params: Map<String, Any>) {
        manager.prePayAlipay(params, ProgressSubscriber(object : SubscriberOnNextListener<PayResEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onAlipayPrePayResult(-1)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: PayResEntity?) {
                hotelView.onAlipayPrePayResult(t!!)
            }
        }, mContext, false))
    }

    /**
     * The fragment ignores the null sent on failure and keeps its remarks.
     */
    override fun getHotelNote() {
        manager.getNotesInfo(ProgressSubscriber(object : SubscriberOnNextListener<HotelNoteEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onResultNotesInfo(null)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: HotelNoteEntity?) {
                hotelView.onResultNotesInfo(t)
            }
        }, mContext, true))
    }

    /**
     * On failure the view gets null and shows no room dialog.
     */
    override fun queryHotelRoomDetail(hotelCode: String, hotelRoomId: String) {
        manager.queryHotelRoomDetail(hotelCode, hotelRoomId, ProgressSubscriber(object : SubscriberOnNextListener<HotelRoomDetailEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onResultHotelRoomDetail(null)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: HotelRoomDetailEntity?) {
                hotelView.onResultHotelRoomDetail(t)
            }
        }, mContext, true))
    }

}
