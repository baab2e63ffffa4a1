/*
 * Okio sink that drains a Buffer into an OutputStream one segment at a time, checking the timeout
 * before each chunk; flush and close pass straight through to the stream.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream
import kotlin.math.min
import okio.Buffer
import okio.Sink
import okio.Timeout

class OutputStreamSink constructor(
    private val outputStream: OutputStream,
    private val timeout: Timeout
) : Sink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        BufferUtil.checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head
            // Copies at most what the head segment holds, e.g. 10000 remaining with 3000 readable
            // copies 3000 on this pass.
            val toCopy = min(remaining, (head!!.limit - head.pos).toLong()).toInt()
            outputStream.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy.toLong()
            source.size = source.size - toCopy

            // A fully read segment is unlinked from the buffer and returned to the pool for reuse.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        outputStream.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        outputStream.close()
    }

    override fun timeout() = timeout

    override fun toString() = "sink($outputStream)"
}
