// Stand-in for UpdateAppUtils' update dialog screen (not on Maven Central). A plain stand-in: no
// dialog or download runs here; launch() records the request, and a button press is forwarded to
// the listeners set on UpdateAppUtils.
package ui

import update.UpdateAppUtils

object UpdateAppActivity {
    var launchCount = 0
        private set

    @JvmStatic
    fun launch() {
        launchCount++
    }

    /** The user chose "later": the cancel listener runs unless the update is forced. */
    @JvmStatic
    fun pressCancel(): Boolean =
        !UpdateAppUtils.updateConfig.isForce && UpdateAppUtils.cancelListener?.onClick() == true

    /** The user chose "update": the update listener runs. */
    @JvmStatic
    fun pressUpdate(): Boolean = UpdateAppUtils.updateListener?.onClick() == true
}
