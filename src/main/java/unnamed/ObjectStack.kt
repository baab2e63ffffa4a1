/*
 * Fixed-capacity value stack kept with an owner context; overfilling it or popping it empty throws
 * an index-out-of-bounds exception.
 */
package unnamed

class ObjectStack(
    private val owner: ContextKey,
    capacity: Int
) {
    private var items = arrayOfNulls<Any?>(capacity)
    private var size = 0

    fun getOwner() = owner

    fun push(obj: Any?) {
        items[size++] = obj
    }

    fun pop(): Any? {
        return items[--size]
    }

    fun clear() {
        size = 0
    }
}
