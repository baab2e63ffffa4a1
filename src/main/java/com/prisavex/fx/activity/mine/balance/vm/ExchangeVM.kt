/*
 * Sends a card exchange request through BalanceManager and reduces the outcome to one text in
 * doExchangeResult. That text is the server's error message, a fixed failure text or a fixed
 * success text.
 */
package com.prisavex.fx.activity.mine.balance.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import unnamed.BalanceManager
import unnamed.StringUtils
import unnamed.ToastUtils

class ExchangeVM : ViewModel() {

    private val mBalanceManager = BalanceManager()
    private val doExchangeResult = MutableLiveData<String>()

    fun doExchangeCard(params: Map<String, Any?>) {
        mBalanceManager.exchangeCard(
            params,
            ProgressSubscriber<Any>(object : SubscriberOnNextListener<Any> {
                override fun onError(code: Int, msg: String?) {
                    // The toast uses msg as received, before the null or empty check that picks
                    // the fallback text.
                    ToastUtils.show(msg)
                    if (msg != null && !StringUtils.isEmpty(msg)) {
                        doExchangeResult.postValue(msg)
                    } else {
                        doExchangeResult.postValue("兑换失败")
                    }
                }

                override fun onNext(bean: Any?) {
                    // The response body is ignored; only the fact of success is reported.
                    doExchangeResult.postValue("兑换成功")
                }

            }, null, false)
        )
    }

    fun doExchangeResult(): MutableLiveData<String> {
        return doExchangeResult
    }
}
