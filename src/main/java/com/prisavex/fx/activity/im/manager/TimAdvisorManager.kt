/*
 * Wraps each advisor endpoint in a method that builds the API through FxRequestUtil against the
 * base URL, assembles any query map or JSON body, and passes the resulting Observable and the
 * caller's Observer to the inherited toSubscribe. No state is kept between calls, and each method
 * builds the service again, so the methods can be called in any order.
 */
package com.prisavex.fx.activity.im.manager

import com.google.gson.Gson
import com.prisavex.fx.activity.AppConstants
import com.prisavex.fx.base.network.BaseManager
import com.prisavex.fx.base.network.FxRequestUtil
import io.reactivex.Observer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class TimAdvisorManager : BaseManager() {
    fun isAdvisor(memberId: String, subscriber: Observer<*>?) {
        val api = FxRequestUtil.getInstance().build(ITIMAdvisorApi::class.java, AppConstants.getBaseURL())
        toSubscribe(api.checkIsAdvisor(memberId), subscriber)
    }

    /**
     * mobile is added under the key "mobile" only when it is non-null. With null, the map stays
     * empty and the request carries no query.
     */
    fun queryAdvisorDetails(memberId: String?, mobile: String?, subscriber: Observer<*>?) {
        val api = FxRequestUtil.getInstance().build(ITIMAdvisorApi::class.java, AppConstants.getBaseURL())
        val map = HashMap<String, Any>()
        if (mobile != null) {
            map["mobile"] = mobile
        }
        toSubscribe(api.queryConsultantDetails(memberId, map), subscriber)
    }

    /**
     * For example, ["a","b"] serializes to {"memberIds":["a","b"]}, which is posted as the request
     * body.
     */
    fun queryAdvisorsDetailsList(memberIds: ArrayList<String>, subscriber: Observer<*>?) {
        val api = FxRequestUtil.getInstance().build(ITIMAdvisorApi::class.java, AppConstants.getBaseURL())

        val map = HashMap<String, Any>()
        map["memberIds"] = memberIds
        val gsonString = Gson().toJson(map)

        // toMediaTypeOrNull returns null only for a malformed type string, and this literal is
        // well-formed.
        val MEDIA_TYPE_JSON = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val body = RequestBody.create(MEDIA_TYPE_JSON, gsonString)
        toSubscribe(api.queryAdvisorsDetailsList(body), subscriber)
    }

    fun getUserSig(TIMId: String, subscriber: Observer<*>?) {
        val api = FxRequestUtil.getInstance().build(ITIMAdvisorApi::class.java, AppConstants.getBaseURL())
        toSubscribe(api.queryTIMUserSig(TIMId), subscriber)
    }

    /**
     * The two ints go out as query values, so 1 and 20 produce pageNo=1 and pageSize=20. Parameter
     * order follows HashMap iteration and is not fixed.
     */
    fun getAdvisorCustomers(memberId: String, pageNo: Int, pageSize: Int, subscriber: Observer<*>?) {
        val api = FxRequestUtil.getInstance().build(ITIMAdvisorApi::class.java, AppConstants.getBaseURL())
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        toSubscribe(api.queryAdvisorCustomers(memberId, map), subscriber)
    }

    /**
     * This endpoint uses the key advisorMobile, unlike the "mobile" key in queryAdvisorDetails. A
     * null mobile omits it entirely.
     */
    fun queryAdvisorCustomer(memberId: String, mobile: String?, subscriber: Observer<*>?) {
        val api = FxRequestUtil.getInstance().build(ITIMAdvisorApi::class.java, AppConstants.getBaseURL())
        val map = HashMap<String, String>()
        if (mobile != null) {
            map["advisorMobile"] = mobile
        }
        toSubscribe(api.queryAdvisorCustomer(memberId, map), subscriber)
    }

    fun queryAdvisorMyScrmUrl(subscriber: Observer<*>?) {
        val api = FxRequestUtil.getInstance().build(ITIMAdvisorApi::class.java, AppConstants.getBaseURL())
        toSubscribe(api.queryAdvisorMyScrmUrl(), subscriber)
    }
}
