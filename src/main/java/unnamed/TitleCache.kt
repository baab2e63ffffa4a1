package unnamed

/**
 * Holds the title of the housekeeper entry last shown on the home screen ("前往…专区").
 */
object TitleCache {
    private var title: String? = null

    @JvmStatic
    fun save(title: String?) {
        this.title = title
    }
}
