package unnamed

/**
 * Lays out a block of description text written as an indented multi-line literal: the blank first
 * and last lines go and the common indent is removed (trimIndent).
 */
object HtmlTextFormatter {
    fun format(text: String): String = text.trimIndent()
}
