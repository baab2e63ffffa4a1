/*
 * Fetches a single URL through TimAdvisorManager and publishes it, or an error, on LiveData. The
 * isLoading flag allows only one request at a time and is reset when the request succeeds or
 * fails.
 */
package com.prisavex.fx.activity.im.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.activity.im.model.AdvisorMyScrmUrlEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class AdvisorMyScrmVM : ViewModel() {

    val errorInfo = MutableLiveData<Error>()
    private var isLoading: Boolean = false
    private val timAdvisorManager = TimAdvisorManager()
    val myScrmUrlInfo = MutableLiveData<String>()
    /**
     * Posted instead of the response when the returned url is null or blank.
     */
    private var defaultUrl = "https://ydxs.myscrm.cn/main/welcome/login?from=h5&orgcode=YOUR_ORG_CODE"

    fun queryMyScrmUrl() {
        // While a request is pending, later calls return without starting another.
        if(!isLoading){
            isLoading = true
            val subscriber = ProgressSubscriber<AdvisorMyScrmUrlEntity>(object : SubscriberOnNextListener<AdvisorMyScrmUrlEntity> {
                override fun onNext(data: AdvisorMyScrmUrlEntity) {
                    isLoading = false
                    if(data.url.isNullOrBlank()){
                        // postValue delivers the value to observers on the main thread even if the
                        // callback runs elsewhere.
                        myScrmUrlInfo.postValue(defaultUrl)
                    }else{
                        myScrmUrlInfo.postValue(data.url)
                    }
                }

                override fun onError(code: Int, message: String) {
                    isLoading = false
                    // The failure message is wrapped in an Error for observers.
                    errorInfo.postValue(Error(message))
                }

            },null,false)
            timAdvisorManager.queryAdvisorMyScrmUrl(subscriber)
        }

    }
}
