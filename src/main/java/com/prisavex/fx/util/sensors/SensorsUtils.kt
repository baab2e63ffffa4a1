/*
 * Builds JSONObject property sets and sends them as analytics events through the Sensors Data SDK
 * shared instance. IM events take two AdvisorSimpleEntity parties; a private helper fills the
 * passed JSONObject in place with role, member and comma-joined store fields, and the public
 * method then calls track. Operation and page click methods build their properties inline and
 * route them through trackAppClick, which catches any exception from the SDK.
 * getApplicationMetaData is separate and reads a manifest meta-data value as a string.
 */
package com.prisavex.fx.util.sensors

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.im.model.AdvisorSimpleEntity
import com.prisavex.fx.app.App
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object SensorsUtils {
    @JvmStatic
    fun trackAppClick(eventName: String?, properties: JSONObject?) {
        // Any Exception from the SDK is caught and printed, so callers never see tracking
        // failures; null arguments are passed to the SDK as they are.
        try {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackViewScreen(properties: JSONObject?) {
        // There is no try/catch here, so SDK exceptions reach the caller. The url argument is
        // always null.
        SensorsDataAPI.sharedInstance()
            .trackViewScreen(null as String?, properties)
    }

    /**
     * Mutates properties in place and returns nothing; a null properties object makes the whole
     * call a no-op.
     */
    @JvmStatic
    private fun getIMCommonJsonObject(
        properties: JSONObject?,
        self: AdvisorSimpleEntity?,
        peer: AdvisorSimpleEntity?
    ) {
        try {
            properties?.apply {
                // A party whose storeInfos is null or empty gets the first role literal, any party
                // with at least one store gets the second.
                put("launch_role", if (self?.storeInfos.isNullOrEmpty()) "普通用户" else "置业顾问")
                // Android's JSONObject.put with a null value removes the key, so a null memberId
                // or advisorName leaves the key out of the event rather than writing null.
                put("launch_member_id", self?.memberId)
                put("launch_member_name", self?.advisorName)
                put("object_role", if (peer?.storeInfos.isNullOrEmpty()) "普通用户" else "置业顾问")
                put("object_member_id", peer?.memberId)
                put("object_member_name", peer?.advisorName)
                // Store fields come only from peer; the self party's stores are never written
                // here.
                if (!peer?.storeInfos.isNullOrEmpty()) {
                    val companyIds = StringBuilder()
                    val companyNames = StringBuilder()
                    val merchantIds = StringBuilder()
                    val merchantNames = StringBuilder()
                    val storeIds = StringBuilder()
                    val storeNames = StringBuilder()
                    // The !! operators rely on the isNullOrEmpty guard above. A null field on a
                    // store is appended as the text null.
                    peer!!.storeInfos!!.forEach {
                        companyIds.append(it.companyId).append(",")
                        companyNames.append(it.companyName).append(",")
                        merchantIds.append(it.merchantId).append(",")
                        merchantNames.append(it.merchantName).append(",")
                        storeIds.append(it.shopId).append(",")
                        storeNames.append(it.shopName).append(",")
                    }
                    // Each builder ends with a comma, and the guard ensures at least one store.
                    // Example: company ids 7 and 9 build "7,9,", and dropping the last character
                    // stores "7,9".
                    put("company_id", companyIds.substring(0, companyIds.length - 1))
                    put("company_name", companyNames.substring(0, companyNames.length - 1))
                    put("merchant_id", merchantIds.substring(0, merchantIds.length - 1))
                    put("merchant_name", merchantNames.substring(0, merchantNames.length - 1))
                    put("store_id", storeIds.substring(0, storeIds.length - 1))
                    put("store_name", storeNames.substring(0, storeNames.length - 1))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as getIMCommonJsonObject, but it has only the launch party, and the store lists
     * come from self instead of a peer.
     */
    private fun getIMMineJsonObject(
        properties: JSONObject?,
        self: AdvisorSimpleEntity?
    ) {
        try {
            properties?.apply {
                put("launch_role", if (self?.storeInfos.isNullOrEmpty()) "普通用户" else "置业顾问")
                put("launch_member_id", self?.memberId)
                put("launch_member_name", self?.advisorName)
                if (!self?.storeInfos.isNullOrEmpty()) {
                    val companyIds = StringBuilder()
                    val companyNames = StringBuilder()
                    val merchantIds = StringBuilder()
                    val merchantNames = StringBuilder()
                    val storeIds = StringBuilder()
                    val storeNames = StringBuilder()
                    self!!.storeInfos!!.forEach {
                        companyIds.append(it.companyId).append(",")
                        companyNames.append(it.companyName).append(",")
                        merchantIds.append(it.merchantId).append(",")
                        merchantNames.append(it.merchantName).append(",")
                        storeIds.append(it.shopId).append(",")
                        storeNames.append(it.shopName).append(",")
                    }
                    put("company_id", companyIds.substring(0, companyIds.length - 1))
                    put("company_name", companyNames.substring(0, companyNames.length - 1))
                    put("merchant_id", merchantIds.substring(0, merchantIds.length - 1))
                    put("merchant_name", merchantNames.substring(0, merchantNames.length - 1))
                    put("store_id", storeIds.substring(0, storeIds.length - 1))
                    put("store_name", storeNames.substring(0, storeNames.length - 1))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * im 聊天页面浏览时触发
     */
    fun trackIMChatRoomPageView(self: AdvisorSimpleEntity?, peer: AdvisorSimpleEntity?) {
        // If either party is null, the method returns without sending any event.
        if (self == null || peer == null) return
        val eventName = "ImPageBrowsing_TCAPP"
        val properties = JSONObject()
        getIMCommonJsonObject(properties, self, peer)
        // The track call is not wrapped, so SDK exceptions reach the caller.
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }

    /**
     * 点击IM聊天页面 更多按钮时触发
     */
    fun trackIMClickChatRoomMore(elementName: String?, elementRank: String?) {
        val eventName = "ImElasticLayer_TCAPP"
        val properties = JSONObject()
        // Null elementName or elementRank removes that key. The track call sits inside the try,
        // but only JSONException is caught.
        try {
            properties.put("element_name", elementName)
            properties.put("element_rank", elementRank)
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Conversations 页面，点击更多按钮
     */
    fun trackClickConversationsMore(elementName: String?, elementRank: String?) {
        val eventName = "ConsultantChatistLayerClick_TCAPP"
        val properties = JSONObject()
        // Same pattern as trackIMClickChatRoomMore, sent under a different event name.
        try {
            properties.put("element_name", elementName)
            properties.put("element_rank", elementRank)
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 分享时触发
     */
    fun trackIMShare(
        self: AdvisorSimpleEntity?,
        peer: AdvisorSimpleEntity?,
        contentType: String?,
        contentId: String?,
        contentName: String?,
        sendStatus: Boolean?
    ) {
        // If either party is null, the method returns without sending any event.
        if (self == null || peer == null) return
        val eventName = "ImSharePopup_TCAPP"
        val properties = JSONObject()
        getIMCommonJsonObject(properties, self, peer)
        try {
            properties.put("content_type", contentType)
            properties.put("content_id", contentId)
            properties.put("content_name", contentName)
            // A null sendStatus removes the send_status key, so the event carries no status rather
            // than false.
            properties.put("send_status", sendStatus)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The event is sent even if adding the content fields failed, because track sits after the
        // catch.
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }


    /**
     * home 点击 conversation item 进入聊天页面
     */
    fun trackIMClickConversation(self: AdvisorSimpleEntity?, peer: AdvisorSimpleEntity?) {
        // Same flow as trackIMChatRoomPageView: both parties are required, the common fields are
        // filled, and then the event is tracked.
        if (self == null || peer == null) return
        val eventName = "ImChartListClick_TCAPP"
        val properties = JSONObject()
        getIMCommonJsonObject(properties, self, peer)
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }

    /**
     * 其他地方点击置业顾问头像显示名片时触发
     */
    fun trackIMAdvisorCardView(self: AdvisorSimpleEntity?, peer: AdvisorSimpleEntity?) {
        // Both parties are required; otherwise no event is sent.
        if (self == null || peer == null) return
        val eventName = "ImBsinessCardBrowsing_TCAPP"
        val properties = JSONObject()
        getIMCommonJsonObject(properties, self, peer)
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }

    /**
     * 我的-点击我的客户列表，进入客户的聊天页面时触发
     */
    fun trackIMClickMyCustomer(self: AdvisorSimpleEntity?, peer: AdvisorSimpleEntity?) {
        // Both parties are required; otherwise no event is sent.
        if (self == null || peer == null) return
        val eventName = "ClientManagementListClick_TCAPP"
        val properties = JSONObject()
        getIMCommonJsonObject(properties, self, peer)
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }

    /**
     * 客户详情页点击事件
     */
    fun trackIMClickCustomersInfo(self: AdvisorSimpleEntity, buttonId: Int) {
        // Only the launch party is described, including its own store lists; click_button_id is an
        // Int, so that key is always present.
        val eventName = "ClientDetailsClick_TCAPP"
        val properties = JSONObject()
        getIMMineJsonObject(properties, self)
        try {
            properties.put("click_button_id", buttonId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }

    /**
     * 运营卡片点击事件，不带元素信息
     */
    @JvmStatic
    fun trackOperationClick(
        pageName: String?,
        pageTitle: String?,
        moduleCode: String?,
        moduleName: String?,
        contentBean: ContentBean?
    ) {
        // Passing null element code and name makes the full overload write them as empty strings,
        // so both keys still appear in the event.
        trackOperationClick(
            pageName,
            pageTitle,
            moduleCode,
            moduleName,
            null,
            null,
            contentBean
        )
    }

    /**
     * 运营卡片点击事件
     */
    @JvmStatic
    fun trackOperationClick(
        pageName: String?,
        pageTitle: String?,
        moduleCode: String?,
        moduleName: String?,
        elementCode: String?,
        elementName: String?,
        contentBean: ContentBean?
    ) {
        // When contentBean is null, nothing is tracked. Any exception while building the
        // properties is caught below and printed.
        if (null != contentBean) {
            try {
                // element_code and element_name default to empty strings so the keys are always
                // present, while the other null values remove their keys.
                val properties = JSONObject()
                    .put("page_name", pageName)//页面名
                    .put("page_title", pageTitle)//页面标题
                    .put("content_id", contentBean.id)//内容id
                    .put("content_name", contentBean.title)//内容名称
                    .put("operation_id", contentBean.buryingPoit.componentCode)
                    .put("operation_name", contentBean.buryingPoit.componentName)//卡片名称
                    .put("operation_type", contentBean.buryingPoit.typeName)
                    .put("link_type", contentBean.buryingPoit.linkType)
                    .put("linkpage_name", contentBean.buryingPoit.linkPageName)
                    .put("priority_num", contentBean.buryingPoit.priorityNum)
                    .put("element_code", elementCode ?: "")
                    .put("element_name", elementName ?: "")
                    .put("module_name", moduleName)
                    .put("module_code", moduleCode)
                    .put("event_type", "click")
                // trackAppClick catches SDK errors itself, so the outer catch here only covers
                // building the properties.
                trackAppClick("OperationClick_Common", properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun trackPageClick(
        pageName: String?, pageTitle: String?,
        moduleCode: String?,
        moduleName: String?,
        elementCode: String?,
        elementName: String?,
        contentId: String?,
        contentName: String?
    ) {
        // Unlike trackClick, null element code or name is not replaced, so those keys are dropped.
        // host is read from the app_name string resource through App.getInstance().
        try {
            val properties = JSONObject()
                .put("host", App.getInstance().resources.getString(R.string.app_name))
                .put("page_name", pageName)//页面名
                .put("page_title", pageTitle)//页面标题
                .put("module_code", moduleCode)
                .put("module_name", moduleName)
                .put("element_code", elementCode)
                .put("element_name", elementName)
                .put("content_id", contentId)//内容id
                .put("content_name", contentName)//内容名称
                .put("event_type", "click")
            trackAppClick("PageElementClick_Common", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the empty string if any step throws, for example an unknown package or a null
     * metaData bundle. It returns null when the key holds neither a string nor an int.
     */
    fun getApplicationMetaData(mContext: Context, metaKey: String?): String? {
        // The empty string is only what remains when an exception occurs; any successful lookup
        // overwrites it.
        var resultData: String? = ""
        try {
            val applicationInfo: ApplicationInfo = mContext.applicationContext.packageManager.getApplicationInfo(
                mContext.applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            resultData = applicationInfo.metaData.getString(metaKey)
            // fall back to an int value only when no string value is present
            val value = if (resultData == null) applicationInfo.metaData.getInt(metaKey, -1) else -1
            // Example: meta-data stored as the integer 42 has no string value, so getInt yields 42
            // and the result is "42". An int stored as -1 cannot be told apart from a missing key
            // and yields null.
            if (value != -1) {
                resultData = value.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultData
    }


    /**
     * 写入点击事件
     */
    fun trackClick(
        pageName: String?, pageTitle: String?, moduleCode: String?, moduleName: String?,
        elementCode: String?, elementName: String?, content_id: String?, content_title: String?
    ) {
        // Sends the same OperationClick_Common event as trackOperationClick, but without the
        // operation, link and priority fields. Null element code and name become empty strings.
        try {
            val properties = JSONObject()
                .put("page_name", pageName)//页面名
                .put("page_title", pageTitle)//页面标题
                .put("content_id", content_id)//内容id
                .put("content_name", content_title)//内容名称
                .put("element_code", elementCode ?: "")
                .put("element_name", elementName ?: "")
                .put("module_name", moduleName)
                .put("module_code", moduleCode)
                .put("event_type", "click")
            trackAppClick("OperationClick_Common", properties)
        } catch (e: Exception) {
            // trackAppClick already catches SDK failures, so this catch covers errors while
            // building the JSONObject.
            e.printStackTrace()
        }
    }
}
