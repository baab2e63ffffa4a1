/*
 * Throttles upload progress. A ProgressEvent message goes to EventBus only if the context is still
 * held and more than 50 ms have passed since the last post; any other message is dropped, not
 * delayed.
 */
package com.prisavex.fx.activity.ugc.release.uploadService

import android.content.Context
import android.os.Handler
import android.os.Message

import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

class MyHandler(viewRealContext: Context) : Handler() {
    private var reference: WeakReference<Context> = WeakReference(viewRealContext)
    override fun handleMessage(msg: Message) {
        var now = System.currentTimeMillis()
        // The clock starts at construction. For example, after a post, messages at 30 ms and 70 ms
        // send only the second one.
        var elapsed = (now - currentTimeMillis)
        //上下文仍存在
        if (reference.get() != null) {
            //阻止进度条太快影响体验
            if (msg.obj != null && elapsed > 50) {
                currentTimeMillis = System.currentTimeMillis()
                var progressEvent = msg.obj as ProgressEvent
                EventBus.getDefault().post(progressEvent)
            }
        }
    }

    private var currentTimeMillis = System.currentTimeMillis()
}
