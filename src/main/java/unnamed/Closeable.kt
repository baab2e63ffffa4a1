/*
 * Closes a nullable Closeable and attaches any close failure to the pending exception as a
 * suppressed exception.
 */
package unnamed

import java.io.Closeable

public fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
