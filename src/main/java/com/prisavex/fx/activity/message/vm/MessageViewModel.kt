package com.prisavex.fx.activity.message.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MessageViewModel : ViewModel() {
    val unReadCount = MutableLiveData<Int>()
    val unReadCountText = MutableLiveData<String>()

    private val mCustomerServiceCount = MutableLiveData<Int>()
    val customerServiceCount get() = mCustomerServiceCount

    /**
     * Sets all three values in one call so the badge text always matches both counts.
     */
    fun setUnReadCount(count: Int, customberMessageCount: Int) {
        unReadCount.value = count
        mCustomerServiceCount.value = customberMessageCount
        unReadCountText.value =
            getMessageCount(count, customberMessageCount)
    }

    /**
     * The customer-service count takes priority over the notice count. 5 gives "5", 150 gives
     * "DIAN", 0 with 3 notices gives "RED_POINT", and 0 with 0 gives "NULL".
     */
    private fun getMessageCount(mNoticeUnreadNum: Int, mCustomerServiceUnreadNum: Int): String {
        return when {
            mCustomerServiceUnreadNum in 1..99 -> {
                mCustomerServiceUnreadNum.toString()
            }
            mCustomerServiceUnreadNum > 99 -> {
                "DIAN"
            }
            mNoticeUnreadNum > 0 -> {
                "RED_POINT"
            }
            else -> "NULL"
        }
    }
}
