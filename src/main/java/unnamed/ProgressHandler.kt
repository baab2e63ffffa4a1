/*
 * A Handler that forwards ProgressEvent messages to the default EventBus, throttled so that at
 * most one is sent every 50 ms. It stops forwarding once its weakly held context has been
 * collected.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Message

import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent

import org.greenrobot.eventbus.EventBus

import java.lang.ref.WeakReference

class ProgressHandler(viewRealContext: Context) : Handler() {
    private var lastUpdateTime = System.currentTimeMillis()
    private var contextRef: WeakReference<Context?>

    init {
        contextRef = WeakReference(viewRealContext)
    }

    override fun handleMessage(msg: Message) {
        if (contextRef.get() == null) {
            return
        }
        // Messages within 50 ms of the last post, or of construction, are dropped rather than
        // queued. For example, with construction at 0, messages at 60, 90 and 120 ms forward only
        // 60 and 120.
        if (System.currentTimeMillis() - lastUpdateTime > 50 && msg != null && msg.obj != null) {
            lastUpdateTime = System.currentTimeMillis()
            val progress = msg.obj as ProgressEvent
            EventBus.getDefault().post(progress)
        }
    }
}
