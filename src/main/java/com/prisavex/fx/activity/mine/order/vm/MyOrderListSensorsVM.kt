/*
 * Turns taps on the order list screen into analytics click events, holding no state between calls.
 * Each method maps an input string to a fixed element code or status label, builds a new event,
 * fills its fields and calls trackClick. Inputs that match no case send nothing. Three methods
 * launch on the main dispatcher in viewModelScope, so work that has not yet run is cancelled once
 * the ViewModel is cleared. trackClickOrderRecommends sends at once on the caller's thread.
 */
package com.prisavex.fx.activity.mine.order.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisavex.fx.activity.mine.order.model.OrderEntityV2

import kotlinx.coroutines.launch

import unnamed.AnalyticsEvents.MyOngoingOrderClickEvent
import unnamed.AnalyticsEvents.PageElementClickEvent
import kotlinx.coroutines.Dispatchers

class MyOrderListSensorsVM : ViewModel() {

    /**
     * Every branch shares pageName "MyOrderList" and the top status module and differs only in
     * elementCode. For example "PROCESSING" becomes "ProcessingOrder". The when has no else
     * branch, so a status such as "REFUNDED" tracks nothing.
     */
    fun trackClickOrderStatusBar(orderStatus: String) {
        viewModelScope.launch(Dispatchers.Main) {
            when (orderStatus) {
                "ALL" -> {
                    PageElementClickEvent().apply {
                        pageName = "MyOrderList"
                        moduleCode = "MyOrderList_TopStatus"
                        elementCode = "AllCategories"
                        contentId = null
                        contentName = null
                    }.trackClick()
                }
                "PENDING_PAY" -> {
                    PageElementClickEvent().apply {
                        pageName = "MyOrderList"
                        moduleCode = "MyOrderList_TopStatus"
                        elementCode = "ToPayOrder"
                        contentId = null
                        contentName = null
                    }.trackClick()
                }
                "PENDING_RESERVATION" -> {
                    PageElementClickEvent().apply {
                        pageName = "MyOrderList"
                        moduleCode = "MyOrderList_TopStatus"
                        elementCode = "ToBookOrder"
                        contentId = null
                        contentName = null
                    }.trackClick()
                }
                "PROCESSING" -> {
                    PageElementClickEvent().apply {
                        pageName = "MyOrderList"
                        moduleCode = "MyOrderList_TopStatus"
                        elementCode = "ProcessingOrder"
                        contentId = null
                        contentName = null
                    }.trackClick()
                }
                "AFTER_SALE" -> {
                    PageElementClickEvent().apply {
                        pageName = "MyOrderList"
                        moduleCode = "MyOrderList_TopStatus"
                        elementCode = "AfterSalesOrder"
                        contentId = null
                        contentName = null
                    }.trackClick()
                }
                "COMPLETED" -> {
                    PageElementClickEvent().apply {
                        pageName = "MyOrderList"
                        moduleCode = "MyOrderList_TopStatus"
                        elementCode = "CompletedOrder"
                        contentId = null
                        contentName = null
                    }.trackClick()
                }
            }
        }
    }

    fun trackClickOrderRecommends(spuId: String?, sentence: String?) {
        // Both values must be non-blank; a spuId of "" or a sentence of "  " returns without an
        // event. The product id and sentence become the event's content id and name.
        if (sentence.isNullOrBlank() || spuId.isNullOrBlank()) return
        PageElementClickEvent().apply {
            pageName = "MyOrderList"
            moduleCode = "MyOrderList_Recommendations"
            elementCode = "Recommendations"
            contentId = spuId
            contentName = sentence
        }.trackClick()
    }

    fun trackClickOrderInfo(order: OrderEntityV2) {
        viewModelScope.launch(Dispatchers.Main) {
            // Orders without a usable number are not tracked, so each event sent carries a
            // non-blank orderNo.
            if (order.orderNo == null || order.orderNo.isNullOrBlank()) return@launch
            // Only these three statuses are tracked, each with a fixed Chinese status label. This
            // uses MyOngoingOrderClickEvent, not the page element event used elsewhere in this
            // class.
            when (order.orderStatus) {
                "UN_PAID" -> {
                    MyOngoingOrderClickEvent().apply {
                        orderStatus = "待付款"
                        orderNo = order.orderNo
                    }.trackClick()
                }
                "UN_RESERVE" -> {
                    MyOngoingOrderClickEvent().apply {
                        orderStatus = "待预约"
                        orderNo = order.orderNo
                    }.trackClick()
                }
                "UN_RECEIVED" -> {
                    MyOngoingOrderClickEvent().apply {
                        orderStatus = "待收货"
                        orderNo = order.orderNo
                    }.trackClick()
                }
            }
        }
    }

    fun trackClickOrderButton(order: OrderEntityV2, tag: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // An unknown tag maps to "", which the check below treats as nothing to send. For
            // example "cancel" gives "" and no event.
            val elementCode = when (tag) {
                "pay" -> "ToPayButton"
                "book" -> "ToBookButton"
                "info" -> "ViewDetailsButton"
                "storeName" -> "StoreName"
                else -> ""
            }
            if (!elementCode.isNullOrBlank()) {
                PageElementClickEvent().apply {
                    pageName = "MyOrderList"
                    moduleCode = "MyOrderList_OrderInfo"
                    // The qualifier is needed because the local elementCode shadows the event
                    // property of the same name inside apply.
                    this.elementCode = elementCode
                    contentId = null
                    contentName = null
                }.trackClick()
            }
        }
    }

}
