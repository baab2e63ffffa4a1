/*
 * Price and bonus requests for the booking page; HotelPricePresenter answers through
 * IHotelPriceView.
 */
package com.prisavex.fx.activity.hotel.order.presenter

/**
 * Desc    酒店价格信息相关
 *
 */
interface IHotelPricePresenter {
    fun getPriceDetail(useIntegral: Boolean, tempOrderId: String?, couponCode: String?, couponsId: String?)
    fun getPriceDetail(tempOrderId: String?, cmsSource: String?)
    fun getPriceDetail(useIntegral: Boolean, tempOrderId: String?, couponCode: String?, couponsId: String?, cmsSource: String?)
    /**
     * Its answer also sets the points flag that the two-argument getPriceDetail sends.
     */
    fun checkCompanyCanUseBonus(companyId: String?, hotelCoder: String?, mCmsSource: String?)
}
