/*
 * Provides the default dispatcher and an IO view of it that shares its threads, with parallelism
 * capped by a limit.
 */
package unnamed

internal object DefaultDispatcher : SchedulerCoroutineDispatcher()
{
    /**
     * The limit is read from the kotlinx.coroutines.io.parallelism system property and otherwise
     * defaults to 64 or the processor count, whichever is larger.
     */
    private val ioDispatcher = LimitedDispatcher(
        this, systemProp(
            "kotlinx.coroutines.io.parallelism",
            64.coerceAtLeast(AVAILABLE_PROCESSORS)
        ), "Dispatchers.IO", 1
    )

    val io: CoroutineDispatcher = ioDispatcher

    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun toString(): String = "Dispatchers.Default"
}
