package unnamed

/**
 * Drops the blanks around a text.
 */
object StringSliceUtils {
    @JvmStatic
    fun trimSpaces(text: CharSequence?): CharSequence = text?.trim() ?: ""
}
