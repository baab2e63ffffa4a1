package unnamed

import android.graphics.Color

/**
 * Tells whether a colour text from the server ("#RRGGBB", "#AARRGGBB" or a colour name) can be
 * parsed.
 */
object ColorUtils {
    @JvmStatic
    fun isValidColor(color: String?): Boolean {
        if (color.isNullOrBlank()) return false
        return try {
            Color.parseColor(color)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
