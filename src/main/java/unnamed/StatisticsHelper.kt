package unnamed

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the analytics SDK with the app key, channel and message secret.
 */
object StatisticsHelper {
    @JvmStatic
    fun init(context: Context) {
        UMConfigure.init(context, AppConfig.umengAppKey, AppConfig.umengChannel, UMConfigure.DEVICE_TYPE_PHONE, AppConfig.umengAppSecret)
    }
}
