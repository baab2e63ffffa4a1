/*
 * Loads the user's orders through MessageManager and publishes them in orderList for observers,
 * posting null when the request fails.
 */
package com.prisavex.fx.activity.message.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisavex.fx.activity.message.model.MsgOrderEntity
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.prisavex.fx.activity.message.manager.MessageManager

class ChooseOrderViewModel: ViewModel() {

  /**
   * Holds the latest result; null means the request failed or returned no list.
   */
  val orderList = MutableLiveData<List<MsgOrderEntity>?>()
  private val messageManager = MessageManager()

  fun getMyOrderData(){
    // The request sends an empty parameter map, and the ProgressSubscriber wraps the listener
    // below.
    messageManager.getMyOrders(HashMap(), ProgressSubscriber(object :SubscriberOnNextListener<List<MsgOrderEntity>> {
      override fun onError(code: Int, message: String) {
        orderList.postValue(null)
      }

      override fun onNext(t: List<MsgOrderEntity>?) {
        // postValue may be called from any thread, so posting from the IO coroutine is allowed;
        // observers receive the value on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
          orderList.postValue(t)
        }
      }
    }, null, false))
  }
}
