package unnamed

/**
 * Finds the share pass code in a text (the clipboard): shared links carry it as their "trackCode"
 * parameter. Gives "" when the text holds none.
 */
object PassCodeUtils {

    @JvmStatic
    fun extract(text: String?): String {
        if (text.isNullOrEmpty() || !text.contains("trackCode=")) return ""
        return StringUtils.getUrlParam(text, "trackCode").trim()
    }

    @JvmStatic
    fun extractPassCode(text: String?): String = extract(text)
}
