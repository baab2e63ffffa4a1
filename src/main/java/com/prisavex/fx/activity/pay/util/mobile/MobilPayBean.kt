/*
 * Holds the provider, spId and tn that MobilePayUtils passes to the payment SDK.
 */
package com.prisavex.fx.activity.pay.util.mobile

open class MobilPayBean {
    var sysProvider: String? = null


    var spId: String? = null


    var tn: String? = ""
}
