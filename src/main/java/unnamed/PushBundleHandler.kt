package unnamed

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.prisavex.fx.activity.common.model.ContentBean

/**
 * Opens what a push message points at. The push bundle carries the content as ContentBean JSON
 * under "param", the same form the deep link uses.
 */
object PushBundleHandler {

    @JvmStatic
    fun handle(context: Context, bundle: Bundle) {
        val param = bundle.getString("param")
        if (param.isNullOrEmpty()) return
        val bean = Gson().fromJson(param, ContentBean::class.java) ?: return
        ContentJumpHelper.handleContentJump(context, bean, false)
    }
}
