package com.prisavex.fx.activity

import com.prisavex.fx.activity.home.location.model.CityBean
import com.prisavex.fx.https.HttpUrl
import unnamed.AppConfig

/**
 * Older name of the app constants. The order-status keys, the city and the station are the ones
 * AppConfig holds; the base URL is the admin API base of the chosen environment.
 */
object AppConstants {

    @JvmField
    val ORDER_INTENT_PARAMS_KEY_ORDERSTATE: String = AppConfig.EXTRA_ORDER_STATUS

    @JvmField
    val ORDER_STATUS_ALL: String = AppConfig.ORDER_STATUS_ALL

    @JvmField
    val ORDER_STATUS_PENDING_PAYMENT: String = AppConfig.ORDER_STATUS_PENDING_PAYMENT

    @JvmField
    val ORDER_STATUS_PENDING_TRAVEL: String = AppConfig.ORDER_STATUS_PENDING_TRAVEL

    @JvmField
    val ORDER_STATUS_COMPLETED: String = AppConfig.ORDER_STATUS_COMPLETED

    @JvmField
    val ORDER_STATUS_CANCELLED: String = AppConfig.ORDER_STATUS_CANCELLED

    /**
     * Customer-service (Udesk) domain, app key and app id. The account values are not in the
     * sources, so the customer-service stand-in gets empty ones.
     */
    const val getUDeskUrl = ""
    const val getUDeskAppKey = ""
    const val getUDeskAppID = ""

    @JvmField
    val defaultGroupID: String = AppConfig.defaultGroupId

    @JvmStatic
    fun getBaseURL(): String = HttpUrl.ADMIN_BASE_URL

    @JvmStatic
    fun getCityId() = AppConfig.getCityId()

    @JvmStatic
    fun getMyStation(): CityBean? = AppConfig.getCurrentCity()
}
