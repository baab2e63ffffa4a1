/*
 * Declares a scheduler contract: thread binding, a clock, lifecycle control, delayed scheduling
 * and runnable wrapping.
 */
package unnamed

interface Scheduler {
    fun setThread(thread: Thread?)
    fun getTime(): Long
    fun reset()
    fun pause()
    fun resume()
    fun clear()
    fun schedule(arg: Any?, delay: Long)
    fun wrap(runnable: Runnable?): Runnable?
}
