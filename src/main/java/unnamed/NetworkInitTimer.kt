package unnamed

/**
 * Timings of the one-key login set-up, in milliseconds from its start: until the SDK init answered
 * (initCostTime) and until the number pre-fetch answered (prefetchCostTime).
 */
object NetworkInitTimer {
    @JvmField
    var initCostTime: Long = 0

    @JvmField
    var prefetchCostTime: Long = 0
}
