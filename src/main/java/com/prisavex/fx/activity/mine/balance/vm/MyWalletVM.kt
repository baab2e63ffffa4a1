/*
 * Supplies balance, coupon content, balance products and card exchange results, each fetched
 * through BalanceManager or AppApiManager and published in its own LiveData. loadPageInfo starts
 * the coupon and balance requests together, and their responses can arrive in any order. Products
 * and exchanges run only when a caller asks for them. Each request handles errors differently:
 * null, a placeholder entity, an empty string or only a toast.
 */
package com.prisavex.fx.activity.mine.balance.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.mine.balance.model.BalanceEntity
import com.prisavex.fx.activity.mine.balance.model.BalanceProductEntity
import com.prisavex.fx.activity.mine.balance.model.ExchangeEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import unnamed.AppApiManager
import unnamed.BalanceManager
import unnamed.StringUtils
import unnamed.ToastUtils

class MyWalletVM : ViewModel() {

    private val mBalanceManager = BalanceManager()
    private val mCommonManager = AppApiManager()

    private var couponsContentList = MutableLiveData<List<ContentBean>>()
    private var balanceProduct = MutableLiveData<BalanceProductEntity>()
    /**
     * Unlike the other LiveData fields this one is public, so callers observe it directly without
     * a getter.
     */
    val balanceData = MutableLiveData<BalanceEntity>()
    private val errorProduct = MutableLiveData<String>()
    private val doExchangeResult = MutableLiveData<ExchangeEntity>()

    fun loadPageInfo() {
        loadCouponsInfo()
        getBalanceInfo()
    }

    private fun loadCouponsInfo() {
        val params = HashMap<String, Any>()
        // The request asks for the single component code added below, and onNext filters on that
        // same code.
        params["needContentInfo"] = false
        val codes = ArrayList<String>()
        codes.add("app_Card_voucherNEW")
        params["codes"] = codes

        mCommonManager.updateSettings(
            params,
            ProgressSubscriber<PageContentEntity>(object :
                SubscriberOnNextListener<PageContentEntity> {
                override fun onError(code: Int, message: String) {
                    // null tells observers that the coupon request failed.
                    couponsContentList.postValue(null)
                }

                override fun onNext(bean: PageContentEntity?) {
                    if (bean != null) {
                        val pageComponents = bean.pageComponents
                        if (pageComponents != null) {
                            // Each component with the matching code and non-empty contents posts
                            // its contents. If several match before the main thread runs, LiveData
                            // dispatches only the last posted value. If none match, nothing is
                            // posted and observers keep their previous value.
                            for (model in pageComponents) {
                                if (model?.componentContents != null && model?.componentContents?.isNotEmpty() == true && model.componentCode == "app_Card_voucherNEW") {
                                    model?.componentContents?.let {
                                        if (it.isNotEmpty()) {
                                            couponsContentList.postValue(model.componentContents)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }, null, false)
        )
    }

    fun doExchangeCard(params: Map<String, Any?>) {
        mBalanceManager.exchangeCard(
            params,
            ProgressSubscriber<ExchangeEntity>(object :
                SubscriberOnNextListener<ExchangeEntity> {
                // Failures are only shown as a toast; doExchangeResult receives successes only, so
                // its observers never learn of a failed exchange.
                override fun onError(code: Int, msg: String?) {
                    if (msg != null && !StringUtils.isEmpty(msg)) {
                        ToastUtils.show(msg)
                    } else {
                        ToastUtils.show("兑换失败")
                    }
                }

                override fun onNext(bean: ExchangeEntity?) {
                    doExchangeResult.postValue(bean)
                }

            }, null, false)
        )
    }

    fun doExchangeResult(): MutableLiveData<ExchangeEntity> {
        return doExchangeResult
    }

    fun getBalanceInfo() {
        mBalanceManager.fetchBalance(
            HashMap<String, Any>(),
            ProgressSubscriber<BalanceEntity>(object :
                SubscriberOnNextListener<BalanceEntity> {
                override fun onError(code: Int, msg: String?) {
                    // On failure a placeholder built from empty strings and zero is posted, so
                    // observers get a non-null value even after an error.
                    balanceData.postValue(BalanceEntity("", 0, ""))
                }

                override fun onNext(bean: BalanceEntity?) {
                    balanceData.postValue(bean)
                }

            }, null, false)
        )
    }

    /**
     * loadPageInfo does not start this request. Results go to balanceProduct, and failures post an
     * empty string to errorProduct.
     */
    fun getBalanceProduct(params: Map<String, Any?>) {
        mBalanceManager.fetchBalanceProduct(
            params,
            ProgressSubscriber<BalanceProductEntity>(object :
                SubscriberOnNextListener<BalanceProductEntity> {
                override fun onError(code: Int, msg: String?) {
                    errorProduct.postValue("")
                }

                override fun onNext(bean: BalanceProductEntity?) {
                    balanceProduct.postValue(bean)
                }

            }, null, false)
        )
    }

    fun getCouponsData(): MutableLiveData<List<ContentBean>> {
        return couponsContentList
    }

    fun getProductData(): MutableLiveData<BalanceProductEntity> {
        return balanceProduct
    }

    fun productError(): MutableLiveData<String> {
        return errorProduct
    }
}
