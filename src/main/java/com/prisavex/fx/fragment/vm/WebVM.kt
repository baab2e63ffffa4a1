/*
 * Fetches a related count through MineManager and publishes the result to a LiveData that
 * observers reach through getCountData.
 */
package com.prisavex.fx.fragment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.fragment.model.CountEntity
import com.prisavex.fx.fragment.manager.MineManager

class WebVM: ViewModel() {
    private val mineManager = MineManager()

    private val countData: MutableLiveData<CountEntity> = MutableLiveData()
    fun doLoadRelatedCountData(map: Map<String, Any>) {
        mineManager.doLoadRelatedCount(map, ProgressSubscriber(object : SubscriberOnNextListener<CountEntity> {
            override fun onNext(entity: CountEntity?) {
                // A null entity and an error both post a default CountEntity, so each onNext or
                // onError call gives observers a value instead of leaving them without one.
                if (entity != null) {
                    // postValue lets the callback run off the main thread; LiveData applies the
                    // value on the main thread.
                    countData.postValue(entity)
                } else {
                    countData.postValue(CountEntity())
                }
            }

            override fun onError(code: Int, message: String) {
                countData.postValue(CountEntity())
            }
        }, null, false))
    }

    fun getCountData(): MutableLiveData<CountEntity> {
        return countData
    }
}
