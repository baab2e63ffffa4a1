/*
 * Callback that PayOverTimeDialog fires when the user taps the paid button.
 */
package com.prisavex.fx.activity.pay.dialog

interface PayTimeCallBack {
    fun callBack()
}
