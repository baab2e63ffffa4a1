package unnamed

import android.content.Context

/**
 * Makes the analytics and push set-up report the channel the app runs under (App.appChannel).
 */
object ChannelHelper {
    @JvmStatic
    fun setup(context: Context, channel: String?) {
        if (!channel.isNullOrEmpty()) {
            AppConfig.umengChannel = channel
        }
    }
}
