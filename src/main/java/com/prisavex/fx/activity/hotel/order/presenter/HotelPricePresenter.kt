/*
 * Builds request bodies of the form {"reqDtos": {...}} for price detail and company bonus checks
 * and passes results to IHotelPriceView. Optional keys are added only when their value is not
 * null, so absent values are left out of the body. checkCompanyCanUseBonus stores the company's
 * useIntegral string in mUseIntegral, which the two-argument getPriceDetail later sends, so that
 * overload depends on a bonus check having run first. The five-argument getPriceDetail reports
 * through onResultPriceDetail; getPriceDetail2 and the two-argument form report through
 * onResultIntegral. Every failure sends null and toasts the server message.
 */
package com.prisavex.fx.activity.hotel.order.presenter

import android.content.Context

import com.prisavex.fx.activity.hotel.detail.manager.HotelDetailAPIManager
import com.prisavex.fx.activity.hotel.order.IHotelPriceView
import com.prisavex.fx.activity.hotel.order.model.ResCompanyBonusEntity
import com.prisavex.fx.activity.hotel.order.model.ResPricesDetailEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

class HotelPricePresenter(private val hotelView: IHotelPriceView, private val mContext: Context) : IHotelPricePresenter {
    /**
     * Null until a bonus check answers; then it holds whatever useIntegral string the server
     * returned.
     */
    private var mUseIntegral: String? = null
    private var manager: HotelDetailAPIManager = HotelDetailAPIManager()

    /**
     * Same as the five-argument form with no source, so no cmsSource key is sent.
     */
    override fun getPriceDetail(useIntegral: Boolean, tempOrderId: String?, couponCode: String?, couponsId: String?) {
        getPriceDetail(useIntegral, tempOrderId, couponCode, couponsId, null)
    }


    /**
     * Example: true, "T1", no coupon and no source give {"reqDtos": {"useIntegral": 1,
     * "tempOrderId": "T1"}}.
     */
    override fun getPriceDetail(useIntegral: Boolean, tempOrderId: String?, couponCode: String?, couponsId: String?, cmsSource: String?) {
        val body = HashMap<String, Any>()
        val reqDtos = HashMap<String, Any>()
        // The flag is always sent, as the integer 1 or 0.
        if (useIntegral) {//使用积分
            reqDtos.put("useIntegral", 1)
        } else {//不使用
            reqDtos["useIntegral"] = 0
        }
        if (tempOrderId != null) {
            reqDtos.put("tempOrderId", tempOrderId)
        }
        if (couponCode != null)
            reqDtos.put("couponCode", couponCode)
        if (couponsId != null)
            reqDtos.put("couponsId", couponsId)
        if (cmsSource != null)
            reqDtos.put("cmsSource", cmsSource)
        body.put("reqDtos", reqDtos)
        // The answer goes to onResultPriceDetail, which the fragment uses for its shown total.
        manager.getPriceDetail(body, ProgressSubscriber(object : SubscriberOnNextListener<ResPricesDetailEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onResultPriceDetail(null)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: ResPricesDetailEntity?) {
                hotelView.onResultPriceDetail(t)
            }
        }, mContext, true))
    }

    /**
     * Builds the same body as the five-argument form but reports through onResultIntegral.
     */
    fun getPriceDetail2(useIntegral: Boolean, tempOrderId: String?, couponCode: String?, couponsId: String?, cmsSource: String?) {
        val body = HashMap<String, Any>()
        val reqDtos = HashMap<String, Any>()
        if (useIntegral) {//使用积分
            reqDtos.put("useIntegral", 1)
        } else {//不使用
            reqDtos["useIntegral"] = 0
        }
        if (tempOrderId != null) {
            reqDtos.put("tempOrderId", tempOrderId)
        }
        if (couponCode != null)
            reqDtos.put("couponCode", couponCode)
        if (couponsId != null)
            reqDtos.put("couponsId", couponsId)
        if (cmsSource != null)
            reqDtos.put("cmsSource", cmsSource)
        body.put("reqDtos", reqDtos)
        manager.getPriceDetail(body, ProgressSubscriber(object : SubscriberOnNextListener<ResPricesDetailEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onResultIntegral(null)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: ResPricesDetailEntity?) {
                hotelView.onResultIntegral(t)
            }
        }, mContext, true))
    }

    /**
     * Example: after a bonus check returned "1" the body carries useIntegral "1"; before any
     * check, or after an empty answer, it carries "0"; here the flag is a string.
     */
    override fun getPriceDetail(tempOrderId: String?, cmsSource: String?) {
        val body = HashMap<String, Any?>()
        val reqDtos = HashMap<String, Any?>()
        val useIntegral = if (mUseIntegral.isNullOrEmpty()) "0" else mUseIntegral
        if (useIntegral != null) {
            reqDtos.put("useIntegral", useIntegral)
        }
        if (tempOrderId != null) {
            reqDtos.put("tempOrderId", tempOrderId)
        }
        if (cmsSource != null)
            reqDtos.put("cmsSource", cmsSource)
        body.put("reqDtos", reqDtos)

        manager.getPriceDetail(body, ProgressSubscriber(object : SubscriberOnNextListener<ResPricesDetailEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onResultIntegral(null)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: ResPricesDetailEntity?) {
                hotelView.onResultIntegral(t)
            }
        }, mContext, true))
    }

    /**
     * The hotel id is sent under the key fkHotel.
     */
    override fun checkCompanyCanUseBonus(companyId: String?, hotelID: String?, mCmsSource: String?) {
        val body = HashMap<String, Any>()
        val reqDtos = HashMap<String, Any>()
        if (companyId != null)
            reqDtos.put("companyId", companyId)
        if (mCmsSource != null)
            reqDtos.put("cmsSource", mCmsSource)
        if (hotelID != null)
            reqDtos.put("fkHotel", hotelID)
        body.put("reqDtos", reqDtos)
        manager.checkCompanyCanUseBonus(body, ProgressSubscriber(object : SubscriberOnNextListener<ResCompanyBonusEntity> {
            override fun onError(code: Int, message: String) {
                hotelView.onResultCheckCompanyCanUse(null)
                GlobalUtils.shortToast(message)
            }

            override fun onNext(t: ResCompanyBonusEntity?) {
                // Stored before the view is told, so a later two-argument price request sees it; a
                // null result stores null, which is sent as "0".
                this@HotelPricePresenter.mUseIntegral = t?.useIntegral
                hotelView.onResultCheckCompanyCanUse(t)
            }
        }, mContext, true))
    }
}
