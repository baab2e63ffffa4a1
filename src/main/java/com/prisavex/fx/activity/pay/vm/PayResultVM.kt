/*
 * Loads order delivery details and recommended products through OrderPayManager and posts each
 * reply into its own LiveData. The product LiveData starts out holding an empty list, so its
 * observers get a value before any load. The delivery LiveData starts with no value. The two loads
 * share no state and can be called in any order.
 */
package com.prisavex.fx.activity.pay.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavex.fx.activity.home.search.model.HotProductBean
import com.prisavex.fx.activity.pay.model.OrderDeliveryBean
import com.prisavex.fx.activity.pay.model.OrderRecommendEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.activity.pay.manage.OrderPayManager

class PayResultVM : ViewModel() {
    private val payManager = OrderPayManager()
    private val productList = MutableLiveData<ArrayList<HotProductBean>>(ArrayList())
    private val orderDeliveryResult = MutableLiveData<OrderDeliveryBean>()

    val recommendProduct: MutableLiveData<ArrayList<HotProductBean>>
        get() = productList

    fun onOrderDeliveryResult(): MutableLiveData<OrderDeliveryBean> {
        return orderDeliveryResult
    }

    fun getGoodsOrderInfo(params: Map<String, Any?>) {
        payManager.getGoodsOrderInfo(params, ProgressSubscriber<List<OrderDeliveryBean>?>(object : SubscriberOnNextListener<List<OrderDeliveryBean>?> {
            override fun onNext(response: List<OrderDeliveryBean>?) {
                // Only the first entry of the reply is used. A null or empty list posts nothing,
                // so observers keep the previous delivery value.
                if (null == response || response.isEmpty()) return
                val orderDelivery = response[0]
                if (null != orderDelivery) {
                    orderDeliveryResult.postValue(orderDelivery)
                }
            }

            // A failed request posts nothing.
            override fun onError(code: Int, errorMessage: String?) {
            }
        }, null, false))
    }

    fun loadRecommendProductData(params: Map<String, Any?>) {
        payManager.loadRecommendProductData(params, ProgressSubscriber<OrderRecommendEntity?>(object : SubscriberOnNextListener<OrderRecommendEntity?> {
            override fun onNext(entity: OrderRecommendEntity?) {
                // Builds a new list, so the list already held by the LiveData is never changed in
                // place.
                val products: ArrayList<HotProductBean> = ArrayList()
                products.clear()
                // Products are copied only when the entity and its list are both present and
                // non-empty. For example, an entity with a null products list still posts an empty
                // list.
                if (entity != null && entity.products != null && !entity.products.isEmpty()) {
                    products.addAll(entity.products)
                }
                // Always posts. A null or empty result posts an empty list.
                productList.postValue(products)
            }

            // A failed request leaves productList unchanged, so observers keep the empty initial
            // list or the last result.
            override fun onError(code: Int, errorMessage: String?) {
            }
        }, null, false))
    }
}
