/*
 * Renews the IM login when the user signature expires. It reads the current TIM id from IMContext,
 * requests a fresh signature through TimAdvisorManager and passes a non-blank result to
 * IMContext.relogin.
 */
package com.prisavex.fx.activity.im.custom

import com.prisavex.fx.activity.im.manager.TimAdvisorManager
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.tencent.folidayim.IMContext
import com.tencent.folidayim.ITIMUserSigExpiredListener

class FolidayTimUserSigExpiredListener : ITIMUserSigExpiredListener {
    /**
     * Created on the first reload() and reused for later expirations.
     */
    private var timAdvisorManager: TimAdvisorManager? = null

    /**
     * 重新登录
     *
     * 当userSig过期时，会回调该方法
     *
     */
    override fun reload() {
        // Without a non-blank TIM id there is nothing to request a signature for, so reload()
        // returns without making a request.
        if (IMContext.getInstance().getMyTIMId() != null
            && !IMContext.getInstance().getMyTIMId().isNullOrBlank()
        ) {
            if (timAdvisorManager == null) {
                timAdvisorManager = TimAdvisorManager()
            }
            val myTIMId = IMContext.getInstance().getMyTIMId()
            if (myTIMId != null) {
                timAdvisorManager!!.getUserSig(
                    myTIMId,
                    ProgressSubscriber(object : SubscriberOnNextListener<String> {
                        override fun onNext(resp: String) {
                            // A blank response is never passed to relogin.
                            if (resp.isNotBlank()) {
                                IMContext.getInstance().relogin(resp)
                            }
                        }

                        // Failures are not acted on, so the session stays as it was until the next
                        // reload().
                        override fun onError(errorCode: Int, errorMessage: String) {}
                    }, null, false)
                )
            }
        }
    }
}
