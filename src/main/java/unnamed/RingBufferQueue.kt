/*
 * A growable FIFO queue held in a circular array, whose size is always a power of two so that
 * indexes wrap with a bitmask.
 */
package unnamed

internal open class RingBufferQueue<T : Any> {

    /**
     * The capacity starts at 16 and only ever doubles, which keeps size minus one a valid wrap
     * mask.
     */
    private var elements = arrayOfNulls<Any>(16)

    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        // The masked increment wraps, so with 16 slots a tail of 15 becomes 0.
        tail = elements.size - 1 and tail + 1
        // Growth happens as soon as tail reaches head, so the equal state that remains always
        // means empty.
        if (tail == head) doubleCapacity()
    }

    private fun doubleCapacity() {
        val oldSize = elements.size
        val newCapacity = oldSize shl 1

        val newElements = arrayOfNulls<Any>(newCapacity)
        // Unwrapping puts the oldest items first: with head at 5 and 16 slots, slots 5 to 15 go to
        // 0 to 10 and slots 0 to 4 go to 11 to 15. The new head is then 0 and the tail 16.
        elements.copyInto(newElements, 0, head, oldSize)
        elements.copyInto(
            newElements,
            elements.size - head,
            0, head
        )

        elements = newElements
        head = 0
        tail = oldSize
    }

    val isEmpty: Boolean
        get() = head == tail

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): T? {
        if (head == tail) return null
        val elements = elements
        val element = elements[head]

        // The slot is cleared so the queue holds no reference to an element it has already
        // returned.
        elements[head] = null
        head = head + 1 and elements.size - 1
        return element as T
    }
}
