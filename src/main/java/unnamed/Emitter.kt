package unnamed

/**
 * An emitter of values that may be observed.
 */
interface Emitter<T> {
    /** Emit [value]. */
    suspend fun emit(value: T)

}
