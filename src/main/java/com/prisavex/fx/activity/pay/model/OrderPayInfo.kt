/*
 * Read-only payment order record; every text field starts as an empty string.
 */
package com.prisavex.fx.activity.pay.model

open class OrderPayInfo {

    val id = ""
    val created = ""
    val livemode = ""
    val app = ""
    val channel = ""
    val orderNo = ""
    val amount = ""
    val amountSettle = ""
    val currency = ""
    val subject = ""
    val body = ""
    /**
     * The three status flags start false, and only this class can change them.
     */
    var paid: Boolean = false
        private set
    var refunded: Boolean = false
        private set
    var reversed: Boolean = false
        private set
    val paymentStatus = 1

}
