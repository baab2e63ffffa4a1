/*
 * Forwards push-message parameters to a MessageManager through one process-wide presenter, and
 * sends nothing while the app has no token. getInstance lazily creates the single instance. Its
 * init step builds the manager and one ProgressSubscriber whose onNext and onError do nothing.
 * pushMessageData reuses that subscriber for every request, so responses and errors have no effect
 * here.
 */
package com.prisavex.fx.activity.message.presenter

import android.content.Context
import android.text.TextUtils

import com.prisavex.fx.activity.message.manager.MessageManager
import com.prisavex.fx.activity.message.model.MessageBaseEntity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener

class PushMessagePresenter(private val mContext: Context) :
    IPushMessagePresenter {

    private var manager: MessageManager? = null
    private var serviceCallback: ProgressSubscriber<*>? = null

    companion object {
        @Volatile
        private var messagePresenter: PushMessagePresenter? = null

        @JvmStatic
        fun getInstance(context: Context): PushMessagePresenter {
            if (messagePresenter == null) {
                synchronized(PushMessagePresenter::class.java) {
                    if (messagePresenter == null) {
                        messagePresenter = PushMessagePresenter(context)
                    }
                }
            }
            return messagePresenter!!
        }
    }

    init {
        initParams()
    }

    private fun initParams() {
        manager = MessageManager()
        serviceCallback = ProgressSubscriber(object : SubscriberOnNextListener<MessageBaseEntity> {
            override fun onNext(model: MessageBaseEntity?) {

            }

            override fun onError(code: Int, message: String) {
            }

        }, mContext, false)
    }

    override fun pushMessageData(params: MutableMap<String, String>) {
        // A null or empty token skips the call entirely, so the params are dropped.
        if (!TextUtils.isEmpty(App.instance.token)) {
            manager?.pushMessageData(params, serviceCallback)
        }
    }
}
