package unnamed

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * First step of the third-party set-up: the analytics SDK's pre-init with the app key and channel.
 */
object QuickInit {
    @JvmStatic
    fun init(context: Context) {
        UMConfigure.preInit(context, AppConfig.umengAppKey, AppConfig.umengChannel)
    }
}
