/*
 * Keeps a queue as a chain of LockFreeNode segments reached through _cur, with every operation
 * retried against whatever segment _cur currently holds. When a segment reports it is frozen, the
 * thread swings _cur to cur.next() by compare-and-set, so any caller can advance the chain. A
 * failed compare-and-set means another thread already moved _cur, and the loop simply rereads it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E> public constructor(singleConsumer: Boolean){
    @Volatile @JvmField var _cur: Any = LockFreeNode<E>(8, singleConsumer)

    // 0 = added, 1 = node frozen (move on to the next node), 2 = queue closed
    public fun addLast(element: E): Boolean{
      loop@ while (true) {
          val cur = this._cur as LockFreeNode<E>
          when (cur.addLast(element)) {
              0 -> return true
              // The compare-and-set result is ignored: if it fails, _cur was already advanced, and
              // the next pass retries on the newer segment.
              1 -> CUR_UPDATER.compareAndSet(this, cur, cur.next())
              2 -> return false
          }
      }
    }

    public fun close(): Unit{
        loop@ while (true){
            val cur = _cur as LockFreeNode<E>
            // A false result means the segment could not be closed, so the loop advances _cur and
            // tries to close the next one.
            if(cur.close()){
                return
            }
            CUR_UPDATER.compareAndSet(this,cur,cur.next())
        }
    }

    /**
     * Only the segment in _cur is asked for its size, not the whole chain.
     */
    fun size(): Int = (_cur as LockFreeNode<E>).size

    public fun removeFirst(): E{
      loop@ while (true) {
          val cur = _cur as LockFreeNode<E>
          val R = cur.removeFirst()
          // Any result other than the REMOVE_FROZEN marker is returned cast to E, including
          // whatever the node yields when it has nothing to remove.
          if (R !== LockFreeNode.REMOVE_FROZEN) return R as E
          CUR_UPDATER.compareAndSet(this, cur, cur.next())
      }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField
        val CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java,
            "_cur"
        )
    }
}
