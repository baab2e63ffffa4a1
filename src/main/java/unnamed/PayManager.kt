/*
 * Starts a mobile payment through the sumpay MobilePayApi. The context and pay type live in the
 * companion, so every instance shares them. create stores the context and sets the type to 00. The
 * default of 01 applies only until create runs.
 */
package unnamed

import android.content.Context

import cn.sumpay.open.mobilepay.api.MobilePayApi

class PayManager {
    companion object {
        private var appContext: Context? = null
        private var payType = "01"
        public fun setAppContext(context: Context?) {
            appContext = context
        }
        /**
         * A call made after create overrides the 00 that create sets, and the new value applies to
         * every later pay.
         */
        fun setPayType(payType: String) {
            this.payType = payType
        }
        @JvmStatic
        fun create(context: Context?): PayManager {
            setAppContext(context)
            setPayType("00")
            return PayManager()
        }
    }

    /**
     * Nothing is started when the token is null. Otherwise the shared context, the merchant id,
     * the order number, the token and the current pay type go to startPay.
     */
    fun pay(bean: PayBean) {
        bean.token?.run {
            MobilePayApi.getPayApi().startPay(appContext, bean.merchantId, bean.orderNo, this,
                payType
            )
        }

    }
}
