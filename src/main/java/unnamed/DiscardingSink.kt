/*
 * A sink that consumes and drops whatever is written to it, with no timeout.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class DiscardingSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Skipping consumes the bytes, so the caller's buffer shrinks as it would after a real
        // write.
        source.skip(byteCount)
    }

    override fun flush() {}
    override fun timeout(): Timeout = Timeout.NONE
    override fun close() {}
}
