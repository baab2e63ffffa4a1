/*
 * Requests page content for one fixed code and exposes the reply as LiveData. getPayChannelDesc
 * sends a request map to AppApiManager.updateSettings with a ProgressSubscriber, whose onNext
 * posts the entity into payDescData; observers read it through payChannelDescData.
 */
package com.prisavex.fx.activity.pay.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import java.util.HashMap
import unnamed.AppApiManager

class OrderPayVM : ViewModel() {
    private val mCommonManager = AppApiManager()
    private var payDescData = MutableLiveData<PageContentEntity>()

    val payChannelDescData: MutableLiveData<PageContentEntity>
        get() = payDescData

    fun getPayChannelDesc() {
        val codes = arrayOf("APP_checkstand")
        val map = HashMap<String, Any>()
        // The "codes" entry holds an array with one code, not a single string.
        map["codes"] = codes

        mCommonManager.updateSettings(map, ProgressSubscriber<PageContentEntity>(object : SubscriberOnNextListener<PageContentEntity> {
            override fun onNext(pageContentEntity: PageContentEntity?) {
                payDescData.postValue(pageContentEntity)
            }

            // Errors are ignored, so observers keep whatever value they last received.
            override fun onError(code: Int, errorMessage: String) {
            }

        }, null, false))
    }

}
