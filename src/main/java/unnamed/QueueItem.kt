package unnamed

abstract class QueueItem {
    abstract fun getItem(): Operation<*>?

    abstract fun process(arg: Any?): Any?

    fun isEarlierThan(other: QueueItem): Boolean {
        // Returns false if either item is null or their sequences are equal, so the order is
        // strict.
        val i = this.getItem()
        if (i != null) {
            val i2 = other.getItem()
            if (i2 != null && i.sequence < i2.sequence) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return DebugStrings.getClassSimpleName(this) + "@" + DebugStrings.getHexAddress(this)
    }
}
