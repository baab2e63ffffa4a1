package unnamed

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Tells the analytics SDK that the user agreed to the privacy policy; App runs the third-party
 * set-up only after that agreement is stored.
 */
object AppInitializer {
    @JvmStatic
    fun init(context: Context) {
        UMConfigure.submitPolicyGrantResult(context, true)
    }
}
