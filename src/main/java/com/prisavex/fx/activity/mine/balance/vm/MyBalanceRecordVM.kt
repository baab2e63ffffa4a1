/*
 * Wraps three BalanceManager fetches. Each one pairs a request with a ProgressSubscriber whose
 * callbacks post into a single LiveData, which the no-argument getters expose. postValue lets the
 * callbacks run off the main thread while observers still receive values on it. Failures never
 * pass on the error code or message; each handler posts its own placeholder instead.
 */
package com.prisavex.fx.activity.mine.balance.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.mine.balance.model.BalanceRecordEntity
import com.prisavex.fx.activity.mine.balance.model.GiftCardEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import unnamed.BalanceManager

class MyBalanceRecordVM : ViewModel() {

    private val mBalanceManager = BalanceManager()
    private var balanceRecord = MutableLiveData<BalanceRecordEntity>()
    private var errorRecord = MutableLiveData<String>()
    private var yearFilters = MutableLiveData<List<String>>()
    private var cardData = MutableLiveData<GiftCardEntity>()

    fun getBalanceRecord(params: Map<String, Any?>) {
        mBalanceManager.fetchBalanceRecord(
            params,
            ProgressSubscriber<BalanceRecordEntity>(object :
                SubscriberOnNextListener<BalanceRecordEntity> {
                override fun onError(code: Int, msg: String?) {
                    // Record failures go to a separate LiveData as an empty string, and
                    // balanceRecord is left unchanged.
                    errorRecord.postValue("")
                }

                override fun onNext(bean: BalanceRecordEntity?) {
                    balanceRecord.postValue(bean)
                }

            }, null, false)
        )
    }

    fun getMyGiftCards(params: Map<String, Any?>) {
        mBalanceManager.fetchMyGiftCards(
            params,
            ProgressSubscriber<GiftCardEntity>(object :
                SubscriberOnNextListener<GiftCardEntity> {
                override fun onError(code: Int, msg: String?) {
                    // Card failures post null into the same LiveData as successes, so observers
                    // must treat null as the error case.
                    cardData.postValue(null)
                }

                override fun onNext(bean: GiftCardEntity?) {
                    cardData.postValue(bean)
                }

            }, null, false)
        )
    }

    fun getYearFilter(params: Map<String, Any?>) {
        mBalanceManager.fetchYearFilters(
            params,
            ProgressSubscriber<List<String>>(object :
                SubscriberOnNextListener<List<String>> {
                override fun onError(code: Int, msg: String?) {
                    // An empty list stands for a failed year-filter load.
                    yearFilters.postValue(ArrayList())
                }

                override fun onNext(bean: List<String>?) {
                    yearFilters.postValue(bean)
                }

            }, null, false)
        )
    }

    fun getRecordData() = balanceRecord
    /**
     * This no-argument overload returns the LiveData; the overload that takes params starts the
     * request.
     */
    fun getYearFilter() = yearFilters
    fun getRecordError() = errorRecord
    fun getCardsData() = cardData
}
