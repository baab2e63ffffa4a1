/*
 * Fetches one page of gift cards per call. Successes go to cardData, and every failure posts an
 * empty string to errorCard, which drops the code and message.
 */
package com.prisavex.fx.activity.mine.balance.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.mine.balance.model.GiftCardEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import unnamed.BalanceManager

class MyHeartGiftCardsVM : ViewModel() {

    private val mBalanceManager = BalanceManager()
    private var cardData = MutableLiveData<GiftCardEntity>()
    private var errorCard = MutableLiveData<String>()

    fun getMyGiftCards(params: Map<String, Any?>) {
        mBalanceManager.fetchMyGiftCards(
            params,
            ProgressSubscriber<GiftCardEntity>(object :
                SubscriberOnNextListener<GiftCardEntity> {
                override fun onError(code: Int, msg: String?) {
                    errorCard.postValue("")
                }

                override fun onNext(bean: GiftCardEntity?) {
                    // A null body is passed on as is; MyHeartGiftCardsAc then leaves its list
                    // unchanged and only updates visibility.
                    cardData.postValue(bean)
                }

            }, null, false)
        )
    }

    fun getCardsData() = cardData
    fun getCardsError() = errorCard
}
