/*
 * Sends the notification-switch requests. Each method serialises its parameter map to JSON with
 * Gson, builds NotifyBaseApi through FxRequestUtil, and hands the resulting Observable to
 * BaseManager.toSubscribe, which links it to the caller's Observer.
 */
package com.prisavex.fx.activity.mine.setting.manage

import com.google.gson.Gson
import com.prisavex.fx.base.network.BaseManager
import com.prisavex.fx.base.network.FxRequestUtil

import io.reactivex.Observer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class NotifySetManager : BaseManager() {

    /**
     * 查询是否开启接收通知
     */
    fun queryNotifyStatus(params: Map<String, Any?>, subscriber: Observer<*>) {

        // Null values in params are left out of the JSON, because a default Gson does not
        // serialise nulls.
        val jsonStr = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), jsonStr)
        val observable = FxRequestUtil.getInstance().build(NotifyBaseApi::class.java)
            .queryNotifyStatus(body)
        // Nothing is sent until toSubscribe subscribes, since the Retrofit Observable is cold.
        toSubscribe(observable, subscriber)
    }

    /**
     * 是否开启接收通知
     */
    fun messageSwitchOperate(params: Map<String, Any>, subscriber: Observer<*>) {

        val jsonStr = Gson().toJson(params)
        val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), jsonStr)
        val observable = FxRequestUtil.getInstance().build(NotifyBaseApi::class.java)
            .messageSwitchOperate(body)
        toSubscribe(observable, subscriber)
    }


}
