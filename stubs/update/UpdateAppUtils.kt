// Stand-in for UpdateAppUtils' entry point (not on Maven Central): collects the update's address,
// texts and settings, and update() asks for the update dialog.
package update

import listener.OnBtnClickListener
import model.UiConfig
import model.UpdateConfig
import ui.UpdateAppActivity

object UpdateAppUtils {
    var apkUrl = ""
        private set
    var updateTitle: CharSequence = ""
        private set
    var updateContent: CharSequence = ""
        private set
    var updateConfig = UpdateConfig()
        private set
    var uiConfig = UiConfig()
        private set
    var cancelListener: OnBtnClickListener? = null
        private set
    var updateListener: OnBtnClickListener? = null
        private set

    @JvmStatic
    fun getInstance(): UpdateAppUtils = this

    fun apkUrl(url: String): UpdateAppUtils = apply { apkUrl = url }

    fun updateTitle(title: CharSequence): UpdateAppUtils = apply { updateTitle = title }

    fun updateContent(content: CharSequence): UpdateAppUtils = apply { updateContent = content }

    fun updateConfig(config: UpdateConfig): UpdateAppUtils = apply { updateConfig = config }

    fun uiConfig(config: UiConfig): UpdateAppUtils = apply { uiConfig = config }

    fun setCancelBtnClickListener(listener: OnBtnClickListener?): UpdateAppUtils = apply { cancelListener = listener }

    fun setUpdateBtnClickListener(listener: OnBtnClickListener?): UpdateAppUtils = apply { updateListener = listener }

    fun update() {
        if (apkUrl.isEmpty()) return
        UpdateAppActivity.launch()
    }
}
