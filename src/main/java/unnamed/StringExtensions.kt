package unnamed

/**
 * True for a null text and for one made only of blanks (see StringUtils.isBlank).
 */
fun String?.isBlankString(): Boolean = StringUtils.isBlank(this)
