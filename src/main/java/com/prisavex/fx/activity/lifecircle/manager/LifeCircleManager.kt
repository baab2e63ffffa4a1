/*
 * Builds the requests behind ILifeCircleBaseApi and hands each resulting Observable, with the
 * caller's observer, to BaseManager.toSubscribe. Query parameters go in string maps. The POST and
 * PUT calls serialize a map to JSON with Gson and wrap it in a UTF-8 JSON request body. A new
 * service instance is requested from FxRequestUtil on every call.
 */
package com.prisavex.fx.activity.lifecircle.manager

import com.google.gson.Gson
import com.prisavex.fx.base.network.BaseManager
import com.prisavex.fx.base.network.FxRequestUtil

import io.reactivex.Observer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LifeCircleManager : BaseManager() {

    /**
     * 查询生活汇信息
     *
     * @param lifeActId
     */
    fun queryLifeCircleInfoList(lifeActId: String?, subscriber: Observer<*>?) {
        val params: MutableMap<String, String> = HashMap()
        // A null or blank id leaves the map empty, so the list is requested with no lifeActId
        // filter.
        if (!lifeActId.isNullOrBlank()) {
            params["lifeActId"] = lifeActId
        }
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleBaseApi::class.java).queryLifeCircleInfoList(params),
            subscriber
        )
    }

    fun queryLifeCircleInfoBanners(subscriber: Observer<*>?) {
        val params: MutableMap<String, String> = HashMap()
        // The banner is fetched as a page component under this fixed code.
        params["code"] = "TCAPP_LifeCommunityActivityListBanner"
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleBaseApi::class.java).getPageComponent(params),
            subscriber
        )
    }

    fun queryMyLifeCircleInfoList(pageNumber: Int, pageSize: Int, memberId: String, subscriber: Observer<*>?) {
        //构建请求的json对象
        val requestJson: MutableMap<String, Any> = java.util.HashMap()
        requestJson["pageNumber"] = pageNumber
        requestJson["pageSize"] = pageSize
        // source is always 1, and a blank memberId is left out. For example, pageNumber 2,
        // pageSize 10 and a blank memberId give the body
        // {"pageNumber":2,"pageSize":10,"source":1}, with the keys in any order.
        requestJson["source"] = 1
        if (memberId.isNotBlank()) {
            requestJson["memberId"] = memberId
        }
        val strEntity = Gson().toJson(requestJson)
        val type = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val body = RequestBody.create(type, strEntity)
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleBaseApi::class.java).queryMyLifeCircleInfoList(body),
            subscriber
        )
    }

    /**
     * lifeActId goes into the URL path, not into a body.
     */
    fun queryMyLifeCircleApplyList(lifeActId: String, subscriber: Observer<*>?) {
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleBaseApi::class.java).queryMyLifeCircleApplyList(lifeActId),
            subscriber
        )
    }

    fun submitMyLifeCircleApplication(lifeActEnrollId: String, subscriber: Observer<*>?) {
        //构建请求的json对象
        val requestJson: MutableMap<String, Any> = java.util.HashMap()
        // The body carries only this id, for example {"lifeActEnrollId":"42"}.
        requestJson["lifeActEnrollId"] = lifeActEnrollId
        val strEntity = Gson().toJson(requestJson)
        val type = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val body = RequestBody.create(type, strEntity)
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleBaseApi::class.java).submitMyLifeCircleApplication(body),
            subscriber
        )
    }

    fun deleteMyLifeCircle(lifeActId: String, subscriber: Observer<*>?) {
        // The DELETE call sends no body; the activity is named only by its path.
        toSubscribe(
            FxRequestUtil.getInstance().build(ILifeCircleBaseApi::class.java).deleteMyLifeCircle(lifeActId),
            subscriber
        )
    }

}
