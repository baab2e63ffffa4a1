package unnamed

/**
 * Represents a task that can be scheduled for execution.
 */
abstract class Task(val name: String, val daemon: Boolean = true) {
    var queue: TaskQueue? = null
        private set

    var scheduledTime: Long = -1

    /**
     * Attaching to the same queue again does nothing, and a different queue throws. The setter is
     * private and nothing here clears it, so a task stays in its first queue.
     */
    fun attachQueue(queue: TaskQueue) {
        if (this.queue === queue) {
            return
        }

        if (this.queue != null) {
            throw IllegalStateException("task is in multiple queues")
        } // else -> has no queue, add to the queue

        this.queue = queue
    }

    /**
     * Computes the next run time of this task.
     */
    abstract fun computeNextTime(): Long

    override fun toString(): String {
        return name
    }
}
