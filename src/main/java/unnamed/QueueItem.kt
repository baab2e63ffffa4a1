/*
 * Abstract queue entries that wrap an Operation, process an argument and are ordered by the
 * operation's sequence number.
 */
package unnamed

abstract class QueueItem {
    abstract fun getItem(): Operation<*>?

    abstract fun process(arg: Any?): Any?

    fun isEarlierThan(other: QueueItem): Boolean {
        // Returns true only when both items have operations and this item's sequence is strictly
        // smaller. Equal sequences or a null operation give false.
        val item = this.getItem()
        if (item != null) {
            val otherItem = other.getItem()
            if (otherItem != null && item.sequence < otherItem.sequence) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return DebugStrings.getClassSimpleName(this) + "@" + DebugStrings.getHexAddress(this)
    }
}
