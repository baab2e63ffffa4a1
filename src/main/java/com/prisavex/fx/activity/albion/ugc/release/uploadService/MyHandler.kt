/*
 * Throttles progress events onto EventBus, dropping rather than queuing them. Messages are ignored
 * once the weakly held Context is collected. The no-argument Handler binds to the constructing
 * thread's Looper.
 */
package com.prisavex.fx.activity.albion.ugc.release.uploadService

import android.content.Context
import android.os.Handler
import android.os.Message
import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class MyHandler(viewRealContext: Context) : Handler() {
    private var reference: WeakReference<Context> = WeakReference(viewRealContext)
    private var currentTimeMillis: Long = System.currentTimeMillis()

    override fun handleMessage(msg: Message) {
        if (reference.get() != null) {
            val elapsed = System.currentTimeMillis() - currentTimeMillis
            // 限制发送频率，间隔需大于50ms
            if (msg.obj != null) {
                // With construction at 0 ms, messages at 30, 60 and 100 ms: 30 is dropped, 60
                // posts and resets, 100 (40 since) drops.
                if (elapsed > 50L) {
                    currentTimeMillis = System.currentTimeMillis()
                    EventBus.getDefault().post(msg.obj as ProgressEvent)//发送信息
                }
            }

        }
    }

}
