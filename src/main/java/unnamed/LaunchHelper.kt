package unnamed

/**
 * Whether this is the app's first launch since install; App clears it once the SDKs have started.
 */
object LaunchHelper {
    private const val KEY_FIRST_LAUNCH = "isFirstLaunch"

    @JvmStatic
    fun setFirstLaunch(firstLaunch: Boolean) {
        BoolPrefs.putBoolean(KEY_FIRST_LAUNCH, firstLaunch)
    }
}
